package com.solvirel.model.entity.concept.forum;

import com.solvirel.model.ImprovedJsonSerializer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * ForumTopic
 *
 * Model for the API response for forum
 */
@SuppressWarnings({"unused"})
@Data
public class ForumTopic {
    private long            id;
    @SerializedName(value = "forum_id")
    @Expose
    private long            forumId;
    private String          title;
    private long            poster;
    // This uses the same date adapter as lastPostTime, so both times parse the same way.
    @JsonAdapter(ImprovedJsonSerializer.class)
    private Date            time;
    private String          status;
    @SerializedName(value = "last_post_id")
    @Expose
    private long            lastPostId;
    @SerializedName(value = "last_post_time")
    @JsonAdapter(ImprovedJsonSerializer.class)
    @Expose
    private Date            lastPostTime;
    @SerializedName(value = "last_poster_id")
    @Expose
    private long            lastPosterId;
    @SerializedName(value = "last_poster_name")
    @Expose
    private String          lastPosterName;
    @SerializedName(value = "last_poster_colour")
    @Expose
    private String          lastPosterColour;
    private String          visibility;
    // This list is null when the response carries no posts key, so check it before iterating.
    private List<ForumPost> posts;
    /**
     * Data for the categorize posts (pagination)
     *
     * @key start: initial row offset of returned dataset
     * @key total: total rows this call could have
     * @key limit: the element count this call returned
     */
    private int start;
    // All three default to 0 when a response leaves them out; total can then equal 0 even when
    // posts exist.
    private int total;
    private int limit;
}
