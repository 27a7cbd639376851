package com.tv.remote.samsung.cast.views.general

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET

/** The Samsung TV's REST API, under AppConstant.baseUrl ("http://<ip>:8001/"). */
interface APIService {
    /** The TV's description: a JSON whose device.model names the model. */
    @GET("api/v2/")
    fun getInfo(): Call<ResponseBody>
}
