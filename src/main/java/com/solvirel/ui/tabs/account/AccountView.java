/*
 * Adds to BaseView the account screen's navigation, expiration date display and payment browser
 * calls.
 */
package com.solvirel.ui.tabs.account;

import com.solvirel.ui.util.BaseView;

public interface AccountView extends BaseView {
    void switchActivity(Class clazz);

    void setAccountExpirationDate(String date);

    void openBrowser(String paymentUrl);
}
