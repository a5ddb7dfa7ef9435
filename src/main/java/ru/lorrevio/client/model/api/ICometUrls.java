package ru.lorrevio.client.model.api;

/**
 * Addresses of the comet server: its HTTP endpoint and its two socket endpoints.
 */
public interface ICometUrls {

    String getHttpUrl();

    String getWsUrl();

    String getSocketUrl();
}
