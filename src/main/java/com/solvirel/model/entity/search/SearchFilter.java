/*
 * Combines a free-text query with the picked filters. It turns them into a readable summary and
 * into comma-joined request parameters. Each param builder returns an empty string when nothing is
 * picked, and TextUtils.join renders each element through its toString.
 */
package com.solvirel.model.entity.search;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.solvirel.ui.filters.CombinedPickedFilters;

import lombok.Data;

@Data
public class SearchFilter {

    /**
     * Separator for the display summary; buildFiltersInfo trims these two characters from the end.
     */
    public static final String COMMA = ", ";
    private String textQuery;
    /**
     * Starts non-null, but the Lombok setter can replace it with null, which
     * areAnyPickedFiltersSet guards against.
     */
    private CombinedPickedFilters filters = new CombinedPickedFilters();

    public boolean areAnyFiltersSet() {
        return isSearchQueryFilterSet() || areAnyPickedFiltersSet();
    }

    /**
     * Example: query "cook" with no filters becomes "cook, " and then "cook". With neither set,
     * the delete start would be -2 and StringBuilder throws, so this needs areAnyFiltersSet to be
     * true.
     */
    public String buildFiltersInfo() {
        StringBuilder sb = new StringBuilder();

        if (isSearchQueryFilterSet())
            sb.append(textQuery).append(COMMA);

        if (!filters.isEmpty()) {
            sb.append(filters.buildInfo());
        }
        // drop the trailing separator
        sb.delete(sb.length() - 2, sb.length());

        return sb.toString();
    }

    private boolean isSearchQueryFilterSet() {
        return !StringUtils.isEmpty(textQuery);
    }

    private boolean areAnyPickedFiltersSet() {
        return filters != null && !filters.isEmpty();
    }

    /**
     * Passes the query through as is, so it may be null or empty.
     */
    public String buildSearchParam() {
        return textQuery;
    }

    /**
     * Joins with "," and no space, unlike COMMA in the summary, and returns "" rather than null
     * when nothing is picked.
     */
    public String buildJobCategoriesParam() {
        return !areAnyPickedFiltersSet() ? "" : TextUtils.join(",", filters.getCategories());
    }

    public String buildJobTypesParam() {
        return !areAnyPickedFiltersSet() ? "" : TextUtils.join(",", filters.getJobTypes());
    }

    public String buildShipTypesParam() {
        return !areAnyPickedFiltersSet() ? "" : TextUtils.join(",", filters.getShipTypes());
    }

    public String buildAgenciesParam() {
        return !areAnyPickedFiltersSet() ? "" : TextUtils.join(",", filters.getAgencies());
    }

}
