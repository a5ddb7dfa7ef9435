/*
 * Keeps a set of comet channels in sync with a socket connection and exposes the data received on
 * those channels as LiveData. updateChannelsList compares the wanted channels with
 * subscribedChannels and queues SUBSCRIBE and UNSUBSCRIBE actions in pendingActions.
 * executeActions merges the queued actions and sends them through socketsNetworkManager, either
 * right away when the socket is ready or from the socket init callback. The socket lives only
 * while channelsData has active observers, and incoming channel responses are posted to
 * channelsData. When the connection is restored, every channel in subscribedChannels is queued
 * again.
 */
package ru.lorrevio.client.repository_module.comet

import ru.lorrevio.client.model.api.v6.comet.channel.Channel
import ru.lorrevio.client.model.api.v6.comet.channel.IChannel
import ru.lorrevio.client.model.api.v6.comet.channel.UnsubscribeChannel
import ru.lorrevio.client.v2.controlles.settings.SystemSettingsController
import ru.lorrevio.client.v2.network.api.data.comet.IChannelsData
import ru.lorrevio.client.v2.network.api.data.comet.ICometResponse
import ru.lorrevio.client.v2.network.api.retrofit.client.SocketClient
import ru.lorrevio.client.v2.analytics.AnalyticsManager
import ru.lorrevio.client.v2.analytics.TimedDelayedEvent
import ru.lorrevio.client.core_module.comet.CometChannelDataNetworkSource
import unnamed.Logger
import androidx.lifecycle.MutableLiveData
import unnamed.SocketsNetworkManager

