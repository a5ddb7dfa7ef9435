/*
 * Publishes the ids of contacts that are currently typing. It merges comet typing events, which
 * set a deadline for the sender, with message events, which remove the sender at once. A single
 * coroutine job fires at the earliest deadline, prunes expired entries, publishes the result and
 * schedules itself again. The job is cancelled while there are no observers and restarted on
 * activation.
 */
package ru.lorrevio.client.repository_module.contacts

import kotlinx.coroutines.Job
import ru.lorrevio.client.core_module.comet.ChannelCursorImpactType
import ru.lorrevio.client.core_module.comet.ChannelDataProcessAlgorithm
import ru.lorrevio.client.util.delayOn

import ru.lorrevio.client.repository_module.comet.CometLiveDataProvider
import unnamed.CoroutineScopes
import unnamed.LiveSocket

internal class TypedContactsLiveSocket(cometLiveDataProvider: CometLiveDataProvider,
                                       private val scopes: CoroutineScopes
) : LiveSocket<List<Int>>() {

    /**
     * Maps sender id to an absolute expiry time in milliseconds; the keys are what gets published.
     */
    private val typingExpiry: HashMap<Int, Long> = HashMap()
    /**
     * At most one pending job exists, because every reschedule cancels the previous one first.
     */
    private var cancelTypingJob: Job? = null

    companion object {}

    init {
        // Starts with an empty list, so new observers never receive null before an event arrives.
        value = emptyList()

        // A contact counts as typing for 5 seconds after its last typing event
        addSource(cometLiveDataProvider.provideMessageTypeEvents(ChannelDataProcessAlgorithm.RESTRICT_ALL)) { event ->
            event ?: return@addSource
            // A repeated typing event overwrites the key, extending the deadline without creating
            // a duplicate id.
            typingExpiry[event.senderId.toInt()] = System.currentTimeMillis() + 5000L
            removeDiedAndScheduleCancelTyping()
        }

        addSource(cometLiveDataProvider.provideMessageEvents(ChannelDataProcessAlgorithm.RESTRICT_ALL, ChannelCursorImpactType.NONE)) { event ->
            event ?: return@addSource
            typingExpiry.remove(event.message.senderId.toInt())
            removeDiedAndScheduleCancelTyping()
        }
    }

    override fun onActive() {
        super.onActive()
        // No job ran while inactive, so entries that expired in that time are pruned here.
        removeDiedAndScheduleCancelTyping()
    }

    override fun onInactive() {
        cancelTypingJob?.cancel()
        super.onInactive()
    }

    // Drops expired entries, publishes the typing contacts and schedules the next expiry check
    private fun removeDiedAndScheduleCancelTyping() {
        val now = System.currentTimeMillis()
        val iterator = typingExpiry.entries.iterator()
        while (iterator.hasNext()) {
            // Strict comparison keeps an entry whose deadline equals now; its delay becomes 0, so
            // the next run removes it.
            if (iterator.next().value < now) {
                iterator.remove()
            }
        }
        value = typingExpiry.map { it.key }

        cancelTypingJob?.cancel()
        // E.g. deadlines at now+1200 and now+4000 schedule the job in 1200 ms. An empty map
        // schedules nothing.
        typingExpiry.minByOrNull { it.value }?.apply {
            cancelTypingJob = scopes.delayOn(value - now) {
                removeDiedAndScheduleCancelTyping()
            }
        }
    }
}
