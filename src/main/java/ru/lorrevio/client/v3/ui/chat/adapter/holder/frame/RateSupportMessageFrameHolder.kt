/*
 * Binds a support chat message that asks the user to rate support with three buttons. Each bind
 * enables all three buttons and attaches click handlers. A click reports its rating constant, 1 to
 * 3, to the listener and then disables every button, so a bind accepts at most one rating until
 * the holder is bound again.
 */
package ru.lorrevio.client.v3.ui.chat.adapter.holder.frame

import android.view.ViewGroup
import android.widget.Button

import ru.lorrevio.client.R
import ru.lorrevio.client.core_module.entities.chat.Message
import ru.lorrevio.client.v2.view.adapters.chat.ChatDetails
import ru.lorrevio.client.v3.ui.chat.adapter.MessageClickListener
import ru.lorrevio.client.v3.ui.chat.adapter.holder.ChatMessageResourceSelector

const val RATE_BAD = 1
const val RATE_NORM = 2
const val RATE_GOOD = 3

class RateSupportMessageFrameHolder(
        containerView: ViewGroup,
        chatDetails: ChatDetails,
        listener: MessageClickListener
) : TextMessageFrameHolder(containerView, chatDetails, listener) {

    override val cloudLayoutId: Int = R.layout.chat_message_frame_rate_support

    override fun bindCloud(message: Message, resourceSelector: ChatMessageResourceSelector) {
        super.bindCloud(message, resourceSelector)
        // Re-enabling here undoes the lock that rateSupport set during an earlier bind of the same
        // views.
        cloudContainer.findViewById<Button>(R.id.button_good).isEnabled = true
        cloudContainer.findViewById<Button>(R.id.button_norm).isEnabled = true
        cloudContainer.findViewById<Button>(R.id.button_bad).isEnabled = true

        cloudContainer.findViewById<Button>(R.id.button_good).setOnClickListener {
            rateSupport(RATE_GOOD)
        }
        cloudContainer.findViewById<Button>(R.id.button_norm).setOnClickListener {
            rateSupport(RATE_NORM)
        }
        cloudContainer.findViewById<Button>(R.id.button_bad).setOnClickListener {
            rateSupport(RATE_BAD)
        }
    }

    /**
     * The listener is called before the buttons are locked; when called from the buttons, k is one
     * of RATE_BAD, RATE_NORM or RATE_GOOD.
     */
    fun rateSupport(k: Int) {
        listener.onSupportRate(k)
        //lock the rate buttons
        cloudContainer.findViewById<Button>(R.id.button_good).isEnabled = false
        cloudContainer.findViewById<Button>(R.id.button_norm).isEnabled = false
        cloudContainer.findViewById<Button>(R.id.button_bad).isEnabled = false
    }
}
