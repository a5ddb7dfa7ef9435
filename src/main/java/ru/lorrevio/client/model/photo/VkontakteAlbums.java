package ru.lorrevio.client.model.photo;

import java.util.List;

import unnamed.JsonFieldName;

public class VkontakteAlbums{

	/**
	 * Albums sit in the "items" array inside the response object.
	 */
	@JsonFieldName("items")
	public List<VkontakteAlbum> albums;
}
