/*
 * Robolectric tests that run SplashActivity against a MockWebServer whose URL replaces
 * APIClient.BASE_URL, then check the lists and fields in Const and AllAdsKeyPlace and the
 * AppPrefrence values the activity leaves behind. Each test queues one response through launch,
 * which drives the main looper until the delayed start of SkipActivity is scheduled and checks
 * that it fires at that moment and not before. Since the checked lists are static, setUp empties
 * them before each test; Const.CF and Const.CURL are not reset there.
 */
package com.pritatec.villagemapsall.SDK;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.pritatec.villagemapsall.AdsCode.AllAdsKeyPlace;
import com.pritatec.villagemapsall.Const;
import com.pritatec.villagemapsall.sdkData.APIClient;
import com.pritatec.villagemapsall.sdkData.AppPrefrence;
import com.pritatec.villagemapsall.sdkData.CrossPlatformDatum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * A jsonData member without enclosing braces, spliced into response bodies; the tests expect
     * its CF and CURL entries in Const and its interstitial entry in AppPrefrence.
     */
    private static final String JSON_DATA = "\"jsonData\":{\"CF\":\"false\",\"CURL\":\"https://example.com/new\","
            + "\"AM_FB_Priority\":\"AM\",\"AM INTERSTITIAL\":\"am-inter\"}";

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        // Points the client at this test's server so the activity's request gets the queued
        // response.
        APIClient.BASE_URL = server.url("/").toString();
        Const.crossPlatformData.clear();
        Const.sdkAdData.clear();
        AllAdsKeyPlace.videoAds.clear();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Builds a JSON array of app objects, e.g. apps("h1","h2") gives
     * [{"appName":"h1","packageName":"com.example.h1"},{"appName":"h2","packageName":"com.example.h2"}];
     * the comma is added before every element but the first, found by the builder holding more
     * than the opening bracket.
     */
    private static String apps(String... names) {
        StringBuilder json = new StringBuilder("[");
        for (String name : names) {
            json.append(json.length() > 1 ? "," : "").append("{\"appName\":\"").append(name)
                    .append("\",\"packageName\":\"com.example.").append(name).append("\"}");
        }
        return json.append("]").toString();
    }

    private static List<String> names(List<CrossPlatformDatum> list) {
        List<String> names = new ArrayList<>();
        for (CrossPlatformDatum datum : list) {
            names.add(datum.getAppName());
        }
        return names;
    }

    /** Launches the splash against the response, and checks that SkipActivity opens 3 s later, not before. */
    private SplashActivity launch(MockResponse response) throws Exception {
        server.enqueue(response);
        long start = SystemClock.uptimeMillis();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Lets the network call finish on its own thread: each pass sleeps 10 ms of real time and
        // runs due main-looper tasks, stopping once a task is scheduled at least 3000 ms after
        // start, or after 500 passes of about 5 s in all.
        for (int i = 0; i < 500 && looper.getLastScheduledTaskTime().toMillis() < start + 3000; i++) {
            Thread.sleep(10);
            looper.idle();
        }
        long due = looper.getLastScheduledTaskTime().toMillis();
        // The scheduled task must fall within 3.5 s of launch, so a delay much longer than 3 s
        // fails here.
        assertTrue(due - start < 3500);
        // Advances the clock to 1 ms before the due time, and no activity may have started yet;
        // with start 100, due 3100 and the clock still at 100, it idles 2999 ms.
        looper.idleFor(Duration.ofMillis(due - SystemClock.uptimeMillis() - 1));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The last millisecond reaches the due time, which must deliver the SkipActivity intent
        // and finish the splash.
        looper.idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SkipActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void fetchesMergesAndSavesConfigThenOpensSkip() throws Exception {
        SplashActivity activity = launch(new MockResponse().setBody("{\"adsShowFlag\":\"true\","
                + "\"allHotlink\":" + apps("h1", "h2", "h3") + ",\"crossPlatformData\":" + apps("c1")
                + ",\"accountwiseApp\":" + apps("a1") + ",\"videoAds\":[{\"appName\":\"v1\"}]," + JSON_DATA + "}"));

        // Exactly one request is expected for one launch.
        assertEquals(1, server.getRequestCount());
        // Merge order: all hotlinks first, then crossPlatformData, then accountwiseApp.
        assertEquals(List.of("h1", "h2", "h3", "c1", "a1"), names(Const.crossPlatformData));
        assertEquals("com.example.c1", Const.crossPlatformData.get(3).getPackageName());
        // With three hotlinks, sdkAdData is expected to hold only the first two.
        assertEquals(List.of("h1", "h2"), names(Const.sdkAdData));
        assertEquals("false", Const.CF);
        assertEquals("https://example.com/new", Const.CURL);
        AppPrefrence appPrefrence = new AppPrefrence(activity);
        assertEquals("true", appPrefrence.getAds_On_Off());
        assertEquals("am-inter", appPrefrence.getAM_INTERTITIAL());
        assertEquals("v1", AllAdsKeyPlace.videoAds.get(0).getAppName());
    }

    @Test
    public void secondRunReplacesTheListsInsteadOfAppending() throws Exception {
        String body = "{\"allHotlink\":" + apps("h1") + ",\"crossPlatformData\":" + apps("c1")
                + ",\"videoAds\":[{\"appName\":\"v1\"}]," + JSON_DATA + "}";
        launch(new MockResponse().setBody(body));
        // Same body twice; the sizes below show the second run replaces the first run's entries
        // rather than adding to them.
        launch(new MockResponse().setBody(body));

        assertEquals(List.of("h1", "c1"), names(Const.crossPlatformData));
        assertEquals(List.of("h1"), names(Const.sdkAdData));
        assertEquals(1, AllAdsKeyPlace.videoAds.size());
    }

    @Test
    public void withoutHotlinksSdkAdDataIsTheWholeMergedList() throws Exception {
        launch(new MockResponse().setBody("{\"crossPlatformData\":" + apps("c1", "c2")
                + ",\"accountwiseApp\":" + apps("a1") + "," + JSON_DATA + "}"));

        // With no allHotlink key, sdkAdData is expected to equal the whole merged list of three.
        assertEquals(List.of("c1", "c2", "a1"), names(Const.sdkAdData));
    }

    @Test
    public void failedCallsStillOpenSkipAfterThreeSeconds() throws Exception {
        // A server error and then an unparsable body must each still give the timed SkipActivity
        // start, with the merged list left empty.
        launch(new MockResponse().setResponseCode(500));
        launch(new MockResponse().setBody("not json"));

        assertTrue(Const.crossPlatformData.isEmpty());
    }

    @Test
    public void bodyWithoutJsonDataKeepsTheMergedLists() throws Exception {
        // CF is cleared first so the null check below shows a body without jsonData left it
        // untouched.
        Const.CF = null;
        launch(new MockResponse().setBody("{\"allHotlink\":" + apps("h1") + "}"));

        assertEquals(List.of("h1"), names(Const.crossPlatformData));
        assertNull(Const.CF);
    }
}
