package unnamed

import kotlinx.coroutines.flow.SharingCommand

/**
 * Sharing is started immediately and never stops.
 */
class EagerSharingStarted : kotlinx.coroutines.flow.a {

    /**
     * Emits START once and never STOP, whatever the subscriber count.
     */
    override fun a(subscriptionCount: MutableIntStateFlow<Int>): Flow2<SharingCommand> =
        FlowUtils.flowOf(SharingCommand.START)

    override fun toString(): String = "SharingStarted.Eagerly"
}
