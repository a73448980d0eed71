package direct;

import resolve.ResolveResponse;

/** The qualities of a file-code host's link, asked for with the resolver key. */
public class DirectLinkResponse extends ResolveResponse {
}
