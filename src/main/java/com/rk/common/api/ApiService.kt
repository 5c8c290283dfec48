/*
 * Retrofit interface with one POST to the login path; it sends a raw body and returns an
 * Observable of String.
 */
package com.rk.common.api

import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit API service
 */
interface ApiService {


    @POST("app/platform/mobile/login")
    fun toLogin(
            @Body body: RequestBody
    ): Observable<String>


}
