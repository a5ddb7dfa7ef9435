/*
 * Shows a full-screen pager of every photo from the passed albums, flattened into one list and
 * opened on the photo passed in. The title reads "position of total" and follows the selected
 * page. The same method stores that page in mPosition, which hideEditFrame uses to reach the
 * visible fragment. When mInEditMode is set through setInEditMode, Back and the action bar Home
 * close the photo edit frame instead of leaving the screen.
 */
package ru.lorrevio.client.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;
import androidx.appcompat.app.ActionBar;
import android.view.MenuItem;
import android.view.Window;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.ShowActionBar;
import ru.lorrevio.client.annotation.ShowRefreshAction;
import ru.lorrevio.client.model.Album;
import ru.lorrevio.client.model.Photo;
import ru.lorrevio.client.ui.ActionBarHomeAction;
import ru.lorrevio.client.ui.RefreshIconColor;
import ru.lorrevio.client.ui.adapter.PhotosGalleryPageAdapter;
import ru.lorrevio.client.ui.fragment.PhotoViewFragment;
import ru.lorrevio.client.ui.widget.HackyViewPager;

@ShowActionBar(hideAppMenu = true, homeAction = ActionBarHomeAction.GO_BACK)
@ShowRefreshAction(iconColor = RefreshIconColor.LIGHT)
public class PhotoViewActivity extends MambaActivity implements OnPageChangeListener {

    private PhotosGalleryPageAdapter mAdapter;
    private HackyViewPager mViewPager;
    private ArrayList<Album> mAlbums;
    private Photo mPhoto;
    private ArrayList<Photo> mPhotos;
    /**
     * Index of the page now shown. Only updateTitle sets it.
     */
    private int mPosition;
    /**
     * Index of the opening photo in the flattened mPhotos list, set by collectAllPhotos.
     */
    private int mGlobalPosition;
    private boolean mInEditMode = false;
    private int mUserId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before the content view is set. The overlay lets the
        // translucent action bar sit on top of the photo.
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        super.onCreate(savedInstanceState);
        mAlbums = getIntent().getParcelableArrayListExtra("EXTRA_ALBUMS_LIST");
        mPhoto = getIntent().getParcelableExtra("EXTRA_PHOTO");
        // Is -1 when the caller passes no user id.
        mUserId = getIntent().getIntExtra("userId", -1);
        initUI();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // In edit mode, Home only closes the edit frame, and other items still go to the base
        // class.
        if (mInEditMode && item.getItemId() == android.R.id.home) {
            hideEditFrame();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onBackPressed() {
        // Back closes the edit frame first. A second press, with edit mode off, leaves the screen.
        if (mInEditMode) {
            hideEditFrame();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return null;
    }

    @Override
    public void onResponseReceive(Intent response) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        updateTitle(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public void setInEditMode(boolean mEditMode) {
        this.mInEditMode = mEditMode;
    }

    public boolean inEditMode() {
        return mInEditMode;
    }

    public HackyViewPager getViewPager() {
        return mViewPager;
    }

    public ArrayList<Album> getAlbums() {
        return mAlbums;
    }

    private void hideEditFrame() {
        // Asks the adapter for the fragment at mPosition, the page the user sees, so the edit
        // frame closes there.
        PhotoViewFragment photoViewFragment = (PhotoViewFragment) mAdapter.instantiateItem(mViewPager, mPosition);
        photoViewFragment.hidePhotoEditFrame();
    }

    private void initUI() {
        setContentView(R.layout.photos_gallery);
        final ActionBar ab = getSupportActionBar();
        ab.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.MambaBlackTransparent60)));
        // Must run before the adapter is built, because it fills mPhotos and mGlobalPosition,
        // which the next lines use.
        ArrayList<Album> albumTitles = collectAllPhotos(mAlbums);
        mAdapter = new PhotosGalleryPageAdapter(getSupportFragmentManager(), mPhotos, mUserId, albumTitles);
        mViewPager = (HackyViewPager) findViewById(R.id.image_pager);
        mViewPager.setOnPageChangeListener(this);
        mViewPager.setAdapter(mAdapter);
        // Opens the pager on the photo the caller passed. The title is set by hand because setting
        // the first item may not notify the listener.
        mViewPager.setCurrentItem(mGlobalPosition, true);
        updateTitle(mGlobalPosition);
    }

    /**
     * Returns a list that runs beside mPhotos, where entry i is the album of photo i. For albums A
     * with 2 photos and B with 1, mPhotos is [a1, a2, b1] and the result is [A, A, B]. If mPhoto
     * is b1, mGlobalPosition becomes 2.
     */
    private ArrayList<Album> collectAllPhotos(ArrayList<Album> rawData) {
        mPhotos = new ArrayList<>();
        ArrayList<Album> albumsTitle = new ArrayList<>();
        for (Album album : rawData) {
            List<Photo> photos = album.photos;
            mPhotos.addAll(photos);
            for (Photo photo : photos) {
                albumsTitle.add(album);
            }
        }
        // indexOf matches by equals, so the passed photo only needs to equal an album's photo, not
        // be the same object.
        mGlobalPosition = mPhotos.indexOf(mPhoto);

        return albumsTitle;
    }

    private void updateTitle(int position) {
        mPosition = position;
        // Converts to a 1-based count. Page index 2 of 3 photos gives 3 and 3.
        setTitle(getString(R.string.simple_from, position + 1, mPhotos.size()));
    }
}
