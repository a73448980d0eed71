package direct;

/** The answer to VidSrcApi.getDirect, which no caller reads. */
public class DirectResponse {
}
