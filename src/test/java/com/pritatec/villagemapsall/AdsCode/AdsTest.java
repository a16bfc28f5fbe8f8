/*
 * Robolectric tests that start the home screen with saved ad settings and check which unit id
 * reaches each container and the interstitial. save() runs before the activity is built, because
 * the ads code reads AppPrefrence while the screen starts. The tests expect an ad in a container
 * to show "Ad: <unit>" and an interstitial to show as an alert dialog whose message is the unit
 * id.
 */
package com.pritatec.villagemapsall.AdsCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pritatec.villagemapsall.App.Main_HomeActivity;
import com.pritatec.villagemapsall.R;
import com.pritatec.villagemapsall.sdkData.AppPrefrence;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** Saves the ads settings as the splash does, with every unit id but the FB banner's. */
    private static void save(String adsOnOff, String priority) {
        // The application context opens the same file as the activity's own instance, because
        // AppPrefrence fixes the file name and mode.
        AppPrefrence appPrefrence = new AppPrefrence(RuntimeEnvironment.getApplication());
        appPrefrence.setAds_On_Off(adsOnOff);
        appPrefrence.setAM_FB_Priority(priority);
        appPrefrence.setAM_BETA("am-beta");
        appPrefrence.setAM_NATIVE_BIG_HOME("am-native");
        appPrefrence.setAM_Adaptive_Banner("am-banner");
        appPrefrence.setFB_INTERTITIAL("fb-inter");
        appPrefrence.setFB_Native_Banner_HOME("fb-native-banner");
    }

    /**
     * CommonAds.show clears the container before adding the ad view, so child 0 is that ad.
     */
    private static String ad(Activity activity, int container) {
        RelativeLayout layout = activity.findViewById(container);
        return ((TextView) layout.getChildAt(0)).getText().toString();
    }

    /**
     * The latest alert dialog is the interstitial that the home screen showed.
     */
    private static String interstitial() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void adMobPriorityShowsAdMobUnitsAndTheInterstitialOnce() {
        // With "AM" priority, each load picks its AdMob id: am-native, am-banner and am-beta.
        save("true", "AM");
        Activity activity = Robolectric.buildActivity(Main_HomeActivity.class).setup().get();

        assertEquals("Ad: am-native", ad(activity, R.id.adsContainer));
        assertEquals(View.VISIBLE, visibility(activity, R.id.rlBanner));
        assertEquals("Ad: am-banner", ad(activity, R.id.ban));
        assertEquals("am-beta", interstitial());
        // The beta interstitial was set to null after its first show, so this second call shows
        // nothing and the count of shown dialogs stays at 1.
        AllAdsKeyPlace.ShowBetaInterstitialAdsOnCreate(activity);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void fbPriorityShowsFbUnitsAndHidesAUnitWithNoId() {
        // With "FB", BannerAds picks FB_BANNER_HOME, which save never sets. load then gets "" and
        // returns null, so show hides ban.
        save("true", "FB");
        Activity activity = Robolectric.buildActivity(Main_HomeActivity.class).setup().get();

        // Only NativeBannerAds takes the FB native banner id, so this result shows which native
        // call the home screen makes.
        assertEquals("Ad: fb-native-banner", ad(activity, R.id.adsContainer));
        assertEquals(View.GONE, visibility(activity, R.id.ban));
        // The beta interstitial takes the FB interstitial unit under FB priority.
        assertEquals("fb-inter", interstitial());
    }

    @Test
    public void adsOffHidesContainersAndShowsNoInterstitial() {
        // Any value but "true" turns ads off. load returns null for every unit, so each container
        // is hidden and no interstitial is loaded.
        save("false", "AM");
        Activity activity = Robolectric.buildActivity(Main_HomeActivity.class).setup().get();

        assertEquals(View.GONE, visibility(activity, R.id.rlBanner));
        assertEquals(View.GONE, visibility(activity, R.id.ban));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }
}
