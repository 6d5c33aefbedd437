package com.solvirel.ui.tabs.landjobs;

import android.support.v7.widget.RecyclerView;

import com.solvirel.SolvirelApp;
import com.solvirel.misc.config.AppConfig;
import com.solvirel.model.api.job.IJobApi;
import com.solvirel.model.api.job.JobOffersResponse;
import com.solvirel.model.entity.concept.SolvirelItem;
import com.solvirel.model.entity.concept.job.JobOffer;
import com.solvirel.ui.adapter.landjobs.LandJobRowView;
import com.solvirel.ui.jobdetails.JobDetailsActivity;
import com.solvirel.ui.util.recyclerfragment.SolvirelRecyclerFragment;
import com.solvirel.ui.util.recyclerfragment.SolvirelRecyclerPresenterImpl;
import com.solvirel.ui.util.recyclerfragment.SolvirelRecyclerView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Presenter for the land jobs list; pages are fetched by offset and appended to solvirelItems, so
 * rows index straight into that list.
 */
public class LandJobsPresenter extends SolvirelRecyclerPresenterImpl<JobOffersResponse> {

    @Inject
    protected IJobApi jobApi;

    public LandJobsPresenter(SolvirelRecyclerView view) {
        // Injection runs in the constructor, so jobApi and the inherited context are null until
        // this returns; the view must be a SolvirelRecyclerFragment or the cast throws
        // ClassCastException.
        SolvirelApp.getComponent(((SolvirelRecyclerFragment) view).getActivity()).inject(this);
    }

    @Override
    public Flowable<JobOffersResponse> fetchItems(Integer offset) {
        // The request runs on the io scheduler and delivers on the main thread, so onItemsFetched
        // may touch solvirelItems and the view directly.
        return jobApi.getLandJobs(offset).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .toFlowable(BackpressureStrategy.BUFFER);
    }

    @Override
    public void onItemsFetched(JobOffersResponse items) {
        // Appends rather than replaces, so each fetched page extends the list already shown.
        solvirelItems.addAll(items.getJobs());
        completeLoading();
    }

    @Override
    public void onSolvirelItemClicked(SolvirelItem clickedSolvirelItem) {
        if (isUserAuthorized()) {
            // Opening details is gated on authorization; unauthorized users only get a message.
            getViewOrThrow().switchActivity(JobDetailsActivity.class, clickedSolvirelItem);
        } else {
            showUserUnauthorizedMsg();
        }
    }

    @Override
    public void onBindRowViewAtPosition(int position, RecyclerView.ViewHolder rowView) {
        // Assumes every entry in solvirelItems is a JobOffer; any other SolvirelItem fails this
        // cast.
        JobOffer landJob = (JobOffer) solvirelItems.get(position);
        LandJobRowView landJobsHolder = (LandJobRowView) rowView;

        bindLandJob(landJob, landJobsHolder);
        setCardColor(position, landJobsHolder);

        // The listener is set on every bind, so a recycled holder opens the job it currently
        // shows, not an earlier one.
        landJobsHolder.setItemClickListener(v -> {
            onSolvirelItemClicked(landJob);
        });
    }

    private void bindLandJob(JobOffer landJob, LandJobRowView landJobsHolder) {
        landJobsHolder.setTitle(landJob.getTitle());
        landJobsHolder.setArea(landJob.getRegion());
        landJobsHolder.setDate(formatter.format(landJob.getCreatedOn()));
        setAgencyLogo(landJob, landJobsHolder);
    }

    private void setAgencyLogo(JobOffer landJob, LandJobRowView landJobsHolder) {
        if (isUserAuthorized()) {
            // The logo path is appended to the image server URI, so getLogoUrl must be relative to
            // it.
            landJobsHolder.setImageUrl(context, AppConfig.getImageServerURI() + landJob.getLogoUrl());
            landJobsHolder.showImageLogo(true);
        } else {
            // Hiding the logo here matters because holders are recycled and may still show a
            // previous logo.
            landJobsHolder.showImageLogo(false);
        }
    }

    private void setCardColor(int position, LandJobRowView landJobsHolder) {
        // set white background for the even
        if (position % 2 == 0) {
            // Position 0 is white, 1 gray, 2 white, alternating down the list.
            landJobsHolder.setWhiteBackground(context);
        } else {
            landJobsHolder.setGrayBackground(context);
        }
    }


}
