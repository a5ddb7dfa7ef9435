/*
 * Builds the section for one album: a header holding the title and a floating action bar, and a
 * photo grid below it. The constructor's steps must run in their fixed order, because `initView`
 * finds the header and grid containers and `selectAlbumStrategy` sets `mAlbumType`, which every
 * later step reads. The grid first shows at most 20 photos. The adapter's load-more callback then
 * appends the rest from `mAlbum.photos`. Photo taps, add-photo, edit and delete are all forwarded
 * to the `PhotoActionListener` together with this album.
 */
package ru.lorrevio.client.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.Album;
import ru.lorrevio.client.model.Photo;
import ru.lorrevio.client.ui.adapter.PhotosGridAdapter;
import ru.lorrevio.client.ui.widget.actionbar.AlienAlbumFloatActionBar;
import ru.lorrevio.client.ui.widget.actionbar.FloatActionBar;
import ru.lorrevio.client.ui.widget.actionbar.MyAlbumFloatActionBar;

public class AlbumCompositeView extends LinearLayout implements View.OnClickListener {

    private Album mAlbum;
    private FloatActionBar mActionBarLayout;
    private ViewGroup mHeaderContent;
    private View mFrameContent;
    private PhotoActionListener mPhotoActionListener;
    private Album.Type mAlbumType;
    /**
     * Bridges the grid adapter's callbacks to the outer listener, adding `mAlbum`.
     * `loadMorePhotos` is handled here rather than forwarded: it appends the photos held back by
     * `initFrameContent`.
     */
    private PhotosGridAdapter.PhotoSelectionListener photoSelectionListener = new PhotosGridAdapter.PhotoSelectionListener() {
        @Override
        public void openPhoto(int position) {
            mPhotoActionListener.openPhoto(position, mAlbum);
        }

        @Override
        public void addPhoto() {
            mPhotoActionListener.addPhotoToCurrentAlbum(mAlbum);
        }

        @Override
        public void loadMorePhotos() {
            displayAllPhotos();
        }
    };

    public interface PhotoActionListener {
        public void addPhotoToCurrentAlbum(Album album);
        public void openPhoto(int position, Album album);
        public void editAlbum(Album album);
        public void deleteAlbum(Album album);
    }

    public AlbumCompositeView(Context context, Album.Type albumType, Album album, PhotoActionListener photoAction) {
        super(context);

        mAlbum = album;
        mPhotoActionListener = photoAction;

        // If `selectAlbumStrategy` ran later, `mAlbumType` would still be null when it is read.
        // Every OWN check would then fail, giving no add-photo tile, no edit button and no
        // uppercase handling.
        initView();
        selectAlbumStrategy(albumType);
        initHeaderContent();
        initFrameContent();
        initHeaderClickListeners();
    }

    public Album getAlbum() {
        return mAlbum;
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        inflate(getContext(), R.layout.album_composite_view, this);
        mHeaderContent = (ViewGroup)findViewById(R.id.header_section_layout);
        mFrameContent = findViewById(R.id.content_section_layout);
    }

