package com.solvirel.ui.util;

/**
 * Contract for presenters that attach to one view of type T at a time.
 */
public interface BasePresenter<T> {

    /**
     * Attach the view and start work bound to it
     *
     * @param view View
     */
    void subscribe(T view);

    /** Unregister subscriptions */
    void unsubscribe();

    /**
     * Throws if no view is attached.
     */
    T getViewOrThrow();
}
