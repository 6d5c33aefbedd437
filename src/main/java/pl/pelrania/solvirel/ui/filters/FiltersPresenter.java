/*
 * Loads the agency, ship type, job category and job type filter lists in parallel and hands them
 * to the view as one CombinedAvailableFilters object. In subscribe, the base presenter gets the
 * view first; then, unless a previous load succeeded, the four API requests are zipped into one
 * stream. The view shows progress while the request runs and then gets either the filters or an
 * error message. The subscription goes into the inherited disposables.
 */
package pl.pelrania.solvirel.ui.filters;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import pl.pelrania.solvirel.SolvirelApp;
import pl.pelrania.solvirel.model.api.agency.IAgencyApi;
import pl.pelrania.solvirel.model.api.job.IJobApi;
import pl.pelrania.solvirel.model.entity.search.AgencyFilterResponse;
import pl.pelrania.solvirel.model.entity.search.FilterTaxonomy;
import pl.pelrania.solvirel.model.entity.search.JobFilterResponse;
import pl.pelrania.solvirel.ui.util.AbstractPresenter;

public class FiltersPresenter extends AbstractPresenter<FiltersContract.View> implements FiltersContract.Presenter {

    @Inject
    IJobApi jobApi;
    @Inject
    IAgencyApi agencyApi;

    /**
     * Set only in the success callback, so a failed load runs again on the next subscribe, while a
     * successful one is not repeated when a view subscribes to this presenter again.
     */
    private boolean initialized;

    public FiltersPresenter(FiltersContract.View view) {
        // Fills jobApi and agencyApi before subscribe can use them; the cast means any view other
        // than a FiltersActivity throws ClassCastException here.
        SolvirelApp.getComponent((FiltersActivity) view).inject(this);
    }

    @Override
    public void subscribe(FiltersContract.View view) {
        // Runs before the request is built, because doOnSubscribe calls getViewOrThrow as soon as
        // the chain is subscribed.
        super.subscribe(view);

        if (!this.initialized) {
            final Observable<AgencyFilterResponse> agencies = this.agencyApi.getAgencySearchFilters(FilterTaxonomy.AGENCIES.getPropertyName());
            final Observable<JobFilterResponse> shipType = this.jobApi.getSearchFilters(FilterTaxonomy.SHIP_TYPE.getPropertyName());
            final Observable<JobFilterResponse> jobCategory = this.jobApi.getSearchFilters(FilterTaxonomy.JOB_CATEGORY.getPropertyName());
            final Observable<JobFilterResponse> jobType = this.jobApi.getSearchFilters(FilterTaxonomy.JOB_TYPE.getPropertyName());

            // zip emits once, after all four sources have emitted, and fails if any one of them
            // fails. Note that the constructor takes the lists in a different order than the
            // lambda receives them: categories, job types, ship types, agencies.
            final Observable<CombinedAvailableFilters> combinedAvailableFiltersObservable = Observable.zip(agencies, shipType, jobCategory, jobType, (agenciesResponse, shipTypeResponse, jobCategoryResponse, jobTypeResponse) -> new CombinedAvailableFilters(
                    jobCategoryResponse.getFilters(),
                    jobTypeResponse.getFilters(),
                    shipTypeResponse.getFilters(),
                    agenciesResponse.getFilters()
            ));


            // subscribeOn runs the requests on the io scheduler, and observeOn delivers the result
            // and any error on the main thread. doOnTerminate hides the progress after both
            // success and error.
            final Disposable disposable = combinedAvailableFiltersObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(d -> this.getViewOrThrow().showProgress())
                    .doOnTerminate(() -> this.getViewOrThrow().hideProgress())
                    .subscribe(
                            combinedFilters -> {
                                this.initialized = true;
                                this.getViewOrThrow().showFilters(combinedFilters);
                            }, error -> this.getViewOrThrow().showMessage("Wystąpił błąd podczas pobierania dostępnych filtrów")
                    );

            // Registering it lets the request be disposed together with the presenter's other
            // subscriptions.
            this.disposables.add(disposable);
        }
    }
}
