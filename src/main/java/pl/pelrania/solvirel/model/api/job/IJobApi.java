/*
 * Retrofit endpoints for job offers: paged sea and land listings, details by id, filtered search,
 * and the option lists that feed the search filters.
 */
package pl.pelrania.solvirel.model.api.job;

import io.reactivex.Observable;

import pl.pelrania.solvirel.model.entity.concept.job.JobOffer;
import pl.pelrania.solvirel.model.entity.search.JobFilterResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IJobApi {

    @GET("api/jobs/sea")
    Observable<JobOffersResponse> getSeaJobs(
            @Query("offset") Integer offset
    );

    @GET("api/jobs/land")
    Observable<JobOffersResponse> getLandJobs(
            @Query("offset") Integer offset
    );

    @GET("api/job")
    Observable<JobOffer> getJobDetails(
            @Query("id") Long jobId
    );

    /**
     * Each filter is a string; Retrofit omits any parameter passed as null, so only the filters
     * the caller sets reach the server.
     */
    @GET("api/jobs/search")
    Observable<JobOffersResponse> searchJobs(
            @Query("offset") Integer offset,
            @Query("s") String searchString,
            @Query("job_cat") String jobCat,
            @Query("job_type") String jobType,
            @Query("ship_type") String shipType,
            @Query("agencies") String agencyId
    );

    /**
     * The filter value picks which option list comes back; the path is the same one used by the
     * agency filter call.
     */
    @GET("api/jobs/search/filters.php")
    Observable<JobFilterResponse> getSearchFilters(
            @Query("filter") String filter
    );
}
