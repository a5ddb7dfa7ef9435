package ru.lorrevio.client.v2.network.api.data.comet;

/**
 * The data that CometResponse carries.
 */
public interface ICometResponse {
    boolean hasError();

    int getErrorCode();

    String getErrorMessage();
}
