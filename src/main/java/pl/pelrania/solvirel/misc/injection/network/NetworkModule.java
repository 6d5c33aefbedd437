/*
 * Dagger module that builds one networking stack. It has an OkHttpClient with header logging and
 * credential injection, a Gson with the two filter deserializers and a fixed date format, and one
 * Retrofit over both, from which every API interface is created. All providers are singletons, so
 * the API proxies share one client, one interceptor and one Gson.
 */
package pl.pelrania.solvirel.misc.injection.network;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import pl.pelrania.solvirel.misc.config.AppConfig;
import pl.pelrania.solvirel.model.api.agency.IAgencyApi;
import pl.pelrania.solvirel.model.api.forum.IForumApi;
import pl.pelrania.solvirel.model.api.job.IJobApi;
import pl.pelrania.solvirel.model.api.login.ILoginApi;
import pl.pelrania.solvirel.model.entity.search.AgencyFilterResponse;
import pl.pelrania.solvirel.model.entity.search.JobFilterResponse;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetworkModule {

    /**
     * Pattern Gson uses for java.util.Date values in both directions.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    @Provides
    @Singleton
    public Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        return new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .baseUrl(AppConfig.getApiGatewayURI()).build();
    }

    @Provides
    @Singleton
    public OkHttpClient provideOkhttpClient(AuthenticationInterceptor authInterceptor) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // HEADERS logs request and response lines and headers, but not bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);

        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(120, TimeUnit.SECONDS);
        clientBuilder.readTimeout(120, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(120, TimeUnit.SECONDS);
        // Logging is added before the auth interceptor, so the logged URL lacks the sk, uid and
        // did parameters that are added after it.
        clientBuilder.addInterceptor(logging);
        clientBuilder.addInterceptor(authInterceptor);
        return clientBuilder.build();
    }

    @Provides
    @Singleton
    public Gson provideGson() {
        // IDENTITY keeps JSON keys equal to Java field names; setLenient relaxes parsing of
        // malformed JSON.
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
