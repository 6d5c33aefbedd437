package com.solvirel.model.api.agency;

import com.solvirel.model.entity.concept.agency.Agency;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * POJO for the parsed agencies list from the agency API call.
 * Wrapper for the List of agencies to be meaningfully displayed on the app.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class AgenciesResponse {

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
     * Agency list.<br>
     * It exactly matches the name of the JSON response field.<br>
     * (Changing field name can break this behaviour so use {@literal @SerializedName} to
     * explicitly set proper name <br>
     * if {@link SerializedName#value()} doesn't match the name of the field.)
     */
    @Expose
    @SerializedName(value = "agencies")
    private List<Agency> agencies;

}
