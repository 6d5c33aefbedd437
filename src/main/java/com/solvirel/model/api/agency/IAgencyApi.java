package com.solvirel.model.api.agency;

import com.solvirel.model.entity.concept.agency.Agency;
import com.solvirel.model.entity.search.AgencyFilterResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * API interface for retrieving the agencies.
 */
public interface IAgencyApi {

    /**
     * Get the agency filter data for the searchable attributes used e.g.
     * <ul>
     * <li>job_cat</li>
     * <li>job_type</li>
     * <li>ship_type</li>
     * </ul>
     *
     * @param filter the name of the taxonomy whose filters are returned (one of the above)
     * @return the observable {@link AgencyFilterResponse}
     */
    @GET("api/jobs/search/filters.php")
    Observable<AgencyFilterResponse> getAgencySearchFilters(@Query("filter") String filter);

    /**
     * Get the agencies list,
     * parametrized by the offset param.<br>
     * (?offset=0)
     *
     * @param offset the query parameter indicating the offset value
     *               that should be applied to the request.
     * @return the observable {@link AgenciesResponse} containing the agencies
     * and api parameters required for paging and displaying proper data.
     */
    @GET("api/jobs/agencies")
    Observable<AgenciesResponse> getAgencies(@Query("offset") int offset,
                                             @Query("s") String search);


    /**
     * Get the agency with all detailed values.<br>
     *
     * @param id the agency id
     * @return the observable {@link Agency}
     */
    @GET("api/jobs/agency")
    Observable<Agency> getAgencyDetails(@Query("id") Long id);

}
