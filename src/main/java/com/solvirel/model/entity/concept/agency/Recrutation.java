/*
 * Recruitment details for an agency, all held as plain strings; the JSON key looking fills
 * lookingFor and how_to_apply fills howToApply.
 */
package com.solvirel.model.entity.concept.agency;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Recrutation {

    @Expose
    @SerializedName("looking")
    private String lookingFor;
    private String vessels;
    private String contract;
    @Expose
    @SerializedName("how_to_apply")
    private String howToApply;
}
