/*
 * Holds the albums and photos returned for one profile owner, plus that owner's id. extract
 * appends parsed Album and Photo objects to lists created at construction. Parcel reads and writes
 * keep the order photos, albums, id.
 */
package ru.lorrevio.client.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.Album;
import ru.lorrevio.client.model.MambaModel;
import ru.lorrevio.client.model.Photo;

public class GetPhotosResponse implements MambaModel {

    private ArrayList<Photo> photos = new ArrayList<Photo>();
    private ArrayList<Album> albums = new ArrayList<Album>();
    /**
     * Stays -1 unless the response carries an "anketa" object with an "id".
     */
    private int anketaId = -1;

    public GetPhotosResponse() {
    }

    private GetPhotosResponse(Parcel in) {

        // Appends into the initialised lists in the same order that writeToParcel uses.
        in.readList(photos, Photo.class.getClassLoader());
        in.readList(albums, Album.class.getClassLoader());
        anketaId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(photos);
        dest.writeList(albums);
        dest.writeInt(anketaId);
    }

    @Override
    public void extract(JSONObject jObject) throws JSONException {

        // Albums are appended, so extracting twice doubles them. getJSONObject throws if an
        // element is not an object.
        if (jObject.has("albums")) {
            JSONArray jsonAlbums = jObject.getJSONArray("albums");
            int count = jsonAlbums.length();
            for (int i = 0; i < count; i++) {
                JSONObject jAlbum = jsonAlbums.getJSONObject(i);
                Album album = new Album();
                album.extract(jAlbum);
                albums.add(album);
            }
        }
        if (jObject.has("photos")) {
            JSONArray jsonPhotos = jObject.getJSONArray("photos");
            int count = jsonPhotos.length();
            for (int i = 0; i < count; i++) {
                JSONObject jPhoto = jsonPhotos.getJSONObject(i);
                Photo photo = new Photo();
                photo.extract(jPhoto);
                photos.add(photo);
            }
        }

        // getInt throws when "anketa" is present but has no numeric "id", leaving anketaId at -1.
        if (jObject.has("anketa")) {
            JSONObject jOwner = jObject.getJSONObject("anketa");
            anketaId = jOwner.getInt("id");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<GetPhotosResponse> CREATOR = new Creator<GetPhotosResponse>() {

        @Override
        public GetPhotosResponse createFromParcel(Parcel source) {
            return new GetPhotosResponse(source);
        }

        @Override
        public GetPhotosResponse[] newArray(int size) {
            return new GetPhotosResponse[size];
        }
    };

    public int getAnketaId() {
        return anketaId;
    }

    /**
     * Returns the internal list itself, so changes the caller makes show up in this response.
     */
    public ArrayList<Album> getAlbums() {
        return albums;
    }
}
