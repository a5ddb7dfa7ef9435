package ru.lorrevio.client.v3.ui.notice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import unnamed.LinkClickHandler
import ru.lorrevio.client.databinding.UniNoticeViewBinding

class UniNoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var listener: Listener? = null
    private val binding = UniNoticeViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val urlHandler = object : LinkClickHandler.OnLinkClickedListener {
        override fun onLinkClicked(url: String): Boolean {
            // Null, blank, or no listener gives false. The result is true only when the listener
            // reports it handled the URL.
            return url?.let { !it.isBlank() && (listener?.onUrlClick(it) == true) }
                ?: false
        }
    }

    interface Listener {
        fun onAuxiliaryClick()

        fun onPrimaryClick()

        fun onUrlClick(url: String): Boolean
    }
}
