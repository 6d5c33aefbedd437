/*
 * Base presenter that holds one view between subscribe and unsubscribe and owns a
 * CompositeDisposable for subclasses to add subscriptions to. unsubscribe clears those
 * subscriptions and drops the view, so getViewOrThrow fails until the next subscribe.
 */
package pl.pelrania.solvirel.ui.util;

import com.blankj.utilcode.util.SPUtils;

import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import pl.pelrania.solvirel.model.UserClaims;

public abstract class AbstractPresenter<T extends BaseView> implements BasePresenter<T> {
    private T mView;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void subscribe(T view) {
        // A null view fails here with a NullPointerException instead of later, in getViewOrThrow.
        mView = Preconditions.checkNotNull(view, "View cannot be null");
    }

    @Override
    public void unsubscribe() {
        disposables.clear();
        mView = null;
    }

    @Override
    public T getViewOrThrow() {
        if (mView == null) {
            throw new IllegalStateException("View is null");
        }
        return mView;
    }

    protected boolean isUserAuthorized() {
        boolean authorized = false;
        // The stored string must match a UserClaims constant name exactly. Any other value raises
        // IllegalArgumentException, which is swallowed, so the result stays false.
        String claims = SPUtils.getInstance().getString("expired");
        try {
            UserClaims userClaims = UserClaims.valueOf(claims);
            authorized = (userClaims == UserClaims.AUTHORIZED);
        } catch (IllegalArgumentException e) {}
        return authorized;
    }

    protected void showUserUnauthorizedMsg() {
        getViewOrThrow().showMessage("Twoje konto jest nieważne. Proszę opłacić konto!");
    }
}
