/*
 * Messages and a progress indicator that a presenter drives on its view.
 */
package pl.pelrania.solvirel.ui.util;

public interface BaseView {
    void showMessage(String message);
    void hideProgress();
    void showProgress();
}
