package com.pritatec.villagemapsall.SDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritatec.villagemapsall.App.Main_HomeActivity;
import com.pritatec.villagemapsall.Const;
import com.pritatec.villagemapsall.R;
import com.pritatec.villagemapsall.sdkData.AppPrefrence;
import com.pritatec.villagemapsall.sdkData.CrossPlatformDatum;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PromoScreensTest {

    /**
     * This app's own store page, which every rate control opens.
     */
    private static final String STORE_PAGE = "market://details?id=com.pritatec.villagemapsall";

    @Before
    public void setUp() {
        // Registers Picasso's provider under this app's authority, because Picasso takes its
        // context from that provider when the screens load logos.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.pritatec.villagemapsall.com.squareup.picasso");
        Const.crossPlatformData.clear();
        // A null CF means no blocking dialog; only the CF test sets it.
        Const.CF = null;
        for (String name : new String[]{"a1", "a2", "a3"}) {
            CrossPlatformDatum datum = new CrossPlatformDatum();
            datum.setAppName(name);
            datum.setPackageName("com.example." + name);
            Const.crossPlatformData.add(datum);
        }
    }

    private static List<String> names(Activity activity, int list) {
        RecyclerView recyclerView = activity.findViewById(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            names.add(((TextView) recyclerView.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    private static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String startedClass(Activity activity) {
        return started(activity).getComponent().getClassName();
    }

    /**
     * Back on the menu raises the exit dialog instead of closing the screen, and the latest dialog
     * is that exit dialog.
     */
    private static Dialog exitDialog(Main_Menu_Activity menu) {
        menu.onBackPressed();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void skipListsAppsOpensTheirStorePageAndSkipsToTheMenu() {
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();

        assertEquals(List.of("a1", "a2", "a3"), names(skip, R.id.rvSkip));
        RecyclerView list = skip.findViewById(R.id.rvSkip);
        // poll is the background view of each row; the assert below checks that neighbouring rows
        // get different background resources.
        View row0 = list.getChildAt(0).findViewById(R.id.poll);
        View row1 = list.getChildAt(1).findViewById(R.id.poll);
        assertNotEquals(shadowOf(row0.getBackground()).getCreatedFromResId(), shadowOf(row1.getBackground()).getCreatedFromResId());
        list.getChildAt(1).performClick();
        // Row 1 holds a2, so its store link ends in com.example.a2.
        assertEquals("market://details?id=com.example.a2", started(skip).getDataString());
        skip.findViewById(R.id.btnSkip).performClick();
        assertEquals(Main_Menu_Activity.class.getName(), startedClass(skip));
        // Skip starts the menu and finishes itself, so Back does not return to this list.
        assertTrue(skip.isFinishing());
    }

    @Test
    public void storeTapsWithoutAStoreToastOrStayOpen() {
        // With activity checking on, no app can resolve market: links, so every store tap in this
        // test has to fail softly.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Main_Menu_Activity menu = Robolectric.buildActivity(Main_Menu_Activity.class).setup().get();
        ((RecyclerView) menu.findViewById(R.id.recycle)).getChildAt(0).performClick();

        // The expected toast text begins with a space.
        assertEquals(" Unable to find market app", ShadowToast.getTextOfLatestToast());
        Dialog dialog = exitDialog(menu);
        dialog.findViewById(R.id.linear_star).performClick();
        // The exit dialog stays up after a rate tap that fails.
        assertTrue(dialog.isShowing());
        ActThanks thanks = Robolectric.buildActivity(ActThanks.class).setup().get();
        thanks.findViewById(R.id.linear_star).performClick();
        assertFalse(thanks.isFinishing());
    }

    @Test
    public void threeRowCapNeverPassesTheListEnd() {
        Const.crossPlatformData.remove(2);
        // With a cap of "3", two apps give 2 rows; after the list is copied onto itself, four apps
        // give 3 rows.
        assertEquals(2, new AppAdapter(RuntimeEnvironment.getApplication(), "3").getItemCount());
        // List.copyOf takes a snapshot first, so addAll never reads the list while it is growing.
        Const.crossPlatformData.addAll(List.copyOf(Const.crossPlatformData));
        assertEquals(3, new AppAdapter(RuntimeEnvironment.getApplication(), "3").getItemCount());
    }

    @Test
    public void menuStartsSharesAndRates() {
        Main_Menu_Activity menu = Robolectric.buildActivity(Main_Menu_Activity.class).setup().get();

        assertEquals(List.of("a1", "a2", "a3"), names(menu, R.id.recycle));
        // start opens the home screen; share sends a chooser wrapping a send intent whose text
        // contains this app's store path.
        menu.findViewById(R.id.start).performClick();
        assertEquals(Main_HomeActivity.class.getName(), startedClass(menu));
        menu.findViewById(R.id.share).performClick();
        Intent chooser = started(menu);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual share intent as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.pritatec.villagemapsall"));
        menu.findViewById(R.id.rate).performClick();
        assertEquals(STORE_PAGE, started(menu).getDataString());
    }

    @Test
    public void cfTrueBlocksWithItsLinkOtherwiseAdsLoad() {
        AppPrefrence appPrefrence = new AppPrefrence(RuntimeEnvironment.getApplication());
        appPrefrence.setAds_On_Off("true");
        appPrefrence.setAM_NATIVE_BIG_HOME("am-native");
        // With CF "true", the menu shows a non-cancelable dialog whose down button opens CURL. No
        // ad reaches adsContainer, even though ads are on and a native unit is saved.
        Const.CF = "true";
        Const.CURL = "https://example.com/new";
        Main_Menu_Activity blocked = Robolectric.buildActivity(Main_Menu_Activity.class).setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.down).performClick();
        assertEquals("https://example.com/new", started(blocked).getDataString());
        assertEquals(0, ((RelativeLayout) blocked.findViewById(R.id.adsContainer)).getChildCount());

        // With any other CF value, the menu loads its native ad, which leaves one child in
        // adsContainer.
        Const.CF = "false";
        Main_Menu_Activity open = Robolectric.buildActivity(Main_Menu_Activity.class).setup().get();
        assertEquals(1, ((RelativeLayout) open.findViewById(R.id.adsContainer)).getChildCount());
    }

    @Test
    public void exitDialogRatesAndNoCloses() {
        Main_Menu_Activity menu = Robolectric.buildActivity(Main_Menu_Activity.class).setup().get();
        Dialog dialog = exitDialog(menu);

        dialog.findViewById(R.id.linear_star).performClick();
        assertEquals(STORE_PAGE, started(menu).getDataString());
        // No only dismisses the dialog; the menu stays open.
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void exitDialogYesOpensThankYouWithAppsAndActThanksWithout() {
        Main_Menu_Activity menu = Robolectric.buildActivity(Main_Menu_Activity.class).setup().get();
        exitDialog(menu).findViewById(R.id.btnYes).performClick();
        assertEquals(ThankYouAct.class.getName(), startedClass(menu));

        // With no apps, Yes skips the thank-you list, goes straight to ActThanks and closes the
        // dialog.
        Const.crossPlatformData.clear();
        Dialog dialog = exitDialog(menu);
        dialog.findViewById(R.id.btnYes).performClick();
        assertEquals(ActThanks.class.getName(), startedClass(menu));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void thankYouListsAppsAndAsksBeforeLeaving() {
        ThankYouAct thankYou = Robolectric.buildActivity(ThankYouAct.class).setup().get();

        assertEquals(List.of("a1", "a2", "a3"), names(thankYou, R.id.rvSkip));
        thankYou.findViewById(R.id.gg).performClick();
        assertEquals(MoreActivity.class.getName(), startedClass(thankYou));
        // Back on the thank-you screen shows the d1 confirmation instead of finishing.
        thankYou.onBackPressed();
        assertEquals(View.VISIBLE, thankYou.findViewById(R.id.d1).getVisibility());
        assertFalse(thankYou.isFinishing());
        // btn_yes moves on to ActThanks and finishes; btn_no, below, finishes without starting
        // anything.
        thankYou.findViewById(R.id.btn_yes).performClick();
        assertEquals(ActThanks.class.getName(), startedClass(thankYou));
        assertTrue(thankYou.isFinishing());

        ThankYouAct stay = Robolectric.buildActivity(ThankYouAct.class).setup().get();
        stay.findViewById(R.id.btn_no).performClick();
        assertTrue(stay.isFinishing());
        assertEquals(null, started(stay));
    }

    @Test
    public void actThanksLeavesClosesOrRates() {
        ActThanks leave = Robolectric.buildActivity(ActThanks.class).setup().get();
        leave.findViewById(R.id.linear_star).performClick();
        assertEquals(STORE_PAGE, started(leave).getDataString());
        // Both btnYes and btnNo finish ActThanks.
        leave.findViewById(R.id.btnYes).performClick();
        assertTrue(leave.isFinishing());

        ActThanks stay = Robolectric.buildActivity(ActThanks.class).setup().get();
        stay.findViewById(R.id.btnNo).performClick();
        assertTrue(stay.isFinishing());
    }

    @Test
    public void moreListsEveryAppAndBackCloses() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();

        assertEquals(List.of("a1", "a2", "a3"), names(more, R.id.rvSkip));
        // When apps are present, MoreActivity starts nothing on its own.
        assertEquals(null, started(more));
        more.onBackPressed();
        assertTrue(more.isFinishing());
    }

    @Test
    public void withNoAppsSkipAndMoreOpenTheMenu() {
        // With an empty list, both screens forward to the menu and finish during setup.
        Const.crossPlatformData.clear();
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        assertEquals(Main_Menu_Activity.class.getName(), startedClass(skip));
        assertTrue(skip.isFinishing());
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        assertEquals(Main_Menu_Activity.class.getName(), startedClass(more));
        assertTrue(more.isFinishing());
    }
}
