/*
 * Shows social-network photos in a grid where tapping a cell selects or deselects it, with an
 * optional "load more" button cell after the photos. Selected photos are kept in selectedPhotos,
 * keyed by id. The constructor or setSelectedPhotos fills it, cell clicks change it and
 * getSelectedPhotos reads it back. Each click is reported to PhotoSelectionListener.onClick with
 * the new state, and the button calls loadMorePhotos. Rows pass from the base getView into
 * generateCustomView, which picks the button or a photo cell by view type.
 */
package ru.lorrevio.client.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.api.IPhoto;

/**
 * Адаптер: грид с фотографиями из соцсети
 */

public class PhotosSocialGridAdapter extends MambaBaseAdapter<IPhoto> {

    /**
     * Selection is keyed by getId(). Photos with the same id count as one, and the last one
     * added is the one kept.
     */
    public PhotoSelectionListener selectionListener;
    public Map<Long, IPhoto> selectedPhotos = new HashMap<>();
    /**
     * Set only through setIsLoadMore below, and adds the button cell after the photos.
     */
    public boolean showLoadMore = false;

    // Регистрация листенера, для протаскивания клика выбора фотографии внутри
    public interface PhotoSelectionListener {
        void onClick(final View v, final int position, final boolean isPhotoSelected);

        void loadMorePhotos();
    }

    //Адаптер по списку фоток
    public PhotosSocialGridAdapter(final Context context, final List<IPhoto> photos,
            final ArrayList<IPhoto> photosSelected, final PhotoSelectionListener listener) {
        super(context, photos);
        selectionListener = listener;
        // Если на вход даем уже выбранное значение
        if (photosSelected != null) {
            for (final IPhoto photo : photosSelected) {
                // Photos with the same id end up as one entry.
                selectedPhotos.put(photo.getId(), photo);
            }
        }
    }


    public final boolean isSelected(final IPhoto photo) {
        return selectedPhotos.containsKey(photo.getId());
    }

    @Override
    public View generateCustomView(final int pos, final View view, final ViewGroup parent) {
        // The base getView handles TYPE_PROGRESS rows itself, so only photo and button rows reach
        // this method.
        if (getItemViewType(pos) != TYPE_LOAD_MORE) {
            return generatePhotoView(pos, view, parent);
        } else {
            return generateLoadMoreView(view, parent);
        }
    }

    @Override
    public View generateProgressView(final ViewGroup parentView) {
        // The base progress row uses the photo_item layout here instead of the generic progress
        // bar layout.
        return mInflater.inflate(R.layout.photo_item, parentView, false);
    }

    public final View generateLoadMoreView(View view, ViewGroup parent) {
        if (view == null) {
            // The click listener is attached only when the cell is inflated, and a recycled button
            // cell already has one. selectionListener must be non-null when the button is tapped.
            view = mInflater.inflate(R.layout.photo_load_more, parent, false);
            view.findViewById(R.id.btn_load_more).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectionListener.loadMorePhotos();
                }
            });
        }
        return view;
    }

    public final View generatePhotoView(final int pos, View view, final ViewGroup parent) {
        if (view == null) {
            view = mInflater.inflate(R.layout.list_item_choose_image, parent, false);
        }
        // The holder is kept in the view's tag, so a recycled cell reuses its bound views instead
        // of looking them up again.
        ViewHolder holder = (ViewHolder) view.getTag();
        if (holder == null) {
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        holder.bind(pos, mItems.get(pos));

        return view;
    }

    @Override
    public int getViewTypeCount() {
        // Returns 6, which keeps every id used here (1, 2 and 5) below the count, as Android
        // requires.
        return MambaBaseAdapter.TYPE_COUNT + 3;
    }

    /**
     * Evaluates to 5 (TYPE_COUNT 3 plus 2), distinct from TYPE_CUSTOM and TYPE_PROGRESS.
     */
    protected static final int TYPE_LOAD_MORE = TYPE_COUNT + 2;


    @Override
    public void setIsLoadMore(final boolean isLoadMore) {
        // Unlike the base version, this leaves mIsLoadMore unchanged and does not notify
        // observers, so the button cell appears only after the next notifyDataSetChanged.
        showLoadMore = isLoadMore;
    }

    @Override
    public int getCount() {
        int count = super.getCount();
        if (showLoadMore) {
            // With 10 photos and only showLoadMore set, the count is 11 and position 10 is the
            // button cell.
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(final int position) {
        if (showLoadMore) {
            if (position == getCount() - 1) {
                return TYPE_LOAD_MORE;
            }
        }
        return super.getItemViewType(position);
    }

    public void setSelectedPhotos(final ArrayList<IPhoto> photos) {
        // Replaces the whole selection, and null leaves it empty.
        selectedPhotos.clear();
        if (photos != null) {
            for (final IPhoto photo : photos) {
                selectedPhotos.put(photo.getId(), photo);
            }
        }
    }

    public ArrayList<IPhoto> getSelectedPhotos() {
        ArrayList<IPhoto> photos = new ArrayList<IPhoto>();
        // The order follows HashMap iteration, not the order in which photos were selected.
        for (Map.Entry<Long, IPhoto> entry : selectedPhotos.entrySet()) {
            photos.add(entry.getValue());
        }
        return photos;
    }

    public class ViewHolder {

        /**
         * This is the root container found by id inside the row, not the view passed to the
         * constructor.
         */
        @BindView(R.id.tfl_root_container)
        public ViewGroup itemView;

        @BindView(R.id.progress)
        public ProgressBar progress;

        @BindView(R.id.image)
        public ImageView   image;

        @BindView(R.id.img_attach)
        public ImageView   imageAttach;

        public ViewHolder(final View itemView) {
            ButterKnife.bind(this, itemView);
        }

        public void bind(final int position, final IPhoto photo) {

            progress.setVisibility(View.GONE);
            // An empty url is replaced below by a fixed non-empty string before Glide loads it
            // with center crop, and a failed load shows ic_list_no_photo.
            final String url = photo.getSquarePhotoUrl();

            // The checkmark is reset on every bind, so a recycled cell never keeps the previous
            // photo's state.
            if (isSelected(photo)) {
                imageAttach.setVisibility(View.VISIBLE);
            } else {
                imageAttach.setVisibility(View.INVISIBLE);
            }

            ((RequestBuilder) ((RequestBuilder) Glide.with(itemView.getContext())
                    .load(TextUtils.isEmpty(url) ? "http://" : url)
                    .centerCrop()).error(R.drawable.ic_list_no_photo))
                    .into(image);
            // The listener captures this photo and position and is replaced on each bind, so a
            // recycled cell acts on its current photo.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    boolean isSelected = isSelected(photo);
                    if (isSelected) {
                        selectedPhotos.remove(photo.getId());
                        imageAttach.setVisibility(View.GONE);
                    } else {
                        selectedPhotos.put(photo.getId(), photo);
                        imageAttach.setVisibility(View.VISIBLE);
                    }
                    // The third argument is the state after the toggle, which is true when the
                    // photo has just been selected.
                    selectionListener.onClick(view, position, !isSelected);
                }
            });

        }
    }

}
