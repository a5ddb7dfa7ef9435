package ru.lorrevio.client.social.facebook;

/**
 * Handed to the callbacks' onError when the Facebook SDK could not be initialized or authorized.
 */
public class FacebookSocialEndpointException extends RuntimeException {

    public FacebookSocialEndpointException(String message) {
        super(message);
    }
}
