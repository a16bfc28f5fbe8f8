/*
 * Sends one Retrofit request at startup and merges the three app lists of the response into the
 * shared Const lists, in a fixed order: hotlinks, then cross-platform entries, then account-wise
 * apps. It also hands the ads flag and the ad unit IDs to AppPrefrence and refreshes
 * AllAdsKeyPlace.videoAds. Every outcome ends in the same three-second delay, after which
 * SkipActivity starts and this screen finishes: a parsed response, an exception while reading it,
 * or a network failure.
 */
package com.pritatec.villagemapsall.SDK;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.pritatec.villagemapsall.AdsCode.AllAdsKeyPlace;
import com.pritatec.villagemapsall.Const;
import com.pritatec.villagemapsall.R;
import com.pritatec.villagemapsall.sdkData.APIClient;
import com.pritatec.villagemapsall.sdkData.APIInterface;
import com.pritatec.villagemapsall.sdkData.AccountwiseApp;
import com.pritatec.villagemapsall.sdkData.AllHotlink;
import com.pritatec.villagemapsall.sdkData.AppPrefrence;
import com.pritatec.villagemapsall.sdkData.CrossPlatformDatum;
import com.pritatec.villagemapsall.sdkData.JsonData;
import com.pritatec.villagemapsall.sdkData.SdkMainModel;
import com.pritatec.villagemapsall.sdkData.VideoAd;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    /**
     * These hold the raw lists of the latest response. They are overwritten in each callback and
     * read only inside onResponse.
     */
    List<CrossPlatformDatum> crossPlatformDatumList;
    List<AllHotlink> hotlinkArrayList;
    List<AccountwiseApp> accountwiseAppArrayList;
    /**
     * The empty list set here is replaced by getVideoAds, so the null check further down is what
     * guards a missing list.
     */
    List<VideoAd> videoAdsArrayList = new ArrayList<>();

    Apps prefs;
    /**
     * Receives the ads flag and each ad unit ID taken from the response.
     */
    AppPrefrence appPrefrence;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_splash);

        prefs = new Apps(SplashActivity.this);
        appPrefrence = new AppPrefrence(SplashActivity.this);

        // enqueue returns at once, so onCreate ends while the splash layout stays up until one of
        // the two callbacks runs.
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<SdkMainModel> call = apiInterface.doGetListResources();
        call.enqueue(new Callback<SdkMainModel>() {
            @Override
            public void onResponse(Call<SdkMainModel> call, Response<SdkMainModel> response) {
                // Any exception in this block lands in the catch. For example, a null body throws
                // at the first getter, before the shared lists are cleared, so they keep their
                // earlier contents.
                try {

                    crossPlatformDatumList = response.body().getCrossPlatformData();
                    hotlinkArrayList = response.body().getAllHotlink();
                    accountwiseAppArrayList = response.body().getAccountwiseApp();
                    videoAdsArrayList = response.body().getVideoAds();

                    // A second run in the same process replaces the lists of the first.
                    Const.crossPlatformData.clear();
                    Const.sdkAdData.clear();

                    if (hotlinkArrayList != null && hotlinkArrayList.size() != 0) {
                        for (int i = 0; i < hotlinkArrayList.size(); i++) {
                            // Each source entry is copied into a new CrossPlatformDatum with the
                            // same five fields, so all three sources end up as one type in the
                            // merged list.
                            CrossPlatformDatum dat = new CrossPlatformDatum();
                            dat.setAppName(hotlinkArrayList.get(i).getAppName());
                            dat.setLogo(hotlinkArrayList.get(i).getLogo());
                            dat.setPackageName(hotlinkArrayList.get(i).getPackageName());
                            dat.setPromoBanner(hotlinkArrayList.get(i).getPromoBanner());
                            dat.setShortDiscription(hotlinkArrayList.get(i).getShortDiscription());

                            // The first two hotlinks also go into the SDK ad list
                            if (i < 2) {
                                Const.sdkAdData.add(dat);
                            }

                            // The same object also sits in sdkAdData for the first two. With 5
                            // hotlinks, sdkAdData holds entries 0 and 1, and crossPlatformData
                            // holds all 5, ahead of the other sources.
                            Const.crossPlatformData.add(dat);
                        }
                    }

                    // Cross-platform entries follow the hotlinks. Unlike the hotlinks, none of
                    // them go into sdkAdData.
                    if (crossPlatformDatumList != null && crossPlatformDatumList.size() != 0) {
                        for (int i = 0; i < crossPlatformDatumList.size(); i++) {
                            CrossPlatformDatum dat = new CrossPlatformDatum();
                            dat.setAppName(crossPlatformDatumList.get(i).getAppName());
                            dat.setLogo(crossPlatformDatumList.get(i).getLogo());
                            dat.setPackageName(crossPlatformDatumList.get(i).getPackageName());
                            dat.setPromoBanner(crossPlatformDatumList.get(i).getPromoBanner());
                            dat.setShortDiscription(crossPlatformDatumList.get(i).getShortDiscription());

                            Const.crossPlatformData.add(dat);
                        }
                    }

                    // Account-wise apps come last in the merged list.
                    if (accountwiseAppArrayList != null && accountwiseAppArrayList.size() != 0) {
                        for (int i = 0; i < accountwiseAppArrayList.size(); i++) {
                            CrossPlatformDatum dat = new CrossPlatformDatum();
                            dat.setAppName(accountwiseAppArrayList.get(i).getAppName());
                            dat.setLogo(accountwiseAppArrayList.get(i).getLogo());
                            dat.setPackageName(accountwiseAppArrayList.get(i).getPackageName());
                            dat.setPromoBanner(accountwiseAppArrayList.get(i).getPromoBanner());
                            dat.setShortDiscription(accountwiseAppArrayList.get(i).getShortDiscription());

                            Const.crossPlatformData.add(dat);
                        }
                    }

                    // sdkAdData cannot be null here, because clear was already called on it. The
                    // fallback applies only when there were no hotlinks: with 0 hotlinks and 4
                    // other entries, sdkAdData gets all 4, while with 1 hotlink it keeps just that
                    // one.
                    if(Const.sdkAdData != null && Const.sdkAdData.size()==0){
                        Const.sdkAdData.addAll(Const.crossPlatformData);
                    }

                    // A null JsonData throws at the next line, after the app lists are already
                    // filled. Those lists then stay, but no ad settings are saved, video ads are
                    // not refreshed and no interstitials are loaded.
                    JsonData jsonData = response.body().getJsonData();
                    Const.CF = jsonData.getCF();
                    Const.CURL = jsonData.getCURL();

                    // The ads flag comes from the top level of the body, while every ad unit ID
                    // below comes from JsonData.
                    appPrefrence.setAds_On_Off(response.body().getAdsShowFlag());

                    appPrefrence.setAM_FB_Priority(jsonData.getAMFBPriority());

                    appPrefrence.setAM_AppID(jsonData.getAMAPPID());
                    appPrefrence.setAM_INTERTITIAL(jsonData.getAMINTERSTITIAL());
                    appPrefrence.setAM_BETA(jsonData.getAMBETA());
                    appPrefrence.setAM_NATIVE_BIG_HOME(jsonData.getAMNATIVE());
                    appPrefrence.setAM_RECT_BIG_HOME(jsonData.getAMRECTANGLE());
                    appPrefrence.setAM_Adaptive_Banner(jsonData.getAMBANNER());

                    appPrefrence.setFB_AppID(jsonData.getFBAppID());
                    appPrefrence.setFB_INTERTITIAL(jsonData.getFBINTERSTITIAL());
                    appPrefrence.setFB_NATIVE_BIG_HOME(jsonData.getFBNATIVE());
                    appPrefrence.setFB_Native_Banner_HOME(jsonData.getFBNATIVEBANNER());
                    appPrefrence.setFB_RECT_BIG_HOME(jsonData.getFBRECTANGLE());
                    appPrefrence.setFB_BANNER_HOME(jsonData.getFBBANNER());

                    // A missing video list leaves AllAdsKeyPlace.videoAds unchanged. Present
                    // entries are copied in place of what is already there.
                    if(videoAdsArrayList != null){
                        AllAdsKeyPlace.videoAds.clear();
                        for(int i=0;i<videoAdsArrayList.size();i++){
                            // Ten fields are copied into a new VideoAd for each entry rather than
                            // adding the response object itself.
                            VideoAd videoAd = new VideoAd();
                            videoAd.setAppName(videoAdsArrayList.get(i).getAppName());
                            videoAd.setAppLogo(videoAdsArrayList.get(i).getAppLogo());
                            videoAd.setAppDescription(videoAdsArrayList.get(i).getAppDescription());
                            videoAd.setVideoUrl(videoAdsArrayList.get(i).getVideoUrl());
                            videoAd.setVideoSkipTime(videoAdsArrayList.get(i).getVideoSkipTime());
                            videoAd.setAppDownloadLink(videoAdsArrayList.get(i).getAppDownloadLink());
                            videoAd.setVideoRatio(videoAdsArrayList.get(i).getVideoRatio());
                            videoAd.setAppRating(videoAdsArrayList.get(i).getAppRating());
                            videoAd.setReviewUser(videoAdsArrayList.get(i).getReviewUser());
                            videoAd.setDownloads(videoAdsArrayList.get(i).getDownloads());
                            AllAdsKeyPlace.videoAds.add(videoAd);
                        }
                    }

                    // This is reached only when every step above succeeded. The catch and failure
                    // paths start SkipActivity without loading these ads.
                    AllAdsKeyPlace.LoadInterstitialAds(SplashActivity.this);
                    AllAdsKeyPlace.LoadInterstitialBetaAds(SplashActivity.this);

                    // The 3000 ms wait starts after the response is handled, so the splash lasts
                    // the request time plus three seconds.
                    new Handler().postDelayed(new Runnable() {


                        @Override
                        public void run() {
                            Intent mainIntent = new Intent(SplashActivity.this, SkipActivity.class);
                            startActivity(mainIntent);
                            finish();
                        }
                    }, 3000);

                } catch (Exception e) {
                    // Lists already updated before the exception stay as they are. The screen
                    // still moves on after the same delay.
                    e.printStackTrace();
                    new Handler().postDelayed(new Runnable() {


                        @Override
                        public void run() {
                            Intent mainIntent = new Intent(SplashActivity.this, SkipActivity.class);
                            startActivity(mainIntent);
                            finish();
                        }
                    }, 3000);
                }
            }

            @Override
            public void onFailure(Call<SdkMainModel> call, Throwable t) {
                // String.valueOf turns a null message into the text "null".
                Log.e("SDKError", String.valueOf(t.getMessage()));
                // On a network failure the shared lists keep whatever an earlier run put there. On
                // a first run SkipActivity may therefore find them empty and go straight to the
                // menu.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent mainIntent = new Intent(SplashActivity.this, SkipActivity.class);
                        startActivity(mainIntent);
                        finish();
                    }
                }, 3000);
            }
        });
    }
}
