/*
 * Exposes Instagram as a social photo source for the app. albumsWithPhotos first runs the
 * Instagram sign-in through an InstagramAccessHelper that is created lazily. It then starts
 * IngGetPhotosUseCase and converts the returned Instagram albums into the app's Album and Photo
 * models before handing them to the caller's callback. Success, error and cancel each pass along
 * the same chain: auth listener, endpoint-ready callback, use-case callback, caller. The activity
 * is held weakly, so sign-in only proceeds while it is still alive and is a FragmentActivity, and
 * every started use case's subscription is kept in the inherited list that unsubscribe walks.
 */
package ru.lorrevio.client.v2.domain.social.instagram;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.R;
import ru.lorrevio.client.core_module.apikeys.IThirdPartyApiAccessRepository;
import ru.lorrevio.client.model.api.v5.Album;
import ru.lorrevio.client.model.api.v5.Photo;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.executor.Subscription;
import ru.lorrevio.client.v2.domain.executor.UseCase;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.social.Endpoint;
import ru.lorrevio.client.v2.domain.social.SocialEndpoint;
import ru.lorrevio.client.v2.domain.social.instagram.interactor.IngGetPhotosUseCase;
import ru.lorrevio.client.v2.domain.social.instagram.model.album.InstagramAlbumWithPhotos;
import ru.lorrevio.client.v2.domain.social.instagram.model.photo.InstagramPhoto;
import ru.lorrevio.client.v2.domain.social.instagram.session.InstagramAccessHelper;
import ru.lorrevio.client.v2.domain.social.instagram.session.InstagramAuthListener;
import ru.lorrevio.client.v2.domain.social.instagram.session.InstagramUser;
import ru.lorrevio.client.v3.ui.photoupload.SocialVendor;

/**
 * Endpoint to display Instagram in the UI
 */
public class InstagramSocialEndpoint extends SocialEndpoint {
    public static final String logTag = InstagramSocialEndpoint.class.getSimpleName();

    /**
     * Weak so that this endpoint does not keep the activity alive; authorize checks it for null
     * before use.
     */
    public final WeakReference<Activity> activityRef;
    public final int accountId;
    public final String clientId;
    public final String instagramKey;
    public final String authorizeUrl;
    public final IAccountGateway accountGateway;
    public final IThirdPartyApiAccessRepository apiAccessRepository;
    /**
     * Null until the first authorize call, which creates it once; later calls reuse the same
     * helper and session.
     */
    public InstagramAccessHelper accessHelper;

    public InstagramSocialEndpoint(Activity activity, IAccountGateway accountGateway, int accountId, IThirdPartyApiAccessRepository apiAccessRepository) {
        this.accountId = accountId;
        this.activityRef = new WeakReference<>(activity);
        this.accountGateway = accountGateway;
        this.apiAccessRepository = apiAccessRepository;

        // The client id comes from app resources and the key from the repository, once, at
        // construction; both are passed unchanged to the access helper.
        clientId = activity.getResources().getString(R.string.instagram_client_id);
        instagramKey = this.apiAccessRepository.getInstagramKey();
        authorizeUrl = "https://" + clientId + ".wamba.com/authorize";
    }

