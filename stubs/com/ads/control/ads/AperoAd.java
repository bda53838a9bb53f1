// Stand-in for com.ads.control.ads.AperoAd (Apero ads SDK). No ad is ever available: every
// load fails through onAdFailedToLoad and then onNextAction; every show fails through
// onAdFailedToShow and then onNextAction. Callbacks are posted to the main thread.
package com.ads.control.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.ads.wrapper.ApRewardAd;
import com.ads.control.config.AperoAdConfig;
import com.ads.control.funtion.AdCallback;
import com.ads.control.helper.banner.params.BannerSize;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AperoAd {
    public static final String NO_AD_TO_LOAD = "No ad available: ads are not served in this build";
    public static final String NO_AD_TO_SHOW = "No ad to show: ads are not served in this build";

    private static AperoAd instance;

    private AperoAdConfig config;
    private volatile boolean showMessageTester;

    public static synchronized AperoAd getInstance() {
        if (instance == null) {
            instance = new AperoAd();
        }
        return instance;
    }

    /**
     * Keeps only the config and ignores application and enableDebugMediation, and initAdsNetwork
     * below is empty, so no ad network is ever started, unlike the SDK, whose init starts its ad
     * networks.
     */
    public void init(Application application, AperoAdConfig adConfig, boolean enableDebugMediation) {
        config = adConfig;
    }

    public void initAdsNetwork() {
    }

    public void setShowMessageTester(boolean show) {
        showMessageTester = show;
    }

    public ApInterstitialAd getInterstitialAds(Context context, String id) {
        return new ApInterstitialAd();
    }

    public ApRewardAd getRewardAd(Activity activity, String id) {
        return new ApRewardAd();
    }

    public ApRewardAd getRewardAd(Activity activity, String id, AperoAdCallback callback) {
        failLoad(callback);
        return new ApRewardAd();
    }

    public void forceShowInterstitial(Context context, ApInterstitialAd interstitialAd,
                                      AperoAdCallback callback, boolean shouldReloadAds) {
        failShow(callback);
    }

    public void forceShowRewardAd(Activity activity, ApRewardAd rewardAd, boolean shouldReloadAds,
                                  AperoAdCallback callback) {
        failShow(callback);
    }

    public void loadNativeAdResultCallback(Activity activity, String id, int layoutCustomNative,
                                           AperoAdCallback callback) {
        failLoad(callback);
    }

    public void loadNativePriorityAlternate(Activity activity, String idHighFloor, String idNormal,
                                            int layoutCustomNative, AperoAdCallback callback) {
        failLoad(callback);
    }

    /** Never reached with a real ad, since none loads; leaves the views as they are. */
    public void populateNativeAdView(Activity activity, ApNativeAd nativeAd, FrameLayout adPlaceHolder,
                                     ShimmerFrameLayout containerShimmerLoading) {
    }

    public void requestLoadBanner(Activity activity, String id, String collapsibleGravity,
                                  BannerSize bannerSize, AdCallback callback) {
        if (callback == null) {
            return;
        }
        onMainThread(() -> callback.onAdFailedToLoad(new LoadAdError(NO_AD_TO_LOAD)));
    }

    /** Never reached with a real banner, since none loads; leaves the container as it is. */
    public void populateUnifiedBannerAdView(Activity activity, AdView adView, FrameLayout adContainer) {
    }

    private static void failLoad(AperoAdCallback callback) {
        if (callback == null) {
            return;
        }
        onMainThread(() -> {
            callback.onAdFailedToLoad(new ApAdError(NO_AD_TO_LOAD));
            callback.onNextAction();
        });
    }

    private static void failShow(AperoAdCallback callback) {
        if (callback == null) {
            return;
        }
        onMainThread(() -> {
            callback.onAdFailedToShow(new ApAdError(NO_AD_TO_SHOW));
            callback.onNextAction();
        });
    }

    private static void onMainThread(Runnable block) {
        new Handler(Looper.getMainLooper()).post(block);
    }
}
