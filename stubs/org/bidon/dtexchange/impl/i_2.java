// Stand-in for the Bidon DT Exchange adapter's rewarded ad in its shrunk form, which no registry
// serves: the spot holding the shown ad, and the events it emits to its listener.
package org.bidon.dtexchange.impl;

import java.util.ArrayList;
import java.util.List;

import org.bidon.sdk.adapter.AdEvent;

public class i_2 {

    public final Spot b = new Spot();
    public final List<AdEvent> events = new ArrayList<>();

    public void emitEvent(AdEvent event) {
        events.add(event);
    }

    public static class Spot {
        public Object ad;

        public Object getAd() {
            return ad;
        }
    }
}
