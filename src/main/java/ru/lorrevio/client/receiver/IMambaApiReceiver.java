/*
 * Callback contract with the same four hooks that AbstractMambaAPIReceiver leaves abstract.
 */
package ru.lorrevio.client.receiver;

import android.content.Intent;

import ru.lorrevio.client.model.response.TipsMessage;
import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;

public interface IMambaApiReceiver {
    void hideProgress();

    void onResponseReceive(Intent intent);

    void onBlockingExceptionReceive(AbstractMambaAPIException e);

    void onTipsMessagesReceive(TipsMessage tipsMessage);
}
