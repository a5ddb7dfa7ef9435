package ru.lorrevio.client.v2.network.api.data;

/**
 * Whether the profile is hidden from friends who search for it to invite.
 */
public interface IFindMeForInvitation extends IApiData {
    boolean isHidden();
}
