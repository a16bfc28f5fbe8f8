/*
 * Runs the app's start menu. When Const.CF equals "true", it shows a dialog that cannot be
 * cancelled, whose button opens Const.CURL. Otherwise it loads and shows an interstitial and fills
 * a native ad. It lists the shared cross-platform entries through MoreAdapter and wires the start,
 * share and rate controls. Pressing back shows an exit dialog, which leads to ActThanks when the
 * entry list is empty and to ThankYouAct otherwise.
 */
package com.pritatec.villagemapsall.SDK;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.pritatec.villagemapsall.AdsCode.AllAdsKeyPlace;
import com.pritatec.villagemapsall.AdsCode.CommonAds;
import com.pritatec.villagemapsall.App.Main_HomeActivity;
import com.pritatec.villagemapsall.Const;
import com.pritatec.villagemapsall.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Main_Menu_Activity extends AppCompatActivity {

    RecyclerView rvApps;
    LinearLayout ll_start,ll_rate,ll_share;
    List<String> colors = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_start);

        // Logs the size of the shared entry list under the skipdebug tag.
        Log.e("skipdebug", "onCreate:Skip " + Const.crossPlatformData.size());

        initView();

        // The null test runs first, so matches is never called on null. matches needs the whole
        // string to be "true", so values such as "True" or " true" take the ads branch.
        if (Const.CF != null && Const.CF.matches("true")) {
            Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
            dialog.setContentView(R.layout.dig_rd);
            // Back cannot close this dialog. The only listener set here is on the download button,
            // which opens Const.CURL but leaves the dialog showing.
            dialog.setCancelable(false);

            dialog.findViewById(R.id.down).setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(Const.CURL));
                startActivity(intent);
            });
            dialog.show();

        } else {
            AllAdsKeyPlace.LoadInterstitialAds(Main_Menu_Activity.this);
            AllAdsKeyPlace.ShowInterstitialAdsOnCreate(Main_Menu_Activity.this);

            CommonAds.NativeAdd(this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));
        }

        ll_rate = findViewById(R.id.rate);
        ll_start = findViewById(R.id.start);
        ll_share = findViewById(R.id.share);

        ll_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), Main_HomeActivity.class);
                startActivity(intent);

            }
        });
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    String shareMessage = "\nLet me recommend you this application\n\n";
                    // The store link is built from a fixed package string rather than from
                    // getPackageName, so it does not follow a changed application id.
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "com.pritatec.villagemapsall" + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    // createChooser makes the system ask which app to share with on every tap.
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                    e.toString();
                }
            }
        });
        ll_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Uses the same fixed package id as the share text. If no app handles the
                    // market link, the exception is caught and ignored.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.pritatec.villagemapsall")));
                } catch (Exception e) {
                }
            }
        });
    }


    private void initView() {
        rvApps = findViewById(R.id.recycle);


        // colors is rebuilt from empty on each call and gets one entry, 3 or 4, for each item in
        // the shared list.
        colors.clear();

        for (int i = 0; i < Const.crossPlatformData.size(); i++) {
            int min = 3;

            // random value of 3 or 4
            Random r = new Random();
            int color = r.nextInt((2 + min) - min) + min;

            colors.add("" + color);
        }

        // Span count 1, vertical, not reversed: one app per row, scrolling down.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        rvApps.setLayoutManager(gridLayoutManager);


        // MoreAdapter's item count does not depend on this string, so every entry is listed.
        MoreAdapter adapter = new MoreAdapter(this, "All");
        rvApps.setAdapter(adapter);

    }

    /**
     * Does not call super, so back never closes this screen directly; the exit dialog appears
     * instead.
     */
    @Override
    public void onBackPressed() {
        final Dialog dialog = new Dialog(this, R.style.Theme_Dialog);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.setCancelable(false);


        // dialog.findViewById searches the dialog's content, so the ad goes into the dialog rather
        // than into the menu's container with the same id.
        CommonAds.NativeAdd(this, dialog.findViewById(R.id.adsContainer), dialog.findViewById(R.id.rlBanner));

        Button yes = dialog.findViewById(R.id.btnYes);
        LottieAnimationView lottieAnimationView = dialog.findViewById(R.id.aa);
        Button no = dialog.findViewById(R.id.btnNo);
        View linearStar = dialog.findViewById(R.id.linear_star);
        linearStar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(myAppLinkToMarket);
                } catch (Exception e) {
                }
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty entry list leads to ActThanks and a non-empty one to ThankYouAct. In
                // both cases this menu is not finished and stays in the back stack beneath the new
                // screen.
                if (Const.crossPlatformData.isEmpty()) {
                    startActivity(new Intent(Main_Menu_Activity.this, ActThanks.class));
                    dialog.dismiss();
                } else {
                    startActivity(new Intent(Main_Menu_Activity.this, ThankYouAct.class));
                    dialog.dismiss();
                }
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }

        });


        dialog.show();
    }

}
