/*
 * Only nests the ExternalLink type, a title and url pair whose getter returns url, inside Website.
 */
package com.raltedor.platformapplication.repository.webservice.model;

/**
 * The store's organisation data: its website's external links.
 */
public class OrganizationData {

    public static class Website {

        public static class ExternalLink {
            public String title;
            public String url;

            public String getURL() {
                return url;
            }
        }
    }
}
