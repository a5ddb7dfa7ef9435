package edna.chatcenter.ui.visual.views

import com.google.android.material.slider.LabelFormatter
import java.util.Locale

/** The label of a voice message's slider: the position, in milliseconds, as minutes and seconds. */
class VoiceTimeLabelFormatter : LabelFormatter {
    override fun getFormattedValue(value: Float): String = value.toInt().formatAsDuration()
}

/** These milliseconds as "m:ss", e.g. 65000 gives "1:05". */
fun Int.formatAsDuration(): String {
    val seconds = (this / 1000).coerceAtLeast(0)
    return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
}
