/*
 * Holder of a single coin count, the result type getInvitationCoins delivers.
 */
package ru.lorrevio.client.v2.network.api.data.holder;

public interface ICoinsHolder {
    int getCoinsCount();
}
