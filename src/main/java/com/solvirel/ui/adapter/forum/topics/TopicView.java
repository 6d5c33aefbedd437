/*
 * Row contract for one forum topic list item: callers push ready strings, colours and a click
 * listener into it, so a presenter can fill a row without touching Android views.
 */
package com.solvirel.ui.adapter.forum.topics;

import android.content.Context;
import android.view.View;

public interface TopicView {

    void setGrayBackground(Context context);

    void setWhiteBackground(Context context);

    void setTopicTitle(String title);

    void setClickListener(View.OnClickListener clickListener);

    void setAuthor(String author, String hexColor);

    void setCreatedOn(String createdOn);

    void setLastPostDate(String lastPostDate);

    void setLastPoster(String lastPoster, String hexColor);
}
