/*
 * Read-only view of a response carrying gift products and the URL formats for their images.
 */
package ru.lorrevio.client.v2.network.api.data;

import java.util.List;

import ru.lorrevio.client.model.UrlFormats;
import ru.lorrevio.client.model.purchase.ProductGift;

public interface IGiftProducts extends IApiData {

    List<ProductGift> getGiftProducts();

    List<UrlFormats> getUrlFormats();
}
