/*
 * Reports a SearchVisibility value from the settings domain, alongside the common IApiData fields.
 */
package ru.lorrevio.client.v2.network.api.data;

import ru.lorrevio.client.v2.domain.settings.SearchVisibility;

/**
 * The data that SearchVisibilityStatusResponse carries.
 */
public interface ISearchVisibilityStatus extends IApiData {
    SearchVisibility getSearchVisibility();
}
