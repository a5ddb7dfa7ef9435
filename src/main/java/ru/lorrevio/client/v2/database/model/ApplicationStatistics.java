/*
 * Value object pairing an anketaId with a counter and a photo status, which
 * ApplicationStatisticsRepository stores as the runCounter and hasAvatar columns of
 * app_statistics. An id of -1 marks an object with no database row yet, and every shorter
 * constructor chains to the four-argument one with that id.
 */
package ru.lorrevio.client.v2.database.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ApplicationStatistics {

    /**
     * Photo status codes kept in photoStatus: 1 means a photo exists, 0 means none, 2 means either
     * case is accepted.
     */
    public static final int PHOTO_EXISTS = 1;
    public static final int PHOTO_NOT_EXISTS = 0;
    public static final int PHOTO_EXISTENCE_NOT_MATTER = 2;

    /**
     * Source-only marker for ints holding these codes; the compiler discards it, and nothing
     * checks the value at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PhotoStatus {
    }

    public long id = -1;
    public int anketaId;
    public int counter;
    @PhotoStatus
    public int photoStatus;

    public ApplicationStatistics(long id, int anketaId, int photoStatus, int counter) {
        this.id = id;
        this.anketaId = anketaId;
        this.counter = counter;
        this.photoStatus = photoStatus;
    }

    public ApplicationStatistics(int anketaId, @PhotoStatus int photoStatus, int counter) {
        this(-1, anketaId, photoStatus, counter);
    }

    public ApplicationStatistics(int anketaId, boolean hasPhoto, int counter) {
        this(-1, anketaId, hasPhoto ? PHOTO_EXISTS : PHOTO_NOT_EXISTS, counter);
    }

    public ApplicationStatistics(int anketaId, boolean hasPhoto) {
        this(anketaId, hasPhoto, 0);
    }

    public ApplicationStatistics(int anketaId) {
        this(-1, anketaId, PHOTO_EXISTENCE_NOT_MATTER, 0);
    }

    public void incrementCounter() {
        counter++;
    }

    public void resetCounter() {
        counter = 0;
    }

    public long getId() {
        return id;
    }

    public int getAnketaId() {
        return anketaId;
    }

    public int getCounter() {
        return counter;
    }

    @PhotoStatus
    public int getPhotoStatus() {
        return photoStatus;
    }

    public boolean hasId() {
        return id != -1;
    }
}
