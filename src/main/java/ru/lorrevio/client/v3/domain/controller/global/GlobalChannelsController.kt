/*
 * Routes server push events to the app's counters, VIP status and call handling. Subscribing
 * builds one MediatorLiveData that merges five source streams from chanelProvider. Message-count
 * and account events update counters, VIP changes force a VIP refresh, incoming-call and hang-up
 * events go to answerCallInteractor, and channel content is only logged. The nullable subscription
 * field is the only state: subscribe does nothing while it is set, and unsubscribe does nothing
 * while it is null. Both calls run as coroutines on scopes.scope, so the change happens after the
 * call returns.
 */
package ru.lorrevio.client.v3.domain.controller.global

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ProcessLifecycleOwner

import kotlinx.coroutines.launch

import ru.lorrevio.client.core_module.comet.ChannelDataProcessAlgorithm
import ru.lorrevio.client.core_module.vip.VipRefreshMode
import ru.lorrevio.client.model.api.ICometAccountEvent
import ru.lorrevio.client.model.api.IHangUpEvent
import ru.lorrevio.client.model.api.IIncomingCallEvent
import ru.lorrevio.client.model.api.IMessageCountEvent
import ru.lorrevio.client.model.api.IVipChangedEvent
import ru.lorrevio.client.model.api.v6.comet.content.global.IGlobalContent

import unnamed.CallNoticeController
import unnamed.ChannelDataSource
import unnamed.CountersInteractor
import unnamed.AppScopes
import unnamed.ForwardingLifecycleOwner
import unnamed.GlobalChannelsSubscriber
import unnamed.VipStatusProvider
import unnamed.logDebug
import unnamed.logVerbose
import unnamed.logVerboseGroup
import unnamed.logWarning

class GlobalChannelsController(
    private val chanelProvider: ChannelDataSource,
    private val appCountersInteractor: CountersInteractor,
    private val answerCallInteractor: CallNoticeController,
    private val scopes: AppScopes,
    private val vipPermissionsRepository: VipStatusProvider
) : GlobalChannelsSubscriber {

    /** Работа с глобальными событиями. Например, входящие звонки */
    private var subscription: MediatorLiveData<Any>? = null

    /**
     * Lifecycle owner for the mediator's single observer; unsubscribe passes the same instance to
     * removeObservers, so both calls must use this field.
     */
    private val vipState = ForwardingLifecycleOwner(ProcessLifecycleOwner.get())

    override fun unsubscribeFromGlobalChannels() {
        scopes.scope.launch {
            // apply returns the receiver, so the let block runs only when a subscription exists;
            // the elvis branch logs only when it was already null.
            subscription?.apply {
                removeObservers(vipState)
            }?.let {
                // Clearing the field is what allows a later subscribe to build a new mediator.
                subscription = null
            } ?: logDebug(this, "You should subscribe first")
        }
    }

    override fun subscribeToGlobalChannels() {
        scopes.scope.launch {
            // Prevents a second mediator, which would keep the first one's observer alive with no
            // field left to remove it.
            if (subscription != null) {
                logDebug(this, "You have to unsubscribe before get new subscription")
                return@launch
            }

            subscription = MediatorLiveData<Any>().apply {
                logWarning(this, "You have to subscribe to global channels")

                val globalEvents: LiveData<IGlobalContent> = chanelProvider.observeGlobalContent(ChannelDataProcessAlgorithm.RESTRICT_ALL)
                // Only three content types are handled; any other IGlobalContent value reaching
                // this stream is ignored without logging.
                addSource(globalEvents) { content ->
                    when (content) {
                        is IMessageCountEvent -> {
                            logVerboseGroup(
                                this,
                                "COMET",
                                "On Global IMessageCountEvent comet event: $content"
                            )
                            appCountersInteractor.updateUnreadMessages(content.countUnread)
                        }

                        is IVipChangedEvent -> {
                            logVerboseGroup(
                                this,
                                "COMET",
                                "On Global IVipChangedEvent comet event: $content"
                            )
                            // The event payload is only logged; the refresh itself is forced
                            // whatever the event contains.
                            vipPermissionsRepository.refresh(VipRefreshMode.FORCE)
                        }

                        is ICometAccountEvent -> {
                            logVerboseGroup(
                                this,
                                "COMET",
                                "On Global ICometAccountEvent comet event: $content"
                            )
                            logVerboseGroup(
                                this,
                                "EVENTS-COUNT",
                                "\uD83C\uDF20 On Comet Update: ${content.counter}"
                            )
                            // Only the total from the counter is passed on, while the whole
                            // counter is logged above.
                            appCountersInteractor.updateEventsCounter(content.counter.total)
                        }
                    }
                }

                val incomingCalls = chanelProvider.observeIncomingCall(
                    ChannelDataProcessAlgorithm.RESTRICT_ALL
                )
                // Function references forward each event unchanged to the call notice controller.
                addSource(incomingCalls, ::processIncomingCallEvent)

                val hangUpCalls = chanelProvider.observeHangUp(ChannelDataProcessAlgorithm.RESTRICT_ALL)
                addSource(hangUpCalls, ::processHangUpEvent)

                // This stream has no handler beyond a verbose log line.
                addSource(chanelProvider.observeChannelContent(ChannelDataProcessAlgorithm.RESTRICT_ALL)) { comet ->
                    logVerbose(this, comet.toString())
                }

                // As with any LiveData observer, events reach the handlers above only while
                // vipState's lifecycle is at least STARTED.
                observe(vipState) {
                    // Empty observer keeps the added sources active
                }
            }
        }
    }

    private fun processHangUpEvent(event: IHangUpEvent) {
        answerCallInteractor.onHangUp(event)
    }

    private fun processIncomingCallEvent(event: IIncomingCallEvent) {
        answerCallInteractor.onIncomingCall(event)
    }
}
