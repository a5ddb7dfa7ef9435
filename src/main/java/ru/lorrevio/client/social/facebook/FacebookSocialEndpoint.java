/*
 * Lets the app read a user's Facebook albums and photos. Each public request first refreshes the
 * Facebook access token. It then asks LoginManager for the user_photos read permission, and only
 * when that permission is granted does it run the matching use case on the inherited executor and
 * scheduler. Cancellation and failures before that point go to the caller's callback, with
 * failures given a FacebookSocialEndpointException. Login results come back only through
 * onActivityResult, which feeds the CallbackManager. Running use cases are kept in the inherited
 * subscription list for unsubscribe. Loaded albums are converted into the app's Album and Photo
 * model, keeping the widest suitable image of each photo.
 */
package ru.lorrevio.client.social.facebook;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.api.v5.Album;
import ru.lorrevio.client.model.api.v5.Photo;
import ru.lorrevio.client.social.facebook.interactor.FbGetAlbumsUseCase;
import ru.lorrevio.client.social.facebook.interactor.FbGetAlbumsWithPhotosUseCase;
import ru.lorrevio.client.social.facebook.interactor.FbGetAllPhotosUseCase;
import ru.lorrevio.client.social.facebook.interactor.FbGetPhotosUseCase;
import ru.lorrevio.client.social.facebook.interactor.FbGetTeggedPhotosUseCase;
import ru.lorrevio.client.social.facebook.model.album.FacebookAlbum;
import ru.lorrevio.client.social.facebook.model.album.FacebookAlbumWithPhotos;
import ru.lorrevio.client.social.facebook.model.photo.FacebookPhoto;
import ru.lorrevio.client.social.facebook.model.photo.FacebookPhotoSource;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.executor.Subscription;
import ru.lorrevio.client.v2.domain.executor.UseCase;
import ru.lorrevio.client.v2.domain.social.Endpoint;
import ru.lorrevio.client.v2.domain.social.SocialEndpoint;
import ru.lorrevio.client.v3.ui.photoupload.SocialVendor;

public class FacebookSocialEndpoint extends SocialEndpoint {

    public static final String TAG = "FacebookSocialEndpoint";

    /**
     * Held weakly so the endpoint does not keep the activity alive; requestPermissions checks it
     * before starting a login.
     */
    public final WeakReference<Activity> activityRef;
    /**
     * One manager per endpoint; the login callbacks registered in requestPermissions fire only
     * when onActivityResult passes results into it.
     */
    public CallbackManager callbackManager;
    /**
     * Looked up once from the activity's resources and used by toAlbum as the name of any album
     * that reports isTaggedAlbum.
     */
    public final String taggedAlbumTitle;

    public FacebookSocialEndpoint(Activity activity) {
        super();
        activityRef = new WeakReference<>(activity);
        callbackManager = CallbackManager.Factory.create();
        taggedAlbumTitle = activity.getString(R.string.social_vk_album_tagged);
    }

    @NotNull
    @Override
    public SocialVendor getVendor() {
        return SocialVendor.FACEBOOK;
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        LogHelper.i(TAG, "onActivityResult");
        // The host activity must call this with its own activity results, or the Facebook login
        // flow never reaches the callbacks registered in requestPermissions.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void unsubscribe() {
        // Cancels every use case started by the load methods that is still in mSubscriptions.
        for (Subscription subscription : mSubscriptions) {
            subscription.unsubscribe();
        }
    }

