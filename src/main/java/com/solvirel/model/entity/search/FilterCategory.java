/*
 * Groups one parent FilterType term with its child FilterType entries. Lombok supplies both
 * constructors, the accessors, equals and hashCode.
 */
package com.solvirel.model.entity.search;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class FilterCategory implements Serializable {
    FilterType term;
    List<FilterType> children;
}