    @Override
    public void albumsWithPhotos(@NotNull final Callback callback) {

        // Adapts the use case's result to the caller's callback: each Instagram album becomes an
        // Album, and cancel and error are forwarded unchanged.
        UseCase.OnPostExecuteCallback<List<InstagramAlbumWithPhotos>> innerCallback = new UseCase.OnPostExecuteCallback<List<InstagramAlbumWithPhotos>>() {
            @Override
            public void onFinish(List<InstagramAlbumWithPhotos> albums) {
                List<Album> resultAlbums = new ArrayList<>();
                for (InstagramAlbumWithPhotos album : albums) {
                    resultAlbums.add(toAlbum(album));
                }

                callback.onFinish(resultAlbums);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(Throwable error) {
                callback.onError(error);
            }
        };

        photos(innerCallback);
    }

    @NotNull
    @Override
    public SocialVendor getVendor() {
        return SocialVendor.INSTAGRAM;
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        LogHelper.i(logTag, "onActivityResult");
    }

    /**
     * Authorization always runs before fetching. A failed sign-in reaches the callback as an
     * InstagramEndpointException, because the auth error text is not carried over.
     */
    public void photos(final UseCase.OnPostExecuteCallback<List<InstagramAlbumWithPhotos>> callback) {
        LogHelper.d(logTag, "photos");

        authorize(new Endpoint.EndpointReadyCallback() {
            @Override
            public void onReady() {
                fetchPhotos(callback);
            }

            @Override
            public void onError() {
                callback.onError(newAuthError());
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        });
    }

    @Override
    public void unsubscribe() {
        // Each subscription in the list is unsubscribed, but the list itself is not emptied here.
        for (Subscription subscription : mSubscriptions) {
            subscription.unsubscribe();
        }
    }

    /**
     * Maps the three auth listener outcomes onto the ready callback: success to onReady, error to
     * onError (the error string is dropped), and stopping to onCancel.
     */
    public final void authorize(final Endpoint.EndpointReadyCallback readyCallback) {
        // The session is reset only when the helper is first created; later authorizations keep
        // whatever session the helper holds.
        if (accessHelper == null) {
            accessHelper = new InstagramAccessHelper(accountGateway, clientId, instagramKey, authorizeUrl, accountId, apiAccessRepository);
            accessHelper.resetSession();
        }

        final InstagramAuthListener authCallback = new InstagramAuthListener() {
            @Override
            public void onSuccess(InstagramUser user) {
                readyCallback.onReady();
            }

            @Override
            public void onError(String error) {
                readyCallback.onError();
            }

            @Override
            public void onStopAuth() {
                readyCallback.onCancel();
            }
        };

        Activity activity = activityRef.get();
        // If the activity has been collected or is not a FragmentActivity, authorize returns
        // without starting sign-in and without calling readyCallback.
        if (activity != null) {
            if (activity instanceof FragmentActivity) {
                accessHelper.authorize((FragmentActivity) activity, authCallback);
            }
        } else {
            LogHelper.w(logTag, "Activity has already been GC'ed");
        }
    }

    public final InstagramEndpointException newAuthError() {
        return new InstagramEndpointException("Failed to authorize in Instagram !");
    }

    public void fetchPhotos(final UseCase.OnPostExecuteCallback<List<InstagramAlbumWithPhotos>> callback) {
        // Asks for id, media type and URL of up to 10000 media items in one request.
        final IngGetPhotosUseCase.Parameters parameters = new IngGetPhotosUseCase.Parameters.Builder()
                .setFields("id,media_type,media_url")
                .setLimit(10000)
                .build();

        // Runs on the inherited thread executor, and the result is delivered through the inherited
        // post-execute scheduler to the callback.
        final IngGetPhotosUseCase useCase = new IngGetPhotosUseCase(mThreadExecutor, mPostExecuteScheduler);
        useCase.setPostExecuteCallback(callback);
        useCase.setParameters(parameters);

        Subscription subscription = useCase.execute();
        // Kept so that unsubscribe can stop this use case later.
        mSubscriptions.add(subscription);
    }

    public final Album toAlbum(InstagramAlbumWithPhotos instaAlbum) {
        Album album = new Album();
        // The id is read through Long and then narrowed to int, so only its low 32 bits survive.
        album.setId(Long.valueOf(instaAlbum.getId()).intValue());
        album.setName(instaAlbum.getName());

        // Photos without an image path come back null from toPhoto and are skipped, so the count
        // set below matches only the photos kept.
        List<Photo> photos = new ArrayList<>();
        for (InstagramPhoto instaPhoto : instaAlbum.getPhotos()) {
            Photo photo = toPhoto(instaPhoto);
            if (photo != null) {
                photos.add(photo);
            }
        }

        album.setPhotos(photos);
        album.setPhotosCount(album.getPhotos().size());
        return album;
    }

    @Nullable
    public final Photo toPhoto(InstagramPhoto instaPhoto) {
        String imagePath = instaPhoto.getImage();

        // No Photo is made for media without an image path; the caller treats null as "skip".
        if (TextUtils.isEmpty(imagePath)) {
            return null;
        }

        // Uses the id part before the first underscore: "123_456" gives 123, and an id without an
        // underscore is parsed whole. A non-numeric part makes Long.valueOf throw
        // NumberFormatException.
        return makePhoto(Long.valueOf(instaPhoto.getId().split("_")[0]).intValue(), imagePath);
    }
}
