/*
 * Checks Config against the shop.server.url system property, and checks ZSLocale's translation of
 * server collection headers. tearDown clears the property, so the default-address check also holds
 * when other tests ran first.
 */
package com.raltedor.platformapplication.base.configurations;

import static org.junit.Assert.assertEquals;

import com.raltedor.platformapplication.features.account.ui.LanguageSettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    @After
    public void tearDown() {
        System.clearProperty("shop.server.url");
    }

    @Test
    public void serverAddressAndShopPagesFollowTheSetting() {
        Config config = new Config(RuntimeEnvironment.getApplication());
        // With the property unset, Config falls back to port 8080 on the loopback address.
        assertEquals("http://127.0.0.1:8080/", config.getServerUrl());
        System.setProperty("shop.server.url", "http://127.0.0.1:4711/");
        // The property is read on each call, since the same instance picks up a value set after
        // construction.
        assertEquals("http://127.0.0.1:4711/", config.getServerUrl());
        // External links are built on the current server URL.
        assertEquals("http://127.0.0.1:4711/terms", config.getExternalLinkList().get(0).getURL());
        assertEquals("\u20b9", config.getCURRENCY());
    }

    @Test
    public void serverHeadersAreTranslatedForArabicOnly() {
        // Arabic gets a translation for a header that has an entry; English, and headers with no
        // entry, come back unchanged.
        assertEquals("\u0627\u0644\u0639\u0631\u0648\u0636", ZSLocale.getArabicText("server_collection_headers", "Offers", LanguageSettings.Language.ar));
        assertEquals("Offers", ZSLocale.getArabicText("server_collection_headers", "Offers", LanguageSettings.Language.en));
        assertEquals("Fresh Fruit", ZSLocale.getArabicText("server_collection_headers", "Fresh Fruit", LanguageSettings.Language.ar));
    }
}
