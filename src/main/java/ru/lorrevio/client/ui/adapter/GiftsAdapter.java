/*
 * Builds one list row per gift. Each row shows the gift image, loaded by Picasso behind a progress
 * indicator, and then either the sender's name and age with the gift comment or a notice that the
 * sender is hidden. The row's views are found once and kept in a ViewHolder set as the row's tag,
 * and that holder is reused when the list recycles the row. The Picasso callback that hides the
 * progress is created once per holder and stored on the image view, so each later bind reuses it
 * instead of building a new one.
 */
package ru.lorrevio.client.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.Gift;
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;

public class GiftsAdapter extends MambaBaseAdapter<Gift> {

    public GiftsAdapter(Context context, List<Gift> items) {
        super(context, items);
    }

    @Override
    public View generateCustomView(int position, View convertView, ViewGroup parent) {
        final Gift item = getItem(position);
        final ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_gift, parent, false);

            holder = new ViewHolder();
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_gift_image);
            holder.nameWithAge  = (NameWithAgeTextView) convertView.findViewById(R.id.tv_nameWithAge);
            holder.comment  = (TextView) convertView.findViewById(R.id.et_gift_comment);
            holder.progress = (ProgressBar) convertView.findViewById(R.id.frame_progress);
            // hides the progress once the gift image has loaded or failed
            Callback progressCallback = new Callback() {
                @Override
                public void onSuccess() {
                    holder.progress.setVisibility(View.GONE);
                }

                @Override
                public void onError(Exception e) {
                    holder.progress.setVisibility(View.GONE);
                }
            };
            // Stored on the image view so the load below can fetch it back by tag; it closes over
            // this holder, so it hides the progress of the row that owns this image view.
            holder.icon.setTag(progressCallback);
            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();
        }


        // Shown on every bind, including recycled rows whose earlier load already hid it; the
        // stored callback hides it again when this load succeeds or fails.
        holder.progress.setVisibility(View.VISIBLE);
        // The gift's image name is inserted into a fixed address pattern, giving one image address
        // per gift.
        String giftIconURL = String.format("http://images.giftcdn.example/images/upload/gifts/120/%s.png", item.imageName);
        Picasso.get()
                .load(giftIconURL)
                .resizeDimen(R.dimen.GiftImageSize, R.dimen.GiftImageSize)
                .into(holder.icon, (Callback)holder.icon.getTag());

        // For a hidden author the name view is hidden and the comment view shows a fixed notice
        // instead of the gift's own comment; the notice text depends on whether the gift is the
        // current user's own.
        if (item.isAuthorHidden) {
            holder.nameWithAge.setVisibility(View.GONE);
            holder.comment.setVisibility(View.VISIBLE);

            if (item.isItMyGift) {
                holder.comment.setText(R.string.only_recipient_will_see);
            } else {
                holder.comment.setText(R.string.user_wished_to_remain_anonymous);
            }
        } else {
            holder.nameWithAge.setName(item.user.name);
            holder.nameWithAge.setVisibility(View.VISIBLE);
            holder.comment.setText(item.comment);
            // A null or empty comment hides the view, so gifts without text leave no blank line.
            holder.comment.setVisibility(TextUtils.isEmpty(item.comment) ? View.GONE : View.VISIBLE);

            int age = item.user.age;
            if (age > 0) {
                holder.nameWithAge.setAge(String.valueOf(age));
            } else {
                // An age of zero or below becomes an empty string, so a recycled row does not keep
                // the previous gift's age.
                holder.nameWithAge.setAge("");
            }
        }



        return convertView;
    }

    static class ViewHolder {
        ImageView icon;
        TextView comment;
        NameWithAgeTextView nameWithAge;
        public ProgressBar progress;

    }


}
