/*
 * Postal address that renders as display text.
 */
package com.solvirel.model.entity.concept.agency;

import java.io.Serializable;
import java.util.Objects;

import lombok.Data;

@Data
public class Address implements Serializable{

    private Integer country;
    private String street;
    private String postal;
    private String city;

    @Override
    public String toString() {
        // Nulls count as empty; with street, postal and city all empty it returns "", otherwise
        // street A, postal B, city C gives "A\nB, C", and country is never printed.
        return Objects.toString(street, "").isEmpty() && Objects.toString(postal, "").isEmpty()
                && Objects.toString(city, "").isEmpty() ? "" :
                Objects.toString(street, "") + "\n" +
                Objects.toString(postal, "")+ ", " + Objects.toString(city, "");
    }
}
