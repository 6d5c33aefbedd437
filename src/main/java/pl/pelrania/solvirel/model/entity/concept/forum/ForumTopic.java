/*
 * Holds one forum topic as Gson reads it, linked to its forum by forumId, with Lombok generating
 * accessors, equals and hashCode. Both Date fields go through the same ImprovedJsonSerializer
 * adapter.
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
public class ForumTopic {
    private long id;
    @Expose @SerializedName("forum_id")
    private long forumId;
    private String title;
    private long poster;
    @JsonAdapter(ImprovedJsonSerializer.class)
    private Date time;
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
    private String visibility;
    private List<ForumPost> posts;
    private int start;
    private int total;
    private int limit;
}
