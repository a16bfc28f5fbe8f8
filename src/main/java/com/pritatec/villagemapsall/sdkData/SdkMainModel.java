/*
 * The root type Gson builds from config.json. Each list takes the JSON array under its key, typed
 * by the list's element class, so hotlink and account entries come out as their subclasses. A key
 * missing from the response leaves its getter returning null, not an empty list.
 */
package com.pritatec.villagemapsall.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The whole promo/ad config.
 */
public class SdkMainModel {

    @SerializedName("crossPlatformData")
    @Expose
    private List<CrossPlatformDatum> crossPlatformData;
    @SerializedName("allHotlink")
    @Expose
    private List<AllHotlink> allHotlink;
    @SerializedName("accountwiseApp")
    @Expose
    private List<AccountwiseApp> accountwiseApp;
    @SerializedName("videoAds")
    @Expose
    private List<VideoAd> videoAds;
    @SerializedName("jsonData")
    @Expose
    private JsonData jsonData;
    /**
     * Kept as text; nothing here parses it as a boolean.
     */
    @SerializedName("adsShowFlag")
    @Expose
    private String adsShowFlag;

    public List<CrossPlatformDatum> getCrossPlatformData() {
        return crossPlatformData;
    }

    public List<AllHotlink> getAllHotlink() {
        return allHotlink;
    }

    public List<AccountwiseApp> getAccountwiseApp() {
        return accountwiseApp;
    }

    public List<VideoAd> getVideoAds() {
        return videoAds;
    }

    public JsonData getJsonData() {
        return jsonData;
    }

    public String getAdsShowFlag() {
        return adsShowFlag;
    }

}
