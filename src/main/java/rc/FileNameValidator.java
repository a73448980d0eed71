package rc;

import storage.FileSystemFacade;

/** Checks a download's file name: sanitize gives the name with reserved characters replaced. */
public final class FileNameValidator {
    private final FileSystemFacade fileSystem = new FileSystemFacade();

    public String sanitize(String name) {
        return fileSystem.buildValidFileName(name);
    }
}
