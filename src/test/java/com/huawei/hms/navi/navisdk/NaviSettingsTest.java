/*
 * Checks the static NaviSettings: setLanguage sets languageChanged only when the new value differs
 * from the stored one, and setLocaleCode keeps a lower-cased code or null.
 */
package com.huawei.hms.navi.navisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NaviSettingsTest {
    @Test
    public void languageChangeIsTrackedAndLocalesAreLowerCased() {
        NaviSettings.setLanguage("en-us");
        NaviSettings.setLanguage("de-de");
        assertTrue(NaviSettings.languageChanged);
        // Setting the same language again clears the flag, so it reflects only the latest call.
        NaviSettings.setLanguage("de-de");
        assertFalse(NaviSettings.languageChanged);
        assertEquals("de-de", NaviSettings.getLanguage());

        NaviSettings.setLocaleCode("PT-BR");
        assertEquals("pt-br", NaviSettings.localeCode);
        NaviSettings.setLocaleCode(null);
        assertEquals(null, NaviSettings.localeCode);
        // These settings are static and the other tests in this package read them, so the language
        // is put back to "en-us".
        NaviSettings.setLanguage("en-us");
    }
}
