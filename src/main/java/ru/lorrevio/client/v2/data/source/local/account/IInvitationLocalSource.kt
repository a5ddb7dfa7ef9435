/*
 * Keeps invitation data: earned coins, the install link and the inviter id.
 */
package ru.lorrevio.client.v2.data.source.local.account

interface IInvitationLocalSource {

    var invitationCoins: Int

    fun clear()

    var installLinkId: String

    var inviterId: String

    fun clearInviterId()
}
