package zipmodel;

import net.lingala.zip4j.model.FileHeader;

/** An entry of a ZipArchive: zip4j's FileHeader. */
public final class ZipEntryHeader {
    public final FileHeader header;

    public ZipEntryHeader(FileHeader header) {
        this.header = header;
    }
}
