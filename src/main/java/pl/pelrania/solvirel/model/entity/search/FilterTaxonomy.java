/*
 * Lists the kinds of filter taxonomy. Gson maps each constant from its JSON string through
 * @SerializedName, and propertyName keeps that same string for code that needs it as text.
 */
package pl.pelrania.solvirel.model.entity.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;

public enum FilterTaxonomy implements Serializable {
    @SerializedName("job_cat")
    JOB_CATEGORY("job_cat"),
    @SerializedName("job_type")
    JOB_TYPE("job_type"),
    @SerializedName("ship_type")
    SHIP_TYPE("ship_type"),
    @SerializedName("agencies")
    AGENCIES("agencies");

    @Getter
    private String propertyName;

    /**
     * Each constant passes the same string it is serialized as, so getPropertyName matches the
     * JSON value.
     */
    FilterTaxonomy(String propertyName) {
        this.propertyName = propertyName;
    }
}
