/*
 * Holds one forum category as Gson reads it from JSON, with Lombok's @Data generating accessors,
 * equals, hashCode and toString. Snake-case JSON keys reach camel-case fields through
 * @SerializedName, and lastPostTime is converted by ImprovedJsonSerializer.
 */
package pl.pelrania.solvirel.model.entity.concept.forum;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import lombok.Data;
import com.solvirel.model.ImprovedJsonSerializer;

@Data
public class ForumCategory {
    private long id;
    private long parent;
    private String title;
    private String description;
    private String type;
    private String status;
    @Expose @SerializedName("last_post_id")
    private long lastPostId;
    @Expose @SerializedName("last_post_time") @JsonAdapter(ImprovedJsonSerializer.class)
    private Date lastPostTime;
    @Expose @SerializedName("last_poster_id")
    private long lastPosterId;
    @Expose @SerializedName("last_poster_name")
    private String lastPosterName;
    @Expose @SerializedName("last_poster_colour")
    private String lastPosterColour;
    /**
     * Each child is itself a ForumCategory, so a single object can carry a whole nested tree, and
     * the generated equals, hashCode and toString walk all of it.
     */
    @Expose @SerializedName("subforums")
    private List<ForumCategory> subForums;
    @Expose @SerializedName("topics")
    private List<ForumTopic> topics;
    /**
     * The JSON key forum_unread_xml fills the boolean forumUnread.
     */
    @Expose @SerializedName("forum_unread_xml")
    private boolean forumUnread;
    private int start;
    private int total;
    private int limit;
}
