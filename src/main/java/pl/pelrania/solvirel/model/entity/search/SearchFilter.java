/*
 * Holds the user's search state, a free-text query plus picked filters, and turns it into a
 * summary line and separate request parameters. Each parameter builder returns an empty string
 * when nothing is picked.
 */
package pl.pelrania.solvirel.model.entity.search;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;

import lombok.Data;
import pl.pelrania.solvirel.ui.filters.CombinedPickedFilters;

@Data
public class SearchFilter {

    /**
     * Separator that buildFiltersInfo puts after the text query.
     */
    public static final String COMMA = ", ";

    /**
     * Null and empty both count as no query, as isSearchQueryFilterSet checks with
     * StringUtils.isEmpty.
     */
    private String textQuery;
    /**
     * Starts as an empty selection, so a fresh SearchFilter reports no picked filters.
     */
    private CombinedPickedFilters filters = new CombinedPickedFilters();

    public boolean areAnyFiltersSet() {
        return isSearchQueryFilterSet() || areAnyPickedFiltersSet();
    }

    /**
     * Builds a summary by appending the query plus a separator, then the picked filters' own info,
     * then cutting the last two characters. For query "cook" with nothing picked, "cook, " becomes
     * "cook".
     */
    public String buildFiltersInfo() {
        StringBuilder stringBuilder = new StringBuilder();
        if (isSearchQueryFilterSet()) {
            stringBuilder.append(textQuery)
                    .append(COMMA);
        }

        if (!filters.isEmpty()) {
            stringBuilder.append(filters.buildInfo());
        }

        // drop the trailing separator
        stringBuilder.delete(stringBuilder.length() - 2, stringBuilder.length());
        return stringBuilder.toString();
    }

    private boolean isSearchQueryFilterSet() {
        return !StringUtils.isEmpty(textQuery);
    }

    private boolean areAnyPickedFiltersSet() {
        return filters != null && !filters.isEmpty();
    }

    /**
     * Passes the query through unchanged, null or empty included.
     */
    public String buildSearchParam() {
        return textQuery;
    }

    /**
     * Joins the picked categories' string forms with a bare comma, without the space that COMMA
     * adds.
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
