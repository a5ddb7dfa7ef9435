/*
 * One titled group of IInterest entries with its own count, as IInterests.getInterestsItems lists
 * them.
 */
package ru.lorrevio.client.v2.network.api.data;

import java.util.List;
import ru.lorrevio.client.v2.network.api.data.IInterest;

/**
 * The data that InterestsItem carries.
 */
public interface IInterestsItem {
    int getCount();

    List<IInterest> getInterests();

    String getTitle();
}
