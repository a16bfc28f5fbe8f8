/*
 * Lists the cities of one district picked on the previous screen. The district name arrives in the
 * intent extra "stateName". When the name is ambiguous, the state saved by Main_StateActivity
 * under "stateName" in the "villageMap" preferences is appended to form the asset file name. That
 * file name is stored as "dis" for Main_CityActivity, which repeats the same file and key lookup.
 * Each object with "cityCode" and "cityName" in the district's array becomes a ModelState row for
 * DisMainAdpater.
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
import com.pritatec.villagemapsall.Class.DisMainAdpater;
import com.pritatec.villagemapsall.Class.ModelState;
import com.pritatec.villagemapsall.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Main_DisActivity extends AppCompatActivity {
    RelativeLayout lout_back;
    Detector detector;

    private ArrayList<ModelState> modelStates = new ArrayList<>();
    RecyclerView listdis;
    List<Object> dis = new ArrayList<Object>();
    // district names that occur in more than one state; their asset files carry a "-state" suffix
    String[] sharedNames = {"Aurangabad", "Bilaspur", "East", "Hamirpur", "North", "Raigarh", "South", "West"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_dis);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        RelativeLayout mAdViewLayout = findViewById(R.id.adsContainer);
        RelativeLayout mAdViewLayoutF = findViewById(R.id.rlBanner);
        CommonAds.NativeBannerAds(Main_DisActivity.this, mAdViewLayout, mAdViewLayoutF);
        RelativeLayout mAdViewLayout1 = findViewById(R.id.ban);
        CommonAds.BannerAds(Main_DisActivity.this, mAdViewLayout1);
        //detector
        detector = new Detector(Main_DisActivity.this);

        lout_back = findViewById(R.id.lout_back);
        lout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        String districtName = getIntent().getStringExtra("stateName");
        // Without a district name, nothing is loaded or stored and the list stays empty.
        if (null == districtName || districtName.equals("")) {
        } else {
            String stateName = getSharedPreferences("villageMap", MODE_PRIVATE).getString("stateName", "");
            String district = districtName;
            // Matching is exact and case-sensitive. For example, "West" with stored state "X"
            // becomes "West-X", while "Westfield" stays as is.
            for (String s : sharedNames) {
                if (district.equals(s)) {
                    district = district + "-" + stateName;
                }
            }
            // Saved after suffixing, so the next screen gets the file name rather than the bare
            // JSON key.
            getSharedPreferences("villageMap", MODE_PRIVATE).edit().putString("dis", district).apply();
            try {
                InputStream is = getAssets().open("district/" + district + ".json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                try {
                    JSONObject jsonObject = new JSONObject(new String(buffer, "UTF-8"));
                    // The array key is the unsuffixed name, even when the file name carries the
                    // state.
                    JSONArray cities = jsonObject.getJSONArray(districtName);
                    for (int i = 0; i < cities.length(); i++) {
                        ModelState model = new ModelState();
                        JSONObject data_obj = (JSONObject) cities.get(i);
                        String cityCode = data_obj.getString("cityCode");
                        String cityName = data_obj.getString("cityName");
                        // The code goes into the count field and the name into the display name,
                        // the same pairing Main_StateActivity uses for districts.
                        model.setCount(cityCode);
                        model.setP_Name(cityName);
                        modelStates.add(model);
                    }
                    System.out.print(dis.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }

        listdis = findViewById(R.id.dis_list);
        listdis.setHasFixedSize(true);
        listdis.setLayoutManager(new GridLayoutManager(this, 1));
        listdis.setAdapter(new DisMainAdpater(Main_DisActivity.this, modelStates, Main_DisActivity.this));
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
