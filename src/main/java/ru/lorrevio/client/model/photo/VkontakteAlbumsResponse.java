/*
 * Outer Gson wrapper: the JSON "response" object becomes a VkontakteAlbums holding the items.
 */
package ru.lorrevio.client.model.photo;

import com.google.gson.annotations.SerializedName;

public class VkontakteAlbumsResponse {

	@SerializedName("response")
	public VkontakteAlbums albums;
}
