/*
 * Response holder for agency filter options, with accessors and both constructors generated by
 * Lombok.
 */
package pl.pelrania.solvirel.model.entity.search;

import com.solvirel.model.entity.search.AgencyFilter;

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
