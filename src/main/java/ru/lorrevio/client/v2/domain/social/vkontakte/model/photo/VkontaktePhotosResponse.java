/*
 * Maps a JSON reply whose "response" object holds a "count" and an "items" array. Gson parses each
 * item as a VkontaktePhoto, and payload stays null if "response" is absent.
 */
package ru.lorrevio.client.v2.domain.social.vkontakte.model.photo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VkontaktePhotosResponse {
    @SerializedName("response")
    public VkontaktePhotos payload;

    public VkontaktePhotos getPayload() {
        return payload;
    }

    public static class VkontaktePhotos {
        @SerializedName("count")
        public int count;
        @SerializedName("items")
        public List<VkontaktePhoto> photos;

        public int getCount() {
            return count;
        }

        public List<VkontaktePhoto> getPhotos() {
            return photos;
        }
    }
}
