/*
 * Invitation response that adds no fields of its own and only marks the type as an IMessageHolder.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v6;

import ru.lorrevio.client.v2.network.api.data.holder.IMessageHolder;

public class InvitationResponse extends RetrofitResponseApi6 implements IMessageHolder {

}
