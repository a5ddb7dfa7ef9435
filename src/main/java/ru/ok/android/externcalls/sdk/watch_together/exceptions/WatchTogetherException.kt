/*
 * Unchecked exception that carries a WatchTogetherError reason with an optional message and cause.
 */
package ru.ok.android.externcalls.sdk.watch_together.exceptions

import ru.ok.android.externcalls.sdk.watch_together.WatchTogetherError

public class WatchTogetherException @JvmOverloads constructor(
    public val reason: WatchTogetherError,
    override val message: String? = null,
    override val cause: Throwable? = null,
) : RuntimeException(message, cause)
