/*
 * Builds the registration greeting for a chat cloud with two tappable phrases. The greeting is
 * formatted from resources with the photo and profile phrases as arguments. Each phrase is then
 * found in the result and covered by a span that calls the matching listener method. The returned
 * Spannable is shown by the parent's text binding.
 */
package ru.lorrevio.client.v3.ui.chat.adapter.holder.frame

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import kotlinx.android.synthetic.main.chat_message_frame_text.*
import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.v2.view.adapters.chat.ChatDetails
import ru.lorrevio.client.v3.ui.chat.adapter.MessageClickListener
import ru.lorrevio.client.v3.ui.chat.adapter.holder.ChatMessageResourceSelector

class RegistrationGreetingsMessageFrameHolder(
    containerView: ViewGroup,
    chatDetails: ChatDetails,
    listener: MessageClickListener
) : TextMessageFrameHolder(containerView, chatDetails, listener) {

    override fun prepareText(
        message: Message,
        resourceSelector: ChatMessageResourceSelector
    ): CharSequence {
        val context = cloudContainer.context
        val loadPhotos = context.getString(R.string.load_photos)
        val fillProfile = context.getString(R.string.fill_profile)

        // Shadows the message parameter, so the greeting text comes only from resources, whatever
        // the message holds.
        val message = context.getString(R.string.greetings_message, loadPhotos, fillProfile)
        val spannable: Spannable = SpannableString(message)

        // indexOf gives the first occurrence, so each phrase must appear verbatim in the formatted
        // greeting; a -1 start would make setSpan throw.
        val loadPhotosStart = message.indexOf(loadPhotos)
        val fillProfileStart = message.indexOf(fillProfile)

        val loadPhotosClickListener: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onLoadPhotosClick()
            }
        }

        val fillProfileClickListener: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener.onFillProfileClick()
            }
        }

        spannable.setSpan(loadPhotosClickListener, loadPhotosStart, loadPhotosStart + loadPhotos.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(fillProfileClickListener, fillProfileStart, fillProfileStart + fillProfile.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The parent enables link movement only for bot chats, so it is set here; without it the
        // spans ignore taps. The transparent highlight hides the color shown on press.
        message_text.movementMethod = LinkMovementMethod.getInstance()
        message_text.setHighlightColor(Color.TRANSPARENT)

        return spannable
    }

}
