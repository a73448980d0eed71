/*
 * Holds the remote settings the backend sends, as Gson fills them by key: an int reads 0 and a
 * String null whenever its key is missing, because no field has an initializer. Three values are
 * public fields that callers may also write, and the rest are private behind getters. Several
 * getters are second names over one field, some beside it and some grouped at the end, so changing
 * what one key means changes every alias that reads it. Getter names often differ from their keys
 * (Flag, Enabled, or Interval for a "_show" key), so trace a value by its SerializedName.
 */
package com.galvotix.data.model.settings;

import com.google.gson.annotations.SerializedName;

/** The remote settings the backend sends on getParams, as the app reads them. */
public class Settings {

    /**
     * Public, like apiKey and userId below; getApiKey returns the same apiKey field.
     */
    @SerializedName("id")
    public int id;

    @SerializedName("api_key")
    public String apiKey;

    /**
     * Read as a plain int, so 0 stands both for an absent key and for a 0 that was sent.
     */
    @SerializedName("launch_mode")
    private int launchMode;

    public int getLaunchMode() {
        return launchMode;
    }

    @SerializedName("gdpr_message")
    private String gdprMessage;

    public String getGdprMessage() {
        return gdprMessage;
    }

    @SerializedName("website")
    private String website;

    public String getWebsite() {
        return website;
    }

    @SerializedName("livetv_type")
    private int liveTvType;

