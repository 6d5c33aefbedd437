/*
 * Minimal view contract: show a message and toggle a progress indicator.
 */
package com.solvirel.ui.util;

public interface BaseView {


    void showMessage(String msg);

    void showProgress();

    void hideProgress();
}
