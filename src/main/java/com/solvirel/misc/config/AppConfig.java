package com.solvirel.misc.config;

public class AppConfig {

    /**
     * System properties that point the app at another server, e.g. the backend stand-in on this
     * machine; without them the URLs below are used.
     */
    public static final String API_GATEWAY_URI_PROPERTY = "solvirel.apiGatewayURI";
    public static final String IMAGE_SERVER_URI_PROPERTY = "solvirel.imageServerURI";
    
    public static String getApiGatewayURI() {
        // Ends in '/', unlike getImageServerURI, so paths joined to it must not start with '/'.
        return System.getProperty(API_GATEWAY_URI_PROPERTY, "https://jobs-api.example/");
    }
    
    public static String getMOCKAPI() {
        return "https://jsonplaceholder.typicode.com/";
    }
    
    /**
     * No trailing slash, so image paths joined to it must start with '/'.
     */
    public static String getImageServerURI() {
        return System.getProperty(IMAGE_SERVER_URI_PROPERTY, "https://jobs-api.example");
    }
    
}
