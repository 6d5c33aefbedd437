/*
 * Retrofit definitions for the "api/login" endpoint, used as RxJava Observables that each emit a
 * LoginResponse; the two calls share one path and differ only in their query parameters.
 */
package pl.pelrania.solvirel.model.api.login;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface ILoginApi {

    /**
     * Only this call carries the No-Auth header, and it sends the email, password and device id as
     * URL query parameters.
     */
    @Headers("No-Auth: true")
    @GET("api/login")
    Observable<LoginResponse> login(@Query("email") String email, @Query("pass") String password, @Query("did") String deviceId);

    @GET("api/login")
    Observable<LoginResponse> checkExpiration(@Query("check_expiration") Boolean checkExpiration);
}
