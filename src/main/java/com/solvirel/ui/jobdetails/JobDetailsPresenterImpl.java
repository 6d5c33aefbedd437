/*
 * Holds a job offer and feeds it to a JobDetailsView. On each subscribe it pushes the logo URL and
 * summary from the offer it holds. On the first subscribe only, it also requests full details from
 * IJobApi on an io thread and delivers them on the main thread. The result replaces the held
 * offer, so later subscribes show summary data from the detailed offer.
 */
package com.solvirel.ui.jobdetails;

import com.solvirel.SolvirelApp;
import com.solvirel.misc.config.AppConfig;
import com.solvirel.model.api.job.IJobApi;
import com.solvirel.model.entity.concept.job.JobOffer;
import com.solvirel.ui.util.AbstractPresenter;

import dagger.internal.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class JobDetailsPresenterImpl extends AbstractPresenter<JobDetailsView>
		implements JobDetailsPresenter {

	@Inject
	IJobApi jobApi;

	/**
	 * The flag is set before the request starts, so each presenter fetches at most once, even if
	 * that fetch fails.
	 */
	private boolean jobOfferDetailsFetched = false;

	private JobOffer mJobOffer;

	public JobDetailsPresenterImpl(JobDetailsView view, JobOffer jobOffer) {
		mJobOffer = Preconditions.checkNotNull(jobOffer, "Agency cannot be null");
		// jobApi is set only by this injection, so it must complete before subscribe can trigger a
		// fetch.
		SolvirelApp.getComponent((JobDetailsActivity) view).inject(this);
	}

	@Override
	public void subscribe(JobDetailsView view) {
		super.subscribe(view);
		showJobOfferBasicInfo();
		fetchJobOfferDetailsIfNeeded();
	}

	private void showJobOfferBasicInfo() {
		// The logo URL is the image server prefix joined directly to the offer's logo path.
		getViewOrThrow().setLogoUrl(AppConfig.getImageServerURI() + mJobOffer.getLogoUrl());
		getViewOrThrow().setJobOfferBasicData(mJobOffer);
	}

	private void fetchJobOfferDetailsIfNeeded() {
		if (!jobOfferDetailsFetched) {
			jobOfferDetailsFetched = true;
			fetchJobOfferDetails();
		}
	}

	private void fetchJobOfferDetails() {
		disposables.add(jobApi.getJobDetails(mJobOffer.getJobId())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable -> getViewOrThrow().showProgress())
				.doFinally(() -> getViewOrThrow().hideProgress())
				.subscribe(jobOffer -> onJobOfferDetailsFetched(jobOffer),
						throwable -> onError(throwable)));
	}

	final void onJobOfferDetailsFetched(JobOffer jobOffer) {
		this.mJobOffer = jobOffer;
		getViewOrThrow().setJobOfferDetails(jobOffer);
	}

	final void onError(Throwable throwable) {
		Timber.e(throwable, "Error while fetching job offer");
		getViewOrThrow().showMessage(
				"Wystąpił błąd podczas pobierania szczegółowych informacji o ofercie");
	}
}
