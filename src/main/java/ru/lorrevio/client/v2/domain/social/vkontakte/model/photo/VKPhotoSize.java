package ru.lorrevio.client.v2.domain.social.vkontakte.model.photo;

import com.google.gson.annotations.SerializedName;

/**
 * One rendition of a photo, read from an element of the "sizes" array. A missing width or height
 * reads as 0, and a missing url or type reads as null. Sizes order from the smallest area up
 * (the upload's VkSocialEndpoint walks them so); those of one area by type.
 */
public class VKPhotoSize implements Comparable<VKPhotoSize> {

    /**
     * URL изображения.
     */
    @SerializedName("src")
    public String url;

    /**
     * Ширина в пикселях.
     */
    @SerializedName("width")
    public int width;

    /**
     * Высота в пикселях.
     */
    @SerializedName("height")
    public int height;

    /**
     * Тип изображения.
     */
    @SerializedName("type")
    public String type;

    public int getHeight() {
        return height;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public boolean hasType(String type) {
        return type.equals(this.type);
    }

    @Override
    public int compareTo(VKPhotoSize other) {
        int byArea = Long.compare((long) width * height, (long) other.width * other.height);
        return byArea != 0 ? byArea : String.valueOf(type).compareTo(String.valueOf(other.type));
    }
}
