package ru.lorrevio.client.v2.network.api;

/**
 * A request that does not fit the call it is given to; thrown before anything is sent.
 */
public class BadRequestException extends Exception {

    public BadRequestException(String message) {
        super(message);
    }
}
