/*
 * Callbacks a login presenter uses to open a URL in a browser or move to another activity.
 */
package pl.pelrania.solvirel.ui.login;

import pl.pelrania.solvirel.ui.util.BaseView;

public interface LoginView extends BaseView {

    void openBrowser(String url);

    void switchActivity(Class clazz);
}
