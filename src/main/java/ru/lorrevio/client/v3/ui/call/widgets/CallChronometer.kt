/*
 * Extends the platform Chronometer with a readable running flag, set after start and cleared after
 * stop, so callers can ask whether it is ticking.
 */
package ru.lorrevio.client.v3.ui.call.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.Chronometer

class CallChronometer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Chronometer(context, attrs, defStyleAttr) {

    private var _isRunning: Boolean = false

    val isRunning: Boolean get() = _isRunning

    override fun start() {
        super.start()
        _isRunning = true
    }

    override fun stop() {
        super.stop()
        _isRunning = false
    }
}
