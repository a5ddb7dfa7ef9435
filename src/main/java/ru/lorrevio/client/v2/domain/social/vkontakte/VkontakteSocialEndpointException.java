package ru.lorrevio.client.v2.domain.social.vkontakte;

/**
 * Handed to the callbacks' onError when the VK SDK could not be initialized or authorized.
 */
public class VkontakteSocialEndpointException extends RuntimeException {

    public VkontakteSocialEndpointException(String message) {
        super(message);
    }
}
