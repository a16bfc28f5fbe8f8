/*
 * Each setter writes one key through the shared editor and commits straight away. Each getter
 * reads the same file directly. Any instance made from any Context of the app sees the same
 * values, because the file name and mode are fixed.
 */
package com.pritatec.villagemapsall.sdkData;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps the private "ADS PREFS" file: the ads flag, the network priority and the ad unit ids that
 * the splash saves and the ads code reads. Each string getter returns "" when its key was never
 * stored.
 */
public class AppPrefrence {

    /**
     * Opened once in the constructor on the private ADS PREFS file; every getter reads from it.
     */
    public SharedPreferences appSharedPref;
    /**
     * One editor is made per instance and shared by all the setters, so a put is never left
     * pending between two setter calls on the same instance.
     */
    public SharedPreferences.Editor prefEditor;
    /**
     * AdsTest and the ads code reach the same data by building a new instance. Only this name and
     * MODE_PRIVATE decide which file is opened.
     */
    public static final String ADS_PREFS = "ADS PREFS";

    public AppPrefrence(Context context) {
        this.appSharedPref = context.getSharedPreferences(
                ADS_PREFS, Context.MODE_PRIVATE);
        prefEditor = appSharedPref.edit();
    }

    /**
     * Returns the raw stored text. CommonAds.load treats only the exact string "true" as on, so ""
     * (never saved), "false" or "TRUE" all mean ads off.
     */
    public String getAds_On_Off() {
        return appSharedPref.getString("Ads_On_Off", "");
    }

    /**
     * commit() writes synchronously, so a getter called afterwards, or a new instance, already
     * sees the value.
     */
    public void setAds_On_Off(String id) {
        prefEditor.putString("Ads_On_Off", id).commit();
    }

    /**
     * CommonAds.load compares this with "FB". For example, "" or "AM" both pick the AdMob unit.
     */
    public String getAM_FB_Priority() {
        return appSharedPref.getString("AM_FB_Priority", "");
    }

    public void setAM_FB_Priority(String id) {
        prefEditor.putString("AM_FB_Priority", id).commit();
    }

    public void setAM_AppID(String id) {
        prefEditor.putString("AM_AppID", id).commit();
    }

    public String getAM_INTERTITIAL() {
        return appSharedPref.getString("AM_INTERTITIAL", "");
    }

    public void setAM_INTERTITIAL(String id) {
        prefEditor.putString("AM_INTERTITIAL", id).commit();
    }

    /**
     * AllAdsKeyPlace uses this for the beta interstitial and pairs it with the FB interstitial
     * unit when FB has priority.
     */
    public String getAM_BETA() {
        return appSharedPref.getString("AM_BETA", "");
    }

    public void setAM_BETA(String id) {
        prefEditor.putString("AM_BETA", id).commit();
    }

    public String getAM_NATIVE_BIG_HOME() {
        return appSharedPref.getString("AM_NATIVE_BIG_HOME", "");
    }

    public void setAM_NATIVE_BIG_HOME(String id) {
        prefEditor.putString("AM_NATIVE_BIG_HOME", id).commit();
    }

    public void setAM_RECT_BIG_HOME(String id) {
        prefEditor.putString("AM_RECT_BIG_HOME", id).commit();
    }

    public String getAM_Adaptive_Banner() {
        return appSharedPref.getString("AM_Adaptive_Banner", "");
    }

    public void setAM_Adaptive_Banner(String id) {
        prefEditor.putString("AM_Adaptive_Banner", id).commit();
    }

    public void setFB_AppID(String id) {
        prefEditor.putString("FB_AppID", id).commit();
    }

    /**
     * Both interstitial loads read this id, so under FB priority either interstitial uses this
     * unit.
     */
    public String getFB_INTERTITIAL() {
        return appSharedPref.getString("FB_INTERTITIAL", "");
    }

    public void setFB_INTERTITIAL(String id) {
        prefEditor.putString("FB_INTERTITIAL", id).commit();
    }

    public String getFB_NATIVE_BIG_HOME() {
        return appSharedPref.getString("FB_NATIVE_BIG_HOME", "");
    }

    public void setFB_NATIVE_BIG_HOME(String id) {
        prefEditor.putString("FB_NATIVE_BIG_HOME", id).commit();
    }

    public String getFB_Native_Banner_HOME() {
        return appSharedPref.getString("FB_Native_Banner_HOME", "");
    }

    public void setFB_Native_Banner_HOME(String id) {
        prefEditor.putString("FB_Native_Banner_HOME", id).commit();
    }

    public void setFB_RECT_BIG_HOME(String id) {
        prefEditor.putString("FB_RECT_BIG_HOME", id).commit();
    }

    public String getFB_BANNER_HOME() {
        return appSharedPref.getString("FB_BANNER_HOME", "");
    }

    public void setFB_BANNER_HOME(String id) {
        prefEditor.putString("FB_BANNER_HOME", id).commit();
    }

}
