/*
 * Shows a thank-you screen with a beta interstitial and a one-column list of promoted apps from
 * AppAdapter with the "All" key. Its buttons open MoreActivity, open ActThanks and finish, or just
 * finish. Back does not leave the screen; it reveals the d1 frame instead.
 */
package com.pritatec.villagemapsall.SDK;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritatec.villagemapsall.AdsCode.AllAdsKeyPlace;
import com.pritatec.villagemapsall.R;

public class ThankYouAct extends AppCompatActivity {
    ImageView btnMore;
    FrameLayout d1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_thank_you);

        AllAdsKeyPlace.LoadInterstitialBetaAds(this);
        AllAdsKeyPlace.ShowBetaInterstitialAdsOnCreate(this);

        d1 = findViewById(R.id.d1);

        // The field named btnMore is bound to the view with id gg.
        btnMore = findViewById(R.id.gg);
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished here, so returning from MoreActivity comes back to
                // it.
                startActivity(new Intent(ThankYouAct.this, MoreActivity.class));
            }
        });

        TextView btn_no = findViewById(R.id.btn_no);
        TextView btn_yes = findViewById(R.id.btn_yes);
        RecyclerView rvSkip = findViewById(R.id.rvSkip);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        rvSkip.setLayoutManager(layoutManager);

        AppAdapter adapter = new AppAdapter(this, "All");
        rvSkip.setAdapter(adapter);


        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ThankYouAct.this, ActThanks.class));
                finish();
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Since back only reveals d1, this button and btn_yes are the ones that close the
                // screen.
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity stays open. Each press only sets d1
        // visible again.
        d1.setVisibility(View.VISIBLE);
    }

}
