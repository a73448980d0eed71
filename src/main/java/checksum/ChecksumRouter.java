package checksum;

/** The download details' checksum: shows the dialog with the given tag (the copied checksum to compare). */
public interface ChecksumRouter {
    void showDialog(String tag);
}
