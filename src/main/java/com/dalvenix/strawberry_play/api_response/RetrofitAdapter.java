/*
 * Creates Retrofit service proxies for five separate hosts, each from its own static
 * Retrofit.Builder configured once at class initialization. On every create call that builder is
 * given an OkHttpClient and built. The main and SMS builders register the scalars converter before
 * Gson, so String and primitive responses go to scalars and other types fall through to Gson. The
 * escort, staff desk and enquiry builders use Gson only. Because the builders are shared static
 * objects, each create call changes the client the builder holds, and the Retrofit it builds keeps
 * whichever client was set at that moment.
 */
package com.dalvenix.strawberry_play.api_response;

import com.dalvenix.strawberry_play.BuildConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitAdapter {

    private static Retrofit.Builder builder =
            new Retrofit.Builder()
                    .baseUrl("https://pro.schoolportal.example/")
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create());
    private static Retrofit.Builder smsapibuilder =
            new Retrofit.Builder()
                    .baseUrl("https://sms.schoolportal.example/")
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create());
    private static Retrofit.Builder builder2 =
            new Retrofit.Builder()
                    .baseUrl("http://cp.enquiryform.example/")
                    .addConverterFactory(GsonConverterFactory.create());
    private static Retrofit.Builder escort =
            new Retrofit.Builder()
                    .baseUrl("https://escort.gatepass.example/")
                    .addConverterFactory(GsonConverterFactory.create());
    private static Retrofit.Builder teamcare =
            new Retrofit.Builder()
                    .baseUrl("https://api.staffdesk.example/api/")
                    .addConverterFactory(GsonConverterFactory.create());

    /**
     * The logging client set last replaces the timeout client.
     *
     * @param serviceClass service interface
     * @param <S> service type
     * @return service instance
     */
    public static <S> S createService(Class<S> serviceClass) {
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();

        builder.client(client).client(getInterceptor());

        // A new Retrofit is built on each call, so every service returned is backed by its own
        // instance.
        Retrofit retrofit2 = builder.build();


        return retrofit2.create(serviceClass);
    }

    /**
     *
     * @param serviceClass service interface
     * @param <S> service type
     * @return service instance
     */
    public static <S> S createSMSService(Class<S> serviceClass) {
        // The second client() call replaces the first, so the SMS service uses the 40 second
        // logging client from getInterceptor.
        Retrofit retrofit2 = smsapibuilder.client(new OkHttpClient.Builder().build()).client(getInterceptor()).build();
        return retrofit2.create(serviceClass);
    }
    public static <S> S createEscortService(Class<S> serviceClass) {
        // The escort service gets a default OkHttpClient with no logging and OkHttp's default
        // timeouts.
        Retrofit retrofit2 = escort.client(new OkHttpClient.Builder().build()).build();
        return retrofit2.create(serviceClass);
    }
    public static <S> S createTeamcareService(Class<S> serviceClass) {
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();
        // Uses 60 second read and connect timeouts with no logging interceptor. The base URL ends
        // in api/, so service paths resolve under it.
        Retrofit retrofit2 = teamcare.client(client).build();
        return retrofit2.create(serviceClass);
    }

    /**
     *
     * @return client with 40 second timeouts that logs bodies in debug builds only
     */
    private static OkHttpClient getInterceptor() {
        // A fresh interceptor and client are made on every call, so services created at different
        // times do not share a connection pool.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        OkHttpClient okHttpClient = new OkHttpClient
                .Builder()
                .readTimeout(40, TimeUnit.SECONDS)
                .connectTimeout(40, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor).build();

        return okHttpClient;
    }
}
