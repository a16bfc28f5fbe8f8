/*
 * Shows a one-column list of promoted apps through AppAdapter with the "All" key, plus a skip
 * button that opens Main_Menu_Activity and finishes this screen. The check in onCreate reads the
 * shared Const.crossPlatformData that SplashActivity fills. The interstitial is requested and
 * shown before the list is built.
 */
package com.pritatec.villagemapsall.SDK;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritatec.villagemapsall.AdsCode.AllAdsKeyPlace;
import com.pritatec.villagemapsall.Const;
import com.pritatec.villagemapsall.R;

public class SkipActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView btnSkip ;
    private RecyclerView rvSkip ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With an empty list this screen hands over to the menu and closes, like skip does.
        if((Const.crossPlatformData.isEmpty())){
            startActivity(new Intent(SkipActivity.this, Main_Menu_Activity.class));
            finish();
            // Without this return, the layout, ads and list would still be set up for a screen
            // that is already finishing.
            return;
        }
        setContentView(R.layout.main_activity_skip);

        AllAdsKeyPlace.LoadInterstitialAds(SkipActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(SkipActivity.this);

        Log.e("devtag","onCreate:Skip "+Const.crossPlatformData.size());

        initView();
    }

    private void initView() {
        btnSkip = findViewById(R.id.btnSkip);
        rvSkip = findViewById(R.id.rvSkip);

        btnSkip.setOnClickListener(this);

        // A span count of 1 makes the grid a single vertical column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        rvSkip.setLayoutManager(layoutManager);

        AppAdapter adapter = new AppAdapter(this, "All");
        rvSkip.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnSkip) {
            startActivity(new Intent(SkipActivity.this, Main_Menu_Activity.class));
            // Finishing removes this screen from the back stack, so going back from the menu does
            // not return here.
            finish();
        }
    }
}
