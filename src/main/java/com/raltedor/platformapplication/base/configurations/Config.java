/*
 * Reads store settings from the resources of the injected context on each call and caches nothing.
 * Five layout flags go through flag, which lets a system property override the resource, and
 * getServerUrl can be overridden the same way; the payment, wishlist and map settings come from
 * resources only. getExternalLinkList builds its one link from resource strings and resolves a
 * relative address against getServerUrl.
 */
package com.raltedor.platformapplication.base.configurations;

import android.content.Context;
import android.content.res.Resources;

import com.raltedor.groceryguru.R;
import com.raltedor.platformapplication.repository.webservice.model.OrganizationData;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The store's settings, read from res/values/config.xml: theme and layout flags, currency,
 * payment options, links and the shop server's address.
 */
public class Config {

    /**
     * Taken once from the context given at construction; every getter reads through it.
     */
    private final Resources resources;

    @Inject
    public Config(Context context) {
        resources = context.getResources();
    }

    public String getCURRENCY() {
        return resources.getString(R.string.config_currency);
    }

    public boolean isFashionTheme() {
        return flag("fashion_theme", R.bool.config_fashion_theme);
    }

    public boolean isPharmaTheme() {
        return flag("pharma_theme", R.bool.config_pharma_theme);
    }

    public boolean isThemeV2() {
        return flag("theme_v2", R.bool.config_theme_v2);
    }

    public boolean isPastItemsLayout() {
        return flag("past_items_layout", R.bool.config_past_items_layout);
    }

    // With the past-items layout: its tabs (account third, cart fourth) with styled titles.
    public boolean isAlternateNavLayout() {
        return flag("alternate_nav_layout", R.bool.config_alternate_nav_layout);
    }

    public boolean isWishlistEnabled() {
        return resources.getBoolean(R.bool.config_wishlist_enabled);
    }

    public boolean isOnlinePaymentEnabled() {
        return resources.getBoolean(R.bool.config_online_payment_enabled);
    }

    public boolean isCODEnabled() {
        return resources.getBoolean(R.bool.config_cod_enabled);
    }

    // With map search (Gmak) set up an address is shown in full, otherwise by its pincode.
    public boolean isGmakConfigured() {
        return resources.getBoolean(R.bool.config_gmak_configured);
    }

    public boolean isNameMetadataConfigured() {
        return resources.getBoolean(R.bool.config_name_metadata_configured);
    }

    // Null when the store has no WhatsApp link.
    public String getWhatsAppLink() {
        String link = resources.getString(R.string.config_whatsapp_link);
        // An empty resource string gives null, so callers test for null rather than for empty.
        return link.isEmpty() ? null : link;
    }

    // Null when the store has no external link.
    public List<OrganizationData.Website.ExternalLink> getExternalLinkList() {
        String url = resources.getString(R.string.config_external_link_url);
        if (url.isEmpty()) return null;
        OrganizationData.Website.ExternalLink link = new OrganizationData.Website.ExternalLink();
        link.title = resources.getString(R.string.config_external_link_title);
        // An address without "://" is joined to getServerUrl() by plain concatenation with no
        // separator added, so any slash between the two must already be in one of the strings.
        link.url = url.contains("://") ? url : getServerUrl() + url;
        // Collections.singletonList gives an immutable one-item list.
        return Collections.singletonList(link);
    }

    // The system property config.<name>, when set (e.g. -Dconfig.fashion_theme=true), picks the layout.
    private boolean flag(String name, int id) {
        String value = System.getProperty("config." + name);
        // A set property always wins: Boolean.parseBoolean turns anything but "true" ignoring case
        // into false, so -Dconfig.theme_v2=yes turns the flag off even when the resource is true.
        return value == null ? resources.getBoolean(id) : Boolean.parseBoolean(value);
    }

    // The system property shop.server.url, when set, points the app at another server.
    public String getServerUrl() {
        return System.getProperty("shop.server.url", resources.getString(R.string.config_server_url));
    }
}
