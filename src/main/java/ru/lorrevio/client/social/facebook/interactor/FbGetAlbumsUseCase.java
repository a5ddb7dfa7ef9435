/*
 * Loads the user's albums with their details: the album list comes from the parent class, then one
 * detail request per album asks for count, name and type. doAction builds a GraphRequest for each
 * album id with createAlbumRequest and hands the list to fetchAlbums. fetchAlbums runs each
 * request as its own task on a fresh ThreadExecutor, where executeAndWait blocks that worker.
 * Workers add parsed albums to one shared list through the synchronized addAlbum and set
 * completion flags under mLock, while the calling thread waits on mLock until every flag is set.
 * The result may come back in a different order from the input.
 */
package ru.lorrevio.client.social.facebook.interactor;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.lorrevio.client.social.facebook.model.album.FacebookAlbum;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.executor.PostExecuteScheduler;
import ru.lorrevio.client.v2.domain.executor.ThreadExecutor;
import ru.lorrevio.client.v2.utils.ValueUtility;

/**
 * Загрузка альбомов из профиля пользователя Facebook с полным описанием (включая количество фото в альбоме)
 */
public class FbGetAlbumsUseCase extends FbGetSimpleAlbumsUseCase {

    /**
     * Monitor for the finished flags in fetchAlbums: workers set a flag and notify under it, and
     * the calling thread waits on it.
     */
    public final Object mLock = new Object();

    /**
     * Used where doAction is called directly on the current thread, as
     * FbGetAlbumsWithPhotosUseCase does.
     */
    public FbGetAlbumsUseCase() {
    }

    public FbGetAlbumsUseCase(ThreadExecutor threadExecutor, PostExecuteScheduler postExecuteScheduler) {
        super(threadExecutor, postExecuteScheduler);
    }

    /**
     * Создание запроса к Facebook на детальные данные альбома.
     */
    public GraphRequest createAlbumRequest(String albumId) {
        GraphRequest request;

        // Facebook uses /<id> to request the album object
        String graphPathAlbum = "/" + albumId;

        // The parameters and callback are null because the request is run synchronously with
        // executeAndWait and its parameters are set just below.
        request = new GraphRequest(
                AccessToken.getCurrentAccessToken(),
                graphPathAlbum, null, HttpMethod.GET, null
        );

        Bundle parameters = new Bundle();
        parameters.putString("fields", "count,name,type");
        request.setParameters(parameters);

        return request;
    }

    @Override
    public List<FacebookAlbum> doAction() {
        // The parent runs the /me albums request on this thread, and its albums supply only the
        // ids used below. An empty list gives no detail requests.
        final List<FacebookAlbum> facebookAlbums = super.doAction();
        final List<GraphRequest> graphRequests = new ArrayList<>(facebookAlbums.size());
        for (FacebookAlbum album : facebookAlbums) {
            final GraphRequest request = createAlbumRequest(album.getId());
            graphRequests.add(request);
        }
        // Blocks until every detail request has finished.
        return fetchAlbums(graphRequests);
    }

    /**
     * Returns null when the raw body is empty, so addAlbum skips that album. Otherwise the whole
     * body is deserialized as one FacebookAlbum.
     */
    @Nullable
    public FacebookAlbum parseAlbum(GraphResponse graphResponse) {

        final String result = graphResponse.getRawResponse();

        if (graphResponse == null || TextUtils.isEmpty(result)) {
            return null;
        }

        LogHelper.v(TAG, "Response JSON: " + result);

        final FacebookAlbum facebookAlbum = new Gson().fromJson(result, FacebookAlbum.class);

        return facebookAlbum;
    }

    /**
     * Synchronized on this instance so that concurrent worker threads never add to the shared
     * ArrayList at the same time. A null album is dropped.
     */
    public synchronized void addAlbum(List<FacebookAlbum> facebookAlbums, @Nullable FacebookAlbum newFacebookAlbum) {
        if (newFacebookAlbum != null) {
            facebookAlbums.add(newFacebookAlbum);
        }
    }

    /**
     * With three requests, finished starts as {false, false, false}, and each worker sets its own
     * slot. The caller returns only when all three are true, even if some requests added nothing.
     */
    public List<FacebookAlbum> fetchAlbums(final List<GraphRequest> graphRequests) {

        final List<FacebookAlbum> result = new ArrayList<>();

        // One flag per request. A flag is set only under mLock, and only after its request has
        // finished, whether or not an album was stored.
        final boolean[] finished = new boolean[graphRequests.size()];
        Arrays.fill(finished, false);

        final ThreadExecutor executor = new ThreadExecutor();

        for (int i = 0; i < graphRequests.size(); ++i) {
            // A final copy of the loop index, which the anonymous Runnable needs to capture.
            final int index = i;
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    LogHelper.d(TAG, "Issued request with index: " + index);

                    try {
                        // Blocks this worker thread until the response arrives.
                        final GraphResponse graphResponse = graphRequests.get(index).executeAndWait();

                        final FacebookAlbum facebookAlbum = parseAlbum(graphResponse);
                        addAlbum(result, facebookAlbum);
                    } finally {
                        // The flag is set in finally, so a request or parse that throws still
                        // counts as finished. The notify wakes the waiting caller so it checks the
                        // flags again.
                        synchronized (mLock) {
                            finished[index] = true;
                            mLock.notify();
                        }
                    }
                }
            });
        }

        LogHelper.d(TAG, "All requests have been issued. Waiting for finish...");

        synchronized (mLock) {
            // Each wakeup marks only one flag, so the condition is checked again in a loop before
            // the wait ends.
            while (!ValueUtility.isAllTrue(finished)) {
                try {
                    mLock.wait();
                } catch (final InterruptedException e) {
                    // An interrupt does not end the wait: the interrupt status is cleared and the
                    // loop goes on until all flags are set.
                    Thread.interrupted();
                }
            }
        }

        // Holds only albums whose response body was not empty.
        return result;
    }
}
