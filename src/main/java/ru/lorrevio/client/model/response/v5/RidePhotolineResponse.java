/*
 * Turns a photoline publication JSON reply into a list of published ids plus one participant per
 * id, and carries both lists through a Parcel. extract reads the message and optional form first,
 * then the ids, and only then builds participants, so the participant count always equals the
 * number of ids read. Every participant is parsed from the same top-level publication and profile
 * objects, so they share photo, greeting, name, age and VIP flag and differ only in lid. The
 * Parcel constructor reads the two lists in the same order writeToParcel writes them, after the
 * superclass state.
 */
package ru.lorrevio.client.model.response.v5;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.JsonExtractable;
import ru.lorrevio.client.model.PhotolineParticipant;
import ru.lorrevio.client.model.formbuilder.FormBuilder;
import ru.lorrevio.client.model.response.FormBuilderResponse;

public class RidePhotolineResponse extends FormBuilderResponse implements JsonExtractable {

    private final static String PUBLISHED_IDS_KEY = "publishedIds";
    private final static String PUBLICATION_KEY = "photolinePublication";
    private final static String PHOTO_KEY = "photo";
    private final static String PROFILE_KEY = "profile";

    public ArrayList<Integer> publishedIds = new ArrayList<Integer>();
    public ArrayList<PhotolineParticipant> participants = new ArrayList<PhotolineParticipant>();

    @Override
    public void extract(JSONObject data) throws JSONException {
        message = data.optString("message");

        if (data.has("formBuilder")) {
            FormBuilder formBuilder = new FormBuilder();
            formBuilder.extract(data);
            form = formBuilder;
        }

        // Ids are appended to the existing list, so calling extract twice on one instance
        // accumulates them. optInt yields 0 for an entry that is not a number.
        if (data.has(PUBLISHED_IDS_KEY)) {
            JSONArray ids = data.getJSONArray(PUBLISHED_IDS_KEY);
            int size = ids.length();
            for (int i = 0; i < size; i++) {
                publishedIds.add(ids.optInt(i));
            }
        }

        // With publishedIds [5, 7], two separate participant objects are built with identical
        // fields and lid 5 and 7. With no ids, participants stays empty even if a publication is
        // present.
        for (Integer lid : publishedIds) {
            final PhotolineParticipant p = extractParticipant(data);
            p.lid = lid;
            participants.add(p);
        }

    }

    /**
     * Fields are filled only when photolinePublication contains a photo, and profile fields only
     * under that same condition; otherwise the participant keeps its defaults. getJSONObject
     * throws JSONException when a present key does not hold an object.
     */
    private PhotolineParticipant extractParticipant(JSONObject data) throws JSONException {
        PhotolineParticipant participant = new PhotolineParticipant();

        if (data.has(PUBLICATION_KEY)) {
            JSONObject correlationJsonObject = data.getJSONObject(PUBLICATION_KEY);
            if (correlationJsonObject.has(PHOTO_KEY)) {
                participant.photo = correlationJsonObject.getJSONObject(PHOTO_KEY).optString("squarePhotoUrl");
                participant.greeting = correlationJsonObject.optString("text");

                if (data.has(PROFILE_KEY)) {
                    JSONObject profileJsonObject = data.getJSONObject(PROFILE_KEY);
                    participant.name = profileJsonObject.optString("name");
                    participant.age = profileJsonObject.optInt("age");
                    participant.isVIP = profileJsonObject.optBoolean("isVip");
                }
            }
        }
        return participant;
    }


    public static final Parcelable.Creator<RidePhotolineResponse> CREATOR =
            new Parcelable.Creator<RidePhotolineResponse>() {
                @Override
                public RidePhotolineResponse createFromParcel(final Parcel source) {
                    return new RidePhotolineResponse(source);
                }

                @Override
                public RidePhotolineResponse[] newArray(final int size) {
                    return new RidePhotolineResponse[size];
                }
            };

    /**
     * The read order must match writeToParcel: superclass state, then ids, then participants.
     */
    private RidePhotolineResponse(Parcel parcel) {
        super(parcel);
        parcel.readList(publishedIds, Integer.class.getClassLoader());
        parcel.readList(participants, PhotolineParticipant.class.getClassLoader());
    }

    public RidePhotolineResponse() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(publishedIds);
        dest.writeList(participants);
    }
}
