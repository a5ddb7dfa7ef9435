/*
 * Hosts a Compose notice card inside a classic view hierarchy and drives it from two state flows:
 * one holds the card's content, the other whether it is composed at all. showNotice fills the
 * content and makes the card visible. A tap on either button forwards to the listener, then
 * records whether the notice was blocking and hides the card after a delay. The recorded flag
 * stays until statusAndReset reads it, and onVisibilityChanged hears of every show and hide.
 */
package ru.lorrevio.client.v3.ui.notice

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.lorrevio.client.R
import ru.lorrevio.client.util.delayOn
import ru.lorrevio.client.v2.network.api.data.notice.NoticeId
import ru.lorrevio.client.v3.mvp.notice.model.NoticeFormInfo
import unnamed.ComposeView
import unnamed.NoticeUiState
import unnamed.UniNoticeContent

class InlineNoticeStub @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        fun find(root: View?): InlineNoticeStub? {
            // Searches the given root's subtree for the inline_notice id; a null root gives null.
            return root?.findViewById(R.id.inline_notice)
        }
    }

    private var listener: UniNoticeView.Listener? = null
    private var notice: NoticeFormInfo? = null
    /**
     * Starts empty with isVisible true; only visibleState decides whether the card is composed.
     */
    private val noticeState: MutableStateFlow<NoticeUiState> = MutableStateFlow(
        NoticeUiState(
            isImportant = false,
            iconRes = null,
            title = null,
            text = null,
            auxText = null,
            primaryActionButton = null,
            auxiliaryActionButton = null,
            isVisible = true
        )
    )
    /**
     * False at first, so nothing is drawn until showNotice runs.
     */
    private val visibleState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var onVisibilityChanged: ((visible: Boolean) -> Unit)? = null
    private var statusPending = false

    init {
        // The content reads both flows as Compose state, so each update from showNotice or
        // hideAfterDelay recomposes the card.
        addView(ComposeView(this) {
            val visible = visibleState.collectAsState()
            if (visible.value) {
                UniNoticeContent(
                    state = noticeState.collectAsState().value,
                    packingStyle = PackingStyle.SEPARATELY,
                    onPrimaryClick = {
                        listener?.onPrimaryClick()
                        notice?.let { applyNoticeStatus(it) }
                    },
                    onAuxiliaryClick = {
                        listener?.onAuxiliaryClick()
                        notice?.let { applyNoticeStatus(it) }
                    },
                    onUrlClick = { listener?.onUrlClick(it) ?: false }
                )
            }
        })
    }

    /**
     * Скрывает заглушку через [delayed] мс (по умолчанию 0.5 сек.).
     */
    fun hideAfterDelay(delayed: Long = 500) {
        // Visibility and the callback change only when delayOn runs this block, not at call time.
        delayOn(delayed) {
            visibleState.update { false }
            onVisibilityChanged?.invoke(false)
        }
    }

    fun applyNoticeStatus(notice: NoticeFormInfo) {
        // A blocking notice leaves the flag true and a non-blocking one clears an earlier true.
        // statusAndReset reads it through apply, which returns the value read before it sets
        // false, so two reads after a blocking notice give true, then false.
        statusPending = notice.isBlocking
        hideAfterDelay()
    }

    // Возвращает текущий статус и сбрасывает его
    val statusAndReset: Boolean
        get() = statusPending.apply { statusPending = false }

    fun showNotice(notice: NoticeFormInfo?, listener: UniNoticeView.Listener) {
        notice?.let {
            this.notice = notice
            // Example: a non-blocking notice whose id is VIDEO_CALL_PROMO is still marked
            // important, and an icon wins over the local image resource.
            noticeState.update {
                it.copy(
                    isImportant = notice.isBlocking
                        || notice.noticeId == NoticeId.VIDEO_CALL_PROMO.id,
                    iconRes = notice.icon ?: notice.localInfo?.imageRes,
                    title = notice.noticeTitle,
                    text = notice.text,
                    auxText = notice.auxText,
                    primaryActionButton = notice.actionButton,
                    auxiliaryActionButton = notice.auxButton,
                    isVisible = true
                )
            }
            // The listener is replaced only when a non-null notice arrives.
            this.listener = listener
        }
        // This runs even for a null notice, showing the previous content again, or the empty
        // initial state.
        visibleState.update { true }
        onVisibilityChanged?.invoke(true)
    }
}
