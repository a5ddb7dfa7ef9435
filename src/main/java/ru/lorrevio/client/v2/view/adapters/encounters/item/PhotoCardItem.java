/*
 * Card for one encounters photo entry. It holds the entry, the viewer's interests and two flags,
 * and turns the entry's main and extra photos into PhotoUrls. getAllPhotos fills its list lazily,
 * with the main photo followed by the extras. selectCurrentPhoto picks from that list, so it has
 * an effect only after getAllPhotos has filled it. Until something is selected, getSelectedPhoto
 * falls back to the main photo.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.item;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ru.lorrevio.client.model.Gender;
import ru.lorrevio.client.model.api.IEncountersPhoto;
import ru.lorrevio.client.model.api.IFaceCoordinates;
import ru.lorrevio.client.model.api.IProfile;
import ru.lorrevio.client.model.api.IProfileMini;
import ru.lorrevio.client.model.api.graphql.IPublicProfile;
import ru.lorrevio.client.model.api.v6.PhotoUrls;
import unnamed.IPhotoWithCenter;

public class PhotoCardItem extends CardItem implements ICardItem {

    public IEncountersPhoto photo;

    // Фотка которую нужно показывать сейчас
    @Nullable
    public PhotoUrls selectedPhoto;

    /**
     * Built by the first getAllPhotos call that finds something to add. selectCurrentPhoto indexes
     * into this list.
     */
    private List<PhotoUrls> allPhotos = new ArrayList<>();

    @NotNull
    public List<String> selfProfileInterests;

    public boolean firstInList;

    /**
     * Only written and read through setReady and isReady.
     */
    public boolean ready;

    public PhotoCardItem(IEncountersPhoto photo, @NotNull List<String> selfProfileInterests, boolean firstInList) {
        this.photo = photo;
        this.selfProfileInterests = selfProfileInterests;
        this.firstInList = firstInList;
    }

    @NotNull
    public List<String> getSelfProfileInterests() {
        return selfProfileInterests;
    }

    public IEncountersPhoto getPhoto() {
        return photo;
    }

    public PhotoUrls getSelectedPhoto() {
        // The fallback is converted on every call and can itself be null when the entry has no
        // main photo.
        return selectedPhoto == null ? toPhotoUrls(photo.getMainPhoto()) : selectedPhoto;
    }

    public List<PhotoUrls> getAllPhotos() {
        // An empty list is treated as not built yet. If the entry has no photos at all, the check
        // repeats on every call and the list stays empty.
        if (allPhotos.isEmpty()) {
            if (photo.getMainPhoto() != null)
                allPhotos.add(toPhotoUrls(photo.getMainPhoto()));
            if (photo.getExtraPhotos() != null && !photo.getExtraPhotos().isEmpty()) {
                // Extras follow the main photo, so with a main photo and two extras the indexes
                // are 0 for the main photo and 1 and 2 for the extras. Without a main photo, the
                // extras start at 0.
                for (IPhotoWithCenter extraPhoto : photo.getExtraPhotos()) allPhotos.add(toPhotoUrls(extraPhoto));
            }
        }
        return allPhotos;
    }

    /**
     * An encounters photo gives its face centre in percent (IPhotoWithCenter), not the pixel coordinates per
     * size that the carousel crops by, so there are none to give: the carousel crops without them.
     */
    @Nullable
    public List<IFaceCoordinates> getAllPhotosFaceCoordinates() {
        return null;
    }

    /**
     * An encounters photo carries one address, its largest size, so only huge is filled; its
     * owner is the anketa. Null stays null.
     */
    @Nullable
    private PhotoUrls toPhotoUrls(@Nullable IPhotoWithCenter photo2) {
        if (photo2 == null) return null;
        return new PhotoUrls(photo2.getPhotoId(), photo.getEncountersPhotoOwner().getId(), "", "", "", photo2.getPhotoUrl(), null);
    }

    public void selectCurrentPhoto(int position) {
        // Out-of-range positions leave the selection unchanged. This includes every position while
        // the list is still unbuilt, because its size is then 0.
        if (position < 0 || position >= allPhotos.size()) {
            return;
        }
        selectedPhoto = allPhotos.get(position);
    }

    public boolean isFirstInList() {
        return firstInList;
    }

    public boolean hasExtraPhotos() {
        // Uses the same null-and-empty test that getAllPhotos uses before adding extras.
        return (photo.getExtraPhotos() != null && !photo.getExtraPhotos().isEmpty());
    }

    public Integer getPhotoOwnerId() {
        IPublicProfile profile = photo.getEncountersPhotoOwner();
        if (profile == null)
            return null;
        // Returns null when the entry has no owner; otherwise returns the owner's id cast to int.
        return (int) profile.getId();
    }

    public Gender getPhotoOwnerGender() {
        IPublicProfile profile = photo.getEncountersPhotoOwner();
        if (profile == null)
            return null;
        return profile.getGender();
    }

    @Override
    public int getType() {
        return CARD_TYPE_PHOTO;
    }

    @Override
    public long getId() {
        // A photo card's id is its main photo's id, so two cards built for the same entry report
        // the same id.
        return photo.getMainPhotoId();
    }

    @Override
    public boolean isDraggable() {
        return true;
    }

    @Override
    public String toString() {
        return super.toString() + String.format(" #%s", photo.getMainPhotoId());
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isReady() {
        return ready;
    }
}
