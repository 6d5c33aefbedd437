package com.solvirel.model.api.job;

import com.solvirel.model.entity.concept.job.JobOffer;
import com.solvirel.model.entity.search.JobFilterResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * API interface for retrieving the jobs orders.
 */
public interface IJobApi {

    /**
     * Get the sea jobs paginated list,
     * parametrized by the offset param.<br>
     * (?offset=0)
     *
     * @param offset the query parameter indicating the offset value
     *               that should be applied to the request.
     * @return the observable {@link JobOffersResponse} containing the job offers
     *          and api parameters required for paging and displaying proper data.
     */
    @GET("api/jobs/sea")
    Observable<JobOffersResponse> getSeaJobs(@Query("offset") Integer offset);

    /**
     * Get the land jobs paginated list,
     * parametrized by the offset param.<br>
     * (?offset=0)
     *
     * @param offset the query parameter indicating the offset value
     *               that should be applied to the request.
     * @return the observable {@link JobOffersResponse} containing the job offers
     *          and api parameters required for paging and displaying proper data.
     */
    @GET("api/jobs/land")
    Observable<JobOffersResponse> getLandJobs(@Query("offset") Integer offset);

    /**
     * Get the jobs order with all details of particular job post.
     *
     * @param id the jobId
     * @return the observable {@link JobOffer}
     */
    @GET("api/job")
    Observable<JobOffer> getJobDetails(@Query("id") Long id);

  /**
   * Get the jobs filters data for the searchable attributes used e.g.
   * <ul>
   *     <li>job_cat</li>
   *     <li>job_type</li>
   *     <li>ship_type</li>
   * </ul>
   *
   * @param filter the name of the taxonomy whose filters are returned (one of the above)
   * @return the observable {@link JobFilterResponse}
   */
  @GET("api/jobs/search/filters.php")
  Observable<JobFilterResponse> getSearchFilters(@Query("filter") String filter);

  /**
   * Send jobs search request by inserted params.
   *
   * @param offset the number of offset pages.
   * @param search the keyword value to be searched.
   * @param category the value from filters data job_cat attribute selected as desired.
   * @param type the value from filters data job_type attribute selected as desired.
   * @param ship the value from filters data ship_type attribute selected as desired.
   * @param agency the value from filters data agencies attribute selected as desired.
   * @return the observable {@link JobOffersResponse}
   */
  @GET("api/jobs/search")
  Observable<JobOffersResponse> searchJobs(
          @Query("offset") Integer offset, @Query("s") String search, @Query("job_cat") String category,
          @Query("job_type") String type, @Query("ship_type") String ship, @Query("agencies") String agency);

}
