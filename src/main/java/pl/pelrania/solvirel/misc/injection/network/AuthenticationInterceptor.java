/*
 * OkHttp interceptor that appends the stored login credentials as sk, uid and did query parameters
 * to each outgoing request, unless the request carries a No-Auth header. saveLoginCredentials
 * copies them from a LoginResponse and clearLoginCredentials nulls them. intercept reads whatever
 * values are current when a request passes through, so credentials must be saved before
 * authenticated requests are sent.
 */
package pl.pelrania.solvirel.misc.injection.network;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import pl.pelrania.solvirel.model.api.login.LoginResponse;

@EqualsAndHashCode
@ToString
@Singleton
public class AuthenticationInterceptor implements Interceptor {

    public static final String SESSION_KEY_PARAM = "sk";
    public static final String USER_ID_PARAM = "uid";
    public static final String DEVICE_ID_PARAM = "did";
    /**
     * Only the presence of this header matters; its value is never read.
     */
    public static final String NO_AUTH = "No-Auth";

    @Getter
    @Setter
    private String sessionKey;

    @Getter
    @Setter
    private Long userId;

    @Getter
    @Setter
    private String deviceId;

    @Inject
    public AuthenticationInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        HttpUrl originalHttpUrl = originalRequest.url();
        HttpUrl url = originalHttpUrl.newBuilder().build();
        // Parameters are appended, not replaced, so an sk, uid or did already in the URL stays
        // next to the new one.
        if(originalRequest.header(NO_AUTH) == null){
            url = originalHttpUrl.newBuilder()
                    .addQueryParameter(SESSION_KEY_PARAM, sessionKey)
                    .addQueryParameter(USER_ID_PARAM, String.valueOf(userId))
                    .addQueryParameter(DEVICE_ID_PARAM, deviceId)
                    .build();
        }

        // Request customization: use the URL with the credential query parameters
        Request.Builder requestBuilder = originalRequest.newBuilder()
                .url(url);

        Request request = requestBuilder.build();
        return chain.proceed(request);
    }

    public void saveLoginCredentials(LoginResponse loginResponse) {
        setDeviceId(loginResponse.getDeviceId());
        setSessionKey(loginResponse.getSessionKey());
        setUserId(loginResponse.getUserId());
    }

    public void clearLoginCredentials() {
        setDeviceId(null);
        setSessionKey(null);
        setUserId(null);
    }
}
