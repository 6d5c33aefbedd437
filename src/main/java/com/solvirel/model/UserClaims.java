package com.solvirel.model;

/**
 * Available user claims in the app.
 */
public enum UserClaims {
  /**
   * Authorized user.
   */
  AUTHORIZED,
  /**
   * Unauthorized user.
   */
  UNAUTHORIZED
}
