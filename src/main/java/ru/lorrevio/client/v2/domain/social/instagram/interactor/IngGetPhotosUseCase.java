/*
 * Loads the signed-in user's Instagram media and returns it as a single album named "Main album".
 * doAction sends one media request through the network manager, then waits on mLock until the
 * response callback sets mDoneCondition or the error callback sets failure. Both callbacks change
 * that state while holding mLock. collectAlbums then fetches every CAROUSEL_ALBUM item's children
 * through IngGetPhotosForAlbumsUseCase on the same thread. It merges them with plain IMAGE items
 * in the original media order.
 */
package ru.lorrevio.client.v2.domain.social.instagram.interactor;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.executor.PostExecuteScheduler;
import ru.lorrevio.client.v2.domain.executor.ThreadExecutor;
import ru.lorrevio.client.v2.domain.executor.UseCase;
import ru.lorrevio.client.v2.domain.social.instagram.model.InstagramEnvelope;
import ru.lorrevio.client.v2.domain.social.instagram.model.album.InstagramAlbumWithPhotos;
import ru.lorrevio.client.v2.domain.social.instagram.model.media.InstagramMedia;
import ru.lorrevio.client.v2.domain.social.instagram.model.photo.InstagramPhoto;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.api.error.ApiError;

public class IngGetPhotosUseCase extends UseCase<List<InstagramAlbumWithPhotos>> {

    public final String TAG = IngGetPhotosUseCase.class.getSimpleName();

    public IngUseCaseException failure;
    /**
     * Holds the envelope from the most recent successful response; read by collectAlbums after the
     * wait ends.
     */
    public InstagramEnvelope<InstagramMedia> mResponseModel;
    public Parameters params;

    public final Object mLock = new Object();
    /**
     * Set only by onResponse and reset at the start of each doAction; the wait in doAction ends
     * once it is true.
     */
    public boolean mDoneCondition;

    public void setParameters(Parameters parameters) {
        this.params = parameters;
    }

    public final List<InstagramAlbumWithPhotos> collectAlbums() {
        List<InstagramAlbumWithPhotos> albums = new ArrayList<>();

        if (mResponseModel != null) {
            // An error-state envelope is turned into IngUseCaseException, which propagates out of
            // doAction.
            if (mResponseModel.getMeta() != null && mResponseModel.getMeta().isInErrorState()) {
                LogHelper.e(TAG, "Instagram response is in error state: " + mResponseModel.getMeta().toString());
                failure = new IngUseCaseException();
                throw failure;
            }

            InstagramAlbumWithPhotos album = new InstagramAlbumWithPhotos.Builder().setName("Main album").build();

            List<InstagramMedia> instagramMedias = mResponseModel.getData();

            List<InstagramPhoto> photos = new ArrayList<>();
            List<InstagramMedia> carousels = new ArrayList<>();
            //Collect carousels
            for (InstagramMedia media : instagramMedias) {
                if (media.getType().equals("CAROUSEL_ALBUM")) {
                    carousels.add(media);
                }
            }

            final IngGetPhotosForAlbumsUseCase.Parameters parameters = new IngGetPhotosForAlbumsUseCase.Parameters.Builder()
                    .setFields("id,media_type,media_url")
                    .setLimit(10000)
                    .build();

            // Called directly on the current thread, so collectAlbums blocks until every
            // carousel's children have been fetched.
            final IngGetPhotosForAlbumsUseCase useCase = new IngGetPhotosForAlbumsUseCase(carousels);
            useCase.setParameters(parameters);

            List<List<InstagramPhoto>> allPhotos = useCase.doAction();
            // Walks the media again in the original order and consumes allPhotos from the front
            // for each carousel. This relies on the child use case returning exactly one list per
            // carousel, in the same order they were collected. Example: [IMAGE a, CAROUSEL c1,
            // VIDEO v, CAROUSEL c2] gives a, then c1's images, then c2's images; the video is
            // skipped.
            for (InstagramMedia media : instagramMedias) {
                if (media.getType().equals("CAROUSEL_ALBUM")) {
                    photos.addAll(allPhotos.remove(0));
                }

                if (media.getType().equals("IMAGE")) {
                    photos.add(InstagramPhoto.fromMedia(media));
                }
            }

            album.setPhotos(photos);
            albums.add(album);
        }

        return albums;
    }

    public IngGetPhotosUseCase(ThreadExecutor threadExecutor, PostExecuteScheduler postExecuteScheduler) {
        super(threadExecutor, postExecuteScheduler);
    }

    @Override
    public List<InstagramAlbumWithPhotos> doAction() {
        // Both are reset so a repeated run does not see the previous run's result or error.
        mDoneCondition = false;
        failure = null;

        requestMedia();

        synchronized (mLock) {
            while (!mDoneCondition) {
                try {
                    // Checked before waiting, so an error reported before this thread took the
                    // lock is rethrown at once instead of waiting for a notify that has already
                    // happened.
                    if (failure != null) {
                        throw failure;
                    }

                    mLock.wait();

                } catch (InterruptedException e) {
                    // Clears the interrupt flag and keeps looping, so only a response or a failure
                    // ends the wait.
                    Thread.interrupted();
                }
            }
        }

        return collectAlbums();
    }

    public final void requestMedia() {
        if (params == null) {
            params = Parameters.getDefault();
        }

        Injector.getAppComponent().getNetworkManager().instagramGetMedia(params.fields, params.limit, new ApiResponseCallback<InstagramEnvelope<InstagramMedia>>() {
            @Override
            public void onApiResponse(InstagramEnvelope<InstagramMedia> response) {
                // Runs under mLock so that the state change and the notify are seen by the waiting
                // doAction thread.
                synchronized (mLock) {
                    onResponse(response);
                }
            }

            @Override
            public void onError(ApiError error) {
                synchronized (mLock) {
                    handleError(error);
                }
            }
        });
    }

    public final void handleError(ApiError error) {
        LogHelper.e(TAG, "Instagram request has failed with error: " + error.toString());
        // Does not set mDoneCondition; the waiting loop wakes, sees failure and throws it.
        failure = new IngUseCaseException();
        mLock.notify();
    }

    public final void onResponse(InstagramEnvelope<InstagramMedia> mediaEnvelope) {
        mResponseModel = mediaEnvelope;
        mDoneCondition = true;
        mLock.notify();
    }

    public static class Parameters {
        public String fields;
        public int limit;

        public Parameters() {
        }

        /**
         * Asks for id, media type and URL of up to 10000 items when no parameters were set before
         * requestMedia.
         */
        public static Parameters getDefault() {
            return new Builder()
                    .setFields("id,media_type,media_url")
                    .setLimit(10000)
                    .build();
        }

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
    }
}
