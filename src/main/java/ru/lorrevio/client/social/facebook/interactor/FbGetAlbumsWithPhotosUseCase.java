/*
 * Builds albums together with their photos. First it loads the detailed albums through
 * FbGetAlbumsUseCase on the current thread. It then runs one task per album that fetches the
 * album's photos, plus one more task for an artificial album of tagged photos. Workers add results
 * to a shared list through the synchronized addAlbumWithPhotos and mark their slot in a finished
 * array under mLock. The caller waits on mLock until every slot is set. Tasks that throw are
 * logged and left out, so the result can be shorter than albums.size() + 1, and its order follows
 * completion.
 */
package ru.lorrevio.client.social.facebook.interactor;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.lorrevio.client.social.facebook.model.album.FacebookAlbum;
import ru.lorrevio.client.social.facebook.model.album.FacebookAlbumWithPhotos;
import ru.lorrevio.client.social.facebook.model.photo.FacebookPhoto;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.executor.PostExecuteScheduler;
import ru.lorrevio.client.v2.domain.executor.ThreadExecutor;
import ru.lorrevio.client.v2.domain.executor.UseCase;
import ru.lorrevio.client.v2.utils.ValueUtility;

public class FbGetAlbumsWithPhotosUseCase extends UseCase<List<FacebookAlbumWithPhotos>> {

    /**
     * Monitor for the finished flags: workers notify on it and fetchAlbumsWithPhotos waits on it.
     */
    public Object mLock = new Object();

    public FbGetAlbumsWithPhotosUseCase(ThreadExecutor threadExecutor, PostExecuteScheduler postExecuteScheduler) {
        super(threadExecutor, postExecuteScheduler);
    }

    /**
     * Synchronized on this instance so that the worker tasks never add to the shared ArrayList at
     * the same time. A null album is ignored.
     */
    public synchronized void addAlbumWithPhotos(List<FacebookAlbumWithPhotos> albums, @Nullable FacebookAlbumWithPhotos newAlbum) {
        if (newAlbum != null) {
            albums.add(newAlbum);
        }
    }

    @Override
    public List<FacebookAlbumWithPhotos> doAction() {
        // Built without executors and run directly, so the album detail requests finish before any
        // photo task starts.
        FbGetAlbumsUseCase getAlbumsUseCase = new FbGetAlbumsUseCase();
        // These albums carry details but no photos yet.
        final List<FacebookAlbum> emtpyAlbums = getAlbumsUseCase.doAction();

        final List<FacebookAlbumWithPhotos> filledAlbums = fetchAlbumsWithPhotos(emtpyAlbums);

        return filledAlbums;
    }


    public List<FacebookAlbumWithPhotos> fetchAlbumsWithPhotos(final List<FacebookAlbum> albums) {

        final List<FacebookAlbumWithPhotos> result = new ArrayList<>();

        // One slot per album plus a final slot at index albums.size() for the tagged-photos task.
        // For example, four albums give five flags: slots 0 to 3 for the albums and slot 4 for the
        // tagged album.
        final boolean[] finished = new boolean[albums.size() + 1];
        Arrays.fill(finished, false);

        final ThreadExecutor executor = new ThreadExecutor();

        // fetching albums photos
        for (int i = 0; i < albums.size(); ++i) {
            // A final copy of the loop index, which the anonymous Runnable needs to capture.
            final int index = i;
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    LogHelper.d(TAG, "Issued request with index: " + index);

                    // The photo request runs synchronously on this worker thread. A failed request
                    // leaves its album out.
                    try {
                        final FbGetPhotosUseCase fbGetPhotosUseCase = new FbGetPhotosUseCase(albums.get(index).getId());
                        final List<FacebookPhoto> photosInAlbum = fbGetPhotosUseCase.doAction();
                        // createFrom builds the result entry from the detailed album, and the
                        // fetched photos are then attached to it.
                        final FacebookAlbumWithPhotos albumWithPhotos = FacebookAlbumWithPhotos.createFrom(albums.get(index));
                        albumWithPhotos.setPhotos(photosInAlbum);
                        addAlbumWithPhotos(result, albumWithPhotos);
                    } catch (RuntimeException e) {
                        LogHelper.e(TAG, "Album photos request failed", e);
                    } finally {
                        // The flag is set in finally, so a failed album still counts as finished
                        // and the caller is not left waiting.
                        synchronized (mLock) {
                            finished[index] = true;
                            mLock.notify();
                        }
                    }
                }
            });
        }

        // fetching tagged photos artificial album
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // A failed request leaves the tagged album out.
                try {
                    final FbGetTeggedPhotosUseCase getTeggedPhotosUseCase = new FbGetTeggedPhotosUseCase();
                    final List<FacebookPhoto> taggedPhotos = getTeggedPhotosUseCase.doAction();
                    // The tagged album is given the number of tagged photos, matching the list
                    // attached on the next line.
                    final FacebookAlbumWithPhotos newAlbum = FacebookAlbumWithPhotos.createTaggedAlbum(taggedPhotos.size());
                    newAlbum.setPhotos(taggedPhotos);
                    addAlbumWithPhotos(result, newAlbum);
                } catch (RuntimeException e) {
                    LogHelper.e(TAG, "Tagged photos request failed", e);
                } finally {
                    synchronized (mLock) {
                        // The tagged task owns the last slot, which lies past every album index.
                        finished[albums.size()] = true;
                        mLock.notify();
                    }
                }
            }
        });

        LogHelper.d(TAG, "All requests have been issued. Waiting for finish...");

        synchronized (mLock) {
            // Each notify marks a single slot, so the flags are checked again after every wakeup.
            while (!ValueUtility.isAllTrue(finished)) {
                try {
                    mLock.wait();
                } catch (final InterruptedException e) {
                    // An interrupt does not end the wait: the status is cleared and waiting
                    // continues until all slots are set.
                    Thread.interrupted();
                }
            }
        }

        return result;
    }
}
