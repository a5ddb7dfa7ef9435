package edna.chatcenter.ui.visual.views.recordview

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageButton

/** The input's voice message button; the theme sets its icon for the idle or the pressed state. */
class VoiceRecordButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.imageButtonStyle
) : AppCompatImageButton(context, attrs, defStyleAttr) {
    /** True while a press of the button is to start a voice recording. */
    var isListenForRecord: Boolean = false
        private set

    fun setIconResource(@DrawableRes iconResId: Int) {
        setImageResource(iconResId)
    }

    /** Sets whether a press of the button starts a voice recording. */
    fun setListenForRecord(listenForRecord: Boolean) {
        isListenForRecord = listenForRecord
    }
}
