/*
 * Two-valued authorization state for the user.
 */
package pl.pelrania.solvirel.model;

public enum UserClaims {
    AUTHORIZED, UNAUTHORIZED;
}
