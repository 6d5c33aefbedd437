/*
 * Presents the sea jobs list as a paged recycler. fetchItems requests one page at an offset, with
 * the current search filters, on the io scheduler and delivers it on the main thread.
 * onItemsFetched appends that page to solvirelItems and ends loading. onBindRowViewAtPosition then
 * reads rows by index from that list. Row clicks open job details only for authorized users, and
 * otherwise show the unauthorized message.
 */
package com.solvirel.ui.tabs.seajobs;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.solvirel.SolvirelApp;
import com.solvirel.misc.config.AppConfig;
import com.solvirel.model.api.job.IJobApi;
import com.solvirel.model.api.job.JobOffersResponse;
import com.solvirel.model.entity.concept.SolvirelItem;
import com.solvirel.model.entity.concept.job.JobOffer;
import com.solvirel.ui.adapter.seajobs.SeaJobRowView;
import com.solvirel.ui.jobdetails.JobDetailsActivity;
import com.solvirel.ui.util.recyclerfragment.SolvirelRecyclerFragment;
import com.solvirel.ui.util.recyclerfragment.SolvirelRecyclerPresenterImpl;
import com.solvirel.ui.util.recyclerfragment.SolvirelRecyclerView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SeaJobsPresenter extends SolvirelRecyclerPresenterImpl<JobOffersResponse> {

    @Inject
    protected IJobApi jobApi;

    /**
     * This field hides the superclass's context, so every use of context in this class reads this
     * one. Injection fills both fields from the same provider.
     */
    @Inject
    protected Context context;

    public SeaJobsPresenter(SolvirelRecyclerView view) {
        // Injection fills jobApi and both context fields before the constructor returns; the view
        // must be a SolvirelRecyclerFragment.
        SolvirelApp.getComponent(((SolvirelRecyclerFragment) view).getActivity()).inject(this);
    }

    @Override
    public Flowable<JobOffersResponse> fetchItems(Integer offset) {
        // Each page is requested with the filters current at fetch time, so changing filters
        // mid-paging mixes pages built from different filters into solvirelItems.
        return jobApi.searchJobs(offset,
                currentFilters.buildSearchParam(),
                currentFilters.buildJobCategoriesParam(),
                currentFilters.buildJobTypesParam(),
                currentFilters.buildShipTypesParam(),
                currentFilters.buildAgenciesParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toFlowable(BackpressureStrategy.BUFFER);
    }

    @Override
    public void onItemsFetched(JobOffersResponse items) {
        // Pages are appended in arrival order, so the position given to onBindRowViewAtPosition is
        // a plain index into this accumulated list.
        solvirelItems.addAll(items.getJobs());
        completeLoading();
    }

    @Override
    public void onSolvirelItemClicked(SolvirelItem clickedSolvirelItem) {
        // Authorization is checked at click time, not at bind time. A row bound while logged out
        // still opens details if the user has authorized by the time of the click.
        if (isUserAuthorized()) {
            getViewOrThrow().switchActivity(JobDetailsActivity.class, clickedSolvirelItem);
        } else {
            showUserUnauthorizedMsg();
        }
    }

    @Override
    public void onBindRowViewAtPosition(int position, RecyclerView.ViewHolder rowView) {
        // Every entry in solvirelItems must be a JobOffer; any other SolvirelItem throws
        // ClassCastException here.
        JobOffer seaJob = (JobOffer) solvirelItems.get(position);
        SeaJobRowView seaJobsHolder = (SeaJobRowView) rowView;

        bindSeaJob(seaJob, seaJobsHolder);
        setCardColor(position, seaJobsHolder);

        // The lambda captures the JobOffer read in this bind, not the position, so the click
        // passes that exact object to onSolvirelItemClicked.
        seaJobsHolder.setItemClickListener(v -> {
            onSolvirelItemClicked(seaJob);
        });
    }

    private void bindSeaJob(JobOffer seaJob, SeaJobRowView seaJobsHolder) {
        seaJobsHolder.setTitle(seaJob.getTitle());
        seaJobsHolder.setArea(seaJob.getRegion());
        seaJobsHolder.setDate(formatter.format(seaJob.getCreatedOn()));
        // The job section is passed as-is along with the injected context; how it maps to a colour
        // is left to the row view.
        seaJobsHolder.setTypeColor(context, seaJob.getJobSection());
        setAgencyLogo(seaJob, seaJobsHolder);
    }

    private void setAgencyLogo(JobOffer job, SeaJobRowView holder) {
        // The logo's visibility is decided only when the row binds. A row bound before the user
        // authorizes keeps its logo hidden until it is bound again.
        if (isUserAuthorized()) {
            // The logo path is appended directly to the server base with no separator added. A
            // null logo URL becomes the text "null" in the string.
            holder.setImageUrl(context, AppConfig.getImageServerURI() + job.getLogoUrl());
            holder.showImageLogo(true);
        } else {
            holder.showImageLogo(false);
        }
    }

    /**
     * Rows alternate by index: for position 3, 3 % 2 is 1, so the card is gray; positions 0, 2 and
     * 4 are white.
     */
    private void setCardColor(int position, SeaJobRowView seaJobsHolder) {
        // set white background for the even
        if (position % 2 == 0) {
            seaJobsHolder.setWhiteBackground(context);
        } else {
            seaJobsHolder.setGrayBackground(context);
        }
    }
}
