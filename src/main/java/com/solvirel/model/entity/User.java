/*
 * Credentials plus a stay-logged flag; Lombok adds accessors and both empty and all-field
 * constructors.
 */
package com.solvirel.model.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class User{

    private String login;
    private String password;
    /**
     * Boxed, so it may be null as well as true or false.
     */
    private Boolean stayLogged;
}
