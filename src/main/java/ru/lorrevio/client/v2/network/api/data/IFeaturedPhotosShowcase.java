package ru.lorrevio.client.v2.network.api.data;

import android.os.Parcel;
import java.util.List;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.FeaturedPhotosShowcase;

/**
 * The data that FeaturedPhotosShowcase carries.
 */
public interface IFeaturedPhotosShowcase extends IApiData {
    FeaturedPhotosShowcase.Product createFromParcel(Parcel parcel);

    FeaturedPhotosShowcase.Product[] newArray(int size);

    Photo createFromParcel(Parcel source);

    Photo[] newArray(int size);

    FeaturedPhotosShowcase createFromParcel(Parcel parcel);

    FeaturedPhotosShowcase[] newArray(int size);

    List<Photo> getPhotos();

    List<Product> getProducts();
}
