package ru.lorrevio.client.v2.network.api.data;

/**
 * The complaint that the user has already made, as IComplaintsState hands it on.
 */
public interface IExistingComplaint {
}
