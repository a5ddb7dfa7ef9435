/*
 * Shows an album's photos as grid cells, optionally framed by an "add photo" tile at the front and
 * a "load more" tile at the end. getCount, getItem and getItemViewType all account for these extra
 * tiles, and getPosition turns an adapter position into an index into the photo list.
 * generateCustomView picks a cell builder by view type. Photo cells cache their child views in a
 * ViewHolder and load thumbnails with Picasso; when the adapter is editable and in edit mode, they
 * show checkboxes that reflect mSelectedPhotos. Taps are reported through PhotoSelectionListener.
 */
package ru.lorrevio.client.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.HashSet;
import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.Photo;
import ru.lorrevio.client.ui.widget.ThumbnailImageView;

public class PhotosGridAdapter extends MambaBaseAdapter<Photo> {
    /**
     * The list keeps recycling pools for type ids 0 to TYPE_COUNT - 1, so every id that
     * getItemViewType returns, including ids from the base class, must stay below 6.
     */
    private static final int TYPE_COUNT = 6;
    private static final int TYPE_ADD_PHOTO = 3;
    private static final int TYPE_PHOTO = 4;
    private static final int TYPE_LOAD_MORE = 5;

    /**
     * Receives taps on cells; openPhoto gets an index into the photo list that is already shifted
     * past the add tile.
     */
    public interface PhotoSelectionListener {
        public void openPhoto(int index);
        public void addPhoto();
        public void loadMorePhotos();
    }

    private class ViewHolder {
        public ThumbnailImageView thumbnailImage;
        public View progress;
        public CheckBox checkboxView;
        public FrameLayout photoFrame;
        public ImageView statusImage;
        /**
         * The adapter position last bound into this cell, read by the click listener that is
         * created once at inflation.
         */
        public int position;
    }

    private final Context mContext;

    /**
     * Fixed at construction; when false, edit mode can never be switched on and the selection UI
     * is never touched.
     */
    private boolean mEditable = false;

    private boolean mEditMode = false;

    private HashSet<Photo> mSelectedPhotos;

    private PhotoSelectionListener mSelectionListener;

    private boolean mShowAddPhoto = false;

    private boolean mIsLoadMore = false;

    /**
     * Выставляется флаг только, если открывается основной альбом.
     * У других альбомов тоже бывают фото с различными статусами, но ни на что не влиятют.
     */
    private boolean mIsMainAlbum = false;

    public PhotosGridAdapter(Context context, List<Photo> photos, PhotoSelectionListener listener, boolean editable, boolean isMainAlbum) {
        super(context, (List<Photo>) photos);

        mContext = context;

        mEditable = editable;

        // Starts with an empty selection; setSelectedPhotos may replace the whole set.
        mSelectedPhotos = new HashSet<Photo>();
        mSelectionListener = listener;
        mIsMainAlbum = isMainAlbum;
    }

    @Override
    public int getCount() {
        // Example: 10 photos with both tiles shown gives 12 positions, with the add tile at 0 and
        // load more at 11.
        int count = super.getCount();

        if (mShowAddPhoto) {
            count++;
        }

        if (mIsLoadMore) {
            count++;
        }

        return count;
    }

    @Override
    public Photo getItem(int position) {

        return super.getItem(getPosition(position));
    }

