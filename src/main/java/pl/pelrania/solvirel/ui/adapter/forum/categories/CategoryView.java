/*
 * Lists the calls that fill a category row: set its title, append subcategory rows that each carry
 * their own click listener, or remove all of those rows.
 */
package pl.pelrania.solvirel.ui.adapter.forum.categories;

import android.content.Context;
import android.view.View;

import pl.pelrania.solvirel.model.entity.concept.forum.ForumCategory;

public interface CategoryView {
    void setTitleTv(String title);
    void addSubCategory(Context c, ForumCategory subCategory, View.OnClickListener clickListener);
    void clearSubForums();
}
