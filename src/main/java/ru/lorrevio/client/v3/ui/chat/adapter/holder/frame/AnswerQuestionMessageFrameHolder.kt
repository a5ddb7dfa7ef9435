/*
 * Builds the cloud text for question and answer messages as one spanned string: the message's own
 * text leads in bold, then the attachment's question in italic and tinted, and the answer only for
 * ANSWER messages. Only the text-building step of the base holder is replaced; the rest of the
 * binding is inherited.
 */
package ru.lorrevio.client.v3.ui.chat.adapter.holder.frame

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.ViewGroup
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.v2.view.adapters.chat.ChatDetails
import ru.lorrevio.client.v3.ui.chat.adapter.MessageClickListener
import ru.lorrevio.client.v3.ui.chat.adapter.holder.ChatMessageResourceSelector
import ru.lorrevio.client.v3.ui.chat.formatMessageText

class AnswerQuestionMessageFrameHolder(
    containerView: ViewGroup,
    chatDetails: ChatDetails,
    listener: MessageClickListener
) : TextMessageFrameHolder(containerView, chatDetails, listener) {

    override fun prepareText(message: Message, resourceSelector: ChatMessageResourceSelector): CharSequence {
        val name = message.message ?: ""
        val attachment = message.attachment
        val question = attachment?.questionText ?: ""
        val answer = attachment?.questionAnswer ?: ""
        val text = when (message.type) {
            Message.Type.ANSWER -> "$name:\n$question\n$answer"
            else -> "$name:\n$question"
        }.let { it.formatMessageText(chatDetails.isBot) }
        // Span offsets are counted from the first colon, so a colon inside the name shifts every
        // span. Example for unformatted text "Ann:\nWhy?\nYes": summaryIndex is 3, bold covers
        // 0..3 ("Ann"), questionIndex is 3+4+1=8, and the italic tinted span runs 4..9, which is
        // the newline plus "Why?".
        val summaryIndex = text.indexOf(':')
        val spannable = SpannableString(text).apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, summaryIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            val questionIndex = summaryIndex + question.length + 1
            // Incoming messages tint the question with the comment color, and outgoing ones reuse
            // the incoming background color.
            val questionColor = when {
                resourceSelector.isIncoming -> resourceSelector.commentColor
                else -> resourceSelector.resources.backgroundIncomingColor
            }
            setSpan(ForegroundColorSpan(questionColor), summaryIndex + 1, questionIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(StyleSpan(Typeface.ITALIC), summaryIndex + 1, questionIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
