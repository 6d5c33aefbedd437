package com.solvirel.model.entity.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class FilterType implements Serializable {
    /**
     * Read from the "term_id" JSON key rather than "id".
     */
    @SerializedName("term_id")
    long id;
    String name;
    FilterTaxonomy taxonomy;

    // Only the id is rendered, so joined lists form request parameters
    @Override
    public String toString() {
        return String.valueOf(id);
    }
}
