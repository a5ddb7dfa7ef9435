/*
 * Carries the optional payload of a chat message in one flat object that Gson fills for each
 * message. Sticker, location, shared contact, profile link, question, photo and call data all
 * share it, and only the fields a given kind uses are set. Getters mostly return fields as they
 * are, with HTML stripped from the comment and title. The attached photo list and the shared
 * contact are built on first request and cached in transient fields, which Gson leaves out. The
 * image URL is built on each call and needs setImageUrlFormat first.
 */
package ru.lorrevio.client.model.api.v5.chat;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.core_module.entities.sharing.SharedContact;
import ru.lorrevio.client.model.Gender;
import ru.lorrevio.client.model.api.IAttachedPhoto;
import ru.lorrevio.client.model.api.ISticker;
import ru.lorrevio.client.model.api.v4.chat.MessagePhoto;
import ru.lorrevio.client.v2.network.api.data.sharing.OutsideContactAlias;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.OutsideContact;

import com.google.gson.annotations.SerializedName;
import unnamed.MediaItem;

/**
 * This model represents "Options" block in Message object
 */
public class MessageOptions implements MediaItem {

    // for Sticker
    @SerializedName("sticker")
    private StickerDto mSticker;

    // for LocationMessage
    @SerializedName("lat")
    private double mLatitude;

    @SerializedName("lng")
    private double mLongitude;

    @SerializedName("title")
    private String mTitle;

    // for SharedContact
    @Nullable
    @SerializedName(value = "alias")
    private OutsideContactAlias mAlias;

    @Nullable
    @SerializedName(value = "contactUrl")
    private String mContactUrl;

    @Nullable
    @SerializedName(value = "contactValue")
    private String mContactValue;

    @SerializedName("anketaId")
    private long mAnketaId;

    @SerializedName("imageName")
    private String mImageName;

    @SerializedName("id")
    private long mId;

    @SerializedName("comment")
    private String mComment;

    @SerializedName("photoFrom")
    private String mPhotoFrom;

    @SerializedName("photoTo")
    private String mPhotoTo;

    @SerializedName("albumId")
    private String mAlbumId;

    /**
     * Cache for getPhotos; it is transient, so Gson neither reads nor writes it.
     */
    private transient List<IAttachedPhoto> mAttachedPhotos;

    @SerializedName("link")
    private String mLink;

    @SerializedName("photoUrl")
    private String mPhotoUrl;

    @SerializedName("hugePhotoUrl")
    private String mHugePhotoUrl;

    @SerializedName("squareUrl")
    private String mSquareUrl;

    @SerializedName("squarePhotoUrl")
    private String mProfileLinkSquareUrl;

    @SerializedName("name")
    private String mProfileLinkName;

    @SerializedName("metro")
    private String mProfileLinkMetro;

    @SerializedName("city")
    private String mProfileLinkCity;

    @SerializedName("country")
    private String mProfileLinkCountry;

    @SerializedName("gender")
    private String mProfileLinkGender;

    @SerializedName("age")
    private int mProfileLinkAge;

    @SerializedName("distanceText")
    private String mProfileLinkDistanceText;

    @SerializedName("questionText")
    private String mQuestionText;

    @SerializedName("answer")
    private String mQuestionAnswer;

    @SerializedName("needApprove")
    private boolean mNeedApprove;

    @SerializedName("isApproved")
    private boolean mIsApproved;

    @SerializedName("photos")
    private List<MessagePhoto> mPhotos;

    @SerializedName("photoId")
    private String mPhotoId;

    @SerializedName("duration")
    private int mDuration;

    /**
     * Filled by setImageUrlFormat; getImage returns null while it is empty.
     */
    private String mUrlFormat;

    @Override
    public void setImageUrlFormat(String urlFormat) {
        mUrlFormat = urlFormat;
    }

