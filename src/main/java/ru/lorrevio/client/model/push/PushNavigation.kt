package ru.lorrevio.client.model.push

import android.os.Bundle
import org.json.JSONException
import org.json.JSONObject

/**
 * The "navigate_to_screen" block of a push: the screen it opens and that screen's arguments,
 * parsed as [PushMessage] parses the push's message (every key optional).
 *
 * The block's keys are taken from the names its readers use: "screen" (the [PushNavigationType]
 * constant without its NAVIGATION_ prefix, in either case), "anketa_id", "stream_id" and "caller".
 */
class PushNavigation(navigation: String) {

    val pushNavigationType: PushNavigationType

    /** The user the screen is about; 0 when the block names none. */
    val anketaId: Int

    /** The stream a stream screen opens; 0 when the block names none. */
    val streamId: Int

    /** The sales caller of a showcase screen, or null. */
    val caller: String?

    init {
        // A block that is no JSON object names no screen.
        val json = try {
            JSONObject(navigation)
        } catch (e: JSONException) {
            JSONObject()
        }
        val screen = json.optString("screen")
        pushNavigationType = PushNavigationType.values()
            .firstOrNull { it.name.equals(PREFIX + screen, ignoreCase = true) }
            ?: PushNavigationType.NAVIGATION_INDEFINITE
        anketaId = json.optInt("anketa_id")
        streamId = json.optInt("stream_id")
        caller = json.optString("caller").takeIf { it.isNotEmpty() }
    }

    companion object {
        private const val KEY_NAVIGATE_TO_SCREEN = "navigate_to_screen"
        private const val PREFIX = "NAVIGATION_"

        /** The push's block, or null when its extras carry none (or an empty one). */
        @JvmStatic
        fun createFrom(extras: Bundle): PushNavigation? =
            extras.getString(KEY_NAVIGATE_TO_SCREEN)
                ?.takeIf { it.isNotEmpty() }
                ?.let { PushNavigation(it) }
    }
}
