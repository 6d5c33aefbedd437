/*
 * Holds one forum post as Gson maps it from the API's JSON, with Lombok @Data generating
 * accessors, equals, hashCode and toString.
 */
package com.solvirel.model.entity.concept.forum;

import com.solvirel.model.ImprovedJsonSerializer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import lombok.Data;

/**
 * ForumPost
 *
 * Model for the API response for forum
 */
@SuppressWarnings({"unused"})
@Data
public class ForumPost {
    private long    id;
    // Snake_case JSON keys are mapped through @SerializedName, while unannotated fields such as id
    // and title bind by their own names.
    @SerializedName(value = "topic_id")
    @Expose
    private long    topicId;
    @SerializedName(value = "forum_id")
    @Expose
    private long    forumId;
    private String  title;
    private String  content;
    // Gson converts this Date with ImprovedJsonSerializer instead of its default date handling.
    @JsonAdapter(ImprovedJsonSerializer.class)
    private Date    time;
    private long    poster;
    @SerializedName(value = "poster_name")
    @Expose
    private String  posterName;
    private String  visibility;
    @SerializedName(value = "poster_avatar")
    @Expose
    private String  posterAvatar;
    @SerializedName(value = "post_checksum")
    @Expose
    private String  postChecksum;
}
