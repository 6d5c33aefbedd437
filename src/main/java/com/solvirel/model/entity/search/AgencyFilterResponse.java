/*
 * Holds a list of agency filters as one response object; Lombok generates the constructors and
 * accessors.
 */
package com.solvirel.model.entity.search;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class AgencyFilterResponse {
    List<AgencyFilter> filters;
}
