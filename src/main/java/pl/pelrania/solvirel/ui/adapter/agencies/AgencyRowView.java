/*
 * Describes, as calls, everything that may be set on one agency row, so binding logic can fill a
 * row without handling Android views directly.
 */
package pl.pelrania.solvirel.ui.adapter.agencies;

import android.content.Context;
import android.view.View;

public interface AgencyRowView {

    void setItemClickListener(View.OnClickListener clickListener);
    void setGrayBackground(Context context);
    void setWhiteBackground(Context context);
    void setName(String name);
    void setUrl(String url);
    void setPhone(String phone);
    void setImageUrl(Context context, String url);
    void showImageLogo(boolean show);
}
