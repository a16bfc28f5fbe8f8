package com.pritatec.villagemapsall.AdsCode;

import android.app.Activity;

import com.pritatec.villagemapsall.sdkData.AppPrefrence;
import com.pritatec.villagemapsall.sdkData.VideoAd;

import java.util.ArrayList;
import java.util.List;

import adnetwork.PlaceholderAd;

/**
 * The interstitials of the screens and the video ads that the splash copies in. A Load call loads
 * the unit that the saved settings pick; the matching Show call shows that ad once and uses it up.
 */
public class AllAdsKeyPlace {

    public static List<VideoAd> videoAds = new ArrayList<>();

    private static PlaceholderAd interstitial;
    private static PlaceholderAd betaInterstitial;

    public static void LoadInterstitialAds(Activity activity) {
        AppPrefrence appPrefrence = new AppPrefrence(activity);
        interstitial = CommonAds.load(appPrefrence, appPrefrence.getAM_INTERTITIAL(), appPrefrence.getFB_INTERTITIAL());
    }

    public static void ShowInterstitialAdsOnCreate(Activity activity) {
        if (interstitial != null) {
            interstitial.show(activity);
            interstitial = null;
        }
    }

    public static void LoadInterstitialBetaAds(Activity activity) {
        AppPrefrence appPrefrence = new AppPrefrence(activity);
        betaInterstitial = CommonAds.load(appPrefrence, appPrefrence.getAM_BETA(), appPrefrence.getFB_INTERTITIAL());
    }

    public static void ShowBetaInterstitialAdsOnCreate(Activity activity) {
        if (betaInterstitial != null) {
            betaInterstitial.show(activity);
            betaInterstitial = null;
        }
    }
}
