/*
 * Lists the villages of one city, the last step of the state, district and city drill-down. The
 * city name comes from the intent extra "cityName" and is saved as "city" in the "villageMap"
 * preferences. The district asset name is read from the same preferences under "dis", where
 * Main_DisActivity stored it, so that screen must run first. The district JSON is parsed, the
 * entry whose "cityName" equals the requested city is found, and its village array becomes
 * ModelState rows in a one-column RecyclerView.
 */
package com.pritatec.villagemapsall.App;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritatec.villagemapsall.AdsCode.AllAdsKeyPlace;
import com.pritatec.villagemapsall.AdsCode.CommonAds;
import com.pritatec.villagemapsall.Class.Detector;
import com.pritatec.villagemapsall.Class.MainCityAdapter;
import com.pritatec.villagemapsall.Class.ModelState;
import com.pritatec.villagemapsall.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Main_CityActivity extends AppCompatActivity {

    RelativeLayout lout_back;
    Detector detector;

    /**
     * Rows handed to MainCityAdapter; each holds a village name and an empty count.
     */
    private ArrayList<ModelState> modelStates = new ArrayList<>();
    RecyclerView listcity;
    List<Object> city = new ArrayList<Object>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_city);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        RelativeLayout mAdViewLayout = findViewById(R.id.adsContainer);
        RelativeLayout mAdViewLayoutF = findViewById(R.id.rlBanner);
        CommonAds.NativeBannerAds(Main_CityActivity.this, mAdViewLayout, mAdViewLayoutF);
        RelativeLayout mAdViewLayout1 = findViewById(R.id.ban);
        CommonAds.BannerAds(Main_CityActivity.this, mAdViewLayout1);

        detector = new Detector(Main_CityActivity.this);
        lout_back = findViewById(R.id.lout_back);
        lout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        String cityName = getIntent().getStringExtra("cityName");
        // A missing or empty extra skips all loading, so the adapter is still attached but has no
        // rows.
        if (null == cityName || cityName.equals("")){}else {
            getSharedPreferences("villageMap", MODE_PRIVATE).edit().putString("city", cityName).apply();
            String district = getSharedPreferences("villageMap", MODE_PRIVATE).getString("dis", "");
            // the JSON key is the district name without the "-state" suffix
            String districtName = district;
            // For example, a stored "Hamirpur-X" opens "district/Hamirpur-X.json" but looks up the
            // array under "Hamirpur"; a name with no hyphen is used unchanged for both.
            if (district.contains("-")) {
                districtName = district.split("-")[0];
             }
            try {
                InputStream is = getAssets().open("district/" + district + ".json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                try {
                    JSONObject jsonObject = new JSONObject(new String(buffer, "UTF-8"));
                    JSONArray cities = jsonObject.getJSONArray(districtName);
                    for (int i = 0; i < cities.length(); i++) {
                        JSONObject data_obj = (JSONObject) cities.get(i);
                        String name = data_obj.getString("cityName");
                        // Every matching entry is used, so duplicates append their villages one
                        // after another; if none match, the list stays empty. A match whose
                        // village array is not keyed by the city name throws JSONException, which
                        // ends parsing and keeps the rows already added.
                        if (name.equals(cityName)) {
                            JSONArray villages = data_obj.getJSONArray(cityName);
                            for (int j = 0; j < villages.length(); j++) {
                                ModelState model = new ModelState();
                                model.setP_Name(villages.getString(j));
                                model.setCount("");
                                modelStates.add(model);
                            }
                        }
                    }
                    System.out.print(city.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }

        }

        listcity = findViewById(R.id.city_list);
        listcity.setHasFixedSize(true);
        // A grid with span count 1 lays the rows out as a single column.
        listcity.setLayoutManager(new GridLayoutManager(this, 1));
        listcity.setAdapter(new MainCityAdapter(Main_CityActivity.this, modelStates,Main_CityActivity.this));
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
