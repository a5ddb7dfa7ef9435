/*
 * Wraps a list of MessageFolder entries together with the common IApiData authorization, profile
 * and message fields.
 */
package ru.lorrevio.client.v2.network.api.data.holder;

import java.util.List;
import ru.lorrevio.client.model.message.MessageFolder;
import ru.lorrevio.client.v2.network.api.data.IApiData;

/**
 * The data that GetFoldersResponse carries.
 */
public interface IFoldersHolder extends IApiData {
    List<MessageFolder> getFolders();
}
