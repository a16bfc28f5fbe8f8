package com.pritatec.villagemapsall.AdsCode;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.pritatec.villagemapsall.sdkData.AppPrefrence;

import adnetwork.PlaceholderAd;

/**
 * Banner and native ads for the screens' containers, driven by the settings the splash saved.
 * With ads off, or no unit id saved for a call, the call's container is hidden.
 */
public class CommonAds {

    /**
     * The ad of the unit that the saved priority picks: "FB" takes the Audience Network unit, any
     * other value the AdMob unit. Null when ads are off or that unit id is empty.
     */
    static PlaceholderAd load(AppPrefrence appPrefrence, String amUnit, String fbUnit) {
        if (!appPrefrence.getAds_On_Off().equals("true")) {
            return null;
        }
        String unit = appPrefrence.getAM_FB_Priority().equals("FB") ? fbUnit : amUnit;
        return unit == null || unit.isEmpty() ? null : new PlaceholderAd(unit);
    }

    public static void NativeBannerAds(Activity activity, RelativeLayout adsContainer, RelativeLayout rlBanner) {
        AppPrefrence appPrefrence = new AppPrefrence(activity);
        show(activity, load(appPrefrence, appPrefrence.getAM_NATIVE_BIG_HOME(), appPrefrence.getFB_Native_Banner_HOME()), adsContainer, rlBanner);
    }

    public static void BannerAds(Activity activity, RelativeLayout ban) {
        AppPrefrence appPrefrence = new AppPrefrence(activity);
        show(activity, load(appPrefrence, appPrefrence.getAM_Adaptive_Banner(), appPrefrence.getFB_BANNER_HOME()), ban, ban);
    }

    public static void NativeAdd(Activity activity, RelativeLayout adsContainer, RelativeLayout rlBanner) {
        AppPrefrence appPrefrence = new AppPrefrence(activity);
        show(activity, load(appPrefrence, appPrefrence.getAM_NATIVE_BIG_HOME(), appPrefrence.getFB_NATIVE_BIG_HOME()), adsContainer, rlBanner);
    }

    private static void show(Activity activity, PlaceholderAd ad, RelativeLayout adsContainer, RelativeLayout banner) {
        if (ad == null) {
            banner.setVisibility(View.GONE);
            return;
        }
        adsContainer.removeAllViews();
        adsContainer.addView(ad.view(activity));
        banner.setVisibility(View.VISIBLE);
    }
}
