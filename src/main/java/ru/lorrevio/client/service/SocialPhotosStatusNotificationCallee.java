/*
 * Owner kinds for the upload notification; the service picks one by ordinal.
 */
package ru.lorrevio.client.service;

/**
 * Наименование владельца соцфоток
 */
public enum SocialPhotosStatusNotificationCallee {

    USER_PHOTOS,
    CHAT_ATTACHMENTS
}
