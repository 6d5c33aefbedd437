/*
 * Loads agencies from the agency API page by page and binds each one into a recycler row.
 * fetchItems asks for the page at an offset using the current filters. The work runs on the io
 * scheduler and the result comes back on the main thread. onItemsFetched appends that page to the
 * inherited item list, and onBindRowViewAtPosition later reads rows from the same list by
 * position. Opening details on click and showing the logo both depend on isUserAuthorized.
 */
package com.solvirel.ui.tabs.agencies;

import android.support.v7.widget.RecyclerView;

import com.solvirel.SolvirelApp;
import com.solvirel.misc.config.AppConfig;
import com.solvirel.model.api.agency.AgenciesResponse;
import com.solvirel.model.api.agency.IAgencyApi;
import com.solvirel.model.entity.concept.SolvirelItem;
import com.solvirel.model.entity.concept.agency.Agency;
import com.solvirel.ui.adapter.agencies.AgenciesHolder;
import com.solvirel.ui.agencydetails.AgencyDetailsActivity;
import com.solvirel.ui.util.recyclerfragment.SolvirelRecyclerFragment;
import com.solvirel.ui.util.recyclerfragment.SolvirelRecyclerPresenterImpl;
import com.solvirel.ui.util.recyclerfragment.SolvirelRecyclerView;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AgenciesPresenter
        extends SolvirelRecyclerPresenterImpl<AgenciesResponse> {

    /**
     * Set when the constructor's component injection runs, together with the inherited context
     * (see the members injector).
     */
    @Inject protected IAgencyApi iAgencyApi;

    /**
     * The view must be a SolvirelRecyclerFragment; any other SolvirelRecyclerView fails the cast
     * with ClassCastException.
     */
    public AgenciesPresenter(SolvirelRecyclerView view) {
        super();
        SolvirelApp.getComponent(((SolvirelRecyclerFragment) view).getActivity()).inject(this);
    }

    @Override
    public Flowable<AgenciesResponse> fetchItems(Integer offset) {
        // observeOn(mainThread) lets onItemsFetched touch views. BUFFER queues every emission
        // rather than dropping any when the subscriber lags. The offset is passed straight through
        // to pick the page.
        return iAgencyApi.getAgencies(offset, currentFilters.buildSearchParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toFlowable(BackpressureStrategy.BUFFER);
    }

    @Override
    public void onItemsFetched(AgenciesResponse items) {
        // Appends rather than replaces, so each page extends the list. Row positions index into
        // this accumulated list.
        solvirelItems.addAll(items.getAgencies());
        completeLoading();
    }

    @Override
    public void onSolvirelItemClicked(SolvirelItem clickedSolvirelItem) {
        if (isUserAuthorized()) {
            getViewOrThrow().switchActivity(AgencyDetailsActivity.class, clickedSolvirelItem);
        } else {
            showUserUnauthorizedMsg();
        }
    }

    @Override
    public void onBindRowViewAtPosition(int position, RecyclerView.ViewHolder rowView) {
        // Both casts assume every stored item is an Agency and every holder an AgenciesHolder;
        // anything else throws ClassCastException.
        Agency agency = (Agency) solvirelItems.get(position);
        AgenciesHolder agenciesHolder = (AgenciesHolder)rowView;

        bindAgency(agency, agenciesHolder);
        setCardColor(position, agenciesHolder);
        // Holders are recycled, so the listener is reset on every bind; capturing agency ties the
        // click to the row's current item.
        agenciesHolder.setItemClickListener(v -> onSolvirelItemClicked(agency));
    }

    private void bindAgency(Agency agency, AgenciesHolder agenciesHolder) {
        agenciesHolder.setName(agency.getName());
        agenciesHolder.setUrl(agency.getUrl());
        agenciesHolder.setPhone(agency.getPhone());
        setAgencyLogo(agency, agenciesHolder);

    }

    private void setAgencyLogo(Agency agency, AgenciesHolder agenciesHolder) {
        if (isUserAuthorized()) {
            // The logo path is joined by plain string concatenation, so the separator between the
            // two parts must already be in one of them.
            String imageUrl = AppConfig.getImageServerURI() + agency.getLogoUrl();
            agenciesHolder.setImageUrl(context, imageUrl);
            agenciesHolder.showImageLogo(true);
        } else {
            // Hidden explicitly so a recycled holder that showed a logo before does not keep it.
            agenciesHolder.showImageLogo(false);
        }
    }

    // Alternates white and gray card backgrounds by row
    private void setCardColor(int position, AgenciesHolder agenciesHolder) {
        // Position 0 gives white, 1 gray, 2 white, and so on.
        if (position % 2 == 0) {
            agenciesHolder.setWhiteBackground(context);
        } else {
            agenciesHolder.setGrayBackground(context);
        }
    }
}
