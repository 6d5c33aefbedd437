/*
 * Setter contract for filling one agency row without touching Android views directly.
 * AgenciesHolder implements it, and methods needing resources or image loading take a Context.
 */
package com.solvirel.ui.adapter.agencies;

import android.content.Context;
import android.view.View;

public interface AgencyRowView {

    void setItemClickListener(View.OnClickListener listener);

    void setGrayBackground(Context c);

    void setWhiteBackground(Context c);

    void setName(String name);

    void setUrl(String url);

    void setPhone(String phone);

    void setImageUrl(Context c, String url);

    void showImageLogo(boolean show);
}
