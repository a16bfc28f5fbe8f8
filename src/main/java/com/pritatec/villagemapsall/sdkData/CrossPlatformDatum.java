/*
 * Gson fills the five string fields from the JSON keys named in @SerializedName; a key absent from
 * the config leaves its field null. The setters let code build entries without JSON, as the tests
 * do when they seed Const.crossPlatformData.
 */
package com.pritatec.villagemapsall.sdkData;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One promoted app of the config.
 */
public class CrossPlatformDatum {

    @SerializedName("appName")
    @Expose
    private String appName;
    @SerializedName("logo")
    @Expose
    private String logo;
    @SerializedName("packageName")
    @Expose
    private String packageName;
    @SerializedName("promoBanner")
    @Expose
    private String promoBanner;
    /**
     * The annotation, not the field name, must match the config key; renaming the field is
     * harmless, changing the annotation is not.
     */
    @SerializedName("shortDiscription")
    @Expose
    private String shortDiscription;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPromoBanner() {
        return promoBanner;
    }

    public void setPromoBanner(String promoBanner) {
        this.promoBanner = promoBanner;
    }

    public String getShortDiscription() {
        return shortDiscription;
    }

    public void setShortDiscription(String shortDiscription) {
        this.shortDiscription = shortDiscription;
    }

}
