/*
 * Fires the rate-app check when an incoming wink or gift is followed by closing the chat. The
 * message counts as step 1 of a two-step sequence, and closing the chat counts as step 2.
 */
package ru.lorrevio.client.v2.view.rateapp.trigger;

import java.util.List;

import ru.lorrevio.client.core_module.entities.chat.Message;
import ru.lorrevio.client.core_module.entities.chat.MessageType;
import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.v2.view.rateapp.RateAppManager;

public class ChatLastMessageTrigger extends StepTrigger {

    public ChatLastMessageTrigger(RateAppManager manager) {
        super(manager, 2);
    }

    public void onChatClose(NavigationStartPoint startPoint) {
        step(startPoint,2);
    }

    public void onNewMessages(NavigationStartPoint startPoint, List<Message> messages) {
        // Outgoing messages are skipped. The first incoming wink or gift starts the sequence and
        // ends the scan, so several in one batch count only once.
        for (Message message : messages) {
            if (!message.isIncoming()) {
                continue;
            }

            boolean winkReceived = message.getType().equals(MessageType.WINK);
            boolean giftReceived = message.getType().equals(MessageType.GIFT);

            if (winkReceived || giftReceived) {
                step(startPoint,1);
                return;
            }
        }
    }
}
