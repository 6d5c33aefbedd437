/*
 * Retrofit endpoints returning RxJava Observables: a paged, searchable agency list, one agency's
 * details by id, and agency search filters. The filter endpoint shares its path with the job
 * filter call but is parsed into AgencyFilterResponse.
 */
package pl.pelrania.solvirel.model.api.agency;

import io.reactivex.Observable;

import pl.pelrania.solvirel.model.entity.concept.agency.Agency;
import pl.pelrania.solvirel.model.entity.search.AgencyFilterResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IAgencyApi {

    @GET("api/jobs/agencies")
    Observable<AgenciesResponse> getAgencies(
            @Query("offset") int offset,
            @Query("s") String searchString
    );

    @GET("api/jobs/agency")
    Observable<Agency> getAgencyDetails(
            @Query("id") Long agencyId
    );

    @GET("api/jobs/search/filters.php")
    Observable<AgencyFilterResponse> getAgencySearchFilters(
            @Query("filter") String filter
    );
}
