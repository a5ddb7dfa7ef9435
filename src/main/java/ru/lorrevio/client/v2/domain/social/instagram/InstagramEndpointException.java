package ru.lorrevio.client.v2.domain.social.instagram;

/**
 * Handed to the callbacks' onError when the Instagram authorization failed.
 */
public class InstagramEndpointException extends RuntimeException {

    public InstagramEndpointException(String message) {
        super(message);
    }
}
