/*
 * Declares the single GET of config.json, which Gson parses into SdkMainModel.
 */
package com.pritatec.villagemapsall.sdkData;

import retrofit2.Call;
import retrofit2.http.GET;

public interface APIInterface {

    @GET("config.json")
    Call<SdkMainModel> doGetListResources();
}