    public void albums(final UseCase.OnPostExecuteCallback<List<FacebookAlbum>> callback) {
        LogHelper.d(TAG, "albums");
        // Nothing is loaded until the token refresh and permission request finish; a login error
        // or missing permission reaches the caller as onError with createException, and a
        // cancelled login as onCancel.
        refreshTokenThenRequest(new Endpoint.EndpointReadyCallback() {
            @Override
            public void onReady() {
                loadAlbums(callback);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError() {
                callback.onError(createException());
            }
        });
    }

    @Override
    public void albumsWithPhotos(@NotNull final SocialEndpoint.Callback callback) {
        // Adapts the Facebook-typed overload for SocialEndpoint callers: the same request runs,
        // and only the finished list is converted before it is passed on.
        albumsWithPhotos(new UseCase.OnPostExecuteCallback<List<FacebookAlbumWithPhotos>>() {
            @Override
            public void onFinish(List<FacebookAlbumWithPhotos> data) {
                List<Album> result = new ArrayList<>();
                // Converts albums one by one, keeping their order; photos with no usable URL are
                // dropped inside toAlbum.
                for (FacebookAlbumWithPhotos facebookAlbum : data) {
                    result.add(toAlbum(facebookAlbum));
                }
                callback.onFinish(result);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError(Throwable throwable) {
                callback.onError(throwable);
            }
        });
    }

    public void albumsWithPhotos(final UseCase.OnPostExecuteCallback<List<FacebookAlbumWithPhotos>> callback) {
        LogHelper.d(TAG, "albumsWithPhotos");
        refreshTokenThenRequest(new Endpoint.EndpointReadyCallback() {
            @Override
            public void onReady() {
                loadAlbumsWithPhotos(callback);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError() {
                callback.onError(createException());
            }
        });
    }

    public void photos(final String albumId, final UseCase.OnPostExecuteCallback<List<FacebookPhoto>> callback) {
        LogHelper.d(TAG, "photos");
        refreshTokenThenRequest(new Endpoint.EndpointReadyCallback() {
            @Override
            public void onReady() {
                loadPhotos(albumId, callback);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError() {
                callback.onError(createException());
            }
        });
    }

    public void allPhotos(final UseCase.OnPostExecuteCallback<List<FacebookPhoto>> callback) {
        LogHelper.d(TAG, "allPhotos");
        refreshTokenThenRequest(new Endpoint.EndpointReadyCallback() {
            @Override
            public void onReady() {
                loadAllPhotos(callback);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError() {
                callback.onError(createException());
            }
        });
    }

    public void taggedPhotos(final UseCase.OnPostExecuteCallback<List<FacebookPhoto>> callback) {
        LogHelper.d(TAG, "photos");
        refreshTokenThenRequest(new Endpoint.EndpointReadyCallback() {
            @Override
            public void onReady() {
                loadTaggedPhotos(callback);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }

            @Override
            public void onError() {
                callback.onError(createException());
            }
        });
    }

    public final void loadAlbums(UseCase.OnPostExecuteCallback<List<FacebookAlbum>> callback) {
        // Each load method builds a new use case on the inherited thread executor and post-execute
        // scheduler, attaches the caller's callback, and records the subscription so unsubscribe
        // can cancel it.
        UseCase<List<FacebookAlbum>> uc = new FbGetAlbumsUseCase(mThreadExecutor, mPostExecuteScheduler);
        uc.setPostExecuteCallback(callback);
        mSubscriptions.add(uc.execute());
    }

    public final void loadPhotos(String albumId, final UseCase.OnPostExecuteCallback<List<FacebookPhoto>> callback) {
        UseCase<List<FacebookPhoto>> uc = new FbGetPhotosUseCase(albumId, mThreadExecutor, mPostExecuteScheduler);
        uc.setPostExecuteCallback(callback);
        mSubscriptions.add(uc.execute());
    }

    @Nullable
    public final Photo toPhoto(FacebookPhoto photo) {
        // Returns null rather than a Photo with no image when the chosen URL is null or empty, and
        // toAlbum skips such results.
        String sourceUrl = pickSourceUrl(photo);
        if (TextUtils.isEmpty(sourceUrl)) {
            return null;
        }
        // The string id is parsed with Long.valueOf, so a non-numeric id throws
        // NumberFormatException, and then narrowed to int.
        return makePhoto(Long.valueOf(photo.getId()).intValue(), sourceUrl);
    }

    public final Album toAlbum(FacebookAlbumWithPhotos albumWithPhotos) {
        Album album = new Album();
        // Uses the same parse-then-intValue conversion as toPhoto for the album id.
        album.setId(Long.valueOf(albumWithPhotos.getId()).intValue());
        album.setName(albumWithPhotos.isTaggedAlbum() ? taggedAlbumTitle : albumWithPhotos.getName());
        List<Photo> photos = new ArrayList<>();
        for (FacebookPhoto photo : albumWithPhotos.getPhotos()) {
            Photo converted = toPhoto(photo);
            if (converted != null) {
                photos.add(converted);
            }
        }
        album.setPhotos(photos);
        // The count is taken from the converted list, so an album of 5 photos where 2 have no URL
        // is stored with 3 photos and a count of 3.
        album.setPhotosCount(album.getPhotos().size());
        return album;
    }

    // Picks the widest suitable image, falling back to the photo's own source
    public final String pickSourceUrl(FacebookPhoto facebookPhoto) {
        // Starts from the photo's own width and source and switches only to a suitable image that
        // is strictly wider. Example: photo width 720 with images 960 (suitable), 1280 (not
        // suitable) and 800 (suitable) picks the 960 URL, because 1280 fails the check and 800 is
        // not wider than 960.
        int maxWidth = facebookPhoto.getWidth();
        String picked = facebookPhoto.getSource();
        if (facebookPhoto.getImages() != null) {
            for (FacebookPhotoSource photoSource : facebookPhoto.getImages()) {
                if (isPhotoSuitable(photoSource.getWidth(), photoSource.getHeight()) &&
                        maxWidth < photoSource.getWidth()) {
                    maxWidth = photoSource.getWidth();
                    picked = photoSource.getUrl();
                }
            }
        }
        return picked;
    }

    public final void refreshTokenThenRequest(final Endpoint.EndpointReadyCallback callback) {
        // user_photos is the only permission requested, and hasPermissions checks for it after
        // login.
        final String[] permission = {"user_photos"};
        AccessToken.refreshCurrentAccessTokenAsync(new AccessToken.AccessTokenRefreshCallback() {
            @Override
            public void OnTokenRefreshed(AccessToken accessToken) {
                // The refreshed token itself is not used; success and failure both go on to the
                // permission request, so a failed refresh still ends in a login prompt.
                LogHelper.i(TAG, "Refresh token success");
                requestPermissions(callback, permission);
            }

            @Override
            public void OnTokenRefreshFailed(FacebookException exception) {
                LogHelper.i(TAG, "Refresh token failed");
                requestPermissions(callback, permission);
            }
        });
    }

    public final void requestPermissions(final Endpoint.EndpointReadyCallback callback, final String[] permissions) {
        // The callback is registered on the shared LoginManager through this endpoint's
        // callbackManager before the login starts, so the result of the login started below is
        // routed to it.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                if (hasPermissions(loginResult.getRecentlyGrantedPermissions(), permissions)) {
                    callback.onReady();
                } else {
                    LogHelper.e(TAG, "Access denied: not enough permissions.");
                    callback.onError();
                }
            }

            @Override
            public void onCancel() {
                LogHelper.e(TAG, "onCancel");
                callback.onCancel();
            }

            @Override
            public void onError(FacebookException error) {
                LogHelper.e(TAG, "onError: " + error.toString());
                callback.onError();
            }
        });

        // If the activity has already been collected, no login is started and the ready callback
        // is never called, so the caller gets no onReady, onCancel or onError.
        final Activity activity = activityRef.get();
        if (activity != null) {
            LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList(permissions));
        } else {
            LogHelper.w(TAG, "Activity has already been GC'ed");
        }
    }

