package com.dalvenix.strawberry_play.api_response;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import retrofit2.Call;
import retrofit2.http.GET;

public class RetrofitAdapterTest {

    interface Probe {
        @GET("probe")
        Call<String> probe();
    }

    private static String url(Probe service) {
        return service.probe().request().url().toString();
    }

    @Test
    public void eachFactoryBuildsCallsOnItsOwnBaseUrl() {
        assertEquals("https://pro.schoolportal.example/probe", url(RetrofitAdapter.createService(Probe.class)));
        assertEquals("http://sms.schoolportal.example/probe", url(RetrofitAdapter.createSMSService(Probe.class)));
        assertEquals("http://escort.gatepass.example/probe", url(RetrofitAdapter.createEscortService(Probe.class)));
        assertEquals("http://api.staffdesk.example/api/probe", url(RetrofitAdapter.createTeamcareService(Probe.class)));
        assertEquals("https://fee.schoolportal.example/probe", url(RetrofitAdapterFeeReceipt.createServiceFeeReceipt(Probe.class)));
    }
}
