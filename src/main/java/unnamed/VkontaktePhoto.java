/*
 * Photo record filled field by field from serialized keys such as "album_id" and "sizes". Only id
 * and the size list have getters, and toString prints every scalar field but leaves out the size
 * list.
 */
package unnamed;

import java.util.List;

public class VkontaktePhoto {
    @SerializedField("id")
    long mId;
    @SerializedField("album_id")
    long mAlbumId;
    @SerializedField("owner_id")
    long mOwnerId;
    @SerializedField("user_id")
    long mUserId;
    @SerializedField("text")
    String mText;
    @SerializedField("date")
    long mTimestamp;
    @SerializedField("post_id")
    long mPostId;

    @SerializedField("sizes")
    List<PhotoSize> mPhotoSizes;


    public long getId() {
        return mId;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<PhotoSize> getPhotoSizes() {
        return mPhotoSizes;
    }

    @Override
    public String toString() {
        return "VkontaktePhoto{" +
                "id=" + mId +
                ", albumId=" + mAlbumId +
                ", ownerId=" + mOwnerId +
                ", userId=" + mUserId +
                ", text='" + mText + '\'' +
                ", timestamp=" + mTimestamp +
                ", postId=" + mPostId +
                '}';
    }
}
