package ru.lorrevio.client.v2.domain.social.advertising;

import unnamed.AdTypeProvider;

/**
 * An item that an ad source or promo strategy puts into a list.
 */
public interface IAd extends AdTypeProvider {
    AdType getType();
}
