/*
 * A list of IStreamInfo streams with a separate total count, alongside the common IApiData fields.
 */
package ru.lorrevio.client.v2.network.api.data.stream;

import java.util.List;
import ru.lorrevio.client.model.api.IStreamInfo;
import ru.lorrevio.client.v2.network.api.data.IApiData;

/**
 * The data that StreamListResponse carries.
 */
public interface IStreamList extends IApiData {
    List<IStreamInfo> getStreams();

    int getTotalCount();
}
