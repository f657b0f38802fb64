/*
 * Shows Unity Ads only when GeneralSDK.shouldShowAds() is true and the device has a connected
 * network. The ads are either a full-screen placement or a banner placed into a LinearLayout the
 * caller supplies. initAd starts the SDK with the game id, and the show and load methods rely on
 * UnityAds.isReady to pick what to show. showAdInter throttles full-screen ads with the static
 * adCounter; this class only resets the counter and never increments it.
 */
package com.torneria.ludoyar.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.LinearLayout;

import com.generalflow.bridge.GeneralSDK;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public final class AdMobUtil {

    public static final String adId = "YOUR_UNITY_GAME_ID";
    public static final String adInterstitialId = "video";
    public static final String adRewardedId = "rewardedVideo";
    public static final String adBannerId = "banner";

    /**
     * Shared static counter read by showAdInter; it is reset here to 1 after each full-screen
     * attempt.
     */
    public static int adCounter;

    public static void initAd(Context mContext) {
        UnityAds.initialize(mContext, adId, false);
    }

    public static boolean isNetworkConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, so that case counts
        // as offline.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    public static void loadAdInter(Activity mActivity) {

        if (!GeneralSDK.getInstance().shouldShowAds())
            return;

        if (!isNetworkConnection(mActivity))
            return;

        if (UnityAds.isReady()) {

            // Prefers the rewarded placement when it is ready; otherwise it shows the interstitial
            // placement without checking that placement's own readiness.
            if (UnityAds.isReady(adRewardedId))
                UnityAds.show(mActivity, adRewardedId);
            else
                UnityAds.show(mActivity, adInterstitialId);
        }
    }

    public static void loadBannerAdaptive(Activity mActivity, LinearLayout bannerContainer) {

        if (!GeneralSDK.getInstance().shouldShowAds())
            return;

        if (!isNetworkConnection(mActivity))
            return;

        // The banner size comes from UnityBannerSize.getDynamicSize for this activity rather than
        // a fixed size.
        BannerView view = new BannerView(mActivity, adBannerId, UnityBannerSize.getDynamicSize(mActivity));

        view.setListener(new BannerView.IListener() {
            @Override
            public void onBannerLoaded(BannerView bannerView) {
                bannerContainer.setVisibility(View.VISIBLE);
                // Clearing the container first keeps exactly one banner in it when a load succeeds
                // again on a later call.
                bannerContainer.removeAllViews();
                bannerContainer.addView(view);
            }

            @Override
            public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
                // Hiding the container on failure leaves no empty gap where the banner would have
                // been.
                bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onBannerClick(BannerView bannerView) {

            }

            @Override
            public void onBannerLeftApplication(BannerView bannerView) {

            }
        });

        view.load();
    }

    public static void showBannerAdaptive(Activity mActivity, LinearLayout bannerContainer) {

        // The banner is loaded only when the banner placement reports ready; otherwise the
        // container is hidden and no load starts.
        if (UnityAds.isReady(adBannerId)) {
            loadBannerAdaptive(mActivity, bannerContainer);
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
    }

    public static void showAdInter(Activity mActivity) {

        // Shows an interstitial only when the counter has reached 4, then restarts it
        if (adCounter == 4) {
            // Resets to 1, not 0, so if callers add one per event, an ad is attempted again after
            // three more increments (1, 2, 3, 4).
            adCounter = 1;
            loadAdInter(mActivity);
        }
    }
}
