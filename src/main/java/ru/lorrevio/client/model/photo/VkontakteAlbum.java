package ru.lorrevio.client.model.photo;

import unnamed.JsonFieldName;

public class VkontakteAlbum {

	public int id;

	/**
	 * Filled from the JSON key "title", not from "name".
	 */
	@JsonFieldName("title")
	public String name;
}
