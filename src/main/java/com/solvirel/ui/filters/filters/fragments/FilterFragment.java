package com.solvirel.ui.filters.filters.fragments;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.solvirel.R;
import com.solvirel.misc.utils.WidgetUtil;
import com.solvirel.ui.filters.FilterManager;

import java.util.List;

/**
 * Base for the filter pages: it holds the shared FilterManager and builds the section titles and
 * checkboxes that subclasses stack into their layouts, each checkbox adding or removing its value
 * from a picked list on click. T is the type of one filter value.
 */
public class FilterFragment<T> extends Fragment {

    protected FilterManager filterManager;

    public void setFilterManager(FilterManager filterManager) {
        this.filterManager = filterManager;
    }

    @NonNull
    protected TextView buildSectionTitle(String name) {
        // Uses getActivity() for the context and colors, so it must only be called while the
        // fragment is attached, as from onCreateView.
        TextView tv = new TextView(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, SizeUtils.dp2px(1), 0, 0);
        tv.setLayoutParams(params);
        tv.setText(WidgetUtil.asFormattedText(name));
        tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorWhite));
        tv.setTypeface(Typeface.DEFAULT_BOLD);
        tv.setPadding(SizeUtils.dp2px(8), SizeUtils.dp2px(8), SizeUtils.dp2px(8), SizeUtils.dp2px(8));
        tv.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary));
        return tv;
    }

    @NonNull
    protected CheckBox buildCheckBox(String name, T filterType, List<T> pickedFilters) {
        CheckBox checkBox = new CheckBox(getActivity());
        LinearLayout.LayoutParams checkBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        checkBoxParams.setMargins(SizeUtils.dp2px(24), SizeUtils.dp2px(8), SizeUtils.dp2px(16), SizeUtils.dp2px(8));
        checkBox.setLayoutParams(checkBoxParams);
        checkBox.setText(WidgetUtil.asFormattedText(name));
        checkBox.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorBlack));
        // The initial state comes from the picked list by equals, so a value picked earlier shows
        // checked when the page is built again.
        checkBox.setChecked(pickedFilters.contains(filterType));
        checkBox.setOnClickListener(v -> addOrRemoveFilter(filterType, pickedFilters));
        return checkBox;

    }

    /**
     * Toggles membership in the list passed in, matched by equals: with picked [A], a click on A
     * leaves [], and a second click gives [A] again.
     */
    protected void addOrRemoveFilter(T filterType, List<T> pickedFilters) {
        if (pickedFilters.contains(filterType))
            pickedFilters.remove(filterType);
        else
            pickedFilters.add(filterType);
    }
}
