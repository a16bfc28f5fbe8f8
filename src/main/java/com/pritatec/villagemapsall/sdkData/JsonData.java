package com.pritatec.villagemapsall.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The CF flag, its link and the ad unit ids of the config.
 */
public class JsonData {

    @SerializedName("CF")
    @Expose
    private String cF;
    @SerializedName("CURL")
    @Expose
    private String cURL;
    @SerializedName("AM_FB_Priority")
    @Expose
    private String aMFBPriority;
    @SerializedName("AM APP ID")
    @Expose
    private String aMAPPID;
    @SerializedName("AM INTERSTITIAL")
    @Expose
    private String aMINTERSTITIAL;
    @SerializedName("AM BETA")
    @Expose
    private String aMBETA;
    @SerializedName("AM NATIVE")
    @Expose
    private String aMNATIVE;
    @SerializedName("AM RECTANGLE")
    @Expose
    private String aMRECTANGLE;
    @SerializedName("AM BANNER")
    @Expose
    private String aMBANNER;
    @SerializedName("FB AppID")
    @Expose
    private String fBAppID;
    @SerializedName("FB INTERSTITIAL")
    @Expose
    private String fBINTERSTITIAL;
    @SerializedName("FB NATIVE")
    @Expose
    private String fBNATIVE;
    @SerializedName("FB NATIVE BANNER")
    @Expose
    private String fBNATIVEBANNER;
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

    public String getAMFBPriority() {
        return aMFBPriority;
    }

    public String getAMAPPID() {
        return aMAPPID;
    }

    public String getAMINTERSTITIAL() {
        return aMINTERSTITIAL;
    }

    public String getAMBETA() {
        return aMBETA;
    }

    public String getAMNATIVE() {
        return aMNATIVE;
    }

    public String getAMRECTANGLE() {
        return aMRECTANGLE;
    }

    public String getAMBANNER() {
        return aMBANNER;
    }

    public String getFBAppID() {
        return fBAppID;
    }

    public String getFBINTERSTITIAL() {
        return fBINTERSTITIAL;
    }

    public String getFBNATIVE() {
        return fBNATIVE;
    }

    public String getFBNATIVEBANNER() {
        return fBNATIVEBANNER;
    }

    public String getFBRECTANGLE() {
        return fBRECTANGLE;
    }

    public String getFBBANNER() {
        return fBBANNER;
    }

}
