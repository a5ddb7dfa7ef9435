/*
 * Classic-view notice card inflated from a layout binding. init fills every part from a notice and
 * hides the parts that have no data. Button taps and links in the HTML text go to the Listener
 * stored by the latest init. It uses the same Listener interface as InlineNoticeStub and
 * NoticeViewListener.
 */
package ru.lorrevio.client.v3.ui.notice

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import unnamed.LinkClickHandler
import ru.lorrevio.client.databinding.UniNoticeViewBinding
import ru.lorrevio.client.v2.network.api.data.notice.ActionButton
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo

class UniNoticeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var listener: Listener? = null
    private val binding = UniNoticeViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Shared by every init call; it reads the listener field at click time, so it always follows
     * the latest one.
     */
    private val urlHandler = object : LinkClickHandler.OnLinkClickedListener {
        override fun onLinkClicked(url: String): Boolean {
            // Blank links are refused; any other link counts as handled only when a listener
            // exists and returns true.
            return url?.let { !it.isBlank() && (listener?.onUrlClick(it) == true) }
                ?: false
        }
    }

    /**
     * Shows [notice]: its image, title, HTML text (a tapped link goes to [listener]'s onUrlClick),
     * auxiliary text and one button per action; the action button calls onPrimaryClick, the
     * auxiliary one onAuxiliaryClick. Parts the notice lacks are hidden.
     */
    fun init(notice: NoticeFormInfo, listener: Listener) {
        this.listener = listener
        with(binding) {
            val imageRes = notice.localInfo?.imageRes
            // A local resource wins over a URL, and the light URL wins over the dark one; with
            // neither, the image is hidden.
            val imageUrl = notice.icon?.lightUrl ?: notice.icon?.darkUrl
            noticeImage.isVisible = imageRes != null || imageUrl != null
            if (imageRes != null) {
                noticeImage.setImageResource(imageRes)
            } else if (imageUrl != null) {
                Glide.with(noticeImage).load(imageUrl).into(noticeImage)
            }

            noticeTitle.text = notice.noticeTitle
            noticeTitle.isVisible = !notice.noticeTitle.isNullOrEmpty()

            // Null text becomes an empty string before parsing in compact mode.
            noticeDescription.text = HtmlCompat.fromHtml(notice.text.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT)
            noticeDescription.movementMethod = LinkClickHandler(urlHandler)
            noticeDescription.isVisible = !notice.text.isNullOrEmpty()

            noticeTerms.text = notice.auxText
            noticeTerms.isVisible = !notice.auxText.isNullOrEmpty()

            // Clearing first keeps repeated init calls from stacking buttons.
            noticeBtns.removeAllViews()
            addButton(notice.actionButton) { listener.onPrimaryClick() }
            addButton(notice.auxButton) { listener.onAuxiliaryClick() }
            // Example: a notice with only an auxiliary button gives one child, so the row shows; a
            // notice with no buttons hides the row.
            noticeBtns.isVisible = noticeBtns.childCount > 0
        }
    }

    private fun addButton(button: ActionButton?, onClick: () -> Unit) {
        if (button == null) return
        // A missing title gives an empty label, not a missing button.
        binding.noticeBtns.addView(Button(context).apply {
            text = button.title.orEmpty()
            setOnClickListener { onClick() }
        })
    }

    interface Listener {
        fun onAuxiliaryClick()

        fun onPrimaryClick()

        fun onUrlClick(url: String): Boolean
    }
}
