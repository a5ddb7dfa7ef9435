/*
 * Wraps a JSON object whose "data" array Gson maps to a list of albums; the list stays null when
 * the key is missing.
 */
package ru.lorrevio.client.social.facebook.model.album;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FacebookAlbumsResponse {

    @SerializedName("data")
    public List<FacebookAlbum> albums;

    public List<FacebookAlbum> getAlbums() {
        return albums;
    }

}
