package com.solvirel.model.entity.concept.forum;

import com.solvirel.model.ImprovedJsonSerializer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * ForumCategory
 *
 * Model for the API response for forum
 */
@SuppressWarnings({"unused"})
@Data
public class ForumCategory {
    // Fields without @SerializedName are matched to JSON keys by their exact Java name, so
    // renaming one changes the wire key. Unlike the annotated fields, they carry no @Expose.
    private long id;
    private long parent;
    private String title;
    private String description;
    private String type;
    private String status;
    @SerializedName("last_post_id")
    @Expose
    private long lastPostId;
    @SerializedName("last_post_time")
    @JsonAdapter(ImprovedJsonSerializer.class)
    @Expose
    private Date lastPostTime;
    @SerializedName("last_poster_id")
    @Expose
    private long lastPosterId;
    @SerializedName("last_poster_name")
    @Expose
    private String lastPosterName;
    @SerializedName("last_poster_colour")
    @Expose
    private String lastPosterColour;
    // This list nests the same type, so the equals and hashCode that Lombok generates walk every
    // subforum level.
    @SerializedName("subforums")
    @Expose
    private List<ForumCategory> subForums;
    @SerializedName("topics")
    @Expose
    private List<ForumTopic> topics;
    // This is a primitive, so a missing key reads as false rather than null.
    @SerializedName(value = "forum_unread_xml")
    @Expose
    private boolean forumUnread;
    /**
     * Data for the categorize topics (pagination)
     *
     * @key start: initial row offset of returned dataset
     * @key total: total rows this call could have
     * @key limit: the element count this call returned
     */
    private int start;
    // These keys are absent from a plain forum response, so they stay 0.
    private int total;
    private int limit;
}
