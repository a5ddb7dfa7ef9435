/*
 * Wraps attached photos in mutable view payloads and offers lookups over photo and face-coordinate
 * lists. A PhotoPayload copies its name, counters and flags from whichever photo interfaces the
 * wrapped object implements. After that, callers change the counters locally through its increment
 * and decrement methods instead of re-reading them from the photo. The static helpers scan lists
 * in order and return the first match or null. The payload lookup and the approval filter accept a
 * null list, but the face-coordinate lookups iterate the list directly and so need a non-null one.
 */
package ru.lorrevio.client.v2.view.support.utility;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.model.api.IAttachedPhoto;
import ru.lorrevio.client.model.api.ICoordinate;
import ru.lorrevio.client.model.api.IFaceCoordinates;
import ru.lorrevio.client.model.api.IPhoto;
import ru.lorrevio.client.model.api.IVerifiedPhoto;
import ru.lorrevio.client.model.api.v6.IExtendedPhoto;

public class PhotoUtils {

    public static interface PhotoStubLoader
    {
        void showProgress();
        void showContent();
    }

    /**
     * Holds one photo plus its display state. The photo reference is final, but every other field
     * is public and mutable, so callers may write fields directly as well as through the setters.
     */
    public static class PhotoPayload {

        public final IAttachedPhoto photo;

        public String name;

        public int commentsCount;

        public int likesCount;

        public boolean likable;

        public boolean verified;

        public boolean voted;

        /**
         * Starts from an empty name and zero counters, then applies each interface check
         * independently. A photo implementing several interfaces gets all of their values, and one
         * implementing none keeps the defaults, with likable, verified and voted false.
         */
        public PhotoPayload(@NonNull IAttachedPhoto photo) {
            this.name = "";
            this.commentsCount = 0;
            this.likesCount = 0;
            this.photo = photo;

            if (IPhoto.class.isInstance(photo)) {
                setName(((IPhoto) photo).getName());
            }
            if (IExtendedPhoto.class.isInstance(photo)) {
                setCommentsCount(((IExtendedPhoto) photo).getCommentsCount());
                setLikesCount(((IExtendedPhoto) photo).getLikesCount());
                setVoted(((IExtendedPhoto) photo).isVoted());
                // A rating id of 0 marks the photo as not likable; any other id, negative ones
                // included, makes it likable.
                setLikable(((IExtendedPhoto) photo).getRatingId() != 0);
            }
            if (IVerifiedPhoto.class.isInstance(photo)) {
                // Set directly on the field because the class has no setter for verified.
                verified = ((IVerifiedPhoto) photo).isVerified();
            }
        }

        public IAttachedPhoto getPhoto() {
            return photo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCommentsCount() {
            return commentsCount;
        }

        public void setCommentsCount(int commentsCount) {
            this.commentsCount = commentsCount;
        }

        public void incrementCommentsCount() {
            commentsCount++;
        }

        public void decrementCommentsCount() {
            // Floors at zero, so decrementing 0 leaves 0, while incrementing has no upper cap.
            if (commentsCount == 0) {
                return;
            }
            commentsCount--;
        }

        public int getLikesCount() {
            return likesCount;
        }

        public final void setLikesCount(int likesCount) {
            this.likesCount = likesCount;
        }

        /**
         * Also marks the photo as voted; undoing a like needs setLikesCount and setVoted.
         */
        public void incrementLikesCount() {
            likesCount++;
            voted = true;
        }

        public boolean isLikable() {
            return likable;
        }

        public final void setLikable(boolean likable) {
            this.likable = likable;
        }

        public boolean isVerified() {
            return verified;
        }

        public boolean isVoted() {
            return voted;
        }

        public final void setVoted(boolean voted) {
            this.voted = voted;
        }

    }


    /**
     * Returns the first payload whose photo id equals id, or null for a null list or no match;
     * with duplicate ids, later payloads are never reached.
     */
    public static @Nullable PhotoPayload findPhotoById(List<PhotoPayload> payloads, int id) {
        if (payloads != null) {
            for (PhotoPayload payload : payloads) {
                if (payload.getPhoto().getId() == id) {
                    return payload;
                }
            }
        }
        return null;
    }

    public static @NonNull List<IPhoto> retainApprovedPhotos(List<IPhoto> photos) {
        // Always a new list, empty for null input, keeping the input order.
        List<IPhoto> approvedPhotos = new ArrayList<>();
        if (photos != null) {
            for (IPhoto photo : photos) {
                String status = photo.getStatus();
                // A missing or empty status counts as approved, and the comparison ignores case,
                // so "APPROVED" is kept while "pending" is dropped.
                if (TextUtils.isEmpty(status) || status.equalsIgnoreCase("approved")) {
                    approvedPhotos.add(photo);
                }
            }
        }
        return approvedPhotos;
    }

    /**
     * Picks the square large face box when useSquareFaces is true and the huge face box otherwise.
     * An entry with the right photo id but no faces, or no box of the chosen kind, is skipped, so
     * a later entry for the same id can still supply it; null comes back only when none does.
     */
    public static @Nullable ICoordinate getFaceCoordinates(
            List<IFaceCoordinates> facesCoordinatesList,
            int id,
            boolean useSquareFaces
    ) {
        for (IFaceCoordinates faceCoordinatesList : facesCoordinatesList) {
            if (useSquareFaces) {
                if (faceCoordinatesList.getPhotoId() == id &&
                        faceCoordinatesList.getFaces() != null &&
                        faceCoordinatesList.getFaces().getSquareLargeFaceCoords() != null) {
                    return faceCoordinatesList.getFaces().getSquareLargeFaceCoords();
                }
            } else {
                if (faceCoordinatesList.getPhotoId() == id &&
                        faceCoordinatesList.getFaces() != null &&
                        faceCoordinatesList.getFaces().getHugeFaceCoords() != null) {
                    return faceCoordinatesList.getFaces().getHugeFaceCoords();
                }
            }
        }
        return null;
    }

    /**
     * Gives the same result as getFaceCoordinates with useSquareFaces set to true.
     */
    public static ICoordinate getSquareFaceCoordinates(
            List<IFaceCoordinates> facesCoordinatesList,
            int id) {
        for (IFaceCoordinates faceCoordinatesList : facesCoordinatesList) {
            if (faceCoordinatesList.getPhotoId() == id &&
                    faceCoordinatesList.getFaces() != null &&
                    faceCoordinatesList.getFaces().getSquareLargeFaceCoords() != null) {
                return faceCoordinatesList.getFaces().getSquareLargeFaceCoords();
            }
        }
        return null;
    }

    /**
     * Gives the same result as getFaceCoordinates with useSquareFaces set to false, returning the
     * huge face box.
     */
    public static ICoordinate getPortraitFaceCoordinates(List<IFaceCoordinates> facesCoordinatesList, int id) {
        for (IFaceCoordinates faceCoordinatesList : facesCoordinatesList) {
            if (faceCoordinatesList.getPhotoId() == id &&
                    faceCoordinatesList.getFaces() != null &&
                    faceCoordinatesList.getFaces().getHugeFaceCoords() != null) {
                return faceCoordinatesList.getFaces().getHugeFaceCoords();
            }
        }
        return null;
    }

}
