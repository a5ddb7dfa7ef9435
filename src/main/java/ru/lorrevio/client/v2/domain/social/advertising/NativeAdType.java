package ru.lorrevio.client.v2.domain.social.advertising;

/**
 * The layouts a native ad can take: an app install, a content ad or a creative.
 */
public enum NativeAdType {
    APP,
    CONTENT,
    CREATIVE
}
