/*
 * Row contract for one land job list item, letting a presenter set text, shading, a click listener
 * and an optional remote logo without touching Android views.
 */
package com.solvirel.ui.adapter.landjobs;

import android.content.Context;
import android.view.View;

public interface LandJobRowView {

    void setItemClickListener(View.OnClickListener clickListener);

    void setGrayBackground(Context context);

    void setWhiteBackground(Context context);

    void setTitle(String title);

    void setArea(String area);

    void setDate(String date);

    void setImageUrl(Context context, String url);

    void showImageLogo(boolean doShow);
}
