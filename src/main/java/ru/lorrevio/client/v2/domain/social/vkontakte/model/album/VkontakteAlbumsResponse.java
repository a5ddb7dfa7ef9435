/*
 * Maps a JSON reply whose "response" object holds a "count" and an "items" array. Gson parses each
 * item as a VkontakteAlbum, and payload stays null if "response" is absent.
 */
package ru.lorrevio.client.v2.domain.social.vkontakte.model.album;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VkontakteAlbumsResponse {
    @SerializedName("response")
    public VkontakteAlbums payload;

    public VkontakteAlbums getPayload() {
        return payload;
    }

    public static class VkontakteAlbums {
        @SerializedName("count")
        public int count;
        @SerializedName("items")
        public List<VkontakteAlbum> albums;

        public List<VkontakteAlbum> getAlbums() {
            return albums;
        }

        public int getCount() {
            return count;
        }
    }
}
