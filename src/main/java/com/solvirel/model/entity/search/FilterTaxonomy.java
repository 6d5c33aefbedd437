/*
 * Enumerates the four filter taxonomies. Each constant's Gson serialized name and its propertyName
 * are the same string, so the JSON value and code lookups share one key.
 */
package com.solvirel.model.entity.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public enum FilterTaxonomy implements Serializable {
    @SerializedName("job_cat")
    JOB_CATEGORY("job_cat"),
    @SerializedName("job_type")
    JOB_TYPE("job_type"),
    @SerializedName("ship_type")
    SHIP_TYPE("ship_type"),
    @SerializedName("agencies")
    AGENCIES("agencies");

    /**
     * Assigned only in the constructor; getPropertyName returns it unchanged.
     */
    private String propertyName;

    public String getPropertyName() {
        return propertyName;
    }

    FilterTaxonomy(String propertyName) {
        this.propertyName = propertyName;
    }
}
