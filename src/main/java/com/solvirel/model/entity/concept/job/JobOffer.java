/*
 * Holds one job offer as Gson reads it from JSON, with each @SerializedName key mapped onto a
 * field and Lombok generating accessors, equals, hashCode, toString and both constructors.
 * Section, ranks and ship types become typed values (JobSection and lists of TypeAttribute), while
 * boarding date, contract length and salary stay as unparsed text.
 */
package com.solvirel.model.entity.concept.job;

import com.solvirel.model.entity.concept.SolvirelItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The generated all-args constructor takes parameters in field declaration order, so reordering
 * fields changes its signature.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class JobOffer implements Serializable, SolvirelItem {

    @Expose
    @SerializedName(value = "id")
    private Long jobId;
    private String title;
    @Expose
    @SerializedName(value = "date")
    private Date createdOn;
    @Expose
    @SerializedName(value = "agency_id")
    private Long agencyId;
    @Expose
    @SerializedName(value = "agency_logo")
    private String logoUrl;
    @Expose
    @SerializedName(value = "agency_name")
    private String agencyName;
    @Expose
    @SerializedName(value = "section")
    private JobSection jobSection;
    @Expose
    @SerializedName(value = "rank")
    private List<TypeAttribute> ranks;
    @Expose
    @SerializedName(value = "ship_type")
    private List<TypeAttribute> shipTypes;
    @Expose
    @SerializedName(value = "ship_description")
    private String shipDescription;
    private String salary;
    private String experience;
    private String region;
    @Expose
    @SerializedName(value = "additional_requirements")
    private String additionalRequirements;
    @Expose
    @SerializedName(value = "contract_lenght")
    private String contractLength;
    @Expose
    @SerializedName(value = "boarding_date")
    private String boardingDate;
    @Expose
    @SerializedName(value = "additional")
    private String additionalInfo;
}
