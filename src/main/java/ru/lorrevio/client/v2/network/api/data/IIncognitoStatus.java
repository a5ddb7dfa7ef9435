package ru.lorrevio.client.v2.network.api.data;

/**
 * Where a request for incognito mode stands.
 */
public interface IIncognitoStatus {

    boolean isSent();

    boolean isApproved();

    boolean isDeclined();

    boolean isPending();
}
