/*
 * Base presenter that holds one attached view between subscribe and unsubscribe, plus a shared
 * CompositeDisposable for subclasses' Rx subscriptions. Unsubscribe disposes those and detaches
 * the view, after which getViewOrThrow throws. It also reads a stored account state to decide
 * whether the user is authorized, and can show a fixed message when they are not.
 */
package com.solvirel.ui.util;

import com.blankj.utilcode.util.SPUtils;
import com.solvirel.model.UserClaims;

import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Handling view attach/detach with little extra
 *
 * @param <T> View type
 */
public abstract class AbstractPresenter<T extends BaseView> implements BasePresenter<T> {

    private T mView;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void subscribe(T view) {
        mView = Preconditions.checkNotNull(view, "View cannot be null");
    }

    @Override
    public void unsubscribe() {
        // Cleared before the view is dropped, so pending subscriptions are disposed while the view
        // is still attached.
        disposables.clear();
        mView = null;
    }

    @Override
    public T getViewOrThrow() {
        if (mView == null)
            throw new IllegalStateException("View is null");

        return mView;
    }

    protected boolean isUserAuthorized() {
        String claims = SPUtils.getInstance().getString("expired");
        try {

            // A stored name that matches no UserClaims constant counts as unauthorized.
            return UserClaims.valueOf(claims) == UserClaims.AUTHORIZED;
        } catch (IllegalArgumentException ex) {
            return false;
        }
    }

    protected void showUserUnauthorizedMsg() {
        getViewOrThrow().showMessage("Twoje konto jest niewa\u017cne. Prosz\u0119 op\u0142aci\u0107 konto!");
    }
}
