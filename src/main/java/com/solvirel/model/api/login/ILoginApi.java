/*
 * Retrofit endpoints for logging in and checking a session, each emitting one LoginResponse
 * through an RxJava Observable.
 */
package com.solvirel.model.api.login;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ILoginApi {
    @GET("api/login")
    @Headers("No-Auth: true")
    Observable<LoginResponse> login(@Query("email") String username, @Query("pass") String password, @Query("did") String did);

    /**
     * Uses the same path as login; only the check_expiration query parameter sets it apart.
     */
    @GET("api/login")
    Observable<LoginResponse> checkExpiration(@Query("check_expiration") Boolean check);

}
