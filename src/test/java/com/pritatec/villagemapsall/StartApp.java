/*
 * Walks the app screen by screen inside Robolectric, starting from SplashActivity, and prints each
 * activity's simple class name followed by the visible non-empty texts in its view tree, then the
 * texts of the latest dialog if it is showing. After printing, it advances the looper in
 * one-second steps until the activity starts another, builds that one from the started intent, and
 * repeats; the run stops when an activity starts nothing within 50 steps.
 */
package com.pritatec.villagemapsall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pritatec.villagemapsall.SDK.SplashActivity;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The start (see README): runs the app in Robolectric, the host here, with the config server's
 * stand-in serving. It launches the launcher activity, lets time pass, opens each activity that
 * the previous one started, and prints each screen's class name and the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Registers Picasso's content provider, from which Picasso takes its context, under the
        // app's authority.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.pritatec.villagemapsall.com.squareup.picasso");
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        while (activity != null) {
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
            // Only the latest dialog is printed, and it is dismissed so it does not stay over the
            // next pass.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("-- dialog");
                print(dialog.getWindow().getDecorView());
                dialog.dismiss();
            }
            Intent next = null;
            // Waits up to 50 steps of one second of looper time for the next start, with a 100 ms
            // real sleep each so background work can post back to the main thread.
            for (int i = 0; i < 50 && next == null; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                next = shadowOf(activity).getNextStartedActivity();
            }
            // The started intent is passed on so the new activity sees the extras it was started
            // with.
            activity = next == null ? null : (Activity) Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    private static void print(View view) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
