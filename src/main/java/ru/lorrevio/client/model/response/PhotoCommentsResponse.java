/*
 * Parses a photo's comment page from JSON into a total count, a list of Comment objects and the
 * rules for posting new comments, and carries the same data through an Android Parcel. extract
 * fills the fields from the server object. writeToParcel and the private Parcel constructor must
 * use the same field order: count, list, flag as 0 or 1, reason key, reason text. getComments
 * returns the stored list itself rather than a copy.
 */
package ru.lorrevio.client.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.model.Comment;
import ru.lorrevio.client.model.MambaModel;

public class PhotoCommentsResponse implements MambaModel {

    private int totalCount;
    private boolean newCommentsAllowed;
    private String newCommentsRestrictReasonKey;
    private String newCommentsRestrictReasonText;
    /**
     * The list is created here so that both extract and the Parcel constructor can append to it,
     * because field initializers run before either constructor body.
     */
    private ArrayList<Comment> comments = new ArrayList<Comment>();
    
    @Override
    public void extract(JSONObject o) throws JSONException {
        // A missing or non-numeric totalCount becomes 0. It is taken from the reply, not from the
        // list size, so it may differ from the number of parsed comments.
        totalCount = o.optInt("totalCount");
        JSONArray arr = o.optJSONArray("comments");
        // A missing, non-array or empty comments value leaves the list unchanged. Parsed items are
        // appended, so a second extract call adds to the comments from the first call.
        if ((arr != null) && (arr.length() > 0)) {
            int pointsLength = arr.length();
            for (int i = 0; i < pointsLength; i++) {
                JSONObject jsonObj = arr.getJSONObject(i);
                Comment obj = new Comment();
                obj.extract(jsonObj);
                comments.add(obj);
            }
        }
        
        // These three keys are required: getString throws JSONException when any of them is
        // missing, and by then the comments have already been added.
        String newCommentsAllowedString = o.getString("newCommentsAllowed");
        // Only the exact text "1" enables posting; "0", "true" or an empty value leave the flag
        // false.
        newCommentsAllowed = !TextUtils.isEmpty(newCommentsAllowedString) && newCommentsAllowedString.equals("1");
        
        newCommentsRestrictReasonKey = o.getString("newCommentsRestrictReasonKey");
        newCommentsRestrictReasonText = o.getString("newCommentsRestrictReasonText");
   }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(totalCount);
        // The list sits between the count and the flag, so the Parcel constructor must read in
        // exactly this order or every later value shifts.
        out.writeList(comments);
        out.writeInt(newCommentsAllowed ? 1 : 0);
        out.writeString(newCommentsRestrictReasonKey);
        out.writeString(newCommentsRestrictReasonText);
    }

    // ///////////////////////////////////////////////
    //
    // Constructors block
    //
    // //////////////////////////////////////////////
    public PhotoCommentsResponse() {
    }

    private PhotoCommentsResponse(Parcel in) {
        totalCount = in.readInt();
        // readList appends to the empty list that the field initializer already created.
        in.readList(comments, Comment.class.getClassLoader());
        newCommentsAllowed = in.readInt() == 1 ? true : false;
        newCommentsRestrictReasonKey = in.readString();
        newCommentsRestrictReasonText = in.readString();
    }

    public static final Parcelable.Creator<PhotoCommentsResponse> CREATOR = new Parcelable.Creator<PhotoCommentsResponse>() {
        public PhotoCommentsResponse createFromParcel(Parcel in) {
            return new PhotoCommentsResponse(in);
        }

        public PhotoCommentsResponse[] newArray(int size) {
            return new PhotoCommentsResponse[size];
        }
    };

    //////////////////////////////////////////////////////////////////////////////////
    //////	GETTERS BLOCK
    //////////////////////////////////////////////////////////////////////////////////

    public int getTotalCount() {
        return totalCount;
    }
    public boolean isNewCommentsAllowed() {
        return newCommentsAllowed;
    }
    public ArrayList<Comment> getComments() {
        return comments;
    }
    public String getNewCommentsRestrictReasonKey() {
        return newCommentsRestrictReasonKey;
    }
    public String getNewCommentsRestrictReasonText() {
        return newCommentsRestrictReasonText;
    }
}
