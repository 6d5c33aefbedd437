/*
 * Contract for filling a category row. addSubCategory appends rows, so clearSubForums removes
 * those left from a previous bind.
 */
package com.solvirel.ui.adapter.forum.categories;

import android.content.Context;
import android.view.View;

import com.solvirel.model.entity.concept.forum.ForumCategory;

public interface CategoryView {

    void setTitleTv(String categoryTitle);
    void addSubCategory(Context c, ForumCategory subCategory, View.OnClickListener onSubCategoryClick);
    void clearSubForums();
}
