package links;

/** The answer to VidSrcApi.getLink, which no caller reads. */
public class LinkResponse {
}
