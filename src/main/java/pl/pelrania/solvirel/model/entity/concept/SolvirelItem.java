/*
 * Marker interface with no methods; it makes every implementer Serializable.
 */
package pl.pelrania.solvirel.model.entity.concept;

import java.io.Serializable;

public interface SolvirelItem extends Serializable {
}
