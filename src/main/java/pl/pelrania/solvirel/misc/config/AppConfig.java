/*
 * Supplies fixed base addresses for the API gateway, a public mock JSON API and the image server
 * host.
 */
package pl.pelrania.solvirel.misc.config;

public class AppConfig {
    public static String getApiGatewayURI() {
        return "https://crew-service.example/";
    }

    public static String getMOCKAPI() {
        return "https://jsonplaceholder.typicode.com/";
    }

    public static String getImageServerURI() {
        return "https://crew-service.example";
    }
}
