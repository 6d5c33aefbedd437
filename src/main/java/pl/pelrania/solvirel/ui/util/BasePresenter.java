package pl.pelrania.solvirel.ui.util;

/**
 * T is the view type the presenter drives while subscribed.
 */
public interface BasePresenter<T> {

    /** Binds presenter with a view when resumed. The Presenter will perform initialization here. */
    void subscribe(T view);

    /** Unbinds presenter from a view when paused. Presenter will perform clean up task here. */
    void unsubscribe();

    T getViewOrThrow();
}
