package com.pritatec.villagemapsall;

import com.pritatec.villagemapsall.sdkData.CrossPlatformDatum;

import java.util.ArrayList;
import java.util.List;

/**
 * What the splash fetched for the rest of the app: the merged promoted apps, the ones for the SDK
 * ads, and the CF flag with its link CURL.
 */
public class Const {

    public static List<CrossPlatformDatum> crossPlatformData = new ArrayList<>();
    public static List<CrossPlatformDatum> sdkAdData = new ArrayList<>();
    public static String CF;
    public static String CURL;
}
