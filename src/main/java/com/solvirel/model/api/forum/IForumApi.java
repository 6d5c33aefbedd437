package com.solvirel.model.api.forum;

import com.solvirel.model.entity.concept.forum.ForumCategory;
import com.solvirel.model.entity.concept.forum.ForumTopic;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * API interface for retrieving the forum.
 */
public interface IForumApi {

    /**
     * Obtain the list of all the forum entries that come under categories (forum_id)
     *
     * @return the observable {@link List} of {@link ForumCategory}
     */
    @Headers("No-Auth: true")
    @GET("x344sdv/index_json.php")
    Observable<List<ForumCategory>> getForumIndex();

    /**
     * Obtain the list of all the forum topics in category page
     *
     * @param forumId the category/forum id
     * @param start   start page.
     * @return the observable {@link ForumCategory} response
     */
    @Headers("No-Auth: true")
    @GET("x344sdv/viewforum_json.php")
    Observable<ForumCategory> getForum(@Query("f") Long forumId,
                                       @Query("start") Integer start);

    /**
     * Obtain the list of all the forum posts in topic
     *
     * @param forumId the category/forum id
     * @param topicId the topic id
     * @param page    the page to be loaded
     * @return the observable {@link ForumTopic} response
     */
    @Headers("No-Auth: true")
    @GET("x344sdv/viewtopic_json.php")
    Observable<ForumTopic> getTopic(@Query("f") Long forumId,
                                    @Query("t") Long topicId,
                                    @Query("start") Integer page);

    /**
     * Create a new topic in a forum.
     *
     * @param action  the api action
     * @param forumId the category/forum id
     * @param subject the subject topic
     * @param message the user message
     * @return the observable {@link ForumTopic} response
     */
    @Headers("No-Auth: true")
    @GET("x344sdv/api")
    Observable<ForumTopic> createTopic(@Query("action") String action,
                                       @Query("forum_id") Long forumId,
                                       @Query("subject") String subject,
                                       @Query("message") String message);

    /**
     * Create a new post in a topic.
     *
     * @param action  the api action
     * @param forumId the category/forum id
     * @param topicId the topic id
     * @param subject the subject topic
     * @param message the user message
     * @return the observable {@link ForumTopic} response
     */
    @Headers("No-Auth: true")
    @GET("x344sdv/api")
    Observable<ForumTopic> createPost(@Query("action") String action,
                                      @Query("forum_id") Long forumId,
                                      @Query("topic_id") Long topicId,
                                      @Query("subject") String subject,
                                      @Query("message") String message);
}
