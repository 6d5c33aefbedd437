/*
 * Pairs a name with a JobSection, as used for JobOffer's rank and ship-type lists.
 */
package pl.pelrania.solvirel.model.entity.concept.job;

import java.io.Serializable;

import lombok.Data;

@Data
public class TypeAttribute implements Serializable {

    private String name;
    private JobSection top;

}
