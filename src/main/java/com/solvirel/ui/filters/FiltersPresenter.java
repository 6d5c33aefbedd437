/*
 * Loads the available filters for the filter screen from the job and agency APIs and passes the
 * combined result to the view. Dependencies are injected in the constructor. The download starts
 * in subscribe and repeats on each subscribe until one load succeeds.
 */
package com.solvirel.ui.filters;

import com.solvirel.SolvirelApp;
import com.solvirel.model.api.agency.IAgencyApi;
import com.solvirel.model.api.job.IJobApi;
import com.solvirel.model.entity.search.AgencyFilterResponse;
import com.solvirel.model.entity.search.FilterTaxonomy;
import com.solvirel.model.entity.search.JobFilterResponse;
import com.solvirel.ui.util.AbstractPresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FiltersPresenter extends AbstractPresenter<FiltersContract.View> implements FiltersContract.Presenter {

    @Inject
    IJobApi jobApi;
    @Inject
    IAgencyApi agencyApi;

    /**
     * Set only on success, so after an error the next subscribe, such as on the next resume,
     * starts the download again.
     */
    private boolean initialized = false;

    public FiltersPresenter(FiltersContract.View view) {
        SolvirelApp.getComponent((FiltersActivity) view).inject(this);
    }

    @Override
    public void subscribe(FiltersContract.View view) {
        super.subscribe(view);

        if(!initialized){
            // Each request asks for one taxonomy by its property name. Agencies come from the
            // agency API and the other three from the job API.
            Observable<AgencyFilterResponse> agencies = agencyApi.getAgencySearchFilters(FilterTaxonomy.AGENCIES.getPropertyName());
            Observable<JobFilterResponse> shipType = jobApi.getSearchFilters(FilterTaxonomy.SHIP_TYPE.getPropertyName());
            Observable<JobFilterResponse> jobCategory = jobApi.getSearchFilters(FilterTaxonomy.JOB_CATEGORY.getPropertyName());
            Observable<JobFilterResponse> jobType = jobApi.getSearchFilters(FilterTaxonomy.JOB_TYPE.getPropertyName());

            // zip waits for one response from each of the four requests and merges them into a
            // single object. If any request fails, nothing is merged and the error handler runs
            // instead. The constructor arguments follow the field order category, job type, ship
            // type, agencies, which differs from the order the requests are declared above.
            disposables.add(Observable.zip(agencies, shipType, jobCategory, jobType, (agenciesResponse, shipTypeResponse, jobCategoryResponse, jobTypeResponse) -> {
                return new CombinedAvailableFilters(
                        jobCategoryResponse.getFilters(),
                        jobTypeResponse.getFilters(),
                        shipTypeResponse.getFilters(),
                        agenciesResponse.getFilters());
                        })

                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(d -> {
                        // The progress indicator appears as soon as the chain is subscribed.
                        // Requests run on the IO scheduler, and results arrive on the main thread
                        // because the callbacks touch views.
                        getViewOrThrow().showProgress();
                    })
                    .doOnTerminate(() -> getViewOrThrow().hideProgress())
                    .subscribe(
                            combinedFilters -> {
                                initialized = true;
                                getViewOrThrow().showFilters(combinedFilters);
                            },
                            error -> {
                                // A failed load leaves initialized false and shows a message
                                // instead of filters.
                                getViewOrThrow().showMessage("Wystąpił błąd podczas pobierania dostępnych filtrów");
                            }));

        }
    }

}
