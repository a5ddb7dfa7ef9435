package ru.lorrevio.client.model.photo;

import unnamed.JsonFieldName;

public class FacebookAlbum {

	public String id;
	public String name;

	/**
	 * The JSON key is "count", so the field name can change freely.
	 */
	@JsonFieldName("count")
	public int photosCount;
}
