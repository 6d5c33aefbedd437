/*
 * Operations a land job row exposes for text, date, background shading, clicks and an optional
 * logo loaded from a URL.
 */
package pl.pelrania.solvirel.ui.adapter.landjobs;

import android.content.Context;
import android.view.View;

public interface LandJobRowView {

    void setItemClickListener(View.OnClickListener listener);

    void setGrayBackground(Context context);

    void setWhiteBackground(Context context);

    void setTitle(String title);

    void setArea(String area);

    void setDate(String date);

    /**
     * The Context is needed to start the image load for the logo.
     */
    void setImageUrl(Context context, String url);

    void showImageLogo(boolean show);
}
