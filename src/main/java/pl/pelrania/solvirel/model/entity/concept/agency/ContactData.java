/*
 * Gson-mapped agency contact block, including registry numbers and office hours, with accessors
 * from @Data.
 */
package pl.pelrania.solvirel.model.entity.concept.agency;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ContactData {
    private Address address;
    private String phone;
    private String fax;
    @Expose
    @SerializedName("office_hours")
    private String officeHours;
    private String krs;
    private String nip;
    private String regon;
    @Expose
    @SerializedName("linkedin_profile")
    private String linkedinProfile;
}
