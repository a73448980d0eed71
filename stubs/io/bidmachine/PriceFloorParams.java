// Stand-in for the BidMachine SDK's price floor parameters, which no registry serves: only the members this app calls.
package io.bidmachine;

import java.util.ArrayList;
import java.util.List;

public class PriceFloorParams {
    private final List<Double> floors = new ArrayList<>();

    public PriceFloorParams addPriceFloor(double price) {
        floors.add(price);
        return this;
    }
}
