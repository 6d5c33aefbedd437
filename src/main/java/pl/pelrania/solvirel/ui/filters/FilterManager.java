/*
 * Pairs the offered filter options with the user's picks, which start as an empty
 * CombinedPickedFilters.
 */
package pl.pelrania.solvirel.ui.filters;

import lombok.Data;

@Data
public class FilterManager {
    private CombinedAvailableFilters availableFilters;
    private CombinedPickedFilters pickedFilters = new CombinedPickedFilters();

    public FilterManager(CombinedAvailableFilters allFilters) {
        availableFilters = allFilters;
    }
}
