/*
 * Appends the stored session key, user id and device id as query parameters to each outgoing
 * request, unless the request carries a No-Auth header. The credentials live in mutable fields on
 * one singleton instance. saveLoginCredentials fills them from a login response and
 * clearLoginCredentials resets them to null. intercept reads whatever values are current when each
 * request passes through, so saving must happen before authenticated calls are made.
 */
package com.solvirel.misc.injection.network;

import com.solvirel.model.api.login.LoginResponse;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.Data;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@Singleton
@Data
public class AuthenticationInterceptor implements Interceptor {

    public static final String SESSION_KEY_PARAM = "sk";
    public static final String USER_ID_PARAM = "uid";
    public static final String DEVICE_ID_PARAM = "did";
    public static final String NO_AUTH = "No-Auth";

    private String sessionKey;
    private Long userId;
    private String deviceId;

    @Inject
    public AuthenticationInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        HttpUrl originalHttpUrl = original.url();
        // An unchanged copy of the URL, used as is when the request opts out.
        HttpUrl url = originalHttpUrl.newBuilder().build();

        // Only the header's presence is checked, so any value skips the parameters; the header
        // itself stays on the forwarded request.
        if (original.header(NO_AUTH) == null) {
            // Add authentication query parameters
            url = originalHttpUrl.newBuilder()
                    .addQueryParameter(SESSION_KEY_PARAM, sessionKey)
                    .addQueryParameter(USER_ID_PARAM, String.valueOf(userId))
                    .addQueryParameter(DEVICE_ID_PARAM, deviceId)
                    .build();
        }

        // Only the URL changes; the method, headers and body come from the original request.
        Request.Builder requestBuilder = original.newBuilder().url(url);
        return chain.proceed(requestBuilder.build());
    }

    /***
     * Save authentication credentials after a successful login
     *
     * @param loginResponse that contains device id, session key and user id data
     */
    public void saveLoginCredentials(LoginResponse loginResponse) {
        // These setters come from Lombok's @Data.
        this.setDeviceId(loginResponse.getDeviceId());
        this.setSessionKey(loginResponse.getSessionKey());
        this.setUserId(loginResponse.getUserId());
    }

    public void clearLoginCredentials() {
        this.setDeviceId(null);
        this.setSessionKey(null);
        this.setUserId(null);
    }
}