    @Override
    public String getImage() {
        String image = null;

        // Both parts must be non-empty, otherwise the result is null. With the format "p_%s" and
        // the image name "abc", the result is "p_abc".
        if (!TextUtils.isEmpty(mUrlFormat) && !TextUtils.isEmpty(mImageName)) {
            image = String.format(mUrlFormat, mImageName);
        }

        return image;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public long getAnketaId() {
        return mAnketaId;
    }

    @Override
    public String getComment() {
        // Null or empty comments pass through unchanged; anything else has its HTML markup turned
        // into plain text.
        return TextUtils.isEmpty(mComment) ? mComment : Html.fromHtml(mComment).toString();
    }

    @Override
    public String getPhotoFrom() {
        return mPhotoFrom;
    }

    @Override
    public String getPhotoTo() {
        return mPhotoTo;
    }

    @Override
    public String getAlbumId() {
        return mAlbumId;
    }

    public String getLink() {
        return mLink;
    }

    @Override
    public String getPhotoUrl() {
        return mPhotoUrl;
    }

    public String getHugePhotoUrl() {
        return mHugePhotoUrl;
    }

    public String getSquareUrl() {
        return mSquareUrl;
    }

    public String getProfileLinkSquareUrl() {
        return mProfileLinkSquareUrl;
    }

    public String getProfileLinkName() {
        return mProfileLinkName;
    }

    /**
     * City wins over country. City "A" with metro "B" gives "A, B"; metro is ignored when there is
     * no city; country "C" is used only when the city is empty. With nothing set the result is an
     * empty string, never null.
     */
    public String getProfileLinkLocationName() {
        StringBuilder location = new StringBuilder();
        boolean isCountryShow = true;
        if (!TextUtils.isEmpty(mProfileLinkCity)) {
            location.append(mProfileLinkCity);
            isCountryShow = false;
        }

        if (!isCountryShow && !TextUtils.isEmpty(mProfileLinkMetro)) {
            location.append(", ").append(mProfileLinkMetro);
        }

        if (isCountryShow && !TextUtils.isEmpty(mProfileLinkCountry)) {
            location.append(mProfileLinkCountry);
        }

        return location.toString();
    }

    public Gender getProfileLinkGender() {
        // Only the exact strings "M" and "F" are recognised. Lowercase letters, other values, null
        // or empty all give UNKNOWN.
        if (!TextUtils.isEmpty(mProfileLinkGender)) {
            if (mProfileLinkGender.equals("M")) {
                return Gender.MALE;
            } else if (mProfileLinkGender.equals("F")) {
                return Gender.FEMALE;
            }
        }
        return Gender.UNKNOWN;
    }

    public int getProfileLinkAge() {
        return mProfileLinkAge;
    }

    public String getProfileLinkDistanceText() {
        return mProfileLinkDistanceText;
    }

    public String getQuestionText() {
        return mQuestionText;
    }

    public String getQuestionAnswer() {
        return mQuestionAnswer;
    }

    @Override
    public boolean isNeedApprove() {
        return mNeedApprove;
    }

    public boolean isApproved() {
        return mIsApproved;
    }

    public long getId() {
        return mId;
    }

    public String getTitle() {
        return TextUtils.isEmpty(mTitle) ? mTitle : Html.fromHtml(mTitle).toString();
    }

    @Override
    public SharedContact getSharedContact() {
        // Built only when alias, URL and value are all present, and then kept. While any of them
        // is missing the method returns null and checks again on the next call.
        if (mAlias != null && mContactUrl != null && mContactValue != null && mSharedContact == null) {
            mSharedContact = new OutsideContact(
                    mAlias,
                    false,
                    mContactValue,
                    mContactUrl
            );
        }
        return mSharedContact;
    }

    /**
     * Cache for getSharedContact; it is transient, so Gson skips it.
     */
    private transient SharedContact mSharedContact;

    @Nullable
    public OutsideContactAlias getAlias() {
        return mAlias;
    }

    @Nullable
    public String getContactUrl() {
        return mContactUrl;
    }

    @Nullable
    public String getContactValue() {
        return mContactValue;
    }

    @Override
    public int getDuration() {
        return mDuration;
    }

    public String getPhotoId() {
        return mPhotoId;
    }

    @Override
    public List<IAttachedPhoto> getPhotos() {
        // The list is built once, and the same mutable instance is returned on every later call.
        // With no photos it is an empty list. Otherwise the album id string is parsed as a long,
        // with empty meaning 0, and a non-numeric id throws a NumberFormatException.
        if (mAttachedPhotos == null) {
            if (mPhotos == null) {
                mAttachedPhotos = new ArrayList<>();
            } else {
                long albumId = TextUtils.isEmpty(getAlbumId()) ? 0L : Long.parseLong(getAlbumId());
                mAttachedPhotos = new ArrayList<>(MessagePhoto.wrapPhotosByAlbumId(mPhotos, albumId));
            }
        }
        return mAttachedPhotos;
    }

    @Override
    public ISticker getSticker() {
        return mSticker;
    }
}
