/*
 * One selectable filter term: a numeric id, a display name and the taxonomy it belongs to.
 */
package pl.pelrania.solvirel.model.entity.search;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FilterType implements Serializable {

    /**
     * Gson fills this from the JSON key term_id.
     */
    @SerializedName("term_id")
    long id;
    String name;
    FilterTaxonomy taxonomy;

    /**
     * Returns only the id, so joining these terms with TextUtils.join gives ids such as 3,17.
     */
    @Override
    public String toString() {
        return String.valueOf(id);
    }

}
