package ru.lorrevio.client.feature.gdpr.data.remote.dto;

/**
 * Status of the user's GDPR consent, as read from a response.
 */
public interface IGdprStatusDto {

    /**
     * @return timestamp согласия пользователя
     */
    long consentGivenAt();
}
