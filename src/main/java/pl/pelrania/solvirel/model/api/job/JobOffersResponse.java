/*
 * Gson-mapped page of job offers with Lombok accessors and both constructors; jobs is read from
 * the "posts" key, and total, offset and limit carry paging values.
 */
package pl.pelrania.solvirel.model.api.job;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import pl.pelrania.solvirel.model.entity.concept.job.JobOffer;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class JobOffersResponse {
    private Integer total;
    private Integer offset;
    private Integer limit;
    @Expose
    @SerializedName("posts")
    private List<JobOffer> jobs;
}
