package ru.lorrevio.client.v2.network.api.data;

/**
 * The answer to a profile restore: whether the profile is still deleted.
 */
public interface IRestoreProfileResponse extends IApiData {
    boolean isDeleted();
}
