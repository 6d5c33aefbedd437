/*
 * Holds a single forum post as Gson reads it, tied to its topic and forum through topicId and
 * forumId. Fields without @SerializedName, such as title and content, are matched by their Java
 * names, and time is converted by ImprovedJsonSerializer.
 */
package pl.pelrania.solvirel.model.entity.concept.forum;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import lombok.Data;
import com.solvirel.model.ImprovedJsonSerializer;

@Data
public class ForumPost {
    private long id;
    @Expose @SerializedName("topic_id")
    private long topicId;
    @Expose @SerializedName("forum_id")
    private long forumId;
    private String title;
    private String content;
    @JsonAdapter(ImprovedJsonSerializer.class)
    private Date time;
    private long poster;
    @Expose @SerializedName("poster_name")
    private String posterName;
    private String visibility;
    @Expose @SerializedName("poster_avatar")
    private String posterAvatar;
    @Expose @SerializedName("post_checksum")
    private String postChecksum;
}
