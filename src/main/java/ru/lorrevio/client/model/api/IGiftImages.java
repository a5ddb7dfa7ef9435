package ru.lorrevio.client.model.api;

/**
 * A gift's picture in three sizes.
 */
public interface IGiftImages {

    String getLargeUrl();

    String getMediumUrl();

    String getSmallUrl();
}
