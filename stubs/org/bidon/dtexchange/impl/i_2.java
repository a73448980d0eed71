// Stand-in for the Bidon DT Exchange adapter's rewarded ad under its shrunk name (not served): its
// ad holder and the events it emits.
package org.bidon.dtexchange.impl;

import java.util.ArrayList;
import java.util.List;

import org.bidon.sdk.adapter.AdEvent;

public class i_2 {

    public interface AdHolder {
        Object getAd();
    }

    public AdHolder b;
    public final List<AdEvent> events = new ArrayList<>();

    public void emitEvent(AdEvent event) {
        events.add(event);
    }
}
