/*
 * Creates Retrofit services for the fee receipt host from one static builder that registers the
 * scalars converter before Gson. Each create call first sets a plain client and then the client
 * from getInterceptor. The later client() call is the one used, so requests get 30 second timeouts
 * and body logging only when BuildConfig.DEBUG is true.
 */
package com.dalvenix.strawberry_play.api_response;

import com.dalvenix.strawberry_play.BuildConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitAdapterFeeReceipt {

    /**
     * Constant.FEE_RECEIPT_BASE_URL is read when the class initializes, and Retrofit rejects a
     * base URL whose path does not end in a slash.
     */
    private static Retrofit.Builder feereceipt =
            new Retrofit.Builder()
                    .baseUrl(Constant.FEE_RECEIPT_BASE_URL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create());

    public static <S> S createServiceFeeReceipt(Class<S> serviceClass) {
        Retrofit retrofit2 = feereceipt.client(new OkHttpClient.Builder().build()).client(getInterceptor()).build();
        return retrofit2.create(serviceClass);
    }

    private static OkHttpClient getInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Level BODY logs full request and response bodies in debug builds, and NONE turns logging
        // off otherwise.
        loggingInterceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        OkHttpClient okHttpClient = new OkHttpClient
                .Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor).build();

        return okHttpClient;
    }
}
