/*
 * Adapts the VK SDK to the app's SocialEndpoint contract. Each public fetch method first runs
 * initializeSdk, which reports ready at once when a session exists, or else registers a listener,
 * initializes the SDK with the app id and starts authorization. Once ready, a use case is built
 * with the inherited executor and scheduler and given the caller's callback, and its Subscription
 * is stored in mSubscriptions so unsubscribe can stop them. The hosting activity must forward
 * onActivityResult here so the SDK's login flow can finish and reach the listener.
 */
package ru.lorrevio.client.v2.domain.social.vkontakte;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.StringDef;

import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKSdk;
import com.vk.sdk.VKSdkListener;
import com.vk.sdk.VKUIHelper;
import com.vk.sdk.api.VKError;
import com.vk.sdk.dialogs.VKCaptchaDialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.api.v5.Album;
import ru.lorrevio.client.model.api.v5.Photo;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.executor.Subscription;
import ru.lorrevio.client.v2.domain.executor.UseCase;
import ru.lorrevio.client.v2.domain.social.Endpoint;
import ru.lorrevio.client.v2.domain.social.SocialEndpoint;
import ru.lorrevio.client.v2.domain.social.vkontakte.interactor.VkGetAlbumsUseCase;
import ru.lorrevio.client.v2.domain.social.vkontakte.interactor.VkGetAlbumsWithPhotosUseCase;
import ru.lorrevio.client.v2.domain.social.vkontakte.interactor.VkGetAllPhotosUseCase;
import ru.lorrevio.client.v2.domain.social.vkontakte.interactor.VkGetPhotosUseCase;
import ru.lorrevio.client.v2.domain.social.vkontakte.interactor.VkGetTaggedPhotosUseCase;
import ru.lorrevio.client.v2.domain.social.vkontakte.model.album.VkontakteAlbum;
import ru.lorrevio.client.v2.domain.social.vkontakte.model.album.VkontakteAlbumWithPhotos;
import ru.lorrevio.client.v2.domain.social.vkontakte.model.photo.VKPhotoSize;
import ru.lorrevio.client.v2.domain.social.vkontakte.model.photo.VkontaktePhoto;
import ru.lorrevio.client.v3.ui.photoupload.SocialVendor;

public class VkontakteSocialEndpoint extends SocialEndpoint {

    public static final int LIMIT_REQUEST_PER_SECOND = 3;

    /**
     * Well-known album ids plus the TAGGED marker, grouped by StandardAlbumId; only TAGGED is
     * matched here, in fetchPhotos, while any other id is passed on as an ordinary album id
     * string.
     */
    public static final String STANDARD_ALBUM_ID_PROFILE = "profile";
    public static final String STANDARD_ALBUM_ID_WALL = "wall";
    public static final String STANDARD_ALBUM_ID_SAVED = "saved";
    public static final String TAGGED = "tagged";

    private final static String TAG = VkontakteSocialEndpoint.class.getSimpleName();
    private final String appId;

    /**
     * A WeakReference does not keep the activity reachable, so initializeSdk must handle it being
     * gone by skipping VKUIHelper.onResume.
     */
    private final WeakReference<Activity> activityRef;

    /**
     * The activity must be non-null: the app id is read from its resources once, here, and reused
     * for every SDK initialization.
     */
    public VkontakteSocialEndpoint(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.appId = activity.getResources().getString(R.string.vk_app_id);

    }

