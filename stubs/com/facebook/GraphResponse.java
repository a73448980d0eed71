// Stand-in for the Facebook SDK's Graph API response (the SDK is stood in for here): what its
// requests hand to their callbacks.
package com.facebook;

public class GraphResponse {
}
