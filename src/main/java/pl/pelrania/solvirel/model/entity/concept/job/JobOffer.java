/*
 * Plain data holder for one job offer, filled from JSON by Gson: each @SerializedName maps a JSON
 * key onto a differently named field, and Lombok generates the accessors, equals, hashCode,
 * toString and both constructors. The section field and the entries of the rank and ship-type
 * lists use JobSection, so their JSON strings must match one of its serialized names.
 */
package pl.pelrania.solvirel.model.entity.concept.job;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import pl.pelrania.solvirel.model.entity.concept.SolvirelItem;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class JobOffer implements Serializable, SolvirelItem {

    @SerializedName(value = "id")
    @Expose
    private Long jobId;

    private String title;

    @SerializedName(value = "date")
    @Expose
    private Date createdOn;

    @SerializedName(value = "agency_id")
    @Expose
    private Long agencyId;

    @SerializedName(value = "agency_logo")
    @Expose
    private String logoUrl;

    @SerializedName(value = "agency_name")
    @Expose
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
