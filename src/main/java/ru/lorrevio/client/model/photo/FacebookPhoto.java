/*
 * Gson binding for a photo; "source" fills url, and "images" nests further FacebookPhoto objects
 * as variants with their own width, height and url.
 */
package ru.lorrevio.client.model.photo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FacebookPhoto {

	public String id;
	public int width;
	public int height;

	@SerializedName("source")
	public String url;

	@SerializedName("images")
	public List<FacebookPhoto> photoVariants;

}