    public final boolean hasPermissions(Set<String> acceptedPermissions, String[] requestedPermissions) {
        LogHelper.v(TAG, "Requested permissions: " + Arrays.toString(requestedPermissions));
        LogHelper.v(TAG, "Granted permissions:" + Arrays.toString(acceptedPermissions.toArray()));
        // True only when every requested permission is in the granted set. Example: granted
        // {public_profile, user_photos} with requested {user_photos} gives true, while granted
        // {public_profile} gives false, and onSuccess then reports onError.
        return acceptedPermissions.containsAll(new HashSet<>(Arrays.asList(requestedPermissions)));
    }

    /**
     * A new exception each time, with the same message for token, login and permission failures.
     */
    public final FacebookSocialEndpointException createException() {
        return new FacebookSocialEndpointException("Failed to initialize Facebook !");
    }

    public final void loadAlbumsWithPhotos(UseCase.OnPostExecuteCallback<List<FacebookAlbumWithPhotos>> callback) {
        UseCase<List<FacebookAlbumWithPhotos>> uc = new FbGetAlbumsWithPhotosUseCase(mThreadExecutor, mPostExecuteScheduler);
        uc.setPostExecuteCallback(callback);
        mSubscriptions.add(uc.execute());
    }

    public final void loadAllPhotos(UseCase.OnPostExecuteCallback<List<FacebookPhoto>> callback) {
        UseCase<List<FacebookPhoto>> uc = new FbGetAllPhotosUseCase(mThreadExecutor, mPostExecuteScheduler);
        uc.setPostExecuteCallback(callback);
        mSubscriptions.add(uc.execute());
    }

    public final void loadTaggedPhotos(UseCase.OnPostExecuteCallback<List<FacebookPhoto>> callback) {
        UseCase<List<FacebookPhoto>> uc = new FbGetTeggedPhotosUseCase(mThreadExecutor, mPostExecuteScheduler);
        uc.setPostExecuteCallback(callback);
        mSubscriptions.add(uc.execute());
    }
}
