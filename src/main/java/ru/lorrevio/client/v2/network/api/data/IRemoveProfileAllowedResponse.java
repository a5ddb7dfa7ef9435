package ru.lorrevio.client.v2.network.api.data;

import androidx.annotation.Nullable;

/**
 * When the profile may be removed: the date as the server writes it, or null.
 */
public interface IRemoveProfileAllowedResponse extends IApiData {
    @Nullable
    String willBeAllowedAt();
}
