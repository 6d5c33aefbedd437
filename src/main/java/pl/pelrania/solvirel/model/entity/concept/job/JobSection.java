/*
 * Closed set of job sections that Gson reads and writes by each constant's @SerializedName, while
 * getType returns a separate display label. The two strings usually match but not always, so
 * matching JSON input goes by the annotation and showing a section goes by getType.
 */
package pl.pelrania.solvirel.model.entity.concept.job;

import com.google.gson.annotations.SerializedName;

public enum JobSection {

    @SerializedName(value = "Officers")
    OFFICERS("Officers"),
    @SerializedName(value = "Ratings")
    RATINGS("Ratings"),
    @SerializedName(value = "Cadets deck")
    CADETS_DECK("Cadets deck"),
    @SerializedName(value = "Deck")
    DECK("Deck"),
    @SerializedName(value = "Officers machinery")
    OFFICERS_MACHINERY("Officers machinery"),
    @SerializedName(value = "Ratings machinery")
    RATINGS_MACHINERY("Ratings machinery"),
    @SerializedName(value = "Cadets machinery")
    CADETS_MACHINERY("Cadets machinery"),
    @SerializedName(value = "Engine")
    ENGINE("Engine"),
    @SerializedName(value = "Other")
    OTHER("Other"),
    /**
     * JSON "none" lands here, yet getType returns "Other", the same label as OTHER, so these two
     * constants cannot be told apart by label.
     */
    @SerializedName(value = "none")
    NONE("Other"),
    @SerializedName(value = "Deck / Engine")
    DECK_ENGINE("Deck / Engine"),
    @SerializedName(value = "Culinary")
    CULINARY("Culinary"),
    @SerializedName(value = "Dining room")
    DINING_ROOM("Dining room"),
    @SerializedName(value = "Catering")
    CATERING("Catering"),
    @SerializedName(value = "Hotel")
    HOTEL("Hotel"),
    @SerializedName(value = "Medical")
    MEDICAL("Medical"),
    @SerializedName(value = "Purser")
    PURSER("Purser"),
    /**
     * The JSON value holds the HTML entity form of the ampersand, while the label holds a plain
     * ampersand.
     */
    @SerializedName(value = "Cruise &amp; Ferry")
    CRUISE_FERRY("Cruise & Ferry"),
    @SerializedName(value = "Deck offshore")
    DECK_OFFSHORE("Deck offshore"),
    @SerializedName(value = "Specialist")
    SPECIALIST("Specialist"),
    @SerializedName(value = "Specialist offshore")
    SPECIALIST_OFFSHORE("Specialist offshore"),
    @SerializedName(value = "Offshore")
    OFFSHORE("Offshore"),
    @SerializedName(value = "Land job")
    LAND_JOB("Land job");

    String type;

    JobSection(String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

}
