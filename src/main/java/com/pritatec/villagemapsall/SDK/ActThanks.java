/*
 * Shows the closing screen after the exit prompt. It inflates the layout, has the ad helpers load
 * and show an interstitial, and fills a native ad slot. It then wires three controls: Yes closes
 * the whole task, No returns to the screen beneath, and the star row opens this app's store page.
 */
package com.pritatec.villagemapsall.SDK;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.pritatec.villagemapsall.AdsCode.AllAdsKeyPlace;
import com.pritatec.villagemapsall.AdsCode.CommonAds;
import com.pritatec.villagemapsall.R;

public class ActThanks extends AppCompatActivity {

    private ImageView img_square;
    private FrameLayout MainContainer, native_add;
    private Button btnExit;
    private LottieAnimationView lottie_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_thanks);

        initView();
    }

    private void initView() {

        img_square = findViewById(R.id.img_square);
        native_add = findViewById(R.id.native_add);
        MainContainer = findViewById(R.id.MainContainer);

        AllAdsKeyPlace.LoadInterstitialBetaAds(ActThanks.this);
        AllAdsKeyPlace.ShowBetaInterstitialAdsOnCreate(ActThanks.this);

        CommonAds.NativeAdd(ActThanks.this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));
        Button yes = findViewById(R.id.btnYes);
        Button no = findViewById(R.id.btnNo);

        LinearLayout linearStar = findViewById(R.id.linear_star);
        yes.setOnClickListener(view -> {
            // finishAffinity ends this activity and every activity below it that shares its
            // affinity, so the app closes instead of going back to the menu.
            finishAffinity();
        });
        linearStar.setOnClickListener(view -> {
            try {
                // getPackageName gives the installed package, so the link follows this app's id.
                // If no app handles the market scheme, the exception is caught and the tap does
                // nothing.
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(myAppLinkToMarket);
            } catch (Exception e) {
            }
        });
        no.setOnClickListener(view -> {
            // finish removes only this screen and leaves the previous one in place.
            finish();
        });

    }
}
