package ru.lorrevio.client.v2.domain.social.advertising;

/**
 * An item that an ad source or promo strategy puts into a list.
 */
public interface IAd {
    AdType getType();
}
