/*
 * Checks that request results are handed to the analytics library with the expected event id and
 * parameters, and that nothing is reported once reporting is switched off. The reporter depends on
 * static settings and singletons. The @After method resets the domain map and the report switch so
 * that later tests start from the default.
 */
package com.huawei.hms.navi.navisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.hms.hatool.HmsHiAnalyticsUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.LinkedHashMap;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NaviAnalyticsTest {
    @After
    public void reset() {
        UrlDomainNameSettings.urlDomainNameMap = null;
        NaviSettings.reportEnabled = true;
    }

    @Test
    public void requestResultsAreReportedWithTheAppsParameters() throws Exception {
        NativeRouteContext.context = RuntimeEnvironment.getApplication();
        // The domain map is filled before the reporter is created and installed as INSTANCE.
        UrlDomainNameSettings.urlDomainNameMap = Collections.singletonMap(103, "https://ha.example");
        HiAnalyticsReporter reporter = new HiAnalyticsReporter();
        HiAnalyticsReporter.INSTANCE = reporter;
        // Waits up to 100 times 20 ms, about 2 seconds, and stops as soon as haInitStatus is 1.
        for (int i = 0; i < 100 && reporter.haInitStatus != 1; i++) {
            Thread.sleep(20);
        }
        // The event count is taken first, so the new event can be found by index even if earlier
        // tests left events in the shared list.
        int before = HmsHiAnalyticsUtils.EVENTS.size();
        // The true flag and the 1500 ms cost come out as result 'success' and costtime '1500'. The
        // request id becomes transId, and sub code '0' lands in the ext JSON.
        EventTracker.getInstance().trackResult("navi_sdk_routeservice", "navi_sdk_request_response_msg", "0", true,
                "routeservice", "route navi guiding request is success.", 200, 0, 1500L, "req-9");

        HmsHiAnalyticsUtils.Event event = HmsHiAnalyticsUtils.EVENTS.get(before);
        LinkedHashMap<String, String> params = event.params;
        assertEquals("navi_sdk_routeservice", event.eventId);
        assertEquals("req-9", params.get("transId"));
        assertEquals("navi_sdk_request_response_msg", params.get("apiname"));
        assertEquals("success", params.get("result"));
        assertEquals("1500", params.get("costtime"));
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), params.get("package"));
        assertTrue(params.get("ext").contains("\"subCode\":\"0\""));

        NaviSettings.reportEnabled = false;
        // With reportEnabled false, track adds no event, so the list is still only one longer than
        // before.
        EventTracker.getInstance().track("navi_sdk_routeservice", "route_routeengine_reponse", "0", "request");
        assertEquals("reporting switched off", before + 1, HmsHiAnalyticsUtils.EVENTS.size());
    }
}
