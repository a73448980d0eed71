// Stand-in for the BidMachine SDK's banner request, which no registry serves: only the members this app calls. Its
// request is the SDK's own network work, which a stand-in has none of, so it does nothing.
package io.bidmachine.banner;

import android.content.Context;

import io.bidmachine.CustomParams;
import io.bidmachine.PriceFloorParams;

public class BannerRequest {
    private final Builder builder;

    BannerRequest(Builder builder) {
        this.builder = builder;
    }

    public void request(Context context) {
    }

    /** Told how a request ends. */
    public interface AdRequestListener {
    }

    public static class Builder {
        String networks;
        BannerSize size;
        PriceFloorParams priceFloorParams;
        CustomParams customParams;
        int loadingTimeOut;
        AdRequestListener listener;
        String bidPayload;

        public Builder setNetworks(String networks) {
            this.networks = networks;
            return this;
        }

        public Builder setSize(BannerSize size) {
            this.size = size;
            return this;
        }

        public Builder setPriceFloorParams(PriceFloorParams priceFloorParams) {
            this.priceFloorParams = priceFloorParams;
            return this;
        }

        public Builder setCustomParams(CustomParams customParams) {
            this.customParams = customParams;
            return this;
        }

        public Builder setLoadingTimeOut(int loadingTimeOut) {
            this.loadingTimeOut = loadingTimeOut;
            return this;
        }

        public Builder setListener(AdRequestListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setBidPayload(String bidPayload) {
            this.bidPayload = bidPayload;
            return this;
        }

        public BannerRequest build() {
            return new BannerRequest(this);
        }
    }
}
