/*
 * Login reply that Gson fills from snake_case JSON keys, with accessors, equals, hashCode and
 * toString generated by Lombok's @Data.
 */
package com.solvirel.model.api.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import lombok.Data;

@Data
public class LoginResponse {

    @Expose
    @SerializedName("user_id")
    Long userId;
    @Expose
    @SerializedName("session_key")
    String sessionKey;
    @Expose
    @SerializedName("expiration_date")
    Date expirationDate;
    @Expose
    @SerializedName("device_id")
    String deviceId;
}
