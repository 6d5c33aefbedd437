/*
 * Drives the land job list: fetchItems requests a page of job offers from the job API by offset,
 * onItemsFetched appends that page to the inherited solvirelItems list, and
 * onBindRowViewAtPosition reads the same list by position to fill each row. Each row shows title,
 * region, formatted date, a background that alternates by position, and an agency logo. Whether
 * the user is authorized is checked on every bind and every click, and it decides both whether the
 * logo is shown and whether a click opens the details screen.
 */
package pl.pelrania.solvirel.ui.tabs.landjobs;

import android.support.v7.widget.RecyclerView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import pl.pelrania.solvirel.SolvirelApp;
import pl.pelrania.solvirel.misc.config.AppConfig;
import pl.pelrania.solvirel.model.api.job.IJobApi;
import pl.pelrania.solvirel.model.api.job.JobOffersResponse;
import pl.pelrania.solvirel.model.entity.concept.SolvirelItem;
import pl.pelrania.solvirel.model.entity.concept.job.JobOffer;
import pl.pelrania.solvirel.ui.adapter.landjobs.LandJobRowView;
import pl.pelrania.solvirel.ui.jobdetails.JobDetailsActivity;
import pl.pelrania.solvirel.ui.util.recyclerfragment.SolvirelRecyclerFragment;
import pl.pelrania.solvirel.ui.util.recyclerfragment.SolvirelRecyclerPresenterImpl;
import pl.pelrania.solvirel.ui.util.recyclerfragment.SolvirelRecyclerView;

public class LandJobsPresenter extends SolvirelRecyclerPresenterImpl<JobOffersResponse> {
    /**
     * Set through the presenter's members injector when the constructor calls inject(this); it is
     * used only by fetchItems.
     */
    @Inject
    protected IJobApi jobApi;

    public LandJobsPresenter(SolvirelRecyclerView view) {
        // The view must be a SolvirelRecyclerFragment attached to an activity; any other view fails
        // the cast with ClassCastException, and injection needs the activity's component.
        SolvirelApp.getComponent(((SolvirelRecyclerFragment) view).getActivity()).inject(this);
    }

    @Override
    public Flowable<JobOffersResponse> fetchItems(Integer offset) {
        // The request runs on the io scheduler and results arrive on the main thread, so
        // onItemsFetched may touch solvirelItems and the views directly.
        return jobApi.getLandJobs(offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toFlowable(BackpressureStrategy.BUFFER);
    }

    @Override
    public void onItemsFetched(JobOffersResponse items) {
        // Appends rather than replaces, so pages build up in the order they arrive and positions
        // already bound keep their offers.
        solvirelItems.addAll(items.getJobs());
        // Called only after the page is in the list, so anything that runs on completion already
        // sees the new items.
        completeLoading();
    }

    @Override
    public void onSolvirelItemClicked(SolvirelItem clickedSolvirelItem) {
        // Unauthorized users get a message instead of the details screen; setAgencyLogo uses the
        // same check for the logo.
        if (isUserAuthorized()) {
            getViewOrThrow().switchActivity(JobDetailsActivity.class, clickedSolvirelItem);
        } else {
            showUserUnauthorizedMsg();
        }
    }

    @Override
    public void onBindRowViewAtPosition(int position, RecyclerView.ViewHolder rowView) {
        // Both casts assume every item in solvirelItems is a JobOffer and every holder is a
        // LandJobRowView; anything else fails with ClassCastException.
        JobOffer landJob = (JobOffer) solvirelItems.get(position);
        LandJobRowView landJobsHolder = (LandJobRowView) rowView;

        bindLandJob(landJob, landJobsHolder);
        setCardColor(position, landJobsHolder);

        // The lambda captures this binding's offer rather than the position, so a click passes the
        // offer that was bound here to onSolvirelItemClicked.
        landJobsHolder.setItemClickListener((view) -> {
            onSolvirelItemClicked(landJob);
        });
    }

    private void bindLandJob(JobOffer landJob, LandJobRowView landJobsHolder) {
        landJobsHolder.setTitle(landJob.getTitle());
        landJobsHolder.setArea(landJob.getRegion());
        // The date is formatted with the inherited formatter, so every row shows dates in the same
        // format.
        landJobsHolder.setDate(formatter.format(landJob.getCreatedOn()));

        setAgencyLogo(landJob, landJobsHolder);
    }

    private void setAgencyLogo(JobOffer landJob, LandJobRowView landJobsHolder) {
        if (isUserAuthorized()) {
            // The URL is a plain concatenation of the image server base and the offer's logo path,
            // with no separator added, so the two parts must join correctly on their own.
            landJobsHolder.setImageUrl(context, AppConfig.getImageServerURI() + landJob.getLogoUrl());
            landJobsHolder.showImageLogo(true);
        } else {
            // The logo is hidden explicitly, not just left unset, so a reused holder does not keep
            // a logo from an earlier authorized bind.
            landJobsHolder.showImageLogo(false);
        }
    }

    private void setCardColor(int position, LandJobRowView landJobsHolder) {
        // Parity gives stripes: positions 0, 2 and 4 are white, and positions 1 and 3 are gray.
        if ((position % 2) == 0) {
            landJobsHolder.setWhiteBackground(context);
        } else {
            landJobsHolder.setGrayBackground(context);
        }
    }
}
