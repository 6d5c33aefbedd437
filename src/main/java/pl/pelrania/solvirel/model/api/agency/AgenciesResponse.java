package pl.pelrania.solvirel.model.api.agency;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import pl.pelrania.solvirel.model.entity.concept.agency.Agency;

@Setter
@Getter
@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class AgenciesResponse {
    private Integer total;
    private Integer offset;
    private Integer limit;
    @Expose
    @SerializedName("agencies")
    private List<Agency> agencies;
}
