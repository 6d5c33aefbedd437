/*
 * Row contract for one sea job list item; beyond text, shading, click and logo it takes a
 * JobSection that decides the colour of the row's badge.
 */
package com.solvirel.ui.adapter.seajobs;

import android.content.Context;
import android.view.View;

import com.solvirel.model.entity.concept.job.JobSection;

public interface SeaJobRowView {

    void setItemClickListener(View.OnClickListener clickListener);

    void setGrayBackground(Context context);

    void setWhiteBackground(Context context);

    void setTitle(String title);

    void setArea(String area);

    void setTypeColor(Context context, JobSection jobSection);

    void setDate(String date);

    void setImageUrl(Context context, String url);

    void showImageLogo(boolean doShow);
}
