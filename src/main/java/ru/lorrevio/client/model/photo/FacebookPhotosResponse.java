package ru.lorrevio.client.model.photo;

import java.util.List;

import unnamed.JsonFieldName;

public class FacebookPhotosResponse {
	/**
	 * Photos arrive in the top-level "data" array of the response.
	 */
	@JsonFieldName("data")
	public List<FacebookPhoto> photos;
}
