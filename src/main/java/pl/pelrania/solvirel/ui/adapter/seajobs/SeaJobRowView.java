/*
 * Operations a sea job row exposes: text and date, gray or white shading, clicks, an optional logo
 * loaded from a URL, and a badge colored by job section.
 */
package pl.pelrania.solvirel.ui.adapter.seajobs;

import android.content.Context;
import android.view.View;

import pl.pelrania.solvirel.model.entity.concept.job.JobSection;

public interface SeaJobRowView {

    void setItemClickListener(View.OnClickListener listener);

    void setGrayBackground(Context context);

    void setWhiteBackground(Context context);

    void setTitle(String title);

    void setArea(String area);

    /**
     * A null section is allowed; the implementation decides what to show in that case.
     */
    void setTypeColor(Context context, JobSection section);

    void setDate(String date);

    void setImageUrl(Context context, String url);

    void showImageLogo(boolean show);
}
