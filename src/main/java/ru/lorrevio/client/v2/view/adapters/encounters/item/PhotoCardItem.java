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

/**
 * Card for one photo owner. It holds the main photo, any extra photos and the photo currently
 * selected for display.
 */
public class PhotoCardItem extends CardItem implements ICardItem {

    public IEncountersPhoto photo;

    // Фотка которую нужно показывать сейчас
    @Nullable
    public PhotoUrls selectedPhoto;

    public List<PhotoUrls> allPhotos = new ArrayList<>();

    @NotNull
    public List<String> selfProfileInterests;

    public boolean firstInList;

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

    /**
     * Returns the main photo until selectCurrentPhoto has picked one from the list.
     */
    public PhotoUrls getSelectedPhoto() {
        return selectedPhoto == null ? photo.getPhotoUrls() : selectedPhoto;
    }

    /**
     * Built on the first call with the main photo first, then the extras, so index 0 is the main
     * photo. If both are missing, the list stays empty and is rebuilt on every call.
     */
    public List<PhotoUrls> getAllPhotos() {
        if (allPhotos.isEmpty()) {
            if (photo.getPhotoUrls() != null)
                allPhotos.add(photo.getPhotoUrls());
            if (photo.getExtraPhotos() != null && !photo.getExtraPhotos().isEmpty()) {
                allPhotos.addAll(photo.getExtraPhotos());
            }
        }
        return allPhotos;
    }

    public List<IFaceCoordinates> getAllPhotosFaceCoordinates() {
        return photo.getFaceCoordinates();
    }

    /**
     * Positions index the list built by getAllPhotos. Before that list is built, it is empty and
     * every position is ignored. An out-of-range position leaves the selection unchanged.
     */
    public void selectCurrentPhoto(int position) {
        if (position < 0 || position >= allPhotos.size()) {
            return;
        }
        selectedPhoto = allPhotos.get(position);
    }

    public boolean isFirstInList() {
        return firstInList;
    }

    public boolean hasExtraPhotos() {
        return (photo.getExtraPhotos() != null && !photo.getExtraPhotos().isEmpty());
    }

    /**
     * Returns null when the photo has no owner profile.
     */
    public Integer getPhotoOwnerId() {
        IPublicProfile profile = photo.getEncountersPhotoOwner();
        if (profile == null)
            return null;
        return (int) profile.getId();
    }

    /**
     * Returns null when the photo has no owner profile.
     */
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
        // The card id is the main photo id, so two items for the same main photo share an id.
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
