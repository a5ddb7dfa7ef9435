package ru.lorrevio.client.v2.network.api.data;

/**
 * The answer to a purchase of featured photos; its callers only wait for it to arrive.
 */
public interface IFeaturedPhotosPurchase extends IApiData {
}
