/*
 * Adds to BaseView: opening a URL externally and replacing the screen.
 */
package com.solvirel.ui.login;

import com.solvirel.ui.util.BaseView;

public interface LoginView extends BaseView {

    void openBrowser(String url);

    void switchActivity(Class clazz);

}