class CometChannelsController(
		private val socketsNetworkManager: SocketsNetworkManager,
		private val analyticsManager: AnalyticsManager,
		systemSettingsController: SystemSettingsController
): CometChannelDataNetworkSource {

	/*____Inner types____*/

	enum class ActionType { SUBSCRIBE, UNSUBSCRIBE }

	/**
	 * A batch of channels that all go in one direction. executeActions merges every queued batch
	 * before sending anything.
	 */
	data class ChannelAction(val channels: List<IChannel>, val type: ActionType) {
		override fun toString(): String = "SubscribeAction(channels=$channels, type=$type)"
	}

	/*____Variables____*/

	override val channelsData = object : MutableLiveData<IChannelsData>() {
		// Runs when the first observer becomes active, so the socket is opened only while someone
		// observes channelsData. onInactive disposes it when the last observer goes away.
		override fun onActive() {
			super.onActive()
			// Pending actions are executed once the socket is connected
			socketController.init { executeActions() }
		}

		override fun onInactive() {
			super.onInactive()
			socketController.dispose()
		}
	}

	private val connectionListener = object : SocketClient.ConnectionListener {

		// Timed analytics event created in onStart. onOpened or onRestored sends it, so it
		// measures how long connecting took.
		private var reconnectHandle: TimedDelayedEvent? = null

		override fun onInterrupted() {
			logDebug("Looks like socket connection lost. Waiting for reconnection...")
			analyticsManager.sendImmediateEvent("websocket", "fail_connect", "")
		}

		override fun onLost() {
			logDebug("Socket connection lost!")
		}

		override fun onOpened() {
			logDebug("Socket connection opened!")
			reconnectHandle?.sendNow()
		}

		override fun onRestored() {
			// Queues a SUBSCRIBE action for all channels still wanted, so the restored connection
			// subscribes them again. toList takes a snapshot, so later changes to the set do not
			// alter the queued action.
			subscribedChannels
					.toList()
					.let(this@CometChannelsController::queueSubscribe)
			reconnectHandle?.sendNow()
		}

		override fun onStart() {
			logDebug("Start opening connection...")
			reconnectHandle = analyticsManager.createTimedEvent("websocket", "connect", "")
		}

	}

	private val responseCallback = object : SocketClient.Callback<ICometResponse> {

		override fun onError(throwable: Throwable) {
			logWarning("Socket unexpected data received: $throwable")
		}

		override fun onResponse(response: ICometResponse) {
			logInfo("Socket response received")
			// The error check comes first, so a response that carries an error is never delivered,
			// even when it is an IChannelsData.
			when {
				response.hasError() -> {
					logWarning("Socket error message is ${response.errorMessage} and code is ${response.errorCode}")
				}
				response is IChannelsData -> {
					handleChannelsData(response)
				}
				else -> {
					logWarning("Wrong response type $response")
				}
			}
		}

	}

	private val socketController = SocketClientInitializer(
			systemSettingsController,
			connectionListener,
			responseCallback
	)

	/**
	 * The wanted channels. This set is updated as soon as the list changes, before the socket has
	 * sent anything.
	 */
	private val subscribedChannels = mutableSetOf<Channel>()

	/**
	 * Actions waiting to be sent. executeActions clears it after each flush.
	 */
	private val pendingActions = mutableListOf<ChannelAction>()

	/*____Public methods____*/

	override fun updateChannelsList(channels: List<Channel>) {
		// Example: wanted [A, B, A] becomes [A, B]. If current is {B, C}, the first diff
		// subscribes [A] and the second unsubscribes [C].
		val newChannels = channels.distinct()
		logDebug("New actual channels list is $newChannels and current is $subscribedChannels")
		newChannels
				.applyDifference(subscribedChannels) {
					logDebug("Looks like we should subscribe to $it")
					subscribedChannels.addAll(it)
					queueSubscribe(it)
				}
		subscribedChannels
				.applyDifference(newChannels) {
					logDebug("Looks like we should unsubscribe from $it")
					subscribedChannels.removeAll(it)
					queueUnsubscribe(it)
				}
	}

	fun subscribeChannels(channels: List<IChannel>) {
		logDebug("Let's subscribe to channels $channels")
		// When there is no socket, nothing is sent for these channels.
		socketController
				.socket
				?.let { socketsNetworkManager.subscribeToChannels(it, channels) }
	}

	fun unsubscribeChannels(channels: List<IChannel>) {
		logDebug("Let's unsubscribe to channels $channels")
		socketController
				.socket
				?.let { socketsNetworkManager.unsubscribeFromChannels(it, channels) }
	}

	fun addAction(action: ChannelAction) {
		pendingActions.add(action)
		// When the socket is not ready, the action waits in the queue until the init callback in
		// onActive runs executeActions.
		if (socketController.isSocketReady) {
			executeActions()
		}
	}

	fun executeActions() {
		if (pendingActions.isEmpty()) {
			return
		}
		val toUnsubscribe = pendingActions
				.filter { it.type == ActionType.UNSUBSCRIBE }
				.let { actions ->
					mutableListOf<IChannel>()
							.also { result -> actions.forEach { result.addAll(it.channels) } }
				}
		val toSubscribe = pendingActions
				.filter { it.type == ActionType.SUBSCRIBE }
				.let { actions ->
					mutableListOf<IChannel>()
							.also { result -> actions.forEach { result.addAll(it.channels) } }
				}
		// A channel present in both lists (by equals) is sent in neither. Example: subscribe [A,
		// B] and unsubscribe [B] sends only a subscribe for [A].
		toSubscribe.applyDifference(toUnsubscribe) { subscribeChannels(it) }
		toUnsubscribe.applyDifference(toSubscribe) { unsubscribeChannels(it) }
		pendingActions.clear()
	}

	/*____Private methods____*/

	private fun logDebug(message: String) {
		Logger.debug(CometChannelsController::class.java.simpleName, message)
	}

	private fun logWarning(message: String) {
		Logger.warning(CometChannelsController::class.java.simpleName, message)
	}

	private fun logInfo(message: String) {
		Logger.info(CometChannelsController::class.java.simpleName, message)
	}

	private fun handleChannelsData(data: IChannelsData) {
		analyticsManager.sendImmediateEvent("websocket", "get_message", "")
		// Every message is counted in analytics, but only non-empty ones reach observers.
		if (data.channelsData.isEmpty()) {
			logDebug("Empty message received")
		} else {
			logDebug("onDataReceived ${data.channelsData.firstOrNull()?.name}, ${data.channelsData.firstOrNull()?.content}")
			// postValue can be called from a non-main thread. Observers receive the value later on
			// the main thread.
			channelsData.postValue(data)
		}
	}

	private fun queueSubscribe(channels: List<Channel>) {
		// An empty list queues nothing and sends no analytics event.
		if (channels.isEmpty()) {
			return
		}
		logDebug("Starting subscription process to channels $channels. Waiting for socket connection...")
		analyticsManager.sendImmediateEvent("websocket", "subscribe", "")
		ChannelAction(channels, ActionType.SUBSCRIBE)
				.let { addAction(it) }
	}

	/**
	 * Returns the receiver's elements that are missing from other, in their original order. The
	 * block is called only when that result is non-empty, otherwise the function returns null.
	 */
	private fun <T> Iterable<T>.applyDifference(other: Iterable<T>, block: (List<T>) -> Unit): Unit? =
			minus(other)
					.toList()
					.takeIf { it.isNotEmpty() }
					?.let(block)

	private fun queueUnsubscribe(channels: List<Channel>) {
		if (channels.isEmpty()) {
			return
		}
		// Each Channel is wrapped as an UnsubscribeChannel by name, giving a list of IChannel for
		// the action.
		val channelEntries = channels
				.map { UnsubscribeChannel(it.name) }
				.let { channelsToUnsubscribe ->
					mutableListOf<IChannel>()
							.also { it.addAll(channelsToUnsubscribe) }
				}
		logDebug("Starting unsubscription process from channels $channels. Waiting for socket connection...")
		ChannelAction(channelEntries, ActionType.UNSUBSCRIBE)
				.let { addAction(it) }
	}

}
