/*
 * Carries a kind code and two untyped arguments, and run() casts both to the types the chosen kind
 * expects before making one call, so a wrong pairing fails with ClassCastException only when the
 * task runs. Kinds 0 to 4 forward the pair to one call each, and any kind other than 0 to 5 goes
 * to h6_2.a. Kind 5 does its own work: it builds a BidMachine banner request from the ad params
 * and sends it, and stores the view, format and request on the banner object it was given.
 */
package com.amazon.aps.shared.util

import com.applovin.impl.q1_2
import com.applovin.impl.sdk.q_2
import com.inmobi.media.f9_2
import com.inmobi.media.h6_2
import com.ironsource.dq_2
import com.ironsource.environment.thread.IronSourceThreadManager
import com.ironsource.lq_2
import com.ironsource.mediationsdk.logger.IronSourceError

import io.bidmachine.CustomParams
import io.bidmachine.PriceFloorParams
import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerView

import java.util.concurrent.CountDownLatch

import org.bidon.sdk.ads.banner.BannerFormat
import org.bidon.sdk.stats.models.BidType

class BidMachineBannerLoadRunnable(val kind:Int,val first:Any,val second: Any):Runnable{
    override fun run(){
        when(kind){
            0 -> ApsAsyncUtil.d(first as ApsAsyncUtil.ApsReturnRunnable, second as ApsAsyncUtil.ApsExecutionListener)
            1->q1_2.a_2.f(first as q1_2.a_2, second as String)
            2->q_2.c(first as q_2, second as String)
            3->IronSourceThreadManager.b(first as Runnable, second as CountDownLatch)
            4->lq_2.b(first as dq_2, second as IronSourceError)
            5-> {
                val banner = first as org.bidon.bidmachine.impl.a_2
                val adParams = second as org.bidon.bidmachine.a_2
                // The view and the format are stored on banner before the request is built, and
                // the format also picks the request size below.
                banner.d = BannerView(adParams.a.applicationContext)
                val format: BannerFormat = adParams.b
                banner.e = format
                val builder = BannerRequest.Builder()
                // Only CPM bids call setNetworks, and any other bid type leaves the builder's
                // networks as they were.
                if (banner.b_5.bidType == BidType.CPM) {
                    builder.setNetworks("")
                }
                // The size comes from the banner format and the floor from adParams.c, adParams.d
                // becomes the loading timeout through toInt(), and the listener is built around
                // the same banner.
                val builder1 = builder.setSize(org.bidon.bidmachine.impl.a_2.a(format))
                    .setPriceFloorParams(PriceFloorParams().addPriceFloor(adParams.c))
                    .setCustomParams(CustomParams().addParam("mediation_mode", "bidon"))
                    .setLoadingTimeOut(adParams.d.toInt())
                    .setListener(org.bidon.bidmachine.impl.c_2(banner))
                val payload = adParams.e
                // The bid payload is optional: when adParams.e is null the request goes out
                // without one.
                if (payload != null) {
                    builder1.setBidPayload(payload)
                }
                val request = builder1.build()
                // The built request is kept on banner.c before request() is called, so it is
                // already set when loading starts.
                banner.c = request
                request.request(adParams.a.applicationContext)
            }
            else->h6_2.a(first as h6_2, second as f9_2)
        }
    }
}
