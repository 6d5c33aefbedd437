/*
 * Response holder for job filter options, grouped into parent categories with their children.
 */
package pl.pelrania.solvirel.model.entity.search;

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
