/*
 * Agency item read from JSON by Gson, combining recruitment details, contact data, address and a
 * logo URL, with Lombok-generated accessors.
 */
package com.solvirel.model.entity.concept.agency;

import com.solvirel.model.entity.concept.SolvirelItem;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Agency implements SolvirelItem {


    /**
     * Filled from the JSON key id, not agencyId.
     */
    @Expose
    @SerializedName("id")
    Long agencyId;
    String name;
    @Expose
    @SerializedName("contact_data")
    ContactData contactData;
    Recrutation recrutation;
    String info;
    String email;
    String url;

    /**
     * Kept apart from the address, phone and fax inside contactData, so each set is filled on its
     * own.
     */
    Address address;
    String phone;
    String fax;
    /**
     * Protected, unlike the package-private fields, so subclasses in other packages can reach it.
     */
    @Expose
    @SerializedName("company_logo")
    protected String logoUrl;
}
