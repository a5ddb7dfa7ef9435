package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import ru.lorrevio.client.v2.network.api.data.IFeaturedPhotosPurchase;

/**
 * The answer of featuredPhotos/purchase/; its callers only wait for it to arrive.
 */
public class FeaturedPhotosPurchaseResponse extends RetrofitResponseApi5 implements IFeaturedPhotosPurchase {
}
