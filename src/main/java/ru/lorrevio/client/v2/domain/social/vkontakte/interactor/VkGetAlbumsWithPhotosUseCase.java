/*
 * Loads each album with its photos: it fetches the album list, adds profile, saved and tagged
 * entries, sorts them and starts one thread per album. Each thread runs a blocking photo request,
 * retries on error code -101 for up to 30 seconds, and records its album or its exception in
 * shared lists through the synchronized add methods. The caller waits on mLock until every
 * donePack slot is set, then either throws the errors as a BundledException or returns the albums.
 */
package ru.lorrevio.client.v2.domain.social.vkontakte.interactor;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.executor.PostExecuteScheduler;
import ru.lorrevio.client.v2.domain.executor.ThreadExecutor;
import ru.lorrevio.client.v2.domain.executor.UseCase;
import ru.lorrevio.client.v2.domain.social.vkontakte.model.album.VkontakteAlbum;
import ru.lorrevio.client.v2.domain.social.vkontakte.model.album.VkontakteAlbumWithPhotos;
import ru.lorrevio.client.v2.domain.social.vkontakte.model.photo.VkontaktePhoto;
import ru.lorrevio.client.v2.utils.BundledException;
import ru.lorrevio.client.v2.utils.ValueUtility;

public class VkGetAlbumsWithPhotosUseCase extends UseCase<List<VkontakteAlbumWithPhotos>> {

    /**
     * Guards donePack and carries each album thread's notify to the waiting caller; addPhoto and
     * addError lock the instance instead.
     */
    public Object mLock = new Object();

    public VkGetAlbumsWithPhotosUseCase(
            ThreadExecutor threadExecutor,
            PostExecuteScheduler postExecuteScheduler) {
        super(threadExecutor, postExecuteScheduler);
    }

    /**
     * Synchronized so concurrent album threads append to the shared ArrayList one at a time; a
     * null album is skipped.
     */
    public synchronized void addPhoto(List<VkontakteAlbumWithPhotos> target, @Nullable VkontakteAlbumWithPhotos photo) {
        if (photo != null) {
            target.add(photo);
        }
    }

    public synchronized void addError(List<Throwable> target, @Nullable VkUseCaseException exception) {
        if (exception != null) {
            target.add(exception);
        }
    }

    @Override
    public List<VkontakteAlbumWithPhotos> doAction() {
        return collectAlbums(new VkGetAlbumsUseCase().doAction());
    }

    public List<VkontakteAlbumWithPhotos> collectAlbums(final List<VkontakteAlbum> albums) {
        albums.add(VkontakteAlbum.create("profile"));
        albums.add(VkontakteAlbum.create("saved"));
        albums.add(VkontakteAlbum.create("tagged"));

        // Sorting uses VkontakteAlbum's own ordering; thread index i and donePack[i] both refer to
        // the sorted position.
        Collections.sort(albums);

        final List<VkontakteAlbumWithPhotos> response = new ArrayList<>();
        final List<Throwable> errors = new ArrayList<>();
        // One flag per album, set by its thread when it finishes, whether with photos or with an
        // error.
        final boolean[] donePack = new boolean[albums.size()];

        Arrays.fill(donePack, false);

        LogHelper.v(TAG, "Total albums: " + albums.size());

        for (int i = 0; i < albums.size(); i++) {
            final int index = i;
            final long startTime = System.currentTimeMillis();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    long iterationNum = startTime;
                    LogHelper.d(TAG, "Issued request: " + (index + 1) + " / " + albums.size());
                    List<VkontaktePhoto> photos = null;
                    boolean errorTarget = false;
                    // Retries continue while the last retry time is under 30 000 ms after
                    // startTime, which was taken when the thread was created; a retry decided at
                    // 29 s still runs. If the window closes without success, photos stays null and
                    // the album is still added with null photos.
                    while (iterationNum - startTime < 1000 * 30) {
                        VkUseCase<List<VkontaktePhoto>> useCase = null;
                        // Only the tagged entry uses photos.getUserPhotos; every other album,
                        // including profile and saved, uses photos.get with its string id.
                        if (albums.get(index).getTitle().equals("tagged")) {
                            useCase = new VkGetTaggedPhotosUseCase();
                        } else {
                            useCase = new VkGetPhotosUseCase(albums.get(index).getStringId());
                        }
                        try {
                            photos = useCase.doAction();
                            LogHelper.d(TAG, "Received from request: " + (index + 1) + " / " + albums.size());
                            break;
                        } catch (VkUseCaseException exception) {
                            LogHelper.e(TAG, "Failed to issue request: " + (index + 1) + " / " + albums.size() + ", errorCode: " + exception.getErrorCode());
                            if (exception.getErrorCode() == -101) { // retried after a random pause
                                try {
                                    Thread.sleep(1000 + ValueUtility.random(100L, 1000L));
                                } catch (InterruptedException e) {
                                    Thread.interrupted();
                                }
                                LogHelper.d(TAG, "Repeat request: " + (index + 1) + " / " + albums.size());
                                iterationNum = System.currentTimeMillis();
                            } else {
                                LogHelper.e(TAG, "Unhandled exception");
                                // Any other code ends this album's attempts, and errorTarget keeps
                                // it out of response.
                                errorTarget = true;
                                addError(errors, exception);
                                break;
                            }
                        }
                    }
                    if (!errorTarget) {
                        VkontakteAlbumWithPhotos album = VkontakteAlbumWithPhotos.createFrom(albums.get(index));
                        album.setPhotos(photos);
                        addPhoto(response, album);
                    }
                    // Setting and notifying under mLock means the caller cannot miss the wake-up
                    // between its isAllTrue check and its wait.
                    synchronized (mLock) {
                        donePack[index] = true;
                        mLock.notify();
                    }
                }
            };
            new Thread(runnable).start();
        }

        LogHelper.v(TAG, "All requests have been issued. Waiting for finish...");

        synchronized (mLock) {
            while (!ValueUtility.isAllTrue(donePack)) {
                try {
                    mLock.wait();
                    // Errors are thrown as soon as any is recorded, while other album threads may
                    // still be running.
                    if (!errors.isEmpty()) {
                        LogHelper.e(TAG, "An unhandled exceptions has occurred. Throw them further...");
                        throw new BundledException.Builder().addErrors(errors).build();
                    }
                } catch (InterruptedException e) {
                    Thread.interrupted();
                }
            }
        }

        // Catches errors when all flags were already set before the caller took mLock and the wait
        // loop never ran.
        if (!errors.isEmpty()) {
            LogHelper.e(TAG, "An unhandled exceptions has occurred. Throw them further...");
            throw new BundledException.Builder().addErrors(errors).build();
        }

        LogHelper.v(TAG, "Finished all requests for Vkontakte albums, total: " + response.size());
        // Albums appear in the order their threads finished, not in sorted order.
        return response;
    }

}
