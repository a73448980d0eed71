// Stand-in for the Fyber (DT Exchange) SDK's ad spot, which no registry serves: what its
// listeners are handed.
package com.fyber.inneractive.sdk.external;

public class InneractiveAdSpot {
}
