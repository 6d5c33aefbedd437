/*
 * Lists the sections a job offer or rank can belong to. Gson turns each incoming JSON string into
 * the constant whose @SerializedName matches it, and getType returns the label held by that
 * constant. JobOffer and TypeAttribute both hold a JobSection.
 */
package com.solvirel.model.entity.concept.job;

import com.google.gson.annotations.SerializedName;

public enum  JobSection {

    @SerializedName("Officers")
    OFFICERS("Officers"),
    @SerializedName("Ratings")
    RATINGS("Ratings"),
    @SerializedName("Cadets deck")
    CADETS_DECK("Cadets deck"),
    @SerializedName("Deck")
    DECK("Deck"),
    @SerializedName("Officers machinery")
    OFFICERS_MACHINERY("Officers machinery"),
    @SerializedName("Ratings machinery")
    RATINGS_MACHINERY("Ratings machinery"),
    @SerializedName("Cadets machinery")
    CADETS_MACHINERY("Cadets machinery"),
    @SerializedName("Engine")
    ENGINE("Engine"),
    @SerializedName("Other")
    OTHER("Other"),
    /**
     * The JSON name and the label differ only here and in CRUISE_FERRY; this one shares the label
     * "Other" with OTHER, so getType cannot tell the two apart.
     */
    @SerializedName("none")
    NONE("Other"),
    @SerializedName("Deck / Engine")
    DECK_ENGINE("Deck / Engine"),
    @SerializedName("Culinary")
    CULINARY("Culinary"),
    @SerializedName("Dining room")
    DINING_ROOM("Dining room"),
    @SerializedName("Catering")
    CATERING("Catering"),
    @SerializedName("Hotel")
    HOTEL("Hotel"),
    @SerializedName("Medical")
    MEDICAL("Medical"),
    @SerializedName("Purser")
    PURSER("Purser"),
    /**
     * The JSON carries the HTML-escaped "&amp;", while getType returns a plain "&".
     */
    @SerializedName("Cruise &amp; Ferry")
    CRUISE_FERRY("Cruise & Ferry"),
    @SerializedName("Deck offshore")
    DECK_OFFSHORE("Deck offshore"),
    @SerializedName("Specialist")
    SPECIALIST("Specialist"),
    @SerializedName("Specialist offshore")
    SPECIALIST_OFFSHORE("Specialist offshore"),
    @SerializedName("Offshore")
    OFFSHORE("Offshore"),
    @SerializedName("Land job")
    LAND_JOB("Land job");

    String type;

    JobSection(String type) {
        this.type = type;
    }

    public String getType(){
        return type;
    }
}
