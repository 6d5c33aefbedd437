/*
 * Declares the account screen presenter: the view lifecycle from BasePresenter plus the two button
 * actions.
 */
package com.solvirel.ui.tabs.account;

import com.solvirel.ui.util.BasePresenter;

public interface AccountPresenter extends BasePresenter<AccountView> {

    void onLogoutClicked();

    void onPayBtnClicked();
}
