/*
 * Single-method callback that receives the outcome of a hold request.
 */
package one.video.calls.sdk.conversation.hold

fun interface HoldRequestListener {
    fun accept(result: HoldRequestResult)
}
