/*
 * Drives the agency details screen from an Agency given at creation. Each subscribe redraws the
 * logo and basic fields from the held agency. The first subscribe also starts one background
 * request for full details, whose result replaces the held agency and is drawn by the view; errors
 * are logged and shown as a message.
 */
package com.solvirel.ui.agencydetails;

import com.solvirel.SolvirelApp;
import com.solvirel.misc.config.AppConfig;
import com.solvirel.model.api.agency.IAgencyApi;
import com.solvirel.model.entity.concept.agency.Agency;
import com.solvirel.ui.util.AbstractPresenter;

import dagger.internal.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class AgencyDetailsPresenterImpl extends AbstractPresenter<AgencyDetailsView> implements AgencyDetailsPresenter {

    @Inject
    IAgencyApi agencyApi;

    private Agency mAgency;
    /**
     * Set before the request starts, so later subscribes never start another request, even after a
     * failed one.
     */
    private boolean agencyDetailsFetched;

    public AgencyDetailsPresenterImpl(AgencyDetailsView view, Agency agency) {
        agencyDetailsFetched = false;
        mAgency = Preconditions.checkNotNull(agency, "Agency cannot be null");
        // The view is cast to AgencyDetailsActivity to reach the injection component, so any other
        // view implementation throws ClassCastException; agencyApi stays null until this line.
        SolvirelApp.getComponent((AgencyDetailsActivity) view).inject(this);
    }

    @Override
    public void subscribe(AgencyDetailsView view) {
        super.subscribe(view);
        showAgencySimpleInfo();
        fetchAgencyDetailsIfNeeded();
    }

    private void showAgencySimpleInfo() {
        getViewOrThrow().setLogoUrl(AppConfig.getImageServerURI() + mAgency.getLogoUrl());
        getViewOrThrow().setAgencyBasicData(mAgency);
    }

    private void fetchAgencyDetailsIfNeeded() {
        if (!agencyDetailsFetched) {
            agencyDetailsFetched = true;
            fetchAgencyDetails();
        }
    }

    private void fetchAgencyDetails() {
        // Runs the request on an io thread and delivers on the main thread; progress shows on
        // subscription and hides after success or error, and the disposable joins the inherited
        // disposables.
        disposables.add(agencyApi
                .getAgencyDetails(mAgency.getAgencyId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> getViewOrThrow().showProgress())
                .doFinally(() -> getViewOrThrow().hideProgress())
                .subscribe(this::onAgencyDetailsFetched, this::onError)
        );
    }

    final void onAgencyDetailsFetched(Agency agency) {
        mAgency = agency;
        getViewOrThrow().setAgencyDetails(agency);
    }

    final void onError(Throwable throwable) {
        Timber.e(throwable, "Error while fetching agency");
        getViewOrThrow().showMessage("Wystąpił błąd podczas pobierania szczegółowych informacji o agencji");
    }
}
