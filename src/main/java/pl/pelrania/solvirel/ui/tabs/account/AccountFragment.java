/*
 * Account screen that only displays and forwards. It inflates the layout, binds its views and
 * creates a presenter, subscribes that presenter while resumed, and passes the pay and logout taps
 * to it. It carries out what the presenter asks through the AccountView methods: swapping progress
 * and content, filling in the date, opening a browser, restarting at another activity and showing
 * a snackbar.
 */
package pl.pelrania.solvirel.ui.tabs.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pl.pelrania.solvirel.R;

/**
 * Account tab: the account's expiration date, the pay button and logout.
 */
public class AccountFragment extends Fragment implements AccountView {

    @BindView(R.id.progress_bar)
    ProgressBar mProgress;

    @BindView(R.id.expiration_date)
    TextView mExpirationDateTextView;

    @BindView(R.id.fragment_account_content)
    View mContentLayout;

    private AccountPresenter mPresenter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_account, container, false);
        ButterKnife.bind(this, rootView);
        // A fresh presenter for every new view, with this fragment as its view.
        mPresenter = new AccountPresenterImpl(this);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Subscribing here and unsubscribing in onPause ties the presenter's work to the time the
        // screen is resumed.
        mPresenter.subscribe(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.unsubscribe();
    }

    @OnClick(R.id.logout_btn)
    public void onLogoutClicked() {
        mPresenter.onLogoutClicked();
    }

    @OnClick(R.id.pay_btn)
    public void onPayBtnClicked() {
        mPresenter.onPayBtnClicked();
    }

    @Override
    public void switchActivity(Class clazz) {
        Intent intent = new Intent(getActivity(), clazz);
        // CLEAR_TASK together with NEW_TASK empties the task before the target starts, so back
        // cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Finishes the host activity as well.
        getActivity().finish();
    }

    @Override
    public void setAccountExpirationDate(String date) {
        mExpirationDateTextView.setText(date);
    }

    @Override
    public void openBrowser(String paymentUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(paymentUrl));
        startActivity(intent);
    }

    @Override
    public void showProgress() {
        // Progress and content swap visibility, and hideProgress reverses the swap.
        mContentLayout.setVisibility(View.GONE);
        mProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        mContentLayout.setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(String msg) {
        // The snackbar is anchored to the content layout, so that view must still be bound when a
        // message arrives.
        Snackbar.make(mContentLayout, msg, Snackbar.LENGTH_LONG).show();
    }
}
