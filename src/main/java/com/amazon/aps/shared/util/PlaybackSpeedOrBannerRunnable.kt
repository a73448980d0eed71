/*
 * Carries a kind code and two untyped arguments, and run() casts them per kind and makes one call.
 * Kind 5 tells every listener of the dispatcher's player about a new playback speed. Any kind
 * outside 0 to 5 creates and loads a com.facebook.ads banner, sized from the requested format, and
 * keeps the AdView on the banner object. A mismatched argument surfaces as ClassCastException when
 * run() executes.
 */
package com.amazon.aps.shared.util

import android.content.Context
import android.net.Uri
import android.widget.ImageView

import com.applovin.impl.gc_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.facebook.FacebookSdk
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.ironsource.dq_2
import com.ironsource.lq_2
import com.ironsource.xp_2

import playback.ListenerDispatcher
import playback.PlaybackSpeed

import org.bidon.sdk.ads.banner.BannerFormat
import org.bidon.sdk.ads.banner.helper.DeviceInfo

class PlaybackSpeedOrBannerRunnable(val kind:Int,val first:Any,val second: Any):Runnable{
    override fun run(){
        when(kind){
            0 -> ApsAsyncUtil.c(first as ApsAsyncUtil.ApsReturnRunnable, second as ApsAsyncUtil.ApsExecutionListener)
            1->gc_2.P(first as AppLovinNativeAdEventListener, second as AppLovinNativeAd)
            // The arguments are swapped here compared with the other kinds: second is the target
            // ImageView and first is the image Uri.
            2->ImageViewUtils.setAndDownscaleImageUri(second as ImageView, first as Uri)
            3->FacebookSdk.i(first as Context, second as String)
            4->lq_2.d(first as dq_2, second as xp_2)
            5-> {
                val dispatcher = first as ListenerDispatcher
                val speed = second as PlaybackSpeed
                // Each listener gets the player instance and the same speed, in the iteration
                // order of the listeners collection, and one that throws stops the rest from being
                // told.
                for (listener in dispatcher.player.listeners) {
                    listener.onPlaybackSpeedChange(dispatcher.player.instance, speed)
                }
            }
            else-> {
                val adParams = first as org.bidon.meta.impl.a_2
                val banner = second as org.bidon.meta.impl.b_2
                val applicationContext = adParams.a.applicationContext
                // Banner maps to the fixed 320 by 50 size, and LeaderBoard and MRec to heights 90
                // and 250. Adaptive depends on the device, so a tablet gets height 90 and anything
                // else height 50.
                val size: AdSize = when (adParams.b) {
                    BannerFormat.Banner -> AdSize.BANNER_320_50
                    BannerFormat.LeaderBoard -> AdSize.BANNER_HEIGHT_90
                    BannerFormat.MRec -> AdSize.RECTANGLE_HEIGHT_250
                    BannerFormat.Adaptive -> if (DeviceInfo.isTablet) AdSize.BANNER_HEIGHT_90 else AdSize.BANNER_HEIGHT_50
                }
                // The AdView is built on the application context, with adParams.c as its placement
                // and the size chosen above.
                val adView = AdView(applicationContext, adParams.c, size)
                banner.c = adView
                // The AdView is stored on banner before loadAd, and the load carries a listener
                // built on banner and adParams together with the bid from adParams.d.
                adView.loadAd(adView.buildLoadAdConfig()
                    .withAdListener(org.bidon.meta.impl.c_2(banner, adParams)).withBid(adParams.d).build())
            }
        }
    }
}
