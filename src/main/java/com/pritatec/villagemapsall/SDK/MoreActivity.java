/*
 * Shows all cross-platform entries in a one-column list through AppAdapter, after loading and
 * showing an interstitial. If the shared list is empty, it opens Main_Menu_Activity instead and
 * closes itself. Pressing back simply closes it.
 */
package com.pritatec.villagemapsall.SDK;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritatec.villagemapsall.AdsCode.AllAdsKeyPlace;
import com.pritatec.villagemapsall.Const;
import com.pritatec.villagemapsall.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MoreActivity extends AppCompatActivity {

    private RecyclerView rvSkip;
    List<String> colors = new ArrayList<String>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With an empty list the menu is opened in place of this screen.
        if (Const.crossPlatformData.isEmpty()) {
            startActivity(new Intent(MoreActivity.this, Main_Menu_Activity.class));
            finish();
            // The return is needed because finish does not stop onCreate. Without it, the layout,
            // the ads and the list would still be set up.
            return;
        }
        setContentView(R.layout.main_activity_more);
        AllAdsKeyPlace.LoadInterstitialAds(MoreActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(MoreActivity.this);

        Log.e("skipdebug", "onCreate:Skip " + Const.crossPlatformData.size());

        initView();
    }


    private void initView() {
        rvSkip = findViewById(R.id.rvSkip);


        colors.clear();

        for (int i = 0; i < Const.crossPlatformData.size(); i++) {
            int min = 3;

            // random value of 3 or 4
            Random r = new Random();
            int color = r.nextInt((2 + min) - min) + min;

            colors.add("" + color);
        }

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        rvSkip.setLayoutManager(gridLayoutManager);


        // "All" is not exactly "3", so AppAdapter shows every entry rather than three.
        AppAdapter appAdapter = new AppAdapter(this, "All");
        rvSkip.setAdapter(appAdapter);

    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling with a plain finish and shows no exit dialog.
        finish();
    }


}
