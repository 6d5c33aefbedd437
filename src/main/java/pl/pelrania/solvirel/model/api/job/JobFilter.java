/*
 * Empty class with no fields or methods.
 */
package pl.pelrania.solvirel.model.api.job;

public class JobFilter {
}
