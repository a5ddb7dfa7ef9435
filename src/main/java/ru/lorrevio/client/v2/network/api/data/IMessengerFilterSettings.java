/*
 * Exposes three boolean messenger filter flags, read through getters only.
 */
package ru.lorrevio.client.v2.network.api.data;

public interface IMessengerFilterSettings {
    boolean isOnlyFromVerifiedByPhoto();

    boolean isOnlyLiked();

    boolean isAvailableMessagesOnlyFromVerifiedByPhoto();
}
