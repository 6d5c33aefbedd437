/*
 * Marker type with no methods that makes every implementer Serializable.
 */
package com.solvirel.model.entity.concept;

import java.io.Serializable;

public interface SolvirelItem extends Serializable{
}
