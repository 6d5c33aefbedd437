/*
 * Drives the agency details screen from an Agency given at construction. Every subscribe pushes
 * the logo URL and basic data to the view, and the first subscribe also requests full details
 * through the injected IAgencyApi. The request runs on the io scheduler and delivers its result on
 * the main thread. The fetched Agency replaces the stored one and goes to setAgencyDetails, while
 * a failure is logged and shown as a message.
 */
package pl.pelrania.solvirel.ui.agencydetails;

import dagger.internal.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import pl.pelrania.solvirel.SolvirelApp;
import pl.pelrania.solvirel.misc.config.AppConfig;
import pl.pelrania.solvirel.model.api.agency.IAgencyApi;
import pl.pelrania.solvirel.model.entity.concept.agency.Agency;
import pl.pelrania.solvirel.ui.util.AbstractPresenter;

import timber.log.Timber;

public class AgencyDetailsPresenterImpl
        extends AbstractPresenter<AgencyDetailsView>
        implements AgencyDetailsPresenter {
    @Inject
    IAgencyApi agencyApi;

    /**
     * Set before the request starts, so each presenter sends at most one request, and a failed one
     * is not retried on later subscribes.
     */
    private boolean agencyDetailsFetched = false;

    private Agency mAgency;

    public AgencyDetailsPresenterImpl(AgencyDetailsView view, Agency agency) {
        mAgency = Preconditions.checkNotNull(agency, "Agency cannot be null");
        // Injection fills agencyApi; the view must actually be an AgencyDetailsActivity, or this
        // cast throws ClassCastException.
        SolvirelApp.getComponent((AgencyDetailsActivity) view).inject(this);
    }

    @Override
    public void subscribe(AgencyDetailsView view) {
        super.subscribe(view);
        showAgencySimpleInfo();
        fetchAgencyDetailsIfNeeded();
    }

    private void showAgencySimpleInfo() {
        // The logo path is appended directly to the image server base, with no separator added
        // between them.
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
        // Progress is shown when the request is subscribed and hidden by doFinally after success
        // and error alike.
        Disposable disposable = agencyApi.getAgencyDetails(mAgency.getAgencyId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(__ -> getViewOrThrow().showProgress())
                .doFinally(() -> getViewOrThrow().hideProgress())
                .subscribe(this::onAgencyDetailsFetched, this::onError);
        // Kept in the inherited disposables collection instead of being dropped, so the
        // subscription can still be reached after this method returns.
        disposables.add(disposable);
    }

    final void onAgencyDetailsFetched(Agency agency) {
        // Replacing the stored agency means later subscribes pass the fetched data, not the
        // intent's copy, to setAgencyBasicData.
        mAgency = agency;
        getViewOrThrow().setAgencyDetails(agency);
    }

    final void onError(Throwable throwable) {
        Timber.e(throwable, "Error while fetching agency");
        getViewOrThrow().showMessage("Wystąpił błąd podczas pobierania szczegółowych informacji o agencji");
    }
}
