package pl.pelrania.solvirel.ui.tabs.agencies;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import pl.pelrania.solvirel.SolvirelApp;
import pl.pelrania.solvirel.misc.config.AppConfig;
import pl.pelrania.solvirel.model.api.agency.AgenciesResponse;
import pl.pelrania.solvirel.model.api.agency.IAgencyApi;
import pl.pelrania.solvirel.model.entity.concept.SolvirelItem;
import pl.pelrania.solvirel.model.entity.concept.agency.Agency;
import pl.pelrania.solvirel.ui.adapter.agencies.AgenciesHolder;
import pl.pelrania.solvirel.ui.agencydetails.AgencyDetailsActivity;
import pl.pelrania.solvirel.ui.util.recyclerfragment.SolvirelRecyclerFragment;
import pl.pelrania.solvirel.ui.util.recyclerfragment.SolvirelRecyclerPresenterImpl;
import pl.pelrania.solvirel.ui.util.recyclerfragment.SolvirelRecyclerView;

/**
 * Presenter for the agencies tab; the list paging and loading state live in
 * SolvirelRecyclerPresenterImpl, this class only fetches and binds Agency rows.
 */
public class AgenciesPresenter extends SolvirelRecyclerPresenterImpl<AgenciesResponse> {

    @Inject protected IAgencyApi iAgencyApi;

    public AgenciesPresenter(SolvirelRecyclerView view) {
        super();
        // The view must be a SolvirelRecyclerFragment, or this cast throws; injection needs its
        // activity, so the fragment must already be attached.
        SolvirelApp.getComponent(((SolvirelRecyclerFragment) view).getActivity()).inject(this);
    }

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread, so
     * onItemsFetched may touch the adapter list directly.
     */
    @Override public Flowable<AgenciesResponse> fetchItems(Integer offset) {
        return iAgencyApi.getAgencies(offset, this.currentFilters.buildSearchParam())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .toFlowable(BackpressureStrategy.BUFFER);
    }

    @Override public void onItemsFetched(AgenciesResponse items) {
        // Fetched pages are appended rather than replacing the list, so row positions keep
        // matching solvirelItems across pages.
        this.solvirelItems.addAll(items.getAgencies());
        this.completeLoading();
    }

    @Override public void onSolvirelItemClicked(SolvirelItem clickedSolvirelItem) {
        if(isUserAuthorized()) {
            getViewOrThrow().switchActivity(AgencyDetailsActivity.class, clickedSolvirelItem);
        } else {
            showUserUnauthorizedMsg();
        }
    }

    /**
     * The casts assume every item in solvirelItems is an Agency and every holder is an
     * AgenciesHolder.
     */
    @Override public void onBindRowViewAtPosition(int position, RecyclerView.ViewHolder rowView) {
        Agency agency = (Agency) this.solvirelItems.get(position);
        AgenciesHolder agenciesHolder = (AgenciesHolder) rowView;
        bindAgency(agency, agenciesHolder);
        // Rows alternate white and gray by position: 0, 2, 4 are white and 1, 3, 5 are gray.
        setCardColor(position, agenciesHolder);

        // The listener is set again on each bind, so a recycled holder opens the agency it
        // currently shows, not an earlier one.
        agenciesHolder.setItemClickListener((View view) -> this.onSolvirelItemClicked(agency));
    }

    private void bindAgency(Agency agency, AgenciesHolder agenciesHolder) {
        agenciesHolder.setName(agency.getName());
        agenciesHolder.setUrl(agency.getUrl());
        agenciesHolder.setPhone(agency.getPhone());

        setAgencyLogo(agency, agenciesHolder);
    }

    private void setAgencyLogo(Agency agency, AgenciesHolder agenciesHolder) {
        // The logo is loaded and shown only for authorized users; otherwise it is hidden, so a
        // recycled row never keeps an old logo.
        if(isUserAuthorized()) {
            // The logo URL from the agency is appended to the image server URI as given, with no
            // separator added between them.
            agenciesHolder.setImageUrl(this.context, AppConfig.getImageServerURI() + agency.getLogoUrl());
            agenciesHolder.showImageLogo(true);
        } else {
            agenciesHolder.showImageLogo(false);
        }
    }

    private void setCardColor(int position, AgenciesHolder agenciesHolder) {
        if(position % 2 == 0) {
            agenciesHolder.setWhiteBackground(this.context);
        } else {
            agenciesHolder.setGrayBackground(this.context);
        }
    }
}
