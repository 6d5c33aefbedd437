/*
 * Shows one forum category as a title above a vertical list of subcategory rows built at bind
 * time. ButterKnife fills the three view fields in the constructor. Each addSubCategory call
 * inflates one row and appends it, and clearSubForums empties the list. A recycled holder still
 * holds the rows of its previous category, so clearSubForums must run before subcategories are
 * added again.
 */
package pl.pelrania.solvirel.ui.adapter.forum.categories;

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

import pl.pelrania.solvirel.R;
import pl.pelrania.solvirel.misc.utils.WidgetUtil;
import pl.pelrania.solvirel.model.entity.concept.forum.ForumCategory;

public class CategoriesHolder extends RecyclerView.ViewHolder implements CategoryView {

    @BindView(R.id.item_category_title)
    TextView titleTv;

    @BindView(R.id.item_category_header)
    View categoryHeader;

    @BindView(R.id.item_category_subcategories)
    LinearLayout subCategoriesView;

    public CategoriesHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void setTitleTv(String categoryTitle) {
        titleTv.setText(WidgetUtil.asFormattedText(categoryTitle));
    }

    @Override
    public void addSubCategory(Context c, ForumCategory subCategory, View.OnClickListener clickListener) {
        // The row is inflated with a null parent, so its layout root's own params are dropped. The
        // LinearLayout params set below take their place.
        View subCategoryView = LayoutInflater.from(c).inflate(R.layout.item_sub_category, null);

        TextView subCategoryTitle = subCategoryView.findViewById(R.id.item_sub_cat_title);
        TextView subCategorySubTitle = subCategoryView.findViewById(R.id.item_sub_cat_subtitle);
        TextView subCategoryLastPostTime = subCategoryView.findViewById(R.id.item_sub_cat_last_post_time);
        TextView subCategoryPoster = subCategoryView.findViewById(R.id.item_sub_cat_poster);

        subCategoryTitle.setText(WidgetUtil.asFormattedText(subCategory.getTitle()));
        subCategorySubTitle.setText(WidgetUtil.asFormattedText(subCategory.getDescription()));
        subCategoryPoster.setText(WidgetUtil.asFormattedText(subCategory.getLastPosterName()));
        // WidgetUtil.asHexColor turns the poster's colour value into a string for
        // Color.parseColor, which throws IllegalArgumentException if the string is not a valid
        // colour.
        subCategoryPoster.setTextColor(Color.parseColor(WidgetUtil.asHexColor(subCategory.getLastPosterColour())));
        setLastPostTime(subCategory, subCategoryLastPostTime);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Each row gets only an 8dp top margin, converted to pixels for the screen density, which
        // spaces it from the row above.
        params.setMargins(ConvertUtils.dp2px(0), ConvertUtils.dp2px(8), ConvertUtils.dp2px(0), ConvertUtils.dp2px(0));
        subCategoryView.setLayoutParams(params);
        subCategoryView.setOnClickListener(clickListener);

        subCategoriesView.addView(subCategoryView);
    }

    private void setLastPostTime(ForumCategory subCategory, TextView subCategoryLastPostTime) {
        // A last post time of 0 milliseconds means no post is recorded, and the time view is
        // hidden. Every row is freshly inflated, so a hidden time view never carries over to
        // another subcategory.
        Long lastPostTime = subCategory.getLastPostTime().getTime();
        if(lastPostTime != 0)
            subCategoryLastPostTime.setText(WidgetUtil.asTimeSpan(lastPostTime));
        else
            subCategoryLastPostTime.setVisibility(View.GONE);
    }

    @Override
    public void clearSubForums() {
        subCategoriesView.removeAllViews();
    }
}
