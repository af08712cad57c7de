/*
 * Reuses AccountOverviewPage as it is; its own newInstance returns this subclass instead of the
 * parent.
 */
package com.raltedor.platformapplication.features.account.ui;

/**
 * The account page of the old account UI, for a signed-in customer: the same customer card.
 */
public class MyAccountPage extends AccountOverviewPage {

    public static MyAccountPage newInstance() {
        return new MyAccountPage();
    }
}
