// Stand-in for the BidMachine SDK's banner view, which no registry serves: only the members this app calls.
package io.bidmachine.banner;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {

    public BannerView(Context context) {
        super(context);
    }
}
