/*
 * Fetches the children of several Instagram carousel items and turns each carousel's image
 * children into a list of InstagramPhoto. fetchChildren issues one child-media request per item on
 * a fresh ThreadExecutor. Each request gets this use case, a shared slot list, its index and a
 * shared flag array. The calling thread then blocks on childrenLock until every flag is set and
 * stores the slot list via deliverResponses. doAction runs that fetch synchronously, then
 * collectPhotos builds one photo list per response in item order. An envelope whose meta reports
 * an error stops the whole collection with IngUseCaseException.
 */
package ru.lorrevio.client.v2.domain.social.instagram.interactor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.executor.ThreadExecutor;
import ru.lorrevio.client.v2.domain.executor.UseCase;
import ru.lorrevio.client.v2.domain.social.instagram.model.InstagramEnvelope;
import ru.lorrevio.client.v2.domain.social.instagram.model.media.InstagramMedia;
import ru.lorrevio.client.v2.domain.social.instagram.model.photo.InstagramPhoto;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.utils.ValueUtility;

import unnamed.ChildrenMediaCallback;

public class IngGetPhotosForAlbumsUseCase extends UseCase<List<List<InstagramPhoto>>> {

    public final String TAG = IngGetPhotosForAlbumsUseCase.class.getSimpleName();

    /**
     * childrenLock guards waiting for all child requests to finish; responseLock guards handing
     * over the collected responses.
     */
    public final Object childrenLock = new Object();
    public final Object responseLock = new Object();

    /**
     * Set when an envelope is in error state and rethrown. It is not cleared at the start of
     * doAction.
     */
    public IngUseCaseException failure;
    public List<InstagramMedia> mediaItems;
    public Parameters params;
    public boolean responseReceived;
    public List<InstagramEnvelope<InstagramMedia>> responses;

    public IngGetPhotosForAlbumsUseCase(List<InstagramMedia> mediaItems) {
        this.mediaItems = mediaItems;
    }

    public final List<List<InstagramPhoto>> collectPhotos() {
        List<List<InstagramPhoto>> allPhotos = new ArrayList<>();
        List<InstagramEnvelope<InstagramMedia>> response = responses;
        if (response != null) {
            // Produces one inner list per response in the same order as mediaItems, which the
            // caller relies on to match lists to carousels.
            for (InstagramEnvelope<InstagramMedia> resp : response) {
                if (resp.getMeta() != null && resp.getMeta().isInErrorState()) {
                    LogHelper.e(TAG, "Instagram response is in error state: " + resp.getMeta().toString());
                    failure = new IngUseCaseException();
                    throw failure;
                }

                List<InstagramMedia> instagramMedias = resp.getData();

                List<InstagramPhoto> photos = new ArrayList<>();

                for (InstagramMedia media : instagramMedias) {
                    // Only IMAGE children are kept; any other media type in a carousel is left
                    // out, so an inner list can be empty.
                    if (media.getType().equals("IMAGE")) {
                        photos.add(InstagramPhoto.fromMedia(media));
                    }
                }

                allPhotos.add(photos);
            }
        }
        return allPhotos;
    }

    public void setParameters(Parameters parameters) {
        this.params = parameters;
    }

    public final void fetchChildren() {
        if (params == null) {
            params = Parameters.getDefault();
        }

        // Pre-filled with nulls so each request can write its own index without resizing, keeping
        // results in mediaItems order.
        final List<InstagramEnvelope<InstagramMedia>> responses = new ArrayList<>();
        for (int i = 0; i < mediaItems.size(); i++) {
            responses.add(null);
        }
        final boolean[] success = new boolean[mediaItems.size()];
        Arrays.fill(success, false);

        final ThreadExecutor threadExecutor = new ThreadExecutor();
        for (int i = 0; i < mediaItems.size(); i++) {
            final int index = i;
            // Each request runs on its own executor task, and the callback receives the index so
            // its result lands in the slot for that item.
            threadExecutor.execute(() -> Injector.getAppComponent().getNetworkManager().instagramGetMediaChildren(mediaItems.get(index).getId(),
                    params.fields,
                    params.limit,
                    new ChildrenMediaCallback(this, responses, index, success)));
        }

        LogHelper.d(TAG, "All requests have been issued. Waiting for finish...");

        synchronized (childrenLock) {
            // Re-checks the flags after every wake-up, so a spurious or early notify only resumes
            // the wait until all flags are true.
            while (!ValueUtility.isAllTrue(success)) {
                try {
                    childrenLock.wait();
                } catch (InterruptedException e) {
                    // Clears the interrupt flag and keeps waiting, so an interrupt does not end
                    // the wait early.
                    Thread.interrupted();
                }
            }
        }
        // The lock is needed because deliverResponses calls notify, which must be made while
        // holding responseLock's monitor.
        synchronized (responseLock) {
            deliverResponses(responses);
        }
    }

    @Override
    public List<List<InstagramPhoto>> doAction() {
        // fetchChildren blocks until every response is in and calls deliverResponses itself. By
        // the time the loop below runs, responseReceived is already true, so the loop is skipped
        // and collectPhotos runs at once.
        responseReceived = false;
        fetchChildren();

        synchronized (responseLock) {
            while (!responseReceived) {
                try {
                    responseLock.wait();

                    if (failure != null) {
                        throw failure;
                    }

                } catch (InterruptedException e) {
                    Thread.interrupted();
                }
            }
        }
        return collectPhotos();
    }

    public final void deliverResponses(List<InstagramEnvelope<InstagramMedia>> responses) {
        this.responses = responses;
        responseReceived = true;
        // Wakes one thread waiting on responseLock; callers must already hold that lock.
        responseLock.notify();
    }

    public static class Parameters {
        public String fields;
        public int limit;

        public Parameters(Builder builder) {
            fields = builder.fields;
            limit = builder.limit;
        }

        public static class Builder {
            public String fields;
            public int limit;

            public Builder setFields(String fields) {
                this.fields = fields;
                return this;
            }

            public Builder setLimit(int limit) {
                this.limit = limit;
                return this;
            }

            public Parameters build() {
                return new Parameters(this);
            }
        }

        /**
         * The same fields and limit that IngGetPhotosUseCase passes explicitly.
         */
        public static Parameters getDefault() {
            return new Builder()
                    .setFields("id,media_type,media_url")
                    .setLimit(10000)
                    .build();
        }
    }
}
