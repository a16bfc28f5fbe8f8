/*
 * Gson fills these six fields together with the fields inherited from AdsModel, because it also
 * reads superclass fields. Keys that contain spaces, such as "AM BETA", match only through their
 * annotations. There are no setters, so values come only from parsed JSON.
 */
package com.pritatec.villagemapsall.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pritatec.villagemapsall.SDK.AdsModel;

/**
 * The config's ad settings: AdsModel's unit ids, plus the CF flag, its link and the units that
 * AdsModel lacks.
 */
public class JsonData extends AdsModel {

    @SerializedName("CF")
    @Expose
    private String cF;
    @SerializedName("CURL")
    @Expose
    private String cURL;
    @SerializedName("AM BETA")
    @Expose
    private String aMBETA;
    @SerializedName("AM BANNER")
    @Expose
    private String aMBANNER;
    @SerializedName("FB RECTANGLE")
    @Expose
    private String fBRECTANGLE;
    @SerializedName("FB BANNER")
    @Expose
    private String fBBANNER;

    public String getCF() {
        return cF;
    }

    public String getCURL() {
        return cURL;
    }

    public String getAMBETA() {
        return aMBETA;
    }

    public String getAMBANNER() {
        return aMBANNER;
    }

    public String getFBRECTANGLE() {
        return fBRECTANGLE;
    }

    public String getFBBANNER() {
        return fBBANNER;
    }

}
