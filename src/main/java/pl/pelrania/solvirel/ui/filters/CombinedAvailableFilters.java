/*
 * Holds every filter option that can be offered: three lists of FilterCategory and one list of
 * AgencyFilter, each starting empty. It can also render all of their names as one comma-separated
 * text. FilterManager keeps it as the available side, and FiltersActivity receives it through
 * showFilters.
 */
package pl.pelrania.solvirel.ui.filters;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import com.solvirel.model.entity.search.AgencyFilter;
import pl.pelrania.solvirel.model.entity.search.FilterCategory;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CombinedAvailableFilters implements Serializable {
    private List<FilterCategory> categories = new ArrayList<>();
    private List<FilterCategory> jobTypes = new ArrayList<>();
    private List<FilterCategory> shipTypes = new ArrayList<>();
    private List<AgencyFilter> agencies = new ArrayList<>();

    public boolean isEmpty() {
        return categories.isEmpty() && jobTypes.isEmpty() && shipTypes.isEmpty() && agencies.isEmpty();
    }

    public static final String COMMA = ", ";

    // Appends names in the fixed order categories, job types, ship types, agencies, each followed
    // by COMMA, so the text keeps a trailing separator: categories A and B alone give "A, B, ",
    // and all-empty lists give "".
    public String buildInfo() {
        StringBuilder infoBuilder = new StringBuilder();

        if (categories != null) {
            addFilterInfo(infoBuilder, categories);
        }

        if (jobTypes != null) {
            addFilterInfo(infoBuilder, jobTypes);
        }

        if (shipTypes != null) {
            addFilterInfo(infoBuilder, shipTypes);
        }

        if (agencies != null) {
            for (AgencyFilter agency : agencies) {
                infoBuilder.append(agency.getName()).append(COMMA);
            }
        }

        return infoBuilder.toString();
    }

    private void addFilterInfo(StringBuilder infoBuilder, List<FilterCategory> categories) {
        // The shown name comes from each category's term, not from the category itself.
        for (FilterCategory category : categories) {
            infoBuilder.append(category.getTerm().getName()).append(COMMA);
        }
    }
}
