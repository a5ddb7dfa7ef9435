/*
 * Holds a profile and its album list from a v5 reply, and getAlbums presents the concrete Album
 * list as IAlbum items.
 */
package ru.lorrevio.client.v2.network.api.retrofit.response.v5;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.model.api.IAlbum;
import ru.lorrevio.client.model.api.v5.Album;
import ru.lorrevio.client.model.api.v5.Profile;
import ru.lorrevio.client.v2.network.api.data.IAlbums;

import com.google.gson.annotations.SerializedName;

public class GetAlbumsResponse extends RetrofitResponseApi5  implements IAlbums{

    @SerializedName("anketa")
    private Profile mProfile;

    /**
     * Initialised empty, so getAlbums returns an empty list rather than failing when the reply has
     * no "albums" key.
     */
    @SerializedName("albums")
    private List<Album> mAlbums = new ArrayList<>();

    @Override
    public Profile getProfile() {
        return mProfile;
    }

    @Override
    public List<IAlbum> getAlbums(){
        // A new list is built on each call because a List<Album> cannot be returned as a
        // List<IAlbum>; changes to the returned list do not touch mAlbums.
        List<IAlbum> result = new ArrayList<IAlbum>();
        for (Album album : mAlbums){
            result.add(album);
        }
        return  result;
    }

}
