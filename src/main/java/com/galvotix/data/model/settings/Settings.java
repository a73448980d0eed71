package com.galvotix.data.model.settings;

import com.google.gson.annotations.SerializedName;

/** The remote settings the backend sends on getParams, as the app reads them. */
public class Settings {

    @SerializedName("id")
    public int id;

    @SerializedName("api_key")
    public String apiKey;

    @SerializedName("launch_mode")
    private int launchMode;

    public int getLaunchMode() {
        return launchMode;
    }

    @SerializedName("dpad_layout")
    private int dpadLayout;

    public int getDpadLayout() {
        return dpadLayout;
    }

    // The player's settings: media options and its ad networks.

    @SerializedName("trust_all_certificates")
    private int trustAllCertificates;

    public int getTrustAllCertificates() {
        return trustAllCertificates;
    }

    @SerializedName("vast_mode")
    private int vastMode;

    public int getVastMode() {
        return vastMode;
    }

    @SerializedName("vast_tag_url")
    private String vastTagUrl;

    public String getVastTagUrl() {
        return vastTagUrl;
    }

    @SerializedName("vast_ads")
    private int vastAds;

    public int getVastAdsEnabled() {
        return vastAds;
    }

    @SerializedName("window_setting")
    private int windowSetting;

    public int getWindowSetting() {
        return windowSetting;
    }

    @SerializedName("ad_network")
    private String adNetwork;

    public String getAdNetwork() {
        return adNetwork;
    }

    @SerializedName("appodeal_app_key")
    private String appodealAppKey;

    public String getAppodealAppKey() {
        return appodealAppKey;
    }

    @SerializedName("ad_interstitial")
    private int adInterstitial;

    public int getInterstitialEnabled() {
        return adInterstitial;
    }

    @SerializedName("applovin_interstitial_unit_id")
    private String applovinInterstitialUnitId;

    public String getApplovinInterstitialId() {
        return applovinInterstitialUnitId;
    }

    @SerializedName("vungle_app_id")
    private String vungleAppId;

    public String getVungleAppId() {
        return vungleAppId;
    }

    @SerializedName("ironsource_app_key")
    private String ironsourceAppKey;

    public String getIronsourceAppKey() {
        return ironsourceAppKey;
    }

    @SerializedName("exit_ads")
    private int exitAds;

    public int getExitAdsEnabled() {
        return exitAds;
    }

    @SerializedName("exit_ad_network")
    private String exitAdNetwork;

    public String getExitAdNetwork() {
        return exitAdNetwork;
    }

    @SerializedName("zenvovel_interstitial_id")
    private String zenvovelInterstitialId;

    public String getZenvovelInterstitialId() {
        return zenvovelInterstitialId;
    }

    @SerializedName("zenvovel_interstitial")
    private int zenvovelInterstitial;

    public int getZenvovelInterstitialFlag() {
        return zenvovelInterstitial;
    }

    @SerializedName("zenvovel_interstitial_show")
    private int zenvovelInterstitialShow;

    public int getZenvovelInterstitialInterval() {
        return zenvovelInterstitialShow;
    }

    @SerializedName("applovin_interstitial")
    private int applovinInterstitial;

    public int getApplovinInterstitialEnabled() {
        return applovinInterstitial;
    }

    @SerializedName("applovin_interstitial_show")
    private int applovinInterstitialShow;

    public int getApplovinInterstitialInterval() {
        return applovinInterstitialShow;
    }

    @SerializedName("vungle_interstitial")
    private int vungleInterstitial;

    public int getVungleInterstitialEnabled() {
        return vungleInterstitial;
    }

    @SerializedName("vungle_interstitial_show")
    private int vungleInterstitialShow;

    public int getVungleInterstitialInterval() {
        return vungleInterstitialShow;
    }

    @SerializedName("vungle_interstitial_placement_id")
    private String vungleInterstitialPlacementId;

    public String getVunglePlacementId() {
        return vungleInterstitialPlacementId;
    }

    @SerializedName("ironsource_interstitial_show")
    private int ironsourceInterstitialShow;

    public int getIronsourceInterstitialInterval() {
        return ironsourceInterstitialShow;
    }

    @SerializedName("unity_interstitial_placement_id")
    private String unityInterstitialPlacementId;

    public String getUnityInterstitialPlacementId() {
        return unityInterstitialPlacementId;
    }

    @SerializedName("unity_interstitial")
    private int unityInterstitial;

    public int getUnityInterstitialFlag() {
        return unityInterstitial;
    }

    @SerializedName("unity_interstitial_show")
    private int unityInterstitialShow;

    public int getUnityInterstitialInterval() {
        return unityInterstitialShow;
    }

    @SerializedName("admob_interstitial_unit_id")
    private String admobInterstitialUnitId;

    public String getAdmobInterstitialId() {
        return admobInterstitialUnitId;
    }

    @SerializedName("admob_interstitial")
    private int admobInterstitial;

    public int getAdmobInterstitialFlag() {
        return admobInterstitial;
    }

    @SerializedName("admob_interstitial_show")
    private int admobInterstitialShow;

    public int getAdmobInterstitialInterval() {
        return admobInterstitialShow;
    }

    @SerializedName("appodeal_interstitial")
    private int appodealInterstitial;

    public int getAppodealInterstitialEnabled() {
        return appodealInterstitial;
    }

    // The User-Agent that external players send with the links they are given.
    @SerializedName("user_agent")
    private String userAgent;

    public String getSourceName() {
        return userAgent;
    }

    // The details screens: who may play, and how a stream is picked.

    @SerializedName("force_login")
    private int forceLogin;

    public int getForceLogin() {
        return forceLogin;
    }

    @SerializedName("enable_webview")
    private int enableWebview;

    public int getEnableWebview() {
        return enableWebview;
    }

    @SerializedName("watch_ads_to_unlock")
    private int watchAdsToUnlock;

    public int getWatchAdsToUnlock() {
        return watchAdsToUnlock;
    }

    @SerializedName("enable_comments")
    private int enableComments;

    public int getEnableComments() {
        return enableComments;
    }

    @SerializedName("server_dialog_selection")
    private int serverDialogSelection;

    public int getServerDialogSelection() {
        return serverDialogSelection;
    }

    @SerializedName("player_chooser")
    private int playerChooser;

    public int getPlayerChooser() {
        return playerChooser;
    }

    // Payment: the keys of the Stripe and PayPal checkouts.

    @SerializedName("stripe_publishable_key")
    private String stripePublishableKey;

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    @SerializedName("paypal_client_id")
    private String paypalClientId;

    public String getPaypalClientId() {
        return paypalClientId;
    }
}
