/*
 * Feeds a cursor of user search results into a list, with a fixed "make top" row at position 0
 * ahead of the cursor rows. An adapter position p above zero maps to cursor row p - 1, and
 * getCount, getItem, getUserId and getView all apply that offset. getView moves the cursor and
 * then picks a view by type. The types are the header; a progress row at the end, shown when more
 * results can be listed, which also asks the listener to load more; or a result row that bindView
 * fills from the cursor columns. The progress row appears only after setCanListMore turns it on.
 */
package ru.lorrevio.client.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.BindView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;
import ru.lorrevio.client.util.MambaUiUtils;

public final class SerpCursorAdapter extends CursorAdapter {
    
    public interface OnMoreLoadListener {

        public void onMoreLoad();
    }

    public class ViewHolder {

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.progress)
        ProgressBar progress;

        @BindView(R.id.nameWithAge)
        NameWithAgeTextView nameWithAge;

        @BindView(R.id.avatar)
        ImageView avatar;

        @BindView(R.id.tv_photos_counter)
        TextView photoCounter;
    }

    private int mNumColumn = 0;
    /**
     * 3 dp converted to pixels once; at a density of 2.0 that is 6 px.
     */
    private final int mNamePaddingRight;
    /**
     * Decoded once and shared by every row.
     */
    private final BitmapDrawable mShadow;

    private final Context mContext;

    private final LayoutInflater mInflater;

    private boolean mCanListMore;

    private static final int TYPE_CUSTOM = 0;
    private static final int TYPE_PROGRESS = 1;
    private static final int TYPE_MAKE_TOP = 2;
    private static final int TYPE_COUNT = 3;

    private OnMoreLoadListener onMoreLoadListener;

    public SerpCursorAdapter(Context ctx, Cursor cursor, boolean autoRequery) {
        super(ctx, cursor, autoRequery);

        mNamePaddingRight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                ctx.getResources().getDisplayMetrics());

        Resources res = ctx.getResources();
        mShadow = new BitmapDrawable(res, BitmapFactory.decodeResource(res, R.drawable.ic_list_name_bg));

        mInflater = LayoutInflater.from(ctx);

        mContext = ctx;
    }

    public void setNumColumn(int numColumn) {

        mNumColumn = numColumn;
    }

    @Override
    public int getCount() {

        int count = super.getCount();

        // The header row exists only when there is data: an empty cursor gives 0 rows, and 20
        // cursor rows give 21.
        return count > 0 ? count + 1 : 0;
    }

    /**
     * Returns 0 for the header row and when no cursor is returned; otherwise it reads userId from
     * cursor row position - 1.
     */
    public int getUserId(int position) {

        int userId = 0;

        if (position != 0) {
            Cursor c = (Cursor) super.getItem(position - 1);
            if (c != null) {
                userId = c.getInt(c.getColumnIndex("userId"));
            }
        }

        return userId;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {

        // Never used to create rows, because getView is overridden and builds every row itself.
        return null;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Cursor cursor = getCursor();
        View v = null;

        // The header at position 0 needs no cursor row. Any other position must exist in the
        // cursor; if it does not, the adapter and cursor disagree on counts and this throws.
        if (position > 0 && !cursor.moveToPosition(position - 1)) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }

        switch (getItemViewType(position)) {
        case TYPE_PROGRESS:
            // Runs every time the last row is built, so the listener can be called repeatedly
            // while that row stays on screen.
            if (onMoreLoadListener != null) {
                onMoreLoadListener.onMoreLoad();
            }

            // Recycled views of this type are reused as they are, without binding.
            v = convertView == null ? generateProgressView(parent) : convertView;
            break;
        case TYPE_MAKE_TOP:
            v = convertView == null ? generateMakeTop(parent) : convertView;
            break;
        default:
            v = generateSerpView(convertView, parent, cursor);
            break;
        }

        return v;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Reads the cached holder from the tag; when there is none, it builds one bound by
        // ButterKnife.
        ViewHolder holder = (ViewHolder) view.getTag();

        if (holder == null) {
            holder = new ViewHolder(view);
            holder.progress = (ProgressBar) view.findViewById(R.id.progress);
            holder.nameWithAge = (NameWithAgeTextView) view.findViewById(R.id.nameWithAge);
            holder.avatar = (ImageView) view.findViewById(R.id.avatar);
            holder.photoCounter = (TextView) view.findViewById(R.id.tv_photos_counter);
        }

        final ViewHolder h = holder;

        String url = cursor.getString(cursor.getColumnIndex("squarePhotoUrl"));

        // Shown before each load; the callback hides it on success or failure.
        holder.progress.setVisibility(View.VISIBLE);

        Callback callback = new Callback() {

            @Override
            public void onSuccess() {
                h.progress.setVisibility(View.GONE);
            }

            @Override
            public void onError(Exception e) {
                h.progress.setVisibility(View.GONE);
            }
        };

        // RGB_565 stores two bytes per pixel instead of four, at the cost of transparency.
        Picasso.get().load(TextUtils.isEmpty(url) ? "http://" : url).fit().config(Bitmap.Config.RGB_565)
                .error(R.drawable.ic_list_no_photo).into(holder.avatar, callback);

        String name = cursor.getString(cursor.getColumnIndex("name"));

        holder.nameWithAge.setName(name);

        boolean isVip = cursor.getInt(cursor.getColumnIndex("isVip")) == 1;
        int age = cursor.getInt(cursor.getColumnIndex("age"));
        // Age appears only on screens where isSW360 holds. There it is hidden only for a VIP with
        // age 0, so a non-VIP with age 0 shows "0".
        if (MambaUiUtils.isSW360(context)) {
            if (isVip && age == 0) {
                holder.nameWithAge.setAge(null);
            } else {
                holder.nameWithAge.setAge(String.valueOf(age));
            }
        } else {
            holder.nameWithAge.setAge(null);
        }

        boolean isOnline = cursor.getInt(cursor.getColumnIndex("isOnline")) == 1;

        // Online users get the indicator drawable at the start and no left padding; offline users
        // get equal padding on both sides.
        if (isOnline) {
            holder.nameWithAge.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_list_online, 0, 0, 0);
            holder.nameWithAge.setPadding(0, 0, mNamePaddingRight, 0);
        } else {
            holder.nameWithAge.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            holder.nameWithAge.setPadding(mNamePaddingRight, 0, mNamePaddingRight, 0);
        }

        MambaUiUtils.setShadowDrawable(mShadow, holder.nameWithAge);

        View icon = view.findViewById(R.id.iv_vip);
        // INVISIBLE rather than GONE, so the icon keeps its space either way.
        icon.setVisibility(isVip ? View.VISIBLE : View.INVISIBLE);

        int photos = cursor.getInt(cursor.getColumnIndex("photosCount"));

        // A zero or negative count hides the counter.
        if (photos > 0) {
            holder.photoCounter.setVisibility(View.VISIBLE);
            holder.photoCounter.setText(String.valueOf(photos));
        } else {
            holder.photoCounter.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Position 0 is always the header; the last position becomes the progress row only while
        // mCanListMore is set.
        return position == 0 ? TYPE_MAKE_TOP : (mCanListMore && position == getCount() - 1 ? TYPE_PROGRESS
                : TYPE_CUSTOM);
    }

    @Override
    public int getViewTypeCount() {

        return TYPE_COUNT;
    }

    public void setOnMoreLoadListener(OnMoreLoadListener listener) {

        onMoreLoadListener = listener;
    }

    /**
     * Notifies so the list re-reads view types and the last row switches between result and
     * progress.
     */
    public void setCanListMore(boolean canListMore) {
        mCanListMore = canListMore;
        notifyDataSetChanged();
    }

    public boolean isCanListMore() {

        return mCanListMore;
    }

    @Override
    public Object getItem(int position) {

        // The header has no cursor row, so it yields null.
        return position == 0 ? null : super.getItem(position - 1);
    }

    protected View generateProgressView(ViewGroup parent) {

        // The progress row uses the result row layout.
        return createView(parent, R.layout.list_item_serp);
    }

    private View generateSerpView(View convertView, ViewGroup parent, Cursor cursor) {
        View v = null;

        if (convertView == null) {
            v = createView(parent, R.layout.list_item_serp);
        } else {
            v = convertView;
        }

        // getView has already moved the cursor to this row, so bindView reads the right user.
        bindView(v, mContext, cursor);

        return v;
    }

    private View createView(ViewGroup parent, int layoutResourceId) {

        return mInflater.inflate(layoutResourceId, parent, false);
    }

    private View generateMakeTop(ViewGroup parent) {

        return mInflater.inflate(R.layout.list_item_serp_make_top, parent, false);
    }
}
