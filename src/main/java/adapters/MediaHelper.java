package adapters;

/** What the home screen's media lists share. */
public class MediaHelper {
}
