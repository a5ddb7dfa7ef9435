/*
 * Pairs complaint permissions with an existing complaint in one API data object.
 */
package ru.lorrevio.client.v2.network.api.data;

public interface IComplaintsState {
    IPermissionsComplaint getPermissions();
    IExistingComplaint getExistingComplaint();
}
