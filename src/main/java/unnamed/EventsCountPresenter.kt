package unnamed

import androidx.lifecycle.MutableLiveData
import ru.lorrevio.client.core_module.event.AccountEventGroup
import ru.lorrevio.client.model.api.ICometAccountEvent
import ru.lorrevio.client.model.api.graphql.account.event.IAccountEventGroupsCounters

class EventsCountPresenter constructor(
    private val countersInteractor: CountersInteractor
) {

    val countersState = MutableLiveData<IAccountEventGroupsCounters>()

    var selectedGroup: AccountEventGroup? = null

    private companion object {
        const val TAG = "EVENTS-COUNT"
    }

    var counters = AccountEventsCounters()

    /**
     * A null source gives all-zero counts. all is fixed at construction, while the group counts
     * can change later.
     */
    class AccountEventsCounters (counters: IAccountEventGroupsCounters? = null): IAccountEventGroupsCounters{
        override val all: Int = counters?.all ?: 0
        override var visits: Int = counters?.visits ?: 0
        override var likes: Int = counters?.likes ?: 0
        override var favourites: Int = counters?.favourites ?: 0

        // Excludes all. For example, visits 2, likes 3 and favourites 1 give 6.
        fun total(): Int = visits + likes + favourites

        // A null group or ALL leaves every count unchanged.
        fun resetGroup(group: AccountEventGroup?) {
            logVerboseGroup(this, TAG, "Reset #${group}")
            when (group) {
                AccountEventGroup.VISITS -> visits = 0
                AccountEventGroup.LIKES -> likes = 0
                AccountEventGroup.FAVORITES -> favourites = 0
                else -> return
            }
        }

        fun setGroupCount(group: AccountEventGroup, counter: Int) {
            logVerboseGroup(this, TAG, "Set #${group}==${counter}")
            when ( group ) {
                AccountEventGroup.VISITS -> visits = counter
                AccountEventGroup.LIKES -> likes = counter
                AccountEventGroup.FAVORITES -> favourites = counter
                else -> Unit // Ignore ALL group!
            }
        }

        // The bracket compares the fixed all with the current sum, so a mismatch shows that the
        // group counts have drifted.
        override fun toString(): String = "AccountEventsHelper: $all=$visits+$likes+$favourites (ALL=VISITS+LIKE+FAVS) [${all} == ${total()}]"
    }

    /**
     * Publishes the counters and passes only their sum to the interactor.
     */
    private fun notifyUpdate() {
        logVerboseGroup(this, TAG, "\uD83D\uDCEF Notify Update: $counters")
        countersState.value = counters
        countersInteractor.updateEventsCounter(counters.total())
    }

    fun onSummaryUpdate(unread: IAccountEventGroupsCounters, total: IAccountEventGroupsCounters) {
        logVerboseGroup(this, TAG, "\uD83D\uDD2E On Summary Update:")
        logVerboseGroup(this, TAG, "              Unread: ${unread}")
        logVerboseGroup(this, TAG, "               Total: ${total}")
        // Only the unread counts are kept; total is only logged. Replacing the object discards any
        // earlier group resets.
        counters = AccountEventsCounters(unread)
        notifyUpdate()
    }

    /*
       Reset the selected group. It's like user select the group.
     */
    fun selectGroup(group: AccountEventGroup, hasVip: Boolean) {
        logVerbose(this, "Account events select group: $group")
        selectedGroup = group
        // Without VIP, only VISITS is reset and published. Other groups are still recorded as
        // selected.
        if (!hasVip && group != AccountEventGroup.VISITS) {
            return
        }
        logVerboseGroup(this, TAG, "Reset counter of group ${selectedGroup}")
        counters.resetGroup(selectedGroup)
        notifyUpdate()
    }

    /**
     * This when has no else, so every new group value needs a branch here. ALL maps to
     * counter.total.
     */
    fun countFor(event: ICometAccountEvent, group: AccountEventGroup): Int {
        return when (group) {
            AccountEventGroup.ALL -> event.counter.total
            AccountEventGroup.VISITS -> event.counter.visits
            AccountEventGroup.LIKES -> event.counter.likes
            AccountEventGroup.FAVORITES -> event.counter.favorites
        }
    }

    /*
        Set account events counter for the appropriate event type.
        Without VIP only the free group (VISITS) is updated.
     */
    fun onCometUpdate(event: ICometAccountEvent, hasVip: Boolean) {
        logVerboseGroup(this, TAG, "\uD83C\uDF20 On Comet Update: ${event.counter}")
        for (group in event.groups) {
            val count = countFor(event, group)

            if (group == AccountEventGroup.ALL || count == 0) {
                return
            }

            // Update only for VIP users or the free group.
            if (!hasVip && group != AccountEventGroup.VISITS) {
                continue
            }

            logVerboseGroup(this, TAG, "Set '$group' = $count")
            counters.setGroupCount(group, count)
        }
        notifyUpdate()
    }
}
