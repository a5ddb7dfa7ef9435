/*
 * Gives the showcase photos and products, both typed as classes nested in the Retrofit
 * FeaturedPhotosShowcase response, plus the common IApiData fields.
 */
package ru.lorrevio.client.v2.network.api.data;

import java.util.List;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.FeaturedPhotosShowcase;

/**
 * The data that FeaturedPhotosShowcase carries.
 */
public interface IFeaturedPhotosShowcase extends IApiData {
    List<FeaturedPhotosShowcase.Photo> getPhotos();

    List<FeaturedPhotosShowcase.Product> getProducts();
}
