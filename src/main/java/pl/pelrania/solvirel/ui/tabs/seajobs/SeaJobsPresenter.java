/*
 * Drives the sea job list in the same way as the land list. The difference is that fetchItems runs
 * a search built from the inherited currentFilters, and each row also gets a color for the job's
 * section. Pages are appended to solvirelItems, which onBindRowViewAtPosition reads by position.
 * The authorization check decides both whether the logo is shown and whether a click opens the
 * details screen.
 */
package pl.pelrania.solvirel.ui.tabs.seajobs;

import android.content.Context;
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
import pl.pelrania.solvirel.ui.adapter.seajobs.SeaJobRowView;
import pl.pelrania.solvirel.ui.jobdetails.JobDetailsActivity;
import pl.pelrania.solvirel.ui.util.recyclerfragment.SolvirelRecyclerFragment;
import pl.pelrania.solvirel.ui.util.recyclerfragment.SolvirelRecyclerPresenterImpl;
import pl.pelrania.solvirel.ui.util.recyclerfragment.SolvirelRecyclerView;

public class SeaJobsPresenter extends SolvirelRecyclerPresenterImpl<JobOffersResponse> {
    /**
     * This field hides the inherited context of the same name, so the code in this class reads
     * this field; the injector fills both from the same provider.
     */
    @Inject
    protected Context context;

    @Inject
    protected IJobApi jobApi;

    public SeaJobsPresenter(SolvirelRecyclerView view) {
        // The view must be a SolvirelRecyclerFragment attached to an activity; the cast fails for
        // any other view, and injection needs the activity's component.
        SolvirelApp.getComponent(((SolvirelRecyclerFragment) view).getActivity()).inject(this);
    }

    @Override
    public Flowable<JobOffersResponse> fetchItems(Integer offset) {
        // The filters are read each time a page is requested, so a change to currentFilters
        // affects the next request. The request runs on the io scheduler and the result arrives on
        // the main thread.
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
        // Appends the page to the items already loaded, keeping them in the order the pages
        // arrive.
        solvirelItems.addAll(items.getJobs());
        completeLoading();
    }

    @Override
    public void onSolvirelItemClicked(SolvirelItem clickedSolvirelItem) {
        // Unauthorized users get a message instead of the details screen.
        if (isUserAuthorized()) {
            getViewOrThrow().switchActivity(JobDetailsActivity.class, clickedSolvirelItem);
        } else {
            showUserUnauthorizedMsg();
        }
    }

    @Override
    public void onBindRowViewAtPosition(int position, RecyclerView.ViewHolder rowView) {
        // Assumes every item is a JobOffer and every holder is a SeaJobRowView; anything else
        // throws ClassCastException.
        JobOffer seaJob = (JobOffer) solvirelItems.get(position);
        SeaJobRowView seaJobsHolder = (SeaJobRowView) rowView;

        bindSeaJob(seaJob, seaJobsHolder);
        setCardColor(position, seaJobsHolder);

        // The captured seaJob is the offer bound here, so a click reports that offer and not
        // whatever sits at the position later.
        seaJobsHolder.setItemClickListener((view) -> {
            onSolvirelItemClicked(seaJob);
        });
    }

    private void bindSeaJob(JobOffer seaJob, SeaJobRowView seaJobsHolder) {
        seaJobsHolder.setTitle(seaJob.getTitle());
        seaJobsHolder.setArea(seaJob.getRegion());
        seaJobsHolder.setDate(formatter.format(seaJob.getCreatedOn()));
        // The color is chosen from the job's section and uses this class's own context field.
        seaJobsHolder.setTypeColor(context, seaJob.getJobSection());

        setAgencyLogo(seaJob, seaJobsHolder);
    }

    private void setAgencyLogo(JobOffer job, SeaJobRowView holder) {
        if (isUserAuthorized()) {
            // The image server base and the logo path are joined with no separator added between
            // them.
            holder.setImageUrl(context, AppConfig.getImageServerURI() + job.getLogoUrl());
            holder.showImageLogo(true);
        } else {
            holder.showImageLogo(false);
        }
    }

    private void setCardColor(int position, SeaJobRowView seaJobsHolder) {
        // Even positions get white and odd positions gray; for example, rows 0 to 3 show white,
        // gray, white, gray.
        if ((position % 2) == 0) {
            seaJobsHolder.setWhiteBackground(context);
        } else {
            seaJobsHolder.setGrayBackground(context);
        }
    }
}
