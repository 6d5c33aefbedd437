/*
 * Operations a forum-topic row exposes so that its caller can set texts, name colors, the click
 * handler and a gray or white background without touching Android widgets.
 */
package pl.pelrania.solvirel.ui.adapter.forum.topics;

import android.content.Context;
import android.view.View;

public interface TopicView {

    void setClickListener(View.OnClickListener listener);

    void setTopicTitle(String title);

    /**
     * The color is a string that the implementation parses itself, so its format is up to the
     * implementation.
     */
    void setAuthor(String name, String color);

    void setCreatedOn(String date);

    void setLastPostDate(String date);

    void setLastPoster(String name, String color);

    void setGrayBackground(Context context);

    void setWhiteBackground(Context context);
}