    private void initHeaderClickListeners() {
        if(mAlbumType == Album.Type.OWN) {
            // The remove button is made visible and wired only for an own album whose
            // `photosCount` is 0 and whose `isCanDeleted` flag is set. The edit button is wired
            // for every own album. Alien albums get neither listener.
            if(mAlbum.photosCount == 0 && mAlbum.isCanDeleted) {
                View removeAlbum = mHeaderContent.findViewById(R.id.action_remove_album);
                removeAlbum.setVisibility(View.VISIBLE);
                removeAlbum.setOnClickListener(this);
            }
            mHeaderContent.findViewById(R.id.action_edit_album).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks from views with any other id are ignored.
        switch (view.getId()) {
            case R.id.action_remove_album:
                mPhotoActionListener.deleteAlbum(mAlbum);
                break;
            case R.id.action_edit_album:
                mPhotoActionListener.editAlbum(mAlbum);
                break;
        }
    }

    private void initHeaderContent() {
        TextView albumTittle = (TextView) mHeaderContent.findViewById(R.id.tv_section_title);

        // A missing title view is skipped. A null or empty name hides the title view. Alien album
        // names are shown in upper case, for example "Summer" is shown as "SUMMER".
        if (albumTittle != null) {
            String title = mAlbum.name;
            if(!TextUtils.isEmpty(title)) {
                if(mAlbumType == Album.Type.ALIEN) {
                    title = title.toUpperCase();
                }
                albumTittle.setText(title);
            }
            else {
                albumTittle.setVisibility(View.GONE);
            }
        }
    }

    private void initFrameContent() {

        ExpandableHeightGridView gridView = (ExpandableHeightGridView) mFrameContent.findViewById(R.id.gv_photos);
        PhotosGridAdapter photosGridAdapter;
        // For more than 20 photos, the first 20 are copied into a new list so the adapter's list
        // can grow later without touching `mAlbum.photos`. For 35 photos, 20 are shown with a
        // load-more marker, and the other 15 arrive through `displayAllPhotos`. With 20 or fewer
        // photos, the album's own list is handed to the adapter and load-more stays off.
        if (mAlbum.photos.size() > 20) {
            // copying part of elements from album's photo list
            ArrayList<Photo> photos = new ArrayList<Photo>(mAlbum.photos.subList(0, 20));

            photosGridAdapter = new PhotosGridAdapter(getContext(), photos, photoSelectionListener, calculateEditable(), mAlbum.isDefault);
            photosGridAdapter.setIsLoadMore(true);
        }
        else {
            photosGridAdapter = new PhotosGridAdapter(getContext(), mAlbum.photos, photoSelectionListener, calculateEditable(), mAlbum.isDefault);
        }

        // Only own albums get the add-photo entry.
        if(mAlbumType == Album.Type.OWN) {
            photosGridAdapter.setAddPhoto(true);
        }

        // Horizontal and vertical spacing both come from the same dimension resource.
        final int horizontalSpacing = getResources().getDimensionPixelSize(R.dimen.grid_item_spacing);
        gridView.setHorizontalSpacing(horizontalSpacing);
        final int verticalSpacing = getResources().getDimensionPixelSize(R.dimen.grid_item_spacing);
        gridView.setVerticalSpacing(verticalSpacing);
        gridView.setAdapter(photosGridAdapter);
    }

    private boolean calculateEditable() {
        return mAlbumType == Album.Type.OWN;
    }

    /**
     * `OWN` gets the own-album bar. Any other value, including null, gets the alien bar. The bar
     * is appended to the header, so the header must already be inflated.
     */
    private void selectAlbumStrategy(Album.Type type) {
        mAlbumType = type;
        if (mAlbumType == Album.Type.OWN) {
            mActionBarLayout = new MyAlbumFloatActionBar(getContext(), true);
        }
        else {
            mActionBarLayout = new AlienAlbumFloatActionBar(getContext(), false);
        }
        mHeaderContent.addView(mActionBarLayout);
    }

    /**
     * Duplicate photos in the list collapse into a single entry in the set.
     */
    public void setSelectedPhotos(ArrayList<Photo> selectedPhotos) {
        HashSet<Photo> mPhotos = new HashSet<Photo>(selectedPhotos);
        getGridAdapter().setSelectedPhotos(mPhotos);
    }
    /**
     * Inserts every photo from index 20 onward at position 20 of the adapter's items. It then
     * clears the load-more flag and refreshes the grid. This relies on the adapter holding exactly
     * the first 20 photos, as set up by the more-than-20 branch of `initFrameContent`. With 35
     * photos, `subList(20, 35)` supplies 15 photos for positions 20 to 34.
     */
    private void displayAllPhotos() {
        PhotosGridAdapter gridAdapter = getGridAdapter();
        ArrayList<Photo> restPhotos = new ArrayList<Photo>(mAlbum.photos.subList(20, mAlbum.photos.size()));
        gridAdapter.getItems().addAll(20, restPhotos);
        gridAdapter.setIsLoadMore(false);
        gridAdapter.notifyDataSetChanged();
    }

    /**
     * Looks the grid up again on each call and casts its adapter. It returns whatever adapter
     * `initFrameContent` installed.
     */
    public PhotosGridAdapter getGridAdapter() {
        return (PhotosGridAdapter) ((ExpandableHeightGridView) mFrameContent.findViewById(R.id.gv_photos)).getAdapter();
    }
}
