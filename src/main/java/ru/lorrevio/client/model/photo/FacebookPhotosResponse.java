/*
 * Gson wrapper mapping the JSON "data" array to a list of FacebookPhoto.
 */
package ru.lorrevio.client.model.photo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FacebookPhotosResponse {
	@SerializedName("data")
	public List<FacebookPhoto> photos;
}
