/*
 * Gson binding for an album with an int id; JSON "title" fills name.
 */
package ru.lorrevio.client.model.photo;

import com.google.gson.annotations.SerializedName;

public class VkontakteAlbum {

	public int id;

	@SerializedName("title")
	public String name;
}
