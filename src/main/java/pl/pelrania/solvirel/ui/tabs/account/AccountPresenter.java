/*
 * Actions the account screen passes to its presenter: logout and pay.
 */
package pl.pelrania.solvirel.ui.tabs.account;

import pl.pelrania.solvirel.ui.util.BasePresenter;

public interface AccountPresenter extends BasePresenter<AccountView> {

    void onLogoutClicked();

    void onPayBtnClicked();
}
