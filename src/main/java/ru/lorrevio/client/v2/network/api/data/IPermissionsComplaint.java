package ru.lorrevio.client.v2.network.api.data;

/**
 * The data that ComplaintPermissions carries.
 */
public interface IPermissionsComplaint {
    boolean isAllowedToComplain();

    boolean isAllowedToBan();
}
