/*
 * VIP settings: an age range that filters messages, and flags for a hidden age, a hidden last
 * access time and invisibility.
 */
package ru.lorrevio.client.v2.network.api.data;

import ru.lorrevio.client.model.api.v6.AgeRange;

/**
 * The data that VipSettingsResponse carries.
 */
public interface IVipSettings extends IApiData {
    AgeRange getMessageFilterAge();

    boolean isAgeHidden();

    boolean isInvisibleEnabled();

    boolean isLastAccessTimeHidden();
}
