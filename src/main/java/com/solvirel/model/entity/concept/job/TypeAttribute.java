package com.solvirel.model.entity.concept.job;

import java.io.Serializable;

import lombok.Data;

/**
 * Used for mapping ranks and types in job-offer.
 */

@Data
public class TypeAttribute implements Serializable {
    private String name;
    /**
     * Gson fills this from a JSON key named "top", holding a section name.
     */
    private JobSection top;
}
