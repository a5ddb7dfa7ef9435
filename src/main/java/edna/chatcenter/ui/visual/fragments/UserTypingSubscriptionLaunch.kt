/*
 * After a half-second delay, reads the typing interval in seconds from in-memory preferences. It
 * falls back to shared preferences and then eternal preferences, and caches any stored value in
 * memory. The value is parsed as JSON into an Int, and a missing value or any failure keeps the
 * default of 1 second. Typing input is then collected on the main dispatcher, with the interval
 * passed by reference to the emitter.
 */
package edna.chatcenter.ui.visual.fragments

import com.google.gson.Gson
import edna.chatcenter.core.preferences.Preferences
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ChatFragment.configureUserTypingSubscriptionLaunch() {
    delay(500)

    val interval = Ref.IntRef().apply { element = 1 }

    // Only generic types need a token to keep their type arguments
    val type: Type = if (
        !Int::class.javaObjectType.isArray &&
        Int::class.javaObjectType.typeParameters.isNotEmpty()
    ) {
        // Integer declares no type parameters, so the plain Integer class is picked instead of
        // this token.
        UserTypingIntervalType().type
    } else {
        Int::class.javaObjectType
    }

    var preparedData: Any?
    try {
        val data = Preferences.getPreferenceFromRam("TYPING_MESSAGES_INTERVAL_SECONDS")
            .ifEmpty {
                val dataFromPrefs = preferences.sharedPreferences.getString("TYPING_MESSAGES_INTERVAL_SECONDS", null)
                    ?: preferences.eternalPreferences.getString("TYPING_MESSAGES_INTERVAL_SECONDS", null)
                    ?: ""

                if (dataFromPrefs.isNotEmpty()) {
                    Preferences.savePreferenceToRam("TYPING_MESSAGES_INTERVAL_SECONDS", dataFromPrefs)
                }

                dataFromPrefs
            }

        preparedData = if (type.toString().contains("String")) {
            if (data.startsWith("\"") && data.endsWith("\"")) {
                data.drop(1).dropLast(1) as Int
            } else {
                data as Int
            }
        } else {
            // An empty value makes Gson return null, which throws here and leaves the interval at
            // 1.
            Gson().fromJson<Any?>(data, type) ?: throw NullPointerException("fromJson is null")
        }

        if (preparedData == "null") {
            preparedData = null
        }
    } catch (e: Exception) {
        preparedData = null
    }

    (preparedData as Int?)?.let { interval.element = it }

    withContext(Dispatchers.Main) {
        collectUserTyping(interval, this)
    }
}
