package com.tv.remote.samsung.cast.views.general

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** The Retrofit client for the TV's REST API, built once on first use (ButtonLambda kind 5). */
object RetrofitClient {
    var retrofit: Retrofit? = null

    val clientBuilder = OkHttpClient.Builder()
}