    /**
     * Maps an adapter position to a photo index: with the add tile shown, position 3 becomes index
     * 2; without it, positions are unchanged. The result is meaningful only for photo positions,
     * not for the tile positions.
     */
    private int getPosition(int pos) {

        return pos - (mShowAddPhoto ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {

        // The add tile takes position 0 first, then load more takes the last position; every other
        // position falls through to the base class type, which generateCustomView treats as a
        // photo.
        return (position == 0 && mShowAddPhoto) ? TYPE_ADD_PHOTO : ((mIsLoadMore && position == getCount() - 1) ? TYPE_LOAD_MORE : super.getItemViewType(position));
    }

    @Override
    public int getViewTypeCount() {

        return TYPE_COUNT;
    }

    @Override
    public View generateCustomView(int position, View convertView, ViewGroup parent) {
        View v = null;

        switch (getItemViewType(position)) {
        case TYPE_ADD_PHOTO:
            v = generateAddPhotoView(convertView, parent);
            break;
        case TYPE_LOAD_MORE:
            v = generateLoadMore(convertView, parent);
            break;
        default:
            v = generatePhotoView(position, convertView, parent);
            break;
        }

        return v;
    }

    @Override
    public View generateProgressView(ViewGroup parent) {

        // The progress cell reuses the photo item layout.
        return mInflater.inflate(R.layout.photo_item, parent, false);
    }

    private View generateAddPhotoView(View convertView, ViewGroup parent) {
        View v = null;
        // The click listener is attached only when the view is first inflated, and recycled tiles
        // keep it. It forwards to mSelectionListener, which must be non-null by the time the tile
        // is tapped.
        if (convertView == null) {
            v = mInflater.inflate(R.layout.photo_add_item, parent, false);

            final View thumbnailImage = v.findViewById(R.id.photo);
            thumbnailImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectionListener.addPhoto();
                }
            });
        } else {
            v = convertView;
        }
        return v;
    }

    /**
     * Same pattern as the add tile: the listener goes on the child photo view once, at inflation.
     */
    private View generateLoadMore(View convertView, ViewGroup parent) {
        View v = null;
        if (convertView == null) {
            v = mInflater.inflate(R.layout.photo_load_more, parent, false);

            final View thumbnailImage = v.findViewById(R.id.photo);
            thumbnailImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSelectionListener.loadMorePhotos();
                }
            });
        } else {
            v = convertView;
        }
        return v;
    }

    private View generatePhotoView(final int position,View convertView, ViewGroup parent) {
        View v = null;
        final ViewHolder holder;

        // getItem applies the add tile offset itself, so position here stays the adapter position.
        final Photo photo = getItem(position);

        if (convertView == null) {
            v = mInflater.inflate(R.layout.photo_item, parent, false);

            holder = new ViewHolder();
            holder.photoFrame = (FrameLayout) v.findViewById(R.id.photo_frame);
            holder.progress = v.findViewById(R.id.progress);
            holder.thumbnailImage = (ThumbnailImageView) v.findViewById(R.id.photo);
            holder.statusImage = (ImageView) v.findViewById(R.id.img_status);
            holder.checkboxView = (CheckBox) v.findViewById(R.id.cbx_photo_select);

            // One callback per cell, kept as the thumbnail's tag, so every later Picasso load into
            // this cell hides that same cell's progress view, whether the load succeeds or fails.
            final Callback callback = new Callback() {
                @Override
                public void onSuccess() {
                    holder.progress.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    holder.progress.setVisibility(View.GONE);
                }
            };
            
            View.OnClickListener photoClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap opens the photo unless the adapter is both editable and in edit mode;
                    // in that case the tap is left to selection.
                    if (!mEditable || !mEditMode) {
                        // Uses holder.position rather than the captured position, because this
                        // listener outlives the first bind.
                        mSelectionListener.openPhoto(getPosition(holder.position));
                    }
                }
            };
            holder.thumbnailImage.setOnClickListener(photoClickListener);
                            
            v.setTag(holder);

            holder.thumbnailImage.setTag(callback);
        } else {
            v = convertView;
            holder = (ViewHolder) v.getTag();
        }

        // recycled views must open the photo they currently show
        holder.position = position;

        String url = photo.squarePhotoUrl;

        // TextUtils.isEmpty covers both null and empty URLs. Either one is replaced by a bare
        // scheme string instead of being passed to load, and a failed load shows ic_list_no_photo.
        // fit() scales the image to the thumbnail's measured size.
        Picasso.get().load(TextUtils.isEmpty(url) ? "http://" : url).fit()
                .error(R.drawable.ic_list_no_photo).into((ImageView) holder.thumbnailImage, (Callback) holder.thumbnailImage.getTag());

        
        // A non-editable adapter never changes the checkbox or frame, so they stay as the layout
        // defines them.
        if (mEditable) {
            if (mEditMode) {
                holder.checkboxView.setVisibility(View.VISIBLE);
                holder.photoFrame.setForeground(mContext.getResources().getDrawable(R.drawable.photo_item_foreground_selector));
                // The checked state comes from membership in mSelectedPhotos, so it follows
                // Photo's equals and hashCode.
                if (mSelectedPhotos.contains(photo)) {
                    holder.checkboxView.setChecked(true);
                    holder.photoFrame.setSelected(true);
                } else {
                    holder.checkboxView.setChecked(false);
                    holder.photoFrame.setSelected(false);
                }
            } else {
                // Outside edit mode every state set above is cleared explicitly, because a
                // recycled cell may still carry it.
                holder.checkboxView.setChecked(false);
                holder.checkboxView.setVisibility(View.GONE);
                holder.photoFrame.setSelected(false);
                holder.photoFrame.setForeground(null);
            }
        }

        // Status icons apply only in the main album: approved photos hide the icon, and moderating
        // and blocked photos get their matching drawable.
        if (mIsMainAlbum && !TextUtils.isEmpty(photo.status)) {
            holder.statusImage.setVisibility(photo.status.equalsIgnoreCase("approved") ? View.GONE : View.VISIBLE);

            if (photo.status.equalsIgnoreCase("moderating")) {
                holder.statusImage.setImageResource(R.drawable.ic_photo_on_moder);
            } else if (photo.status.equalsIgnoreCase("blocked")) {
                holder.statusImage.setImageResource(R.drawable.ic_photo_reject);
            }
        } else {
            holder.statusImage.setVisibility(View.GONE);
        }

        return v;
    }

    /**
     * Ignored on a non-editable adapter. Like the other setters here it does not notify, so
     * visible cells change only after the caller triggers a redraw.
     */
    public void setEditMode(boolean editing) {
        if (mEditable) {
            mEditMode = editing;
        }
    }

    /**
     * Changes getCount and every position mapping; the caller must notify the adapter before the
     * list reads positions again.
     */
    public void setAddPhoto(boolean addPhoto) {
        mShowAddPhoto = addPhoto;
    }

    public boolean ismShowAddPhoto() {

        return mShowAddPhoto;
    }
    
    public void setIsLoadMore(boolean isLoadMore){
        mIsLoadMore = isLoadMore;
    }

    public void setSelectedPhotos(HashSet<Photo> selectedPhotos) {
        mSelectedPhotos = selectedPhotos;
    }

    /**
     * Returns the adapter's own set, so changes the caller makes to it change what the next bind
     * shows as selected.
     */
    public HashSet<Photo> getSelectedPhotos() {

        return mSelectedPhotos;
    }
}
