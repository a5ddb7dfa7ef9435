/*
 * A list of viewer profiles as IStreamUserProfileFull, with a separate total count, over IApiData.
 */
package ru.lorrevio.client.v2.network.api.data.stream;

import java.util.List;
import ru.lorrevio.client.model.api.IStreamUserProfileFull;
import ru.lorrevio.client.v2.network.api.data.IApiData;

/**
 * The data that GetStreamViewersResponse carries.
 */
public interface IStreamViewers extends IApiData {
    int getTotal();

    List<IStreamUserProfileFull> getViewers();
}
