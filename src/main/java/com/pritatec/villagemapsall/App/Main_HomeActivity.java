/*
 * Shows the list of states that starts the drill-down. The bundled "country.json" asset is a JSON
 * array of objects with "stateCode", "stateName" and "statehindi". It is read whole, decoded as
 * UTF-8, and turned into one CtryModel per element in file order. The models go to CountryAdapter
 * in a one-column RecyclerView. Unlike the other list screens, this one reads no intent extras,
 * and it calls the beta variants of the interstitial loaders.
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
import com.pritatec.villagemapsall.Class.CountryAdapter;
import com.pritatec.villagemapsall.Class.CtryModel;
import com.pritatec.villagemapsall.Class.Detector;
import com.pritatec.villagemapsall.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Main_HomeActivity extends AppCompatActivity {

    RelativeLayout lout_back;
    Detector detector;

    /**
     * Filled once in onCreate; this same list object is passed to the adapter.
     */
    private ArrayList<CtryModel> ctryModels = new ArrayList<>();
    RecyclerView list;
    List<Object> states = new ArrayList<Object>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_home);
        AllAdsKeyPlace.LoadInterstitialBetaAds(this);
        AllAdsKeyPlace.ShowBetaInterstitialAdsOnCreate(this);
        RelativeLayout mAdViewLayout = findViewById(R.id.adsContainer);
        RelativeLayout mAdViewLayoutF = findViewById(R.id.rlBanner);
        CommonAds.NativeBannerAds(Main_HomeActivity.this, mAdViewLayout, mAdViewLayoutF);
        RelativeLayout mAdViewLayout1 = findViewById(R.id.ban);
        CommonAds.BannerAds(Main_HomeActivity.this, mAdViewLayout1);

        //-----------------------------------------------------------------------detector-------------------------------
        detector = new Detector(Main_HomeActivity.this);
        lout_back = findViewById(R.id.lout_back);
        lout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // An IOException reading the asset is printed and leaves the list empty; a JSONException
        // stops the loop and keeps the states parsed before the bad element.
        try {
            InputStream is = getAssets().open("country.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            try {
                JSONArray jsonArray = new JSONArray(new String(buffer, "UTF-8"));
                for (int i = 0; i < jsonArray.length(); i++) {
                    CtryModel model = new CtryModel();
                    JSONObject data_obj = (JSONObject) jsonArray.get(i);
                    String stateCode = data_obj.getString("stateCode");
                    String stateName = data_obj.getString("stateName");
                    String statehindi = data_obj.getString("statehindi");
                    // The state code is kept in the count field, the English name as the display
                    // name, and "statehindi" in its own field.
                    model.setCount(stateCode);
                    model.setP_Name(stateName);
                    model.setStatehindi(statehindi);
                    ctryModels.add(model);
                }
                System.out.print(states.size());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        list = findViewById(R.id.country_list);
        list.setHasFixedSize(true);
        list.setLayoutManager(new GridLayoutManager(this, 1));
        CountryAdapter adapter = new CountryAdapter(Main_HomeActivity.this, ctryModels, Main_HomeActivity.this);

        // Stable ids must be set before setAdapter, because RecyclerView.Adapter rejects the
        // change once an observer is registered.
        adapter.setHasStableIds(true);
        list.setAdapter(adapter);
    }

    /**
     * Finishing closes this screen; the back layout's click listener routes here as well.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
