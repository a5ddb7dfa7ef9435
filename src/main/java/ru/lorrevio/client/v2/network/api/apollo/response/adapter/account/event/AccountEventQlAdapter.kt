/*
 * Exposes one hit-list entry from HitListNewQuery as an IAccountEvent. Most properties read the
 * node on each access. The author profile and the formatted time are built once, on first read,
 * and then cached.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.account.event

import java.text.SimpleDateFormat
import java.util.Locale
import ru.lorrevio.client.model.HitType
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEvent
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEventProfile
import unnamed.HitListNewQuery

class AccountEventQlAdapter(
        private val item: HitListNewQuery.Node
): IAccountEvent {

    companion object {
        private fun buildProfile(policy: AccountEventQlAdapter): AccountEventQlProfile {
            return AccountEventQlProfile(policy.item.author)
        }

        private fun formatTime(policy: AccountEventQlAdapter): String {
            // SimpleDateFormat is not thread-safe, and a new one is created for each call. HH:mm
            // uses the device's default time zone, so 13:05 UTC shows as 16:05 at UTC+3.
            return SimpleDateFormat("HH:mm", Locale.getDefault()).format(policy.item.lastHit)
        }
    }

    override val profile: IAccountEventProfile by lazy {
        buildProfile(this)
    }

    override val cameFrom: String
        get() = item.text

    override val dateVerbous: String
        get() = item.lastHitHumanDate

    override val hitTimestamp: Long
        get() = item.lastHit.time

    override val hitType: HitType
        get() = HitType.convertFrom(item.type)

    override val hitTypeString: String
        get() = item.type

    override val isIncognito: Boolean
        get() = item.incognito

    override val isInvisible: Boolean
        get() = item.invisible

    override val isNew: Boolean
        get() = item.newItem

    /**
     * Fixed at first access, so a later change of the device time zone is not reflected.
     */
    override val time: String by lazy { formatTime(this) }

}
