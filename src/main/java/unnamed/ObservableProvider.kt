/*
 * Declares how to look up event channels by name and how to register or unregister observers and
 * channel-callback lambdas.
 */
package unnamed

interface ObservableProvider {
    fun getChannel(name: String): EventChannel

    fun addObserver(observer: EventObserver)

    fun addListener(observer: (EventChannel) -> Unit)

    fun removeObserver(observer: EventObserver)

    fun removeListener(observer: (EventChannel) -> Unit)

    fun removeCallback(observer: (EventChannel) -> Unit)
}
