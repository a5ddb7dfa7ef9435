/*
 * Exposes a list of advertising providers as network API data.
 */
package ru.lorrevio.client.v2.network.api.data;

import java.util.List;

import ru.lorrevio.client.v2.domain.social.advertising.AdProvider;

public interface IAdvProviders {
    List<AdProvider> getProviders();
}
