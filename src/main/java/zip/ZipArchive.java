/*
 * Wraps zip4j's ZipFile so callers fetch and remove entries as ZipEntryHeader, while the full list
 * still comes back as zip4j's own FileHeader.
 */
package zip;

import java.util.List;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import zipmodel.ZipEntryHeader;

/** A zip archive (zip4j's ZipFile) under the names the subtitle download calls. */
public final class ZipArchive extends ZipFile {

    public ZipArchive(String path) {
        super(path);
    }

    public ZipEntryHeader getHeader(String name) throws ZipException {
        FileHeader header = getFileHeader(name);
        // A name with no entry gives null, not an exception.
        return header == null ? null : new ZipEntryHeader(header);
    }

    public void removeEntry(ZipEntryHeader entry) throws ZipException {
        removeFile(entry.header);
    }

    public List<FileHeader> getHeaders() throws ZipException {
        return getFileHeaders();
    }
}
