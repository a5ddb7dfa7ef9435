package ru.lorrevio.client.model.photo;

import java.util.List;

import unnamed.JsonFieldName;

public class FacebookPhoto {

	public String id;
	public int width;
	public int height;

	@JsonFieldName("source")
	public String url;

	/**
	 * Each size variant is itself a FacebookPhoto, from the "images" array.
	 */
	@JsonFieldName("images")
	public List<FacebookPhoto> photoVariants;

}
