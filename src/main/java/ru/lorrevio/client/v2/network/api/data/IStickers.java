package ru.lorrevio.client.v2.network.api.data;

import java.util.List;
import ru.lorrevio.client.model.api.ISticker;

/**
 * The data that GetStickersResponse carries.
 */
public interface IStickers extends IApiData {
    List<ISticker> getStickers();

    boolean isVip();
}
