// Stand-in for the Bidon SDK's bid type, which no registry serves: only the values this app names.
package org.bidon.sdk.stats.models;

public enum BidType {
    CPM, RTB
}
