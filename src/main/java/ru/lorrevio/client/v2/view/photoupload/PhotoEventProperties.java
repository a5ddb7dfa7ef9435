package ru.lorrevio.client.v2.view.photoupload;

import android.os.Bundle;

import ru.lorrevio.client.util.LogHelper;

/**
 * Класс для сохранения свойств для уведомления о загрузке фотографии
 */

public class PhotoEventProperties {

    public static final String TAG = PhotoEventProperties.class.getSimpleName();
    // Aргументы для уведомления
    public static final String BUNDLE_KEY_ALBUM_ID = "photo.event.properties.album.id";
    public static final String BUNDLE_KEY_RECIPENT_ID = "photo.event.properties.for.profile";
    public static final String BUNDLE_KEY_SUCCEED = "photo.event.properties.succeed";

    public static final int NO_ID = -1;

    // NO_ID - фото попадет в главное фото
    public int albumId = NO_ID;
    // Попадет в чат
    public int recipientId = NO_ID;
    // Успешно ли отправилось наше фото
    public boolean succeed;


    /**
     * Создаем из бандла event properties, записываем в бандл - используем статические методы writeArgs
     *
     * @param albumId     ставим -1, если фото выбрано на главное фото
     * @param recipientId ставим только если для чата выбрали фото
     * @param succeed     успешно ли отправилось фото
     */
    public PhotoEventProperties(int albumId, int recipientId, boolean succeed) {
        this.albumId = albumId;
        this.recipientId = recipientId;
        this.succeed = succeed;
    }

    /**
     * Создаем объект из аргументов бандла.
     */
    public static PhotoEventProperties readArgs(Bundle args) {
        LogHelper.v(TAG, "Read event properties...");

        PhotoEventProperties properties = null;
        if (args == null) {
            LogHelper.w(TAG, "Null args for event properties");
            return properties;
        }

        // -13 is returned only when a key is absent. It differs from NO_ID, so a NO_ID that was
        // written still counts as present.
        final int albumId = args.getInt(BUNDLE_KEY_ALBUM_ID, -13);
        final int recipientId = args.getInt(BUNDLE_KEY_RECIPENT_ID, -13);

        // Both ids must be in the bundle. If either is missing, null is returned, as it is for
        // null args.
        if (albumId != -13 && recipientId != -13) {
            properties = new PhotoEventProperties(albumId, recipientId, args.getBoolean(BUNDLE_KEY_SUCCEED, true));
            LogHelper.d(TAG, "Return properties: " + properties);
        } else {
            LogHelper.w(TAG, "Some of arguments missed. Album, recipient id: " + albumId + ", " + recipientId);
        }

        return properties;
    }


    /**
     * Writes all three keys into the given bundle, overwriting earlier values. The bundle must not
     * be null.
     */
    public static void writeArgs(int albumId, int recipientId, boolean succeed, Bundle bundle) {
        LogHelper.v(TAG, String.format("Write args. albumId: %d, recipientId: %d, Succeed: %b", albumId, recipientId, succeed));
        bundle.putInt(PhotoEventProperties.BUNDLE_KEY_ALBUM_ID, albumId);
        bundle.putInt(PhotoEventProperties.BUNDLE_KEY_RECIPENT_ID, recipientId);
        bundle.putBoolean(PhotoEventProperties.BUNDLE_KEY_SUCCEED, succeed);
    }

    public static void writeArgs(int albumId, boolean succeed, Bundle bundle) {
        // A NO_ID recipient makes forChat() false.
        writeArgs(albumId, NO_ID, succeed, bundle);
    }

    public static void writeArgs(boolean succeed, Bundle bundle) {
        // NO_ID for both ids: the photo goes to the main photo and not to a chat.
        writeArgs(NO_ID, NO_ID, succeed, bundle);
    }

    public boolean forMainPhoto() {
        // Any album id other than NO_ID, including 0, counts as an album upload.
        return albumId == NO_ID;
    }

    public boolean forChat() {
        return recipientId != NO_ID;
    }

    public int getAlbumId() {
        return albumId;
    }

    public int getRecepentId() {
        return recipientId;
    }

    public boolean isSucceed() {
        return succeed;
    }

    @Override
    public String toString() {
        final String format = String.format("EventProperties: For main photo: %b, for chat: %b. Album, recipient id: %d, %d." +
                " Succeed: %b", forMainPhoto(), forChat(), albumId, recipientId, succeed);
        return format;
    }
}
