/*
 * Pairs one parent filter term with the list of its child terms; Lombok generates accessors,
 * equality and both constructors.
 */
package pl.pelrania.solvirel.model.entity.search;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class FilterCategory implements Serializable {

    FilterType term;
    List<FilterType> children;
}
