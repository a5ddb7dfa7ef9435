/*
 * Loads the albums with LoadPhotosMethod through the data service. Answers come back to
 * onResponseReceive for the actions listed in getIntentFilter. showAlbums then rebuilds one view
 * per album. mResponse caches the last load, so resuming only loads while nothing is cached; a
 * delete, retry, refresh or an accepted album edit reloads. mUploadAlbum carries the album picked
 * for a new photo across the gallery round trip to onActivityResult.
 */
package ru.lorrevio.client.ui.fragment.photo;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import java.util.ArrayList;

import ru.lorrevio.client.api.method.photo.DeleteAlbumMethod;
import ru.lorrevio.client.api.method.photo.LoadPhotosMethod;
import ru.lorrevio.client.model.Album;
import ru.lorrevio.client.model.response.GetPhotosResponse;
import ru.lorrevio.client.service.PhotoUploadService;
import ru.lorrevio.client.ui.activity.AlbumEditorActivity;
import ru.lorrevio.client.ui.activity.PhotoViewActivity;
import ru.lorrevio.client.ui.fragment.MambaFragment;
import ru.lorrevio.client.ui.widget.AlbumCompositeView;
import ru.lorrevio.client.util.PhotoUploadUtils;

/**
 * The photos page of the own profile: each of the user's albums as an AlbumCompositeView (title,
 * photo grid, add-photo cell, edit and delete). A photo opens in PhotoViewActivity; an added
 * photo is picked from the gallery and sent through PhotoUploadService into that album.
 */
public class PhotoAlbumsFragment extends MambaFragment implements AlbumCompositeView.PhotoActionListener {

    /**
     * Tells a gallery result apart from an album editor result in onActivityResult, so it must
     * differ from AlbumEditorActivity.EDIT_ALBUM_REQUEST_ID.
     */
    private static final int PICK_PHOTO_REQUEST_ID = 301;

    private LinearLayout mAlbumsContainer;
    /**
     * Null until the first load answers; openPhoto reads its album list and profile id.
     */
    private GetPhotosResponse mResponse;
    /**
     * Set on each add-photo press and kept afterwards; it names the album the picked image is
     * uploaded into.
     */
    private Album mUploadAlbum;

    public static PhotoAlbumsFragment newInstance(Bundle args) {
        PhotoAlbumsFragment fragment = new PhotoAlbumsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        mAlbumsContainer = new LinearLayout(inflater.getContext());
        mAlbumsContainer.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(mAlbumsContainer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return wrapInLayoutSwitcher(scrollView);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a resume with nothing cached loads, so coming back from PhotoViewActivity keeps the
        // shown albums.
        if (mResponse == null) {
            loadData();
        }
    }

    private void loadData() {
        showLoadingView();
        startDataService(null, null, LoadPhotosMethod.ACTION);
    }

    @Override
    protected IntentFilter getIntentFilter() {
        IntentFilter filter = new IntentFilter(LoadPhotosMethod.ACTION);
        filter.addAction(DeleteAlbumMethod.ACTION);
        return filter;
    }

    @Override
    public void onResponseReceive(Intent intent) {
        // The extra's key is the action name, so the key that is present tells which request this
        // answer belongs to.
        if (intent.hasExtra(LoadPhotosMethod.ACTION)) {
            mResponse = intent.getParcelableExtra(LoadPhotosMethod.ACTION);
            showAlbums();
        } else if (intent.hasExtra(DeleteAlbumMethod.ACTION)) {
            String message = intent.getStringExtra(DeleteAlbumMethod.ACTION);
            // A delete answer may carry no message; then no toast is shown, but the list is still
            // reloaded so the deleted album goes away.
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }
            loadData();
        }
    }

    private void showAlbums() {
        // Cleared first, so a reload replaces the album views instead of appending duplicates.
        mAlbumsContainer.removeAllViews();
        for (Album album : mResponse.getAlbums()) {
            // Passing this fragment routes each album's open, add, edit and delete callbacks back
            // here.
            mAlbumsContainer.addView(new AlbumCompositeView(getActivity(), Album.Type.OWN, album, this));
        }
        showNormalView();
    }

    @Override
    public void onRetry() {
        loadData();
    }

    @Override
    protected void onRefreshPressed() {
        loadData();
    }

    @Override
    public void addPhotoToCurrentAlbum(Album album) {
        mUploadAlbum = album;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        startActivityForResult(pick, PICK_PHOTO_REQUEST_ID);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an editor closed without RESULT_OK returns here, so nothing is
        // uploaded or reloaded.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Needs both the picked content and the album chosen before the pick.
        if (requestCode == PICK_PHOTO_REQUEST_ID && data != null && mUploadAlbum != null) {
            String path = PhotoUploadUtils.getPhotoUriFilePath(getActivity(), data.getData());
            Intent upload = new Intent(getActivity(), PhotoUploadService.class);
            // The upload service takes the album id as a string.
            upload.putExtra(PhotoUploadService.EXTRA_ALBUM_ID, String.valueOf(mUploadAlbum.id));
            upload.putExtra(PhotoUploadService.EXTRA_IMAGE_URL, path);
            getActivity().startService(upload);
        } else if (requestCode == AlbumEditorActivity.EDIT_ALBUM_REQUEST_ID) {
            loadData();
        }
    }

    @Override
    public void openPhoto(int position, Album album) {
        Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
        // Copied into an ArrayList because the parcelable list extra accepts only that type.
        intent.putParcelableArrayListExtra("EXTRA_ALBUMS_LIST", new ArrayList<Album>(mResponse.getAlbums()));
        // position indexes the tapped album's photos; the viewer gets the photo itself plus all
        // albums.
        intent.putExtra("EXTRA_PHOTO", album.photos.get(position));
        intent.putExtra("userId", mResponse.getAnketaId());
        startActivity(intent);
    }

    @Override
    public void editAlbum(Album album) {
        Intent intent = new Intent(getActivity(), AlbumEditorActivity.class);
        intent.setAction(".album.edit.mode");
        intent.putExtra("photo.album", album);
        startActivityForResult(intent, AlbumEditorActivity.EDIT_ALBUM_REQUEST_ID);
    }

    @Override
    public void deleteAlbum(Album album) {
        Bundle getParams = new Bundle();
        // The delete request sends the album id as the "id" parameter.
        getParams.putString("id", String.valueOf(album.id));
        startDataService(getParams, null, DeleteAlbumMethod.ACTION);
    }
}
