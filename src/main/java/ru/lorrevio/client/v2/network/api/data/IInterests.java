/*
 * Not an IApiData: it gives interests two ways, as a flat IInterest list and as IInterestsItem
 * groups that each have a title, count and interests.
 */
package ru.lorrevio.client.v2.network.api.data;

import java.util.List;
import ru.lorrevio.client.v2.network.api.data.IInterest;
import ru.lorrevio.client.v2.network.api.data.IInterestsItem;

/**
 * The data that Interests carries.
 */
public interface IInterests {
    int getCount();

    List<IInterest> getInterests();

    List<IInterestsItem> getInterestsItems();
}
