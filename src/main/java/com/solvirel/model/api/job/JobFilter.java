/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.solvirel.model.api.job;

public class JobFilter {
}
