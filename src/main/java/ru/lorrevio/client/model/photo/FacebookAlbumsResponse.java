package ru.lorrevio.client.model.photo;

import java.util.List;

import unnamed.JsonFieldName;

public class FacebookAlbumsResponse {

	/**
	 * Albums arrive in the top-level "data" array of the response.
	 */
	@JsonFieldName("data")
	public List<FacebookAlbum> albums;
}
