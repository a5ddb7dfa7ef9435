/*
 * A list of IStreamUserComment entries with a separate total count, alongside the common IApiData
 * fields.
 */
package ru.lorrevio.client.v2.network.api.data.stream;

import java.util.List;
import ru.lorrevio.client.model.api.IStreamUserComment;
import ru.lorrevio.client.v2.network.api.data.IApiData;

/**
 * The data that GetStreamPremiumCommentsResponse carries.
 */
public interface IStreamComments extends IApiData {
    List<IStreamUserComment> getComments();

    int getTotal();
}
