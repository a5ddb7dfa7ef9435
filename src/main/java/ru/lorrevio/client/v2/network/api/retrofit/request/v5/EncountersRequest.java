/*
 * Paging request that also carries the encounters settings to send with each page.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v5;

import ru.lorrevio.client.model.rate.EncountersSettings;

public class EncountersRequest extends PagingRequest {

    /**
     * Параметры "встреч"
     */
    public EncountersSettings encountersSettings;


}
