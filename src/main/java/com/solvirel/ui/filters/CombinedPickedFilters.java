/*
 * Holds the filter values the user has picked, in the same four groups as the available filters
 * but with FilterType entries. It is the Serializable object the filter screen returns in its
 * result Intent.
 */
package com.solvirel.ui.filters;

import com.solvirel.model.entity.search.AgencyFilter;
import com.solvirel.model.entity.search.FilterType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class CombinedPickedFilters implements Serializable{

    public static final String COMMA = ", ";
    private List<FilterType> categories = new ArrayList<>();
    private List<FilterType> jobTypes = new ArrayList<>();
    private List<FilterType> shipTypes = new ArrayList<>();
    private List<AgencyFilter> agencies = new ArrayList<>();

    public CombinedPickedFilters(){}

    /**
     * The activity returns a result only when this is false, that is, when at least one of the
     * four lists has an entry.
     */
    public boolean isEmpty(){
        return categories.isEmpty() && jobTypes.isEmpty() && shipTypes.isEmpty() && agencies.isEmpty();
    }

    /**
     * Unlike the available-filters summary, ship types come before job types here. Every name,
     * including the last, is followed by ", ".
     */
    public String buildInfo(){
        StringBuilder sb = new StringBuilder();
        if(categories != null){
            addFilterInfo(sb, categories);
        }
        if(shipTypes != null){
            addFilterInfo(sb, shipTypes);
        }
        if(jobTypes != null){
            addFilterInfo(sb, jobTypes);
        }
        if(agencies != null){
            for(AgencyFilter agency : agencies){
                sb.append(agency.getName()).append(COMMA);
            }
        }
        return sb.toString();
    }

    private void addFilterInfo(StringBuilder sb, List<FilterType> categories){
        for(FilterType category : categories) {
            sb.append(category.getName()).append(COMMA);
        }
    }
}
