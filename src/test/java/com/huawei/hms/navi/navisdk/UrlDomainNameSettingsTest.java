/*
 * Checks that UrlDomainNameSettings keeps https domains by integer key, fetches init settings from
 * the stubbed service and copies them into MapCloudEnvironment and NaviSettings, and refuses plain
 * http. The static map and limits are reset after each test, so neither case sees the other's
 * values.
 */
package com.huawei.hms.navi.navisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UrlDomainNameSettingsTest {
    private static final String PATH = "/navigate-service/v1/guide/naviInitSettings";

    @After
    public void forget() {
        // These fields are static, so they are cleared to stop values leaking into the next test.
        UrlDomainNameSettings.urlDomainNameMap = null;
        MapCloudEnvironment.lowSpeedCheckMs = 0;
        MapCloudEnvironment.lowSpeedThreshold = 0;
        MapCloudEnvironment.reportTimeoutMs = 0;
    }

    @Test
    public void domainsAreKeptAndTheCloudSettingsApplied() throws Exception {
        // Runs work on the calling thread, so the settings request finishes before the stub
        // closes.
        ExecutorHolder.executor = Runnable::run;
        Map<Integer, String> domains = new HashMap<>();
        domains.put(100, "https://navi.example");
        domains.put(103, "https://ha.example");
        String settings = "{\"gdprCountryCodes\":[\"DE\"],\"haWeakNetworkMinDelayTime\":4000,"
                + "\"haWeakNetworkMaxTransferSpeed\":20000,\"haReportEnabledMaxDelayTime\":8000}";
        try (NaviServiceStub service = new NaviServiceStub().answer(PATH, 200, settings)) {
            UrlDomainNameSettings.initUrlDomainName(domains);
        }
        // 101 has no entry of its own but resolves to the domain under 100, while 103 keeps its
        // own domain.
        assertEquals("https://navi.example", UrlDomainNameSettings.getUrlDomainName(101));
        assertEquals("https://ha.example", UrlDomainNameSettings.getUrlDomainName(103));
        // haWeakNetworkMinDelayTime becomes lowSpeedCheckMs, haWeakNetworkMaxTransferSpeed becomes
        // lowSpeedThreshold, and haReportEnabledMaxDelayTime becomes reportTimeoutMs.
        assertEquals(4000, MapCloudEnvironment.lowSpeedCheckMs);
        assertEquals(20000, MapCloudEnvironment.lowSpeedThreshold);
        assertEquals(8000, MapCloudEnvironment.reportTimeoutMs);
        assertEquals(Arrays.asList("DE"), NaviSettings.gdprCountryCodes);
        // The latch at zero shows that the init-settings round trip signalled it was done.
        assertEquals(0, NaviManager.getInstance().initSettingsDone.getCount());
    }

    @Test
    public void plainHttpDomainsAreRefused() {
        Map<Integer, String> domains = new HashMap<>();
        domains.put(100, "http://navi.example");
        UrlDomainNameSettings.initUrlDomainName(domains);
        // One http entry leaves the whole map unset, and lookups then return "" rather than null.
        assertNull(UrlDomainNameSettings.urlDomainNameMap);
        assertEquals("", UrlDomainNameSettings.getUrlDomainName(100));
    }
}
