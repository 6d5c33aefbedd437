/*
 * Lists what a presenter may set on one post row, with colours passed as parseable strings.
 */
package pl.pelrania.solvirel.ui.adapter.forum.topicdetails;

import android.content.Context;

public interface TopicDetailsView {
    void setPostTitle(String title);
    void setContent(String content);
    void setPoster(String poster, String hexColor);
    void setDatePosted(String datePosted);
    void setAvatar(Context c, String url, String hexColor);
}
