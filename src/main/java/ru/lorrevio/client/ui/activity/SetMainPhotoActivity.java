/*
 * Lets the user pick a main photo from their own photos shown in a grid. Each onResume requests
 * the photo list, and the get response fills a GridView through PhotosGridAdapter. Tapping a photo
 * opens a confirmation dialog, which posts the photo id and remembers its square URL. The post
 * response shows the server message, stores that URL as the current user's avatar, refreshes the
 * app menu and opens the profile.
 */
package ru.lorrevio.client.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.Toast;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.ShowActionBar;
import ru.lorrevio.client.model.Photo;
import ru.lorrevio.client.model.response.SetMainPhotoResponse;
import ru.lorrevio.client.ui.ActionBarHomeAction;
import ru.lorrevio.client.ui.DialogsManager;
import ru.lorrevio.client.ui.adapter.PhotosGridAdapter;
import ru.lorrevio.client.util.SettingsManager;

@ShowActionBar(homeAction = ActionBarHomeAction.SHOW_MENU)
public class SetMainPhotoActivity extends MambaActivity {

    /**
     * Set just before the post is sent and read when its response arrives; while empty, no avatar
     * update is made.
     */
    private String mSquarePhotoUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_main_photo);
        getSupportActionBar().setTitle(R.string.main_photo_dialog_title);
        showLoadingView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume, so the grid is refetched whenever the screen returns to the
        // front.
        startDataService(null, null, "api.method.set.main.photo.get.action");
    }

    @Override
    protected IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter("api.method.set.main.photo.post.action");
        intentFilter.addAction("api.method.set.main.photo.get.action");
        return intentFilter;
    }

    @Override
    public void onResponseReceive(Intent intent) {
        if (intent.hasExtra("api.method.set.main.photo.get.action")) {
            GridView gridView = (GridView) findViewById(R.id.gv_photo_list);
            // One dimension resource sets both the horizontal and vertical gaps, keeping the grid
            // spacing even.
            int spacing = getResources().getDimensionPixelSize(R.dimen.grid_item_spacing);
            gridView.setHorizontalSpacing(spacing);
            gridView.setVerticalSpacing(spacing);
            // Final so the dialog's click listener can read the list after this method returns.
            final SetMainPhotoResponse response = intent.getParcelableExtra("api.method.set.main.photo.get.action");
            PhotosGridAdapter.PhotoSelectionListener photoListener = new PhotosGridAdapter.PhotoSelectionListener() {

                @Override
                public void openPhoto(final int id) {
                    // Nothing is sent until the user confirms in the dialog.
                    DialogsManager.showAlertDialog(
                            SetMainPhotoActivity.this,
                            R.string.main_photo_dialog_title,
                            new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // If the response carried no list, confirming does nothing.
                                    if (response.photos != null) {
                                        // The id passed to openPhoto is used as a position in
                                        // response.photos.
                                        Photo photo = response.photos.get(id);
                                        // Kept in a field because the avatar is updated only after
                                        // the post response comes back.
                                        mSquarePhotoUrl = photo.squarePhotoUrl;
                                        Bundle bundleBody = new Bundle();
                                        bundleBody.putString("photoId", String.valueOf(photo.id));
                                        startDataService(
                                                null,
                                                bundleBody,
                                                "api.method.set.main.photo.post.action"
                                        );
                                        openProfileActivity();
                                        startProgressActionAnimation();
                                    }
                                }
                            }
                    );
                }

                // Paging and adding photos are not offered on this screen, so both callbacks are
                // left empty.
                @Override
                public void loadMorePhotos() {
                    //Do nothing
                }

                @Override
                public void addPhoto() {
                    //Do nothing
                }
            };
            gridView.setAdapter(new PhotosGridAdapter(this, response.photos, photoListener, false, false));
        } else if (intent.hasExtra("api.method.set.main.photo.post.action")) {
            String message = intent.getStringExtra("api.method.set.main.photo.post.action");
            Toast.makeText(SetMainPhotoActivity.this, message, Toast.LENGTH_SHORT).show();
            // The toast and the return to the profile happen even when no URL was remembered; only
            // the avatar and menu update are skipped.
            if (!TextUtils.isEmpty(mSquarePhotoUrl)) {
                SettingsManager settings = MambaApplication.getSettings();
                settings.setCurrentUserAvatar(mSquarePhotoUrl);
                settings.commitUpdates();
                updateApplicationMenu();
            }
            openProfileActivity();
        }
    }

}
