/*
 * Retrofit endpoints for a forum under its own path prefix: a category index, paged forum and
 * topic views, and creation of topics and posts. Each request carries a No-Auth: true header.
 */
package pl.pelrania.solvirel.model.api.forum;

import io.reactivex.Observable;

import java.util.List;

import pl.pelrania.solvirel.model.entity.concept.forum.ForumCategory;
import pl.pelrania.solvirel.model.entity.concept.forum.ForumTopic;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface IForumApi {

    /**
     * Creation is a GET whose action value selects the operation, with subject and message sent as
     * query parameters in the URL.
     */
    @GET("x344sdv/api")
    @Headers("No-Auth: true")
    Observable<ForumTopic> createTopic(
            @Query("action") String action,
            @Query("forum_id") Long forumId,
            @Query("subject") String subject,
            @Query("message") String message
    );

    /**
     * Same as createTopic plus topic_id, which names the topic the post is added to.
     */
    @GET("x344sdv/api")
    @Headers("No-Auth: true")
    Observable<ForumTopic> createPost(
            @Query("action") String action,
            @Query("forum_id") Long forumId,
            @Query("topic_id") Long topicId,
            @Query("subject") String subject,
            @Query("message") String message
    );

    @GET("x344sdv/index_json.php")
    @Headers("No-Auth: true")
    Observable<List<ForumCategory>> getForumIndex();

    /**
     * start is the paging offset; Retrofit leaves out a query parameter whose value is null, so
     * null requests without it.
     */
    @GET("x344sdv/viewforum_json.php")
    @Headers("No-Auth: true")
    Observable<ForumCategory> getForum(
            @Query("f") Long forumId,
            @Query("start") Integer offset
    );
    @GET("x344sdv/viewtopic_json.php")
    @Headers("No-Auth: true")
    Observable<ForumTopic> getTopic(
            @Query("f") Long forumId,
            @Query("t") Long topicId,
            @Query("start") Integer offset
    );
}
