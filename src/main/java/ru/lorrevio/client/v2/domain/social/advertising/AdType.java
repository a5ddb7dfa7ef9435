package ru.lorrevio.client.v2.domain.social.advertising;

/**
 * What an ad item in a list is: a native ad, a banner or one of the app's own promos.
 */
public enum AdType {
    NATIVE,
    BANNER,
    PROMO
}
