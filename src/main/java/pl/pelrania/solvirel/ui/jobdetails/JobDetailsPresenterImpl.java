/*
 * Drives the job details screen: on each subscribe it shows the offer it holds, then, once per
 * presenter, requests the full offer from the job API on an IO thread and delivers it on the main
 * thread. The fetched offer replaces the stored one, so later subscribes show the full data. A
 * progress indicator is shown while the request runs, and a failure is logged and reported to the
 * view.
 */
package pl.pelrania.solvirel.ui.jobdetails;

import dagger.internal.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import pl.pelrania.solvirel.SolvirelApp;
import pl.pelrania.solvirel.misc.config.AppConfig;
import pl.pelrania.solvirel.model.api.job.IJobApi;
import pl.pelrania.solvirel.model.entity.concept.job.JobOffer;
import pl.pelrania.solvirel.ui.util.AbstractPresenter;

import timber.log.Timber;

public class JobDetailsPresenterImpl extends AbstractPresenter<JobDetailsView> implements JobDetailsPresenter {

    @Inject IJobApi jobApi;

    private JobOffer mJobOffer;
    /**
     * Set before the request starts, so a later subscribe, for example after the screen resumes,
     * does not fetch again, even if this fetch failed.
     */
    private boolean jobOfferDetailsFetched = false;

    public JobDetailsPresenterImpl(JobDetailsView view,
                                   JobOffer jobOffer) {
        mJobOffer = Preconditions.checkNotNull(jobOffer, "Agency cannot be null");
        // The view is cast to the activity because the component is obtained from it; injection
        // fills jobApi.
        SolvirelApp.getComponent((JobDetailsActivity) view).inject(this);
    }

    @Override
    public void subscribe(JobDetailsView view){
        super.subscribe(view);

        showJobOfferBasicInfo();
        fetchJobOfferDetailsIfNeeded();
    }

    private void showJobOfferBasicInfo() {
        // The offer's logo path is appended directly to the image server URI, with no separator
        // added in between.
        getViewOrThrow().setLogoUrl(AppConfig.getImageServerURI() + mJobOffer.getLogoUrl());
        getViewOrThrow().setJobOfferBasicData(mJobOffer);
    }

    private void fetchJobOfferDetailsIfNeeded() {
        if(!jobOfferDetailsFetched){
            jobOfferDetailsFetched = true;
            fetchJobOfferDetails();
        }
    }

    private void fetchJobOfferDetails() {
        // Added to the base presenter's disposables. doFinally hides progress on success, on error
        // and on disposal.
        disposables.add(
                jobApi.getJobDetails(mJobOffer.getJobId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable ->  getViewOrThrow().showProgress())
                        .doFinally(() ->  getViewOrThrow().hideProgress())
                        .subscribe(jobOffer -> onJobOfferDetailsFetched(jobOffer),
                                throwable -> onError(throwable))
        );
    }

    final void onJobOfferDetailsFetched(JobOffer jobOffer) {
        this.mJobOffer = jobOffer;
        getViewOrThrow().setJobOfferDetails(jobOffer);
    }

    final void onError(Throwable throwable) {
        Timber.e(throwable, "Error while fetching job offer");
        getViewOrThrow().showMessage("Wystąpił błąd podczas pobierania szczegółowych informacji o ofercie");
    }
}
