/*
 * Holder for one forum category. ButterKnife binds the header, title and subcategory container in
 * the constructor, and each addSubCategory call inflates one more row into the container. A
 * recycled holder keeps rows added for an earlier category, so clearSubForums must run before a
 * new category's rows are added, or the lists pile up.
 */
package com.solvirel.ui.adapter.forum.categories;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ConvertUtils;
import com.solvirel.R;
import com.solvirel.misc.utils.WidgetUtil;
import com.solvirel.model.entity.concept.forum.ForumCategory;

/**
 * Holder for a category and it's sub-forums
 */
public class CategoriesHolder extends RecyclerView.ViewHolder implements CategoryView {

    @BindView(R.id.item_category_header)
    View categoryHeader;

    @BindView(R.id.item_category_subcategories)
    LinearLayout subCategoriesView;

    @BindView(R.id.item_category_title)
    TextView titleTv;

    public CategoriesHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }

    @Override
    public void setTitleTv(String categoryTitle) {
        titleTv.setText(WidgetUtil.asFormattedText(categoryTitle));
    }

    @Override
    public void addSubCategory(Context c,
                               ForumCategory subCategory,
                               View.OnClickListener onSubCategoryClick) {
        // Inflated with a null parent, so the layout root's own layout params are not applied. The
        // params set below supply width, height and margin instead.
        View subCategoryView = LayoutInflater.from(c).inflate(R.layout.item_sub_category, null);

        TextView subCategoryTitle = subCategoryView.findViewById(R.id.item_sub_cat_title);
        TextView subCategorySubTitle = subCategoryView.findViewById(R.id.item_sub_cat_subtitle);
        TextView subCategoryLastPostTime = subCategoryView.findViewById(R.id.item_sub_cat_last_post_time);
        TextView subCategoryPoster = subCategoryView.findViewById(R.id.item_sub_cat_poster);

        subCategoryTitle.setText(WidgetUtil.asFormattedText(subCategory.getTitle()));
        subCategorySubTitle.setText(WidgetUtil.asFormattedText(subCategory.getDescription()));
        subCategoryPoster.setText(WidgetUtil.asFormattedText(subCategory.getLastPosterName()));
        // asHexColor turns the poster colour into a string for Color.parseColor, which throws
        // IllegalArgumentException on a string it cannot parse.
        subCategoryPoster.setTextColor(Color.parseColor(WidgetUtil.asHexColor(subCategory.getLastPosterColour())));
        setLastPostTime(subCategory, subCategoryLastPostTime);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        // Only the top margin is non-zero, which puts 8 dp of space above each subcategory row.
        // dp2px converts that to pixels for the device density.
        params.setMargins(
                ConvertUtils.dp2px(0),
                ConvertUtils.dp2px(8),
                ConvertUtils.dp2px(0),
                ConvertUtils.dp2px(0));

        subCategoryView.setLayoutParams(params);
        subCategoryView.setOnClickListener(onSubCategoryClick);

        subCategoriesView.addView(subCategoryView);
    }

    private void setLastPostTime(ForumCategory subCategory, TextView subCategoryLastPostTime) {
        // getLastPostTime must not return null, since getTime is called on it directly. A time of
        // 0, the epoch, is treated as no last post and hides the field.
        Long lastPostTime = subCategory.getLastPostTime().getTime();

        if (lastPostTime != 0) {
            subCategoryLastPostTime.setText(WidgetUtil.asTimeSpan(lastPostTime));
        } else {
            // The text view belongs to a freshly inflated row, so hiding it here does not affect
            // other rows.
            subCategoryLastPostTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void clearSubForums() {
        subCategoriesView.removeAllViews();
    }
}
