/*
 * Implements the player by forwarding command and listener calls to the two injected objects
 * through Kotlin interface delegation, keeping no state of its own.
 */
package ru.ok.android.externcalls.sdk.watch_together.internal

import ru.ok.android.externcalls.sdk.watch_together.WatchTogetherPlayer
import ru.ok.android.externcalls.sdk.watch_together.internal.commands.WatchTogetherCommandsExecutor
import ru.ok.android.externcalls.sdk.watch_together.internal.listener.WatchTogetherListenerManager

/**
 * Its behaviour depends entirely on the executor and manager passed in.
 */
internal class WatchTogetherPlayerImpl(
    private val commandExecutor: WatchTogetherCommandsExecutor,
    private val listenerManager: WatchTogetherListenerManager
) : WatchTogetherPlayer,
    WatchTogetherCommandsExecutor by commandExecutor,
    WatchTogetherListenerManager by listenerManager
