/*
 * Screen operations the account presenter calls: show the expiration date, change activity and
 * open a URL.
 */
package pl.pelrania.solvirel.ui.tabs.account;

import pl.pelrania.solvirel.ui.util.BaseView;

public interface AccountView extends BaseView {

    void setAccountExpirationDate(String date);

    void switchActivity(Class clazz);

    void openBrowser(String url);
}
