/*
 * Setters a presenter calls to fill one post row. Colour arguments are strings that
 * implementations parse, and the Context is needed for image loading.
 */
package com.solvirel.ui.adapter.forum.topicdetails;

import android.content.Context;

public interface TopicDetailsView {

    void setPostTitle(String title);

    void setContent(String content);

    void setPoster(String poster, String hexColor);

    void setDatePosted(String datePosted);

    void setAvatar(Context c, String url, String hexColor);
}
