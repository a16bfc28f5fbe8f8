/*
 * Lists the districts of one state. The state name comes from the intent extra "contactName" and
 * is saved under "stateName" in the "villageMap" preferences for Main_DisActivity to read. The
 * same name is both the asset file "<state>.json" and the array key inside it. Each object with
 * "disName" and "disCode" becomes a ModelState row for StateAdapter and also a Place collected in
 * dis, whose size is printed after the loop.
 */
package com.pritatec.villagemapsall.App;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pritatec.villagemapsall.AdsCode.AllAdsKeyPlace;
import com.pritatec.villagemapsall.AdsCode.CommonAds;
import com.pritatec.villagemapsall.Class.Detector;
import com.pritatec.villagemapsall.Class.ModelState;
import com.pritatec.villagemapsall.Class.Place;
import com.pritatec.villagemapsall.Class.StateAdapter;
import com.pritatec.villagemapsall.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Main_StateActivity extends AppCompatActivity {

    /**
     * Declared as an ImageView because this layout's back control is the view back1, unlike the
     * RelativeLayout used on the other list screens.
     */
    ImageView lout_back;
    Detector detector;

    private ArrayList<ModelState> modelStates = new ArrayList<>();
    RecyclerView list;
    List<Object> dis = new ArrayList<Object>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_state);
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        RelativeLayout mAdViewLayout = findViewById(R.id.adsContainer);
        RelativeLayout mAdViewLayoutF = findViewById(R.id.rlBanner);
        CommonAds.NativeBannerAds(Main_StateActivity.this, mAdViewLayout, mAdViewLayoutF);
        RelativeLayout mAdViewLayout1 = findViewById(R.id.ban);
        CommonAds.BannerAds(Main_StateActivity.this, mAdViewLayout1);
        //-----------------------detector-----------------------------------------------------------------------
        detector = new Detector(Main_StateActivity.this);
        lout_back = findViewById(R.id.back1);
        lout_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        String stateName = getIntent().getStringExtra("contactName");
        // A null or empty extra skips both loading and storing, so the adapter gets an empty list.
        if (null == stateName || stateName.equals("")) {

        } else {
            // apply() writes to disk asynchronously but updates the in-memory preferences at once,
            // so a screen opened next reads the new state.
            getSharedPreferences("villageMap", MODE_PRIVATE).edit().putString("stateName", stateName).apply();

            try {
                InputStream is = getAssets().open(stateName + ".json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                JSONArray jsonArray = null;
                try {
                    // StandardCharsets was added in API 19, so the parse is gated on KitKat or
                    // later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        jsonArray= new JSONObject(new String(buffer, StandardCharsets.UTF_8))
                                .getJSONArray(stateName);
                    }
                    for (int i = 0; i < jsonArray.length(); i++) {
                        ModelState district = new ModelState();
                        JSONObject data_obj = (JSONObject) jsonArray.get(i);
                        String disName = data_obj.getString("disName");
                        String disCode = data_obj.getString("disCode");
                        district.setP_Name(disName);
                        district.setCount(disCode);
                        modelStates.add(district);
                        // Reads the same two fields again to build the Place kept alongside the
                        // row; dis ends with one Place per district, in the same order as
                        // modelStates.
                        dis.add(new Place(data_obj.getString("disName"), data_obj.getString("disCode")));

                    }
                    System.out.print(dis.size());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } catch (IOException ex) {
                // A missing asset or read error is printed and leaves the list empty.
                ex.printStackTrace();
            }

        }

        list = findViewById(R.id.state_list);
        list.setHasFixedSize(true);
        // A grid with span count 1 gives a single column of districts.
        list.setLayoutManager(new GridLayoutManager(this, 1));
        StateAdapter adapter=new StateAdapter(Main_StateActivity.this,Main_StateActivity.this,modelStates);
        list.setAdapter(adapter);

    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
