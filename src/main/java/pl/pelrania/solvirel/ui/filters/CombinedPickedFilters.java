/*
 * Holds the filters the user has actually picked, as three lists of FilterType plus a list of
 * AgencyFilter. FiltersActivity returns it as a Serializable result extra. It mirrors
 * CombinedAvailableFilters, but its lists hold the picked types rather than the offered
 * categories.
 */
package pl.pelrania.solvirel.ui.filters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import com.solvirel.model.entity.search.AgencyFilter;
import pl.pelrania.solvirel.model.entity.search.FilterType;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CombinedPickedFilters implements Serializable {
    private List<FilterType> categories = new ArrayList<>();
    private List<FilterType> jobTypes = new ArrayList<>();
    private List<FilterType> shipTypes = new ArrayList<>();
    private List<AgencyFilter> agencies = new ArrayList<>();

    // True only when all four lists have no element; FiltersActivity uses this to decide between
    // RESULT_OK and RESULT_CANCELED.
    public boolean isEmpty() {
        return categories.isEmpty() && jobTypes.isEmpty() && shipTypes.isEmpty() && agencies.isEmpty();
    }

    public static final String COMMA = ", ";

    // Joins all picked names with COMMA after each, so the result always ends in ", " unless
    // nothing is picked, which gives "".
    public String buildInfo() {
        StringBuilder infoBuilder = new StringBuilder();

        if (categories != null) {
            addFilterInfo(infoBuilder, categories);
        }

        // Ship types come before job types here, the reverse of
        // CombinedAvailableFilters.buildInfo.
        if (shipTypes != null) {
            addFilterInfo(infoBuilder, shipTypes);
        }

        if (jobTypes != null) {
            addFilterInfo(infoBuilder, jobTypes);
        }

        if (agencies != null) {
            for (AgencyFilter agency : agencies) {
                infoBuilder.append(agency.getName()).append(COMMA);
            }
        }

        return infoBuilder.toString();
    }

    private void addFilterInfo(StringBuilder infoBuilder, List<FilterType> categories) {
        for (FilterType category : categories) {
            // FilterType carries its name directly, with no term lookup.
            infoBuilder.append(category.getName()).append(COMMA);
        }
    }
}
