/*
 * Lists albums to pick from, with each row showing the album's cover and name. Row child views are
 * cached in an ItemViewHolder stored as the row's tag, so recycled rows skip the view lookups.
 */
package ru.lorrevio.client.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.Album;
import ru.lorrevio.client.ui.widget.holo.TextViewHolo;

public class SelectAlbumAdapter extends ArrayAdapter<Album> {

    private class ItemViewHolder {
        public ImageView albumIcon;
        public TextViewHolo albumTitle;
    }

    public SelectAlbumAdapter(Context context, List<Album> folders) {
        super(context, R.layout.dialog_album_list_item, folders);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        ItemViewHolder itemViewHolder;

        if (vi == null) {

            vi = LayoutInflater.from(getContext()).inflate(R.layout.dialog_album_list_item, parent, false);

            itemViewHolder = new ItemViewHolder();
            itemViewHolder.albumIcon = ((ImageView) vi.findViewById(R.id.album_icon));
            itemViewHolder.albumTitle = (TextViewHolo) vi.findViewById(R.id.album_tittle);

            vi.setTag(itemViewHolder);
        } else {
            itemViewHolder = (ItemViewHolder) vi.getTag();
        }

        // An empty or null cover URL is replaced by a bare scheme string, and a failed load shows
        // photo_no. The image is resized to a square with sides of album_image_size.
        String url = getItem(position).coverUrl;

        Picasso.get().load(TextUtils.isEmpty(url) ? "http://" : url)
                .resizeDimen(R.dimen.album_image_size, R.dimen.album_image_size).error(R.drawable.photo_no)
                .into(itemViewHolder.albumIcon);

        itemViewHolder.albumTitle.setText(getItem(position).name);

        return vi;
    }

}
