/*
 * Holds the job filter categories as one response object; each category pairs a term with its
 * children.
 */
package com.solvirel.model.entity.search;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class JobFilterResponse {
    List<FilterCategory> filters;
}
