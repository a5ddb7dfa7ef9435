/*
 * Holder of one message string, the result type getInvitationMessage delivers.
 */
package ru.lorrevio.client.v2.network.api.data.holder;

public interface IMessageHolder {
    String getMessage();
}
