/*
 * Gson holder whose JSON "items" array becomes the VkontakteAlbum list.
 */
package ru.lorrevio.client.model.photo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class VkontakteAlbums{

	@SerializedName("items")
	public List<VkontakteAlbum> albums;
}
