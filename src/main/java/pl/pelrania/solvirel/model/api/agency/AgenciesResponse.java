/*
 * Gson-mapped page of agencies with Lombok accessors and both constructors; total, offset and
 * limit carry paging values, and agencies is read from the "agencies" key.
 */
package pl.pelrania.solvirel.model.api.agency;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import pl.pelrania.solvirel.model.entity.concept.agency.Agency;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class AgenciesResponse {
    private Integer total;
    private Integer offset;
    private Integer limit;
    @Expose
    @SerializedName("agencies")
    private List<Agency> agencies;
}
