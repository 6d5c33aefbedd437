package com.solvirel.model.entity.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class AgencyFilter implements Serializable {
    long id;
    String name;
    @SerializedName("logo_url")
    String logoUrl;

    // Only the id is rendered, so joined lists form request parameters
    @Override
    public String toString() {
        return String.valueOf(id);
    }
}