    @Override
    @NotNull
    public SocialVendor getVendor() {
        return SocialVendor.VK;
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        LogHelper.i(TAG, "onActivityResult");
        // Nothing is forwarded until the SDK has an instance; the application context is set first
        // if VKUIHelper has none, so the helper has a context when handling the result.
        if (VKSdk.instance() != null) {
            if (VKUIHelper.getApplicationContext() == null) {
                VKUIHelper.setApplicationContext(activity.getApplicationContext());
            }
            VKUIHelper.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    /**
     * Init outcomes map onto the caller's callback: ready runs the fetch, cancel passes through,
     * and an init error becomes a VkontakteSocialEndpointException.
     */
    public void albums(final UseCase.OnPostExecuteCallback<List<VkontakteAlbum>> callback) {
        LogHelper.d(TAG, "albums");
        initializeSdk(new Endpoint.EndpointReadyCallback() {
            @Override
            public void onReady() {
                fetchAlbums(callback);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError() {
                callback.onError(newFailureException());
            }
        });
    }

    @Override
    public void albumsWithPhotos(@NotNull final SocialEndpoint.Callback callback) {
        albumsWithPhotos(new UseCase.OnPostExecuteCallback<List<VkontakteAlbumWithPhotos>>() {

            @Override
            public void onFinish(List<VkontakteAlbumWithPhotos> result) {
                // Converts to the shared Album model. Albums with a null photo list are dropped,
                // but a non-null empty list is kept and yields an album with count 0.
                List<Album> albums = new ArrayList<>();
                for (VkontakteAlbumWithPhotos a: result) {
                    // skip albums without photos
                    if (a.getPhotos() == null) {
                        continue;
                    }
                    albums.add(toAlbum(a));
                }
                callback.onFinish(albums);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(Throwable t) {
                callback.onError(t);
            }
        });
    }

    public void albumsWithPhotos(final UseCase.OnPostExecuteCallback<List<VkontakteAlbumWithPhotos>> callback) {
        LogHelper.d(TAG, "albumsWithPhotos");
        initializeSdk(new Endpoint.EndpointReadyCallback() {
            @Override
            public void onReady() {
                fetchAlbumsWithPhotos(callback);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError() {
                callback.onError(newFailureException());
            }
        });
    }

    public void allPhotos(final UseCase.OnPostExecuteCallback<List<VkontaktePhoto>> callback) {
        LogHelper.d(TAG, "allPhotos");
        initializeSdk(new Endpoint.EndpointReadyCallback() {
            @Override
            public void onReady() {
                fetchAllPhotos(callback);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError() {
                callback.onError(newFailureException());
            }
        });
    }

    public void photos(final String albumId, final UseCase.OnPostExecuteCallback<List<VkontaktePhoto>> callback) {
        LogHelper.d(TAG, "photos");
        initializeSdk(new Endpoint.EndpointReadyCallback() {
            @Override
            public void onReady() {
                fetchPhotos(albumId, callback);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError() {
                callback.onError(newFailureException());
            }
        });
    }

    /**
     * Runs initializeSdk, then fetchPhotosById, which calls the String overload and so passes
     * through initializeSdk a second time; by then the logged-in check normally returns ready at
     * once. For example, id 123 is fetched as album "123".
     */
    public void photos(final long albumId, final UseCase.OnPostExecuteCallback<List<VkontaktePhoto>> callback) {
        LogHelper.d(TAG, "photos");
        initializeSdk(new Endpoint.EndpointReadyCallback() {
            @Override
            public void onReady() {
                fetchPhotosById(albumId, callback);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError() {
                callback.onError(newFailureException());
            }
        });
    }

    @Override
    public void unsubscribe() {
        // Cancels every use case started through the fetch methods, since each fetch adds its
        // Subscription to this shared list.
        for (Subscription subscription: mSubscriptions) {
            subscription.unsubscribe();
        }
    }

    private void initializeSdk(final Endpoint.EndpointReadyCallback callback) {

        // Fast path: with an SDK instance and an existing session, no listener or authorization is
        // needed.
        if (VKSdk.instance() != null && VKSdk.isLoggedIn()) {
            LogHelper.i(TAG, "Already initialized");
            //access token exists, we are logged in
            callback.onReady();
            return;
        }

        // Maps SDK events to the ready callback: captcha shows a VKCaptchaDialog and reports an
        // error, an expired token is an error, access denied with error code -102 is reported as a
        // cancel and any other code as an error, and a new, renewed or accepted token means ready.
        final VKSdkListener mSdkListener = new VKSdkListener() {
            @Override
            public void onCaptchaError(VKError captchaError) {
                LogHelper.e(getTag(), "onCaptcha: " + captchaError.toString());
                new VKCaptchaDialog(captchaError).show();
                callback.onError();
            }

            @Override
            public void onTokenExpired(VKAccessToken expiredToken) {
                LogHelper.e(getTag(), "onTokenExpired:" + expiredToken.expiresIn);
                callback.onError();
            }

            @Override
            public void onAccessDenied(VKError authorizationError) {
                LogHelper.e(getTag(), "onAccessDenied: " + authorizationError.toString());
                if (-102 == authorizationError.errorCode) {
                    callback.onCancel();
                } else {
                    callback.onError();
                }
            }
            @Override
            public void onReceiveNewToken(VKAccessToken newToken) {
                callback.onReady();
            }
            @Override
            public void onRenewAccessToken(VKAccessToken token) {
                // The superclass handlers run before reporting ready, keeping whatever default
                // handling the SDK listener provides.
                super.onRenewAccessToken(token);
                callback.onReady();
            }
            @Override
            public void onAcceptUserToken(VKAccessToken token) {
                super.onAcceptUserToken(token);
                callback.onReady();
            }
        };
        // Order matters: the listener is registered by initialize before authorize starts, so the
        // authorization outcome reaches it; onResume with the activity sits between them when the
        // activity still exists.
        VKSdk.initialize(mSdkListener, appId);
        Activity activity = activityRef.get();
        if (activity != null) {
            VKUIHelper.onResume(activity);
        } else {
            LogHelper.w(TAG, "Activity has already been GC'ed");
        }
        // Requests the "photos" scope; the result arrives later through the listener, not as a
        // return value.
        VKSdk.authorize("photos");
    }

    private static String getTag() {
        return TAG;
    }

    @Nullable
    private Photo toPhoto(VkontaktePhoto photo) {
        String url = findSuitableUrl(photo);
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return makePhoto(Long.valueOf(photo.getId()).intValue(), url);
    }

    private void fetchAlbums(UseCase.OnPostExecuteCallback<List<VkontakteAlbum>> callback) {
        UseCase<List<VkontakteAlbum>> useCase = new VkGetAlbumsUseCase(mThreadExecutor, mPostExecuteScheduler);
        useCase.setPostExecuteCallback(callback);
        mSubscriptions.add(useCase.execute());
    }

    private void fetchPhotos(String albumId, final UseCase.OnPostExecuteCallback<List<VkontaktePhoto>> callback) {

        UseCase<List<VkontaktePhoto>> useCase;
        // albumId must be non-null because equals is called on it; the TAGGED marker selects the
        // tagged-photos use case, and every other value goes to the per-album use case.
        if (albumId.equals(TAGGED)) {
            useCase = new VkGetTaggedPhotosUseCase(mThreadExecutor, mPostExecuteScheduler);
        } else {
            useCase = new VkGetPhotosUseCase(albumId, mThreadExecutor, mPostExecuteScheduler);
        }
        useCase.setPostExecuteCallback(callback);
        mSubscriptions.add(useCase.execute());
    }

    private void fetchPhotosById(long albumId, final UseCase.OnPostExecuteCallback<List<VkontaktePhoto>> callback) {

        // Converts the numeric id to its decimal string and re-enters the public String overload,
        // so numeric and string ids share the TAGGED check and use case selection.
        photos(String.valueOf(albumId), callback);

    }

    private void fetchAlbumsWithPhotos(final UseCase.OnPostExecuteCallback<List<VkontakteAlbumWithPhotos>> callback) {
        UseCase<List<VkontakteAlbumWithPhotos>> useCase = new VkGetAlbumsWithPhotosUseCase(mThreadExecutor, mPostExecuteScheduler);
        useCase.setPostExecuteCallback(callback);
        mSubscriptions.add(useCase.execute());
    }

    private void fetchAllPhotos(final UseCase.OnPostExecuteCallback<List<VkontaktePhoto>> callback) {
        UseCase<List<VkontaktePhoto>> useCase = new VkGetAllPhotosUseCase(mThreadExecutor, mPostExecuteScheduler);
        useCase.setPostExecuteCallback(callback);
        mSubscriptions.add(useCase.execute());
    }

    private Album toAlbum(VkontakteAlbumWithPhotos album) {
        Album sapAlbum = new Album();
        // Album ids are narrowed to int the same way as photo ids in toPhoto.
        sapAlbum.setId(Long.valueOf(album.getId()).intValue());
        sapAlbum.setName(album.getTitle());

        List<Photo> photos = new ArrayList<>();
        if (album.getPhotos() != null) {
            for (VkontaktePhoto p : album.getPhotos()) {
                Photo photo = toPhoto(p);
                if (photo != null) {
                    photos.add(photo);
                }
            }
        }
        sapAlbum.setPhotos(photos);
        // The count reflects photos after filtering, not the VK total: 5 photos where 2 have no
        // suitable size give a count of 3.
        sapAlbum.setPhotosCount(sapAlbum.getPhotos().size());
        return sapAlbum;
    }

    private String findSuitableUrl(VkontaktePhoto photo) {
        // Sizes are checked in the order getPhotoSizes returns them, and the first one with a
        // non-empty url that passes the inherited isPhotoSuitable wins; null is returned when none
        // qualify or the list is empty.
        for (VKPhotoSize ps : photo.getPhotoSizes()) {
            if (!TextUtils.isEmpty(ps.getUrl()) &&
                    isPhotoSuitable(ps.getWidth(), ps.getHeight())) {
                return ps.getUrl();
            }
        }
        return null;
    }

    private VkontakteSocialEndpointException newFailureException() {
        // Every init failure (captcha, expired token, or a denial with any code other than -102)
        // reaches callers as this same exception message.
        return new VkontakteSocialEndpointException("Failed to initialize Vkontakte !");
    }

    /**
     * Source-only StringDef: lint checks that String values annotated with StandardAlbumId are one
     * of these four constants; there is no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({STANDARD_ALBUM_ID_PROFILE, STANDARD_ALBUM_ID_WALL, STANDARD_ALBUM_ID_SAVED, TAGGED})
    public @interface StandardAlbumId{ }

}
