/*
 * Reports a photo moderation status from the verification domain as a PhotoModerationStatus, over
 * the IApiData fields.
 */
package ru.lorrevio.client.v2.network.api.data.verification;

import ru.lorrevio.client.v2.domain.verificatoin.PhotoModerationStatus;
import ru.lorrevio.client.v2.network.api.data.IApiData;

/**
 * The data that ModerationStatusResponse carries.
 */
public interface IModerationStatus extends IApiData {
    PhotoModerationStatus getStatus();
}
