/*
 * Checks the app's Retrofit factories from outside by handing each one the small Probe interface.
 * The first test reads the URL of a call that is built but never run, which pins each factory to
 * its base URL. The second runs real calls through two of the factories against a local
 * MockWebServer and expects the OkHttpClient logger to receive no record at all.
 */
package com.dalvenix.strawberry_play.api_response;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public class RetrofitAdapterTest {

    interface Probe {
        @GET("probe")
        Call<String> probe();

        @GET
        Call<String> get(@Url String url);
    }

    /**
     * request() builds the HTTP request without executing the call, so this reads the resolved URL
     * without any network traffic.
     */
    private static String url(Probe service) {
        return service.probe().request().url().toString();
    }

    @Test
    public void eachFactoryBuildsCallsOnItsOwnBaseUrl() {
        assertEquals("https://pro.schoolportal.example/probe", url(RetrofitAdapter.createService(Probe.class)));
        assertEquals("https://sms.schoolportal.example/probe", url(RetrofitAdapter.createSMSService(Probe.class)));
        assertEquals("https://escort.gatepass.example/probe", url(RetrofitAdapter.createEscortService(Probe.class)));
        // Here the expected URL keeps an api segment from the team service's base, and the
        // relative path follows it.
        assertEquals("https://api.staffdesk.example/api/probe", url(RetrofitAdapter.createTeamcareService(Probe.class)));
        assertEquals("https://fee.schoolportal.example/probe", url(RetrofitAdapterFeeReceipt.createServiceFeeReceipt(Probe.class)));
    }

    @Test
    public void releaseBuildLogsNoBodies() throws Exception {
        List<String> logged = new ArrayList<>();
        // The handler records every message that reaches the logger named after OkHttpClient, so
        // anything the clients log during the two calls ends up in logged.
        Logger logger = Logger.getLogger(OkHttpClient.class.getName());
        Handler handler = new Handler() {
            @Override
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        };
        logger.addHandler(handler);
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("receipt for Asha"));
            server.enqueue(new MockResponse().setBody("receipt for Asha"));
            // An absolute @Url replaces the factory's base, so both calls reach the mock server;
            // each call takes the next of the two queued responses in order.
            assertEquals("receipt for Asha", RetrofitAdapter.createService(Probe.class).get(server.url("/r").toString()).execute().body());
            assertEquals("receipt for Asha", RetrofitAdapterFeeReceipt.createServiceFeeReceipt(Probe.class).get(server.url("/r").toString()).execute().body());
        }
        // The handler is detached so that logging from other tests does not reach this list.
        logger.removeHandler(handler);
        // An empty list means neither client logged anything, not even the "receipt for Asha" body
        // that both calls returned.
        assertEquals(new ArrayList<String>(), logged);
    }
}
