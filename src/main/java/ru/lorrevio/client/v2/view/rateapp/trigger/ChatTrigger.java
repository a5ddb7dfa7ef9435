/*
 * Runs a three-step sequence for chats: a chat loaded with at least six messages, then a new
 * message arriving, then closing the chat, after which the rate-app check runs.
 */
package ru.lorrevio.client.v2.view.rateapp.trigger;

import java.util.List;

import ru.lorrevio.client.core_module.entities.chat.Message;
import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.v2.view.rateapp.RateAppManager;

/**
 * Класс триггера для вызова окна оценки приложения в чате.
 */
public class ChatTrigger extends StepTrigger {
    public static final int MIN_MESSAGES_COUNT = 6;

    public ChatTrigger(RateAppManager manager) {
        super(manager, 3);
    }

    public void onChatLoaded(NavigationStartPoint startPoint, List<Message> messages) {
        // A shorter chat leaves any earlier progress as it is rather than resetting it.
        if (messages.size() >= MIN_MESSAGES_COUNT) {
            step(startPoint, 1);
        }
    }

    public void onCloseChat(NavigationStartPoint startPoint) {
        step(startPoint, 3);
    }

    public void onReceivedNewMessageForCurrentChat(NavigationStartPoint startPoint) {
        step(startPoint, 2);
    }
}
