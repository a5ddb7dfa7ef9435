/*
 * Shows a centered system message with clickable links. Styling is applied once at construction.
 * onBind fills the text, marks links, and sets a click on the whole text when a deep link is
 * found. A tapped deep link is logged and passed to a ChatCenterUIListener if the locator has one.
 */
package edna.chatcenter.ui.visual.holders

import android.text.SpannableString
import android.text.util.Linkify
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.text.util.LinkifyCompat
import androidx.recyclerview.widget.RecyclerView

import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.main.ChatCenterUIListener
import edna.chatcenter.core.models.SystemMessage
import edna.chatcenter.core.serviceLocator.core.LocatorContext
import edna.chatcenter.ui.R
import edna.chatcenter.ui.visual.uiStyle.getFlows
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.ViewFabric
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.ViewWorkPiece
import edna.chatcenter.ui.visual.utils.UrlUtils

/**
 * ViewHolder для отображения системных сообщений
 */
class SystemMessageViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater
        .from(parent.context)
        .inflate(R.layout.ecc_item_system_message, parent, false)
) {
    private val viewFabric: ViewFabric by lazy {
        LocatorContext.locator.resolveInstance(ViewFabric::class).instance as ViewFabric
    }
    private val tvSystemMessage: TextView = itemView.findViewById(R.id.text)
    private val urlUtils: UrlUtils by lazy {
        LocatorContext.locator.resolveInstance(UrlUtils::class).instance as UrlUtils
    }

    init {
        applyThemes()
    }

    /**
     * Применяет стили к тексту системного сообщения
     */
    private fun applyThemes() {
        val systemMessages =
            getFlows(this.itemView.context).chatFlow.systemMessages

        this.viewFabric.apply(
            arrayOf(
                ViewWorkPiece(this.tvSystemMessage, systemMessages.systemMessageText),
            )
        )
    }

    /**
     * A null url does nothing. The listener is looked up on each click, and when none is
     * registered the click is only logged.
     */
    private fun onUrlClick(url: String?) {
        if (url != null) {
            LoggerEdna.info("Произошел переход по uri: $url")
            val listener: ChatCenterUIListener? by lazy {
                LocatorContext.locator.resolveInstanceOrNull(ChatCenterUIListener::class)?.instance
                    as? ChatCenterUIListener
            }
            listener?.urlClicked(url)
        }
    }

    /**
     * Заполняет текст системного сообщения, выделяет ссылки и назначает переход по deep link при нажатии
     */
    fun onBind(systemMessage: SystemMessage) {
        // Links matching the pattern from urlUtils are added to the spannable first, then Linkify
        // scans the view's text for web, email and phone links.
        val messageString = SpannableString(systemMessage.text)
        LinkifyCompat.addLinks(messageString, urlUtils.getWebUrl(), "")
        tvSystemMessage.text = messageString
        Linkify.addLinks(
            tvSystemMessage,
            Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS
        )
        val deepLink = urlUtils.extractDeepLink(systemMessage.text)
        // The listener is reset to null when there is no deep link, because a recycled holder
        // would otherwise keep the previous message's click.
        if (deepLink != null) {
            tvSystemMessage.setOnClickListener {
                onUrlClick(deepLink)
            }
        } else {
            tvSystemMessage.setOnClickListener(null)
        }
        // Centering is set on every bind rather than once in init.
        tvSystemMessage.gravity = Gravity.CENTER
    }
}
