/*
 * Data contract for a dialog's message list. It adds the recipient, contact request status, call
 * availability, photo restrictions and URL formats.
 */
package ru.lorrevio.client.v2.network.api.data;

import androidx.annotation.Nullable;

import java.util.List;

import ru.lorrevio.client.core_module.entities.Contact;
import ru.lorrevio.client.core_module.entities.chat.Message;
import ru.lorrevio.client.model.UrlFormats;
import ru.lorrevio.client.model.api.v5.chat.ContactRequestStatus;

import unnamed.MessagePhotoRestrictions;

/**
 * Container for messages list.
 */
public interface IMessages extends IApiData {

    /**
     * Get list of messages from the current dialog.
     * @return messages
     */
    List<Message> getMessages();

    Contact getRecipient();

    /**
     * Annotated as nullable, so callers must handle a null status.
     */
    @Nullable
    ContactRequestStatus getRequestStatus();

    /**
     * Returns a boxed Boolean, so the value can be null as well as true or false.
     */
    Boolean isCallsAvailable();

    MessagePhotoRestrictions getPhotoRestriction();

    List<UrlFormats> getUrlFormats();
}
