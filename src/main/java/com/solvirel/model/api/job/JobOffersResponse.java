package com.solvirel.model.api.job;

import com.solvirel.model.entity.concept.job.JobOffer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * POJO for the parsed jobs list.
 * Wrapper for the List of jobs to be meaningfully displayed on the app.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class JobOffersResponse {


    /**
     * The integer value expressing the total number of entries available.
     */
    private Integer total;

    /**
     * The integer value expressing the offset to create pagination without fetching all the entries at once.
     */
    @SuppressWarnings("WeakerAccess")
    private Integer offset;

    /**
     * The integer value expressing the maximum number of entries fetched at a time when loading more resources.
     */
    private Integer limit;

    /**
     * Job list.<br>
     * It exactly matches the name of the JSON response field.<br>
     * (Changing field name can break this behaviour so use {@literal @SerializedName} to
     * explicitly set proper name <br>
     * if {@link SerializedName#value()} doesn't match the name of the field.)
     */
    @Expose
    @SerializedName(value = "posts")
    private List<JobOffer> jobs;

}
