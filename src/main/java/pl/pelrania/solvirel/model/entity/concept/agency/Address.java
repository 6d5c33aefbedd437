/*
 * Postal address value that renders itself as two display lines, or as an empty string when it has
 * no text parts.
 */
package pl.pelrania.solvirel.model.entity.concept.agency;

import java.io.Serializable;
import java.util.Objects;

import lombok.Data;

@Data
public class Address implements Serializable {
    private Integer country;
    private String street;
    private String postal;
    private String city;

    public String toString() {
        // A null field counts as empty, so an address with only postal "X" prints "\nX, ".
        if (Objects.toString(street, "").isEmpty() && Objects.toString(postal, "").isEmpty()
                && Objects.toString(city, "").isEmpty()) {
            return "";
        }
        return Objects.toString(street, "") + "\n" +
                Objects.toString(postal, "") + ", " + Objects.toString(city, "");
    }
}
