package com.solvirel.misc.config;

public class AppConfig {
    
    public static String getApiGatewayURI() {
        // Ends in '/', unlike getImageServerURI, so paths joined to it must not start with '/'.
        return "https://jobs-api.example/";
    }
    
    public static String getMOCKAPI() {
        return "https://jsonplaceholder.typicode.com/";
    }
    
    /**
     * No trailing slash, so image paths joined to it must start with '/'.
     */
    public static String getImageServerURI() {
        return "https://jobs-api.example";
    }
    
}
