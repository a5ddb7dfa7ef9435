package ru.lorrevio.client.model.photo;

import unnamed.JsonFieldName;

public class VkontakteAlbumsResponse {

	/**
	 * The album list is wrapped in a top-level "response" object.
	 */
	@JsonFieldName("response")
	public VkontakteAlbums albums;
}
