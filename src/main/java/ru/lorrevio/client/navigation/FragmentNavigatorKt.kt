/*
 * Reads and writes a fragment's screen level in its arguments Bundle.
 */
@file:JvmName("FragmentNavigatorKt")

package ru.lorrevio.client.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Returns 1 when the arguments are null or lack the key.
 */
fun Fragment.getScreenLevel() = arguments?.getInt(IntentExtensions.SCREEN_LEVEL_KEY, 1)
        ?: 1

fun Fragment.setScreenLevel(screenLevel: Int): Fragment {
    // Existing arguments are reused so that their other entries are kept.
    val args = arguments ?: Bundle()
    args.putInt(IntentExtensions.SCREEN_LEVEL_KEY, screenLevel)
    arguments = args
    return this
}
