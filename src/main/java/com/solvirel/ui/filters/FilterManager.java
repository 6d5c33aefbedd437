/*
 * Pairs the server-provided filter options with one picked-filters object, created empty in the
 * constructor. Every filter page shares this object, so all selections collect in one place.
 */
package com.solvirel.ui.filters;

import lombok.Data;

@Data
public class FilterManager {

   private CombinedAvailableFilters availableFilters;
   private CombinedPickedFilters pickedFilters;

    public FilterManager(CombinedAvailableFilters allFilters) {
        pickedFilters = new CombinedPickedFilters();

        this.availableFilters = allFilters;
    }

}
