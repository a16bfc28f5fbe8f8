/*
 * Wraps the private preferences file named by USER_PREFS. Each getter reads one key with a
 * default. Each setter writes its key through the single editor made in the constructor and
 * commits at once. When nothing is stored, the String getters return an empty string and
 * getVideosize returns 50.
 */
package com.pritatec.villagemapsall.SDK;

import android.content.Context;
import android.content.SharedPreferences;

public class Apps {

    public SharedPreferences appSharedPref;
    public SharedPreferences.Editor prefEditor;
    public static final String USER_PREFS = "USER PREFS";
    /**
     * The key names are public instance fields, so a caller can change one and make later reads
     * and writes use a different key.
     */
    public String isFirstTime = "isFirstTime";
    public String videourl = "videourl";
    public String videosize = "videosize";
    public String ad_id = "ad_id";
    public String ad_native = "ad_native";
    public String ad_inter = "ad_inter";
    public String ad_rect = "ad_rect";
    public String ad_start = "ad_start";

    public Apps(Context context) {
        this.appSharedPref = context.getSharedPreferences(
                USER_PREFS, Context.MODE_PRIVATE);
        // Every setter reuses this one editor. commit writes synchronously and returns only after
        // the write, so a call on the main thread waits for the disk.
        prefEditor = appSharedPref.edit();
    }

    public String getAd_start() {
        return appSharedPref.getString(ad_start, "");
    }

    public void setAd_start(String adStart) {
        prefEditor.putString(ad_start, adStart).commit();
    }

    /**
     * The value stored under this key must be an int; a value of another type under the same key
     * makes getInt throw ClassCastException.
     */
    public int getVideosize() {
        return appSharedPref.getInt(videosize, 50);
    }

    public void setVideosize(int videoSize) {
        prefEditor.putInt(videosize, videoSize).commit();
    }

    public String getVideoUrl() {
        return appSharedPref.getString(videourl, "");
    }

    public void setVideoUrl(String videoUrl) {
        prefEditor.putString(videourl, videoUrl).commit();
    }


    public String getisFirstTime() {
        return appSharedPref.getString(isFirstTime, "");
    }

    public void setisFirstTime(String firstTime) {
        prefEditor.putString(isFirstTime, firstTime).commit();
    }

    public String getAd_id() {
        return appSharedPref.getString(ad_id, "");
    }

    public void setAd_id(String id) {
        prefEditor.putString(ad_id, id).commit();
    }

    public String getAd_native() {
        return appSharedPref.getString(ad_native, "");
    }

    public void setAd_native(String id) {
        prefEditor.putString(ad_native, id).commit();
    }

    public String getAd_inter() {
        return appSharedPref.getString(ad_inter, "");
    }

    public void setAd_inter(String id) {
        prefEditor.putString(ad_inter, id).commit();
    }

    public String getAd_rect() {
        return appSharedPref.getString(ad_rect, "");
    }

    public void setAd_rect(String id) {
        prefEditor.putString(ad_rect, id).commit();
    }

}
