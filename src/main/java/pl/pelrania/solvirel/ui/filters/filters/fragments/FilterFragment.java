/*
 * Base fragment for filter screens, where T is the type of filter item. It holds the FilterManager
 * and builds two kinds of views: a bold white section header on the primary color, and an indented
 * checkbox tied to a list of picked filters. Checkboxes change that list directly through
 * addOrRemoveFilter, with no separate callback.
 */
package pl.pelrania.solvirel.ui.filters.filters.fragments;

import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import pl.pelrania.solvirel.R;
import pl.pelrania.solvirel.misc.utils.WidgetUtil;
import pl.pelrania.solvirel.ui.filters.FilterManager;

public class FilterFragment<T> extends Fragment {
    /**
     * Subclasses read this in onCreateView, so it must be set before then.
     */
    protected FilterManager filterManager;

    public void setFilterManager(FilterManager filterManager) {
        this.filterManager = filterManager;
    }

    @NonNull
    protected TextView buildSectionTitle(final String title) {
        final TextView tv = new TextView(this.getActivity());

        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The 1dp top margin leaves a thin gap above each header.
        params.setMargins(0, SizeUtils.dp2px(1), 0, 0);

        tv.setLayoutParams(params);
        tv.setText(WidgetUtil.asFormattedText(title));
        tv.setTextColor(ContextCompat.getColor(this.getActivity(), R.color.colorWhite));
        tv.setTypeface(Typeface.DEFAULT_BOLD);

        // dp2px turns the density-independent sizes into pixels for the current screen.
        tv.setPadding(SizeUtils.dp2px(8), SizeUtils.dp2px(8), SizeUtils.dp2px(8), SizeUtils.dp2px(8));
        tv.setBackgroundColor(ContextCompat.getColor(this.getActivity(), R.color.colorPrimary));

        return tv;
    }

    @NonNull
    protected CheckBox buildCheckBox(final String filterName, final T filterType, final List<T> pickedFilters) {
        final CheckBox checkBox = new CheckBox(this.getActivity());

        final LinearLayout.LayoutParams checkBoxParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        checkBoxParams.setMargins(SizeUtils.dp2px(24), SizeUtils.dp2px(8), SizeUtils.dp2px(16), SizeUtils.dp2px(8));

        checkBox.setLayoutParams(checkBoxParams);
        checkBox.setText(WidgetUtil.asFormattedText(filterName));
        checkBox.setTextColor(ContextCompat.getColor(this.getActivity(), R.color.colorBlack));
        // The initial state comes from contains, which uses T's equals.
        checkBox.setChecked(pickedFilters.contains(filterType));

        // The checkbox toggles itself, so the click only brings the list in line. The captured
        // list is the one passed in, not one looked up again later.
        checkBox.setOnClickListener(v -> addOrRemoveFilter(filterType, pickedFilters));

        return checkBox;
    }

    /**
     * Toggles membership. With [A], passing A gives [] and passing B gives [A, B]. It adds only
     * when the item is absent, so it never adds a duplicate itself.
     */
    protected void addOrRemoveFilter(T filter, List<T> filterContainer) {
        if (filterContainer.contains(filter)) {
            filterContainer.remove(filter);
        } else {
            filterContainer.add(filter);
        }
    }
}
