/*
 * Robolectric tests that walk the browse chain: the states list, a state's districts, the places
 * under a district, and the villages, which end in a map search. Each screen passes the tapped
 * name forward as an intent extra and records context in the villageMap preferences, which a later
 * screen reads to choose its list file. Tests seed that file to start partway along the chain.
 * rows() and tap() read the RecyclerView's laid-out children, so they see only the rows that
 * setup() has bound.
 */
package com.pritatec.villagemapsall.App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pritatec.villagemapsall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /**
     * This is the screens' own preferences file, opened with mode 0 (MODE_PRIVATE); each test
     * seeds only the keys it needs.
     */
    private static SharedPreferences villageMap() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("villageMap", 0);
    }

    /**
     * A null extra launches with a bare intent, as when a screen opens with nothing chosen.
     */
    private static <T extends Activity> T launch(Class<T> screen, String extra, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        return Robolectric.buildActivity(screen, extra == null ? intent : intent.putExtra(extra, value)).setup().get();
    }

    /** Each row's name and count, as shown. */
    private static List<String> rows(Activity activity, int list) {
        RecyclerView recyclerView = activity.findViewById(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            TextView name = recyclerView.getChildAt(i).findViewById(R.id.name);
            TextView count = recyclerView.getChildAt(i).findViewById(R.id.count);
            // A hidden count adds "", and trim() then drops the trailing space, so a village row
            // reads "Khudwan", not "Khudwan ".
            rows.add((name.getText() + " " + (count.isShown() ? count.getText() : "")).trim());
        }
        return rows;
    }

    /** Taps a row and returns what it started. */
    private static Intent tap(Activity activity, int list, int row) {
        ((RecyclerView) activity.findViewById(list)).getChildAt(row).performClick();
        // Returns null when the click started nothing; the villages test relies on this.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void statesListOpensTheTappedState() {
        Main_HomeActivity activity = launch(Main_HomeActivity.class, null, null);

        // Each row is the name followed by its count, e.g. "Bihar 10"; tapping row 0 passes
        // "Bihar" on as contactName.
        assertEquals(List.of("Bihar 10", "Maharashtra 27"), rows(activity, R.id.country_list));
        Intent next = tap(activity, R.id.country_list, 0);
        assertEquals(Main_StateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Bihar", next.getStringExtra("contactName"));
    }

    @Test
    public void districtsListSavesTheStateAndOpensTheTappedDistrict() {
        Main_StateActivity activity = launch(Main_StateActivity.class, "contactName", "Bihar");

        assertEquals(List.of("Aurangabad 235", "Patna 230"), rows(activity, R.id.state_list));
        // The district screen saves the state it was given under stateName for the next screen to
        // use.
        assertEquals("Bihar", villageMap().getString("stateName", ""));
        Intent next = tap(activity, R.id.state_list, 0);
        assertEquals(Main_DisActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Aurangabad", next.getStringExtra("stateName"));
    }

    @Test
    public void sharedDistrictNameOpensTheSavedStatesFile() {
        // This seeds the state that Main_StateActivity would have saved, because this test starts
        // one screen later.
        villageMap().edit().putString("stateName", "Bihar").commit();
        Main_DisActivity activity = launch(Main_DisActivity.class, "stateName", "Aurangabad");

        assertEquals(List.of("Obra 01", "Daudnagar 02"), rows(activity, R.id.dis_list));
        // Aurangabad appears under both seeded states, so the saved key is district-state,
        // "Aurangabad-Bihar"; compare "Pune" below, which is saved as it is.
        assertEquals("Aurangabad-Bihar", villageMap().getString("dis", ""));
        Intent next = tap(activity, R.id.dis_list, 0);
        assertEquals(Main_CityActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Obra", next.getStringExtra("cityName"));
    }

    @Test
    public void villagesListOpensAMapSearchForTheTappedVillage() {
        villageMap().edit().putString("dis", "Aurangabad-Bihar").commit();
        Main_CityActivity activity = launch(Main_CityActivity.class, "cityName", "Obra");

        // Village rows show no count, so each row is just the name.
        assertEquals(List.of("Khudwan", "Barahi", "Tenuaj"), rows(activity, R.id.city_list));
        Intent next = tap(activity, R.id.city_list, 1);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        // Row 1 is Barahi, so the map query q is "Barahi", sent to the Maps package.
        assertEquals("Barahi", next.getData().getQueryParameter("q"));
        assertEquals("com.google.android.apps.maps", next.getComponent().getPackageName());
        // checkActivities(true) makes intents that cannot be resolved fail. The Maps app is absent
        // here, so the screen must get through the tap without crashing and without recording a
        // start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(null, tap(activity, R.id.city_list, 0));
    }

    @Test
    public void otherStateAndUnsharedNamesOpenTheirOwnFiles() {
        villageMap().edit().putString("stateName", "Maharashtra").commit();
        // The same district name under Maharashtra opens that state's file, giving Paithan and
        // Vaijapur instead of Obra and Daudnagar.
        Main_DisActivity shared = launch(Main_DisActivity.class, "stateName", "Aurangabad");
        assertEquals(List.of("Paithan 01", "Vaijapur 02"), rows(shared, R.id.dis_list));
        assertEquals("Aurangabad-Maharashtra", villageMap().getString("dis", ""));

        // Pune is not shared, so dis holds just "Pune", and the village screen then finds Maval's
        // file under that key.
        Main_DisActivity unshared = launch(Main_DisActivity.class, "stateName", "Pune");
        assertEquals(List.of("Mulshi 01", "Maval 02"), rows(unshared, R.id.dis_list));
        assertEquals("Pune", villageMap().getString("dis", ""));
        Main_CityActivity villages = launch(Main_CityActivity.class, "cityName", "Maval");
        assertEquals(List.of("Karla", "Kamshet", "Takve"), rows(villages, R.id.city_list));
    }

    @Test
    public void emptyExtraOrMissingAssetLeavesAnEmptyList() {
        // Each case pairs by index with lists below: a missing extra, a name with no asset, or an
        // empty name. In every case the screen stays open with no rows.
        Activity[] screens = {
                launch(Main_StateActivity.class, null, null),
                launch(Main_StateActivity.class, "contactName", "Goa"),
                launch(Main_DisActivity.class, "stateName", ""),
                launch(Main_DisActivity.class, "stateName", "Nowhere"),
                launch(Main_CityActivity.class, null, null),
                launch(Main_CityActivity.class, "cityName", "Nowhere")};
        int[] lists = {R.id.state_list, R.id.state_list, R.id.dis_list, R.id.dis_list, R.id.city_list, R.id.city_list};
        for (int i = 0; i < screens.length; i++) {
            assertFalse(screens[i].isFinishing());
            assertTrue(rows(screens[i], lists[i]).isEmpty());
        }
    }

    @Test
    public void backControlsCloseEachScreen() {
        Activity[] screens = {
                launch(Main_HomeActivity.class, null, null),
                launch(Main_StateActivity.class, null, null),
                launch(Main_DisActivity.class, null, null),
                launch(Main_CityActivity.class, null, null)};
        // The state screen's back control uses the id back1; the other three screens use
        // lout_back.
        int[] backs = {R.id.lout_back, R.id.back1, R.id.lout_back, R.id.lout_back};
        for (int i = 0; i < screens.length; i++) {
            screens[i].findViewById(backs[i]).performClick();
            assertTrue(screens[i].isFinishing());
        }
    }
}