    public int getLiveTvType() {
        return liveTvType;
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

    /**
     * The VAST settings: a mode, the tag URL and, below, the vast_ads switch, all carried as sent.
     */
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

    @SerializedName("resolver_key")
    private String resolverKey;

    public String getApiKey() {
        return apiKey;
    }

    public String getResolverKey() {
        return resolverKey;
    }

    /** The player's in-list media read resolver_key under this name. */
    public String getExtractorKey() {
        return getResolverKey();
    }

    @SerializedName("vast_ads")
    private int vastAds;

    /**
     * Returns the raw int, not a boolean, so callers compare it with a number such as 1.
     */
    public int getVastAdsEnabled() {
        return vastAds;
    }

    @SerializedName("window_setting")
    private int windowSetting;

    public int getWindowSetting() {
        return windowSetting;
    }

    /**
     * Two rewarded placement ids declared together, each read through its own getter below.
     */
    @SerializedName("vungle_reward_placement_id")
    private String vungleRewardPlacementId;
    @SerializedName("facebook_rewarded_placement_id")
    private String facebookRewardedPlacementId;

    public String getVungleRewardPlacementId() {
        return vungleRewardPlacementId;
    }

    public String getFacebookRewardedPlacementId() {
        return facebookRewardedPlacementId;
    }

    /**
     * Also returned by getProvider at the end of the class.
     */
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

    /**
     * The general ad_interstitial switch, as an int; each network's own switch follows separately.
     */
    public int getInterstitialEnabled() {
        return adInterstitial;
    }

    /**
     * Also returned by getAdUnits, so both names read one key.
     */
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

    /**
     * exitAds and exitAdNetwork are read apart from the interstitial settings above.
     */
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

    /**
     * Each interstitial network below is set by up to three keys: a unit or placement id, an
     * on/off int, and a "_show" int whose getter is named Interval. The three are independent, so
     * an id is still returned when its switch is 0.
     */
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

    /**
     * Also returned by getVungleInterstitialId.
     */
    public String getVunglePlacementId() {
        return vungleInterstitialPlacementId;
    }

    /**
     * This network has an interval and a placement name here but no on/off key of its own.
     */
    @SerializedName("ironsource_interstitial_show")
    private int ironsourceInterstitialShow;

    public int getIronsourceInterstitialInterval() {
        return ironsourceInterstitialShow;
    }

    @SerializedName("ironsource_interstitial_placement_name")
    private String ironsourceInterstitialPlacement;

    public String getIronsourceInterstitialPlacement() {
        return ironsourceInterstitialPlacement;
    }

    /**
     * Read from "default_rewarded_network_ads"; getProviderName returns it as well.
     */
    @SerializedName("default_rewarded_network_ads")
    private String rewardedNetwork;

    public String getRewardedNetwork() {
        return rewardedNetwork;
    }

    @SerializedName("applovin_rewarded_unit_id")
    private String applovinRewardedUnitId;

    public String getApplovinRewardedUnitId() {
        return applovinRewardedUnitId;
    }

    @SerializedName("ironsource_rewarded_placement_name")
    private String ironsourcePlacementName;

    /**
     * Also returned by getIronSourceKey.
     */
    public String getIronsourcePlacementName() {
        return ironsourcePlacementName;
    }

    @SerializedName("unity_rewarded_placement_id")
    private String unityPlacementId;

    /**
     * Also returned by getUnityGameId, which therefore gives this rewarded placement id.
     */
    public String getUnityPlacementId() {
        return unityPlacementId;
    }

    @SerializedName("facebook_interstitial_unit_id")
    private String facebookInterstitialId;

    /**
     * Also returned by getFacebookId.
     */
    public String getFacebookInterstitialId() {
        return facebookInterstitialId;
    }

    @SerializedName("admob_rewarded_unit_id")
    private String admobRewardedUnitId;

    public String getAdmobRewardedUnitId() {
        return admobRewardedUnitId;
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

    /**
     * Also returned by getAdmobUnitId.
     */
    public String getAdmobInterstitialId() {
        return admobInterstitialUnitId;
    }

    @SerializedName("admob_interstitial")
    private int admobInterstitial;

    /**
     * Each switch and its interval come back as sent: admob_interstitial 1 with
     * admob_interstitial_show 3 gives getAdmobInterstitialFlag() == 1 and
     * getAdmobInterstitialInterval() == 3.
     */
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

    /**
     * Only a switch: apart from the app key above, no unit id or "_show" key is read for this
     * network here.
     */
    public int getAppodealInterstitialEnabled() {
        return appodealInterstitial;
    }

    // The User-Agent that external players send with the links they are given.
    @SerializedName("user_agent")
    private String userAgent;

    /**
     * Null when the backend sends no "user_agent", so a caller passing it on as a header must
     * handle that case.
     */
    public String getUserAgent() {
        return userAgent;
    }

    // The details screens' rewarded ads: the Zenvovel unit that unlocks a movie.

    @SerializedName("zenvovel_rewarded_id")
    private String zenvovelRewardedId;

    public String getZenvovelRewardedId() {
        return zenvovelRewardedId;
    }

    // The details screens: who may play, and how a stream is picked.

    @SerializedName("force_login")
    private int forceLogin;

    public int getForceLogin() {
        return forceLogin;
    }

    /** The player's in-list media read force_login under this name. */
    public int getStreamLoginRequired() {
        return getForceLogin();
    }

    @SerializedName("enable_download")
    private int enableDownload;

    public int getEnableDownload() {
        return enableDownload;
    }

    @SerializedName("enable_webview")
    private int enableWebview;

    public int getEnableWebview() {
        return enableWebview;
    }

    /**
     * The field name differs from its key "webview_url"; getWebViewUrl at the end returns the same
     * value.
     */
    @SerializedName("webview_url")
    private String adWebViewUrl;

    public String getAdWebViewUrl() {
        return adWebViewUrl;
    }

    /**
     * Three getters return this one field: getWatchAdsToUnlock, getSubscribeFlag and
     * getStreamingMode.
     */
    @SerializedName("watch_ads_to_unlock")
    private int watchAdsToUnlock;

    /** The serie's resume row reads watch_ads_to_unlock as its subscribe flag. */
    public int getSubscribeFlag() {
        return getWatchAdsToUnlock();
    }

    public int getWatchAdsToUnlock() {
        return watchAdsToUnlock;
    }

    @SerializedName("enable_comments")
    private int enableComments;

    public int getEnableComments() {
        return enableComments;
    }

    /**
     * Its key "favoriteonline" has no underscore, unlike the others, and any other spelling from
     * the backend leaves this 0.
     */
    @SerializedName("favoriteonline")
    private int favoriteOnline;

    public int getFavoriteOnline() {
        return favoriteOnline;
    }

    @SerializedName("server_dialog_selection")
    private int serverDialogSelection;

    public int getServerDialogSelection() {
        return serverDialogSelection;
    }

    @SerializedName("server_language")
    private int serverLanguage;

    /** 1: the server dialog names each server's language beside it. */
    public int getShowServerLanguage() {
        return serverLanguage;
    }

    /** The player's in-list media read server_language under this name: the server's detail beside it. */
    public int getShowDetailInPicker() {
        return getShowServerLanguage();
    }

    @SerializedName("player_chooser")
    private int playerChooser;

    public int getPlayerChooser() {
        return playerChooser;
    }

    @SerializedName("alternative_player")
    private int alternativePlayer;

    public int getAlternativePlayer() {
        return alternativePlayer;
    }

    // Payment: the keys of the Stripe and PayPal checkouts.

    @SerializedName("stripe_publishable_key")
    private String stripePublishableKey;

    /**
     * Both payment keys are null when the backend leaves them out.
     */
    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    @SerializedName("paypal_client_id")
    private String paypalClientId;

    public String getPaypalClientId() {
        return paypalClientId;
    }

    // The home screen's rows, drawer and notice.

    @SerializedName("profiles_flag")
    private int profilesFlag;

    /**
     * Every home flag that follows is an int, and a missing key reads 0, the same as a flag sent
     * as 0, so the two cannot be told apart.
     */
    public int getProfilesFlag() {
        return profilesFlag;
    }

    @SerializedName("notifications_flag")
    private int notificationsFlag;

    public int getNotificationsFlag() {
        return notificationsFlag;
    }

    @SerializedName("links_flag")
    private int linksFlag;

    public int getLinksFlag() {
        return linksFlag;
    }

    @SerializedName("extra_links_flag")
    private int extraLinksFlag;

    public int getExtraLinksFlag() {
        return extraLinksFlag;
    }

    @SerializedName("admob_native_flag")
    private int admobNativeFlag;

    public int getAdmobNativeFlag() {
        return admobNativeFlag;
    }

    @SerializedName("app_lovin_native_flag")
    private int appLovinNativeFlag;

    public int getAppLovinNativeFlag() {
        return appLovinNativeFlag;
    }

    /**
     * Also returned by getAdMode at the end, so both names read auto_scroll_enabled.
     */
    @SerializedName("auto_scroll_enabled")
    private int autoScrollEnabled;

    public int getAutoScrollEnabled() {
        return autoScrollEnabled;
    }

    /**
     * Whole seconds by its key, and 0 when absent; a timer taking milliseconds needs it times
     * 1000, so 5 becomes 5000.
     */
    @SerializedName("slider_delay_seconds")
    private int sliderDelaySeconds;

    public int getSliderDelaySeconds() {
        return sliderDelaySeconds;
    }

    @SerializedName("watch_history_flag")
    private int watchHistoryFlag;

    /**
     * watch_history_flag and watch_history_hidden_flag are separate keys, read independently, so
     * both can be 1 at once.
     */
    public int getWatchHistoryFlag() {
        return watchHistoryFlag;
    }

    @SerializedName("watch_history_hidden_flag")
    private int watchHistoryHiddenFlag;

    public int getWatchHistoryHiddenFlag() {
        return watchHistoryHiddenFlag;
    }

    /** 1: resume positions are read from this device's; otherwise from the user's, by userId. */
    @SerializedName("resume_source")
    private int resumeSource;

    public int getResumeSource() {
        return resumeSource;
    }

    /**
     * A String, while Resume keeps its user id as an int, so comparing the two needs a conversion.
     * It is also public, so callers can overwrite it.
     */
    @SerializedName("user_id")
    public String userId;

    @SerializedName("banner_flag")
    private int bannerFlag;

    /**
     * bannerFlag, bannerImage and bannerLink are separate keys, so the image and link can be null
     * even when the flag is 1.
     */
    public int getBannerFlag() {
        return bannerFlag;
    }

    @SerializedName("notice_flag")
    private int noticeFlag;

    public int getNoticeFlag() {
        return noticeFlag;
    }

    @SerializedName("collections_enabled")
    private int collectionsEnabled;

    public int getCollectionsEnabled() {
        return collectionsEnabled;
    }

    @SerializedName("disable_verify_dialog")
    private int disableVerifyDialog;

    public int getDisableVerifyDialog() {
        return disableVerifyDialog;
    }

    @SerializedName("email_verification")
    private int emailVerification;

    public int getEmailVerification() {
        return emailVerification;
    }

    @SerializedName("episodes_enabled")
    private int episodesEnabled;

    public int getEpisodesEnabled() {
        return episodesEnabled;
    }

    @SerializedName("featured_streaming_hidden")
    private int featuredStreamingHidden;

    public int getFeaturedStreamingHidden() {
        return featuredStreamingHidden;
    }

    @SerializedName("genre_rows_enabled")
    private int genreRowsEnabled;

    public int getGenreRowsEnabled() {
        return genreRowsEnabled;
    }

    @SerializedName("languages_enabled")
    private int languagesEnabled;

    public int getLanguagesEnabled() {
        return languagesEnabled;
    }

    @SerializedName("latest_enabled")
    private int latestEnabled;

    public int getLatestEnabled() {
        return latestEnabled;
    }

    @SerializedName("latest_streaming_enabled")
    private int latestStreamingEnabled;

    public int getLatestStreamingEnabled() {
        return latestStreamingEnabled;
    }

    @SerializedName("networks_enabled")
    private int networksEnabled;

    public int getNetworksEnabled() {
        return networksEnabled;
    }

    @SerializedName("show_verify_button")
    private int showVerifyButton;

    public int getShowVerifyButton() {
        return showVerifyButton;
    }

    @SerializedName("streaming_disabled")
    private int streamingDisabled;

    public int getStreamingDisabled() {
        return streamingDisabled;
    }

    @SerializedName("upcoming_enabled")
    private int upcomingEnabled;

    public int getUpcomingEnabled() {
        return upcomingEnabled;
    }

    @SerializedName("admob_native_unit_id")
    private String admobNativeUnitId;

    /**
     * Each native unit id is read apart from its flag above, so a unit id can come back while its
     * flag is 0.
     */
    public String getAdmobNativeUnitId() {
        return admobNativeUnitId;
    }

    @SerializedName("app_lovin_native_unit_id")
    private String appLovinNativeUnitId;

    public String getAppLovinNativeUnitId() {
        return appLovinNativeUnitId;
    }

    @SerializedName("banner_image")
    private String bannerImage;

    public String getBannerImage() {
        return bannerImage;
    }

    @SerializedName("notice_text")
    private String noticeText;

    /**
     * Null when missing, whatever noticeFlag says.
     */
    public String getNoticeText() {
        return noticeText;
    }

    @SerializedName("cast_source")
    private String castSource;

    public String getCastSource() {
        return castSource;
    }

    /** 1 shows the details screens' backdrop with the backdrop effect. */
    @SerializedName("backdrop_effect")
    private int backdropEffect;
    /**
     * Declared between backdropEffect and its getter, and read through getImdbApiKey.
     */
    @SerializedName("imdb_api_key")
    private String imdbApiKey;

    public int getBackdropEffect() {
        return backdropEffect;
    }

    public String getImdbApiKey() {
        return imdbApiKey;
    }

    /** 1 leaves the movie screen's resume button as it is. */
    @SerializedName("disable_resume")
    private int disableResume;

    public int getDisableResume() {
        return disableResume;
    }

    @SerializedName("banner_link")
    private String bannerLink;

    public String getBannerLink() {
        return bannerLink;
    }

    // The names the featured slide's gates read (app.ads), for the settings above; stream and
    // download mode are their own: 1 plays the slide at once, 1 checks its listings.
    @SerializedName("stream_mode")
    private int streamMode;
    @SerializedName("download_mode")
    private int downloadMode;

    public int getStreamMode() {
        return streamMode;
    }

    public int getDownloadMode() {
        return downloadMode;
    }

    /**
     * Returns watchAdsToUnlock, the same value as getSubscribeFlag, and not streamMode, which only
     * getStreamMode reads.
     */
    public int getStreamingMode() {
        return watchAdsToUnlock;
    }

    public String getWebViewUrl() {
        return getAdWebViewUrl();
    }

    public String getProviderName() {
        return getRewardedNetwork();
    }

    public String getIronSourceKey() {
        return getIronsourcePlacementName();
    }

    public String getUnityGameId() {
        return getUnityPlacementId();
    }

    public String getFacebookId() {
        return getFacebookInterstitialId();
    }

    public int getAdMode() {
        return getAutoScrollEnabled();
    }

    // The names the player's interstitial (AdRewardClickListener) reads: its network, and its
    // AppLovin, Vungle and AdMob units.
    public String getProvider() {
        return getAdNetwork();
    }

    public String getAdUnits() {
        return getApplovinInterstitialId();
    }

    public String getVungleInterstitialId() {
        return getVunglePlacementId();
    }

    public String getAdmobUnitId() {
        return getAdmobInterstitialId();
    }
}
