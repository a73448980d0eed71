// Stand-in for the Fyber (DT Exchange) SDK's ad spot, not served: no members are called.
package com.fyber.inneractive.sdk.external;

public interface InneractiveAdSpot {
}
