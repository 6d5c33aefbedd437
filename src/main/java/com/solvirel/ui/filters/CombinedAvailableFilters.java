/*
 * Holds the filter options the server offers, grouped into categories, job types, ship types and
 * agencies, and renders them as one comma-separated summary. The no-argument constructor leaves
 * all four lists empty. The all-arguments constructor takes the lists in field order, and the
 * presenter relies on that order.
 */
package com.solvirel.ui.filters;

import com.solvirel.model.entity.search.AgencyFilter;
import com.solvirel.model.entity.search.FilterCategory;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class CombinedAvailableFilters implements Serializable{

    public static final String COMMA = ", ";
    private List<FilterCategory> categories = new ArrayList<>();
    private List<FilterCategory> jobTypes = new ArrayList<>();
    private List<FilterCategory> shipTypes = new ArrayList<>();
    private List<AgencyFilter> agencies = new ArrayList<>();

    public CombinedAvailableFilters(){}

    /**
     * True only when all four lists are empty. A list set to null through the all-arguments
     * constructor or a setter makes this throw, whereas buildInfo skips nulls.
     */
    public boolean isEmpty(){
        return categories.isEmpty() && jobTypes.isEmpty() && shipTypes.isEmpty() && agencies.isEmpty();
    }

    /**
     * Names are appended in the order categories, job types, ship types, agencies, each followed
     * by ", ", so a non-empty result always ends with that separator. For example, one category
     * "A" and one agency "B" give "A, B, ", and all-empty lists give "".
     */
    public String buildInfo(){
        StringBuilder sb = new StringBuilder();
        if(categories != null){
            addFilterInfo(sb, categories);
        }
        if(jobTypes != null){
            addFilterInfo(sb, jobTypes);
        }
        if(shipTypes != null){
            addFilterInfo(sb, shipTypes);
        }
        if(agencies != null){
            for(AgencyFilter agency : agencies){
                sb.append(agency.getName()).append(COMMA);
            }
        }

        return sb.toString();
    }

    /**
     * Each entry contributes the name of its term, not a name of the category object itself.
     */
    private void addFilterInfo(StringBuilder sb, List<FilterCategory> categories){
        for(FilterCategory category : categories) {
            sb.append(category.getTerm().getName()).append(COMMA);
        }
    }
}
