/*
 * Parses the photos list returned after a main photo is set into Photo objects, and passes that
 * single list through a Parcel.
 */
package ru.lorrevio.client.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.MambaModel;
import ru.lorrevio.client.model.Photo;

/**
 * Ответ от API на запрос setMainPhoto
 */
public class SetMainPhotoResponse  implements MambaModel{

    /**
     * Created at field initialization so that the Parcel constructor can append into it.
     */
    public ArrayList<Photo> photos = new ArrayList<Photo>();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void extract(JSONObject o) throws JSONException {
        // Without a photos key the list stays as it was. has is also true for an explicit null,
        // and then getJSONArray throws.
        if(o.has("photos")){

            JSONArray photosArr = o.getJSONArray("photos");

            final int count = photosArr.length();

            // Photos are added in array order and appended to any earlier ones, so calling extract
            // twice with the same reply lists every photo twice.
            for(int i=0; i<count; i++){

                JSONObject photoObj = photosArr.getJSONObject(i);
                Photo photo = new Photo();
                photo.extract(photoObj);
                photos.add(photo);

            }
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The int flags argument is not used; the list is the only content written.
        parcel.writeList(photos);
    }

    public SetMainPhotoResponse(){
        super();
    }

    private SetMainPhotoResponse(Parcel in){
        in.readList(photos, Photo.class.getClassLoader());
    }

    public static final Parcelable.Creator<SetMainPhotoResponse> CREATOR = new Parcelable.Creator<SetMainPhotoResponse>() {
        @Override
        public SetMainPhotoResponse createFromParcel(Parcel parcel) {
            return new SetMainPhotoResponse(parcel);
        }

        @Override
        public SetMainPhotoResponse[] newArray(int size) {
            return new SetMainPhotoResponse[size];
        }
    };
}
