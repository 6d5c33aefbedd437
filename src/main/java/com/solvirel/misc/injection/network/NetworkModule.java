/*
 * Builds the HTTP stack as single instances. It makes a Gson with the custom filter deserializers,
 * an OkHttpClient that logs and then authenticates each call, and a Retrofit joining both against
 * the gateway base URL. Each API interface is created from that one Retrofit. As a result, all API
 * calls share the client, the converter and the AuthenticationInterceptor's credentials.
 */
package com.solvirel.misc.injection.network;

import com.solvirel.misc.config.AppConfig;
import com.solvirel.model.api.agency.IAgencyApi;
import com.solvirel.model.api.forum.IForumApi;
import com.solvirel.model.api.job.IJobApi;
import com.solvirel.model.api.login.ILoginApi;
import com.solvirel.model.entity.search.AgencyFilterResponse;
import com.solvirel.model.entity.search.JobFilterResponse;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule {

    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    @Provides
    @Singleton
    public Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
        // The RxJava call adapter subscribes calls on the io scheduler, so callers need not choose
        // one for network work. Retrofit rejects a base URL whose path does not end in "/".
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .baseUrl(AppConfig.getApiGatewayURI())
                .build();
    }


    @Provides
    @Singleton
    public OkHttpClient provideOkhttpClient(AuthenticationInterceptor authenticationInterceptor) {
        HttpLoggingInterceptor loggingInterceptor =        new HttpLoggingInterceptor();
        // Headers only, so session keys in response bodies stay out of the log
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Each timeout is 120 seconds and applies separately to connecting, to each read and to
        // each write.
        httpClient.connectTimeout(120, TimeUnit.SECONDS);
        httpClient.readTimeout(120, TimeUnit.SECONDS);
        httpClient.writeTimeout(120, TimeUnit.SECONDS);
        // Logged before the credentials are appended to the URL
        httpClient.addInterceptor(loggingInterceptor);
        // Application interceptors run in the order they are added. Since
        // AuthenticationInterceptor is @Singleton-scoped, credentials saved on that instance apply
        // to later requests from this client.
        httpClient.addInterceptor(authenticationInterceptor);
        return httpClient.build();
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        // IDENTITY keeps Java field names as JSON keys. setLenient lets the parser accept relaxed
        // JSON such as unquoted names. The two adapters take over the filter response types, and
        // dates parse as year-month-day followed by 24-hour time.
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                .setLenient()
                .registerTypeAdapter(JobFilterResponse.class, new JobFilterDeserializer())
                .registerTypeAdapter(AgencyFilterResponse.class, new AgenciesFilterDeserializer())
                .setDateFormat(DATE_FORMAT)
                .create();
    }

    @Provides
    @Singleton
    public IJobApi provideJobApi(Retrofit retrofit) {
        // Retrofit builds the implementation from the interface's annotations; the other three API
        // providers work the same way.
        return retrofit.create(IJobApi.class);
    }

    @Provides
    @Singleton
    public IForumApi provideForumApi(Retrofit retrofit) {
        return retrofit.create(IForumApi.class);
    }

    @Provides
    @Singleton
    public IAgencyApi provideAgencyApi(Retrofit retrofit) {
        return retrofit.create(IAgencyApi.class);
    }

    @Provides
    @Singleton
    public ILoginApi provideLoginApi(Retrofit retrofit) {
        return retrofit.create(ILoginApi.class);
    }

}
