/*
 * Gson wrapper whose JSON "data" array becomes the list of FacebookAlbum entries.
 */
package ru.lorrevio.client.model.photo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FacebookAlbumsResponse {

	@SerializedName("data")
	public List<FacebookAlbum> albums;
}
