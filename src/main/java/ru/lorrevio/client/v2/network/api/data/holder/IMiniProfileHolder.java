/*
 * Gives a mini profile through getAnketaMini, apart from IApiData.getMiniProfile, together with a
 * ClientNotice from the purchase model.
 */
package ru.lorrevio.client.v2.network.api.data.holder;

import ru.lorrevio.client.model.api.IProfileMini;
import ru.lorrevio.client.model.purchase.ClientNotice;
import ru.lorrevio.client.v2.network.api.data.IApiData;

/**
 * The data that MiniProfileResponse carries.
 */
public interface IMiniProfileHolder extends IApiData {
    IProfileMini getAnketaMini();

    ClientNotice getClientNotice();
}
