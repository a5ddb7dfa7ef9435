/*
 * Renders a vertical stack of hit-list rows, one per MambaProfile, as plain child views of a
 * LinearLayout with a divider between neighbours. setMambaUsers copies the profiles, rebuildRows
 * inflates a fresh row and RowHolder for each profile, and bindRows fills each row from its
 * profile. Deleted or invisible profiles get a placeholder, and the rest get a normal row with a
 * Glide-loaded avatar. The rows list, the profiles list and the weakly held click listener are
 * shared between these steps. setRowOnClickListener must be called before rows are built, because
 * each RowHolder reads the listener once in its constructor.
 */
package ru.lorrevio.client.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.LastHitSource;
import ru.lorrevio.client.model.MambaProfile;
import ru.lorrevio.client.ui.widget.holo.TextViewHolo;

public class HitListRows extends LinearLayout {

    /**
     * Caches the views of one inflated row so binding doesn't repeat findViewById.
     */
    public static class RowHolder {

        public final View root;

        public final ImageView avatar;
        public final NameWithAgeTextView nameView;
        public final TextViewHolo zodiacCityView;
        public final TextViewHolo timeView;

        public final View progressView;

        public final ImageView vipBadge;
        public final ImageView onlineBadge;

        public RowHolder(View rowView, WeakReference<OnClickListener> onClickListener) {

            root = rowView;
            // The listener is read only here: a later setRowOnClickListener doesn't reach existing
            // rows, and a cleared weak reference leaves the row without a listener.
            root.setOnClickListener(onClickListener.get());

            avatar = (ImageView) root.findViewById(R.id.avatar);
            nameView = (NameWithAgeTextView) root.findViewById(R.id.nameWithAge);
            zodiacCityView = (TextViewHolo) root.findViewById(R.id.zodiacAndCity);
            timeView = (TextViewHolo) root.findViewById(R.id.timeAndWhere);

            vipBadge = (ImageView) root.findViewById(R.id.iv_vip);
            onlineBadge = (ImageView) root.findViewById(R.id.iv_online);
            progressView = root.findViewById(R.id.progress);
        }
    }

    public final List<RowHolder> rows = new ArrayList<>();
    public final List<MambaProfile> profiles = new ArrayList<>();
    public final List<ImageView> photoViews = new ArrayList<>();

    @SuppressWarnings("unused")
    public HitListRows(Context context) {

        super(context);

        configure();
    }

    @SuppressWarnings("unused")
    public HitListRows(Context context, AttributeSet attrs) {

        super(context, attrs);

        configure();
    }

    @TargetApi(11)
    @SuppressWarnings("unused")
    public HitListRows(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        configure();
    }

    public final void configure() {

        setOrientation(VERTICAL);
        // Keeps focus on this layout rather than letting any row take it.
        setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // 3 dp converted to pixels, for example 6 px at density 2.0; used as the right padding of
        // each name view.
        itemSpacing = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
    }

    @SuppressWarnings("unused")
    public void freePicassoImages() {
        
    }

    public final void rebuildRows() {

        final LayoutInflater inflater = LayoutInflater.from(getContext());

        // Old rows and their holders are discarded together, so rows stays aligned index by index
        // with profiles.
        removeAllViews();
        rows.clear();

        final int count = profiles.size();
        for(int i = 0; i < count; ++i) {
            // A divider goes before every row except the first, so three profiles give five
            // children: row, divider, row, divider, row.
            if(i != 0) {
                View divider = inflater.inflate(R.layout.list_item_hit_list_divider, this, false);
                addView(divider);
            }

            View row = inflater.inflate(R.layout.list_item_hit_list, this, false);
            rows.add(new RowHolder(row, rowClickListener));
            addView(row);
        }
    }

    public final void bindRows() {

        final int count = profiles.size();
        final int rowCount = rows.size();

        // Loops over rows, not profiles; a row past the last profile is hidden, which can only
        // happen if profiles changed without rebuildRows.
        for (int i = 0; i < rowCount; ++i) {
            final RowHolder row = rows.get(i);
            if(i < count) {
                final MambaProfile p = profiles.get(i);
                if(p.isDeleted() || p.isInvisible()) {
                    bindInvisibleRow(p, row);
                } else {
                    bindVisibleRow(p, row);
                }
            } else {
                hideRow(row);
            }
        }
    }

    public final void bindVisibleRow(final MambaProfile p, final RowHolder row) {
        // The spinner stays visible until Glide reports success or failure. Both callbacks hide it
        // and return false, so Glide still puts the image or the error drawable into the view.
        row.progressView.setVisibility(View.VISIBLE);

        // An empty URL is replaced by a bare scheme so that a request is still made; its failure
        // shows ic_list_no_photo centred rather than cropped.
        Glide.with(getContext())
                .load(TextUtils.isEmpty(p.getSquarePhotoUrl()) ? "http://" : p.getSquarePhotoUrl())
                .override(getResources().getDimensionPixelSize(R.dimen.hitlist_item_photo),
                          getResources().getDimensionPixelSize(R.dimen.hitlist_item_photo))
                .error(R.drawable.ic_list_no_photo)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        row.progressView.setVisibility(View.GONE);
                        row.avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        row.progressView.setVisibility(View.GONE);
                        row.avatar.setScaleType(ImageView.ScaleType.CENTER);
                        return false;
                    }
                })
                .into(row.avatar);

        row.root.setVisibility(View.VISIBLE);
        // The row's tag carries its MambaProfile; a click listener receives the row view and can read
        // it there.
        row.root.setTag(p);

        row.nameView.setVisibility(View.VISIBLE);
        row.nameView.setPadding(0, 0, itemSpacing, 0);
        row.nameView.setName(p.getName());

        // An age of 0 is treated as unknown and clears the age text.
        if(p.getAge() != 0)
            row.nameView.setAge(String.valueOf(p.getAge()));
        else
            row.nameView.setAge(null);

        row.zodiacCityView.setText(buildZodiacAndCity(p));
        row.timeView.setText(buildLastHitText(p));
        row.onlineBadge.setVisibility(p.isOnline()? View.VISIBLE : View.GONE);
        row.vipBadge.setVisibility(p.isVip()? View.VISIBLE : View.INVISIBLE);
    }

    public final String buildLastHitText(MambaProfile p) {
        // Produces the last-hit time, then an em dash and the source name if the source has one,
        // for example "14:05 — " followed by that name. With no source or an empty name, only
        // "14:05" remains.
        final StringBuilder sb = new StringBuilder();
        sb.append(formatTime(p.getLastHit()));

        final LastHitSource source = p.getLastHitSource();
        if(source != null) {
            final String srcName = source.getHitName();
            if(!TextUtils.isEmpty(srcName)) {
                sb.append(" \u2014 ").append(srcName);
            }
        }

        return sb.toString();
    }

    public final String formatTime(long timestamp) {
        // The timestamp is in seconds, so it is scaled to milliseconds: 90 becomes 90000 ms, which
        // formats as 00:01 when the device's default zone is UTC.
        final Date time = new Date(timestamp * 1000L);
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        return dateFormat.format(time);
    }

    public final String buildZodiacAndCity(MambaProfile p) {
        // Zodiac and location are joined with ". ": "Leo" and "Russia, Moscow" give "Leo. Russia,
        // Moscow", a zodiac alone gives "Leo. " with a trailing space, and neither gives an empty
        // string.
        final StringBuilder sb = new StringBuilder();
        if(!TextUtils.isEmpty(p.getZodiacName())) {
            sb.append(p.getZodiacName());
            sb.append(". ");
        }

        String location = p.getCountryWithCity();
        if(!TextUtils.isEmpty(location)) {
            sb.append(location);
        }

        return sb.toString();
    }

    /**
     * Shows the placeholder avatar and name and only the hit time, without the source; the row tag
     * still carries the profile.
     */
    public final void bindInvisibleRow(MambaProfile p, RowHolder row) {
        row.root.setVisibility(View.VISIBLE);
        row.root.setTag(p);

        row.avatar.setScaleType(ImageView.ScaleType.CENTER);
        row.avatar.setImageResource(R.drawable.hit_list_invisible);

        row.nameView.setName(getResources().getString(R.string.invisible));
        row.nameView.setPadding(0, 0, itemSpacing, 0);
        row.zodiacCityView.setVisibility(View.GONE);

        row.timeView.setText(formatTime(p.getLastHit()));
        row.progressView.setVisibility(View.GONE);
    }

    public final void hideRow(RowHolder row) {
        // INVISIBLE rather than GONE, so the row keeps its space in the stack.
        row.root.setVisibility(View.INVISIBLE);
    }

    public WeakReference<OnClickListener> rowClickListener;
    public int itemSpacing;

    /**
     * The contents of the given list are copied, so later changes to the caller's list don't show
     * until this method is called again.
     */
    public void setMambaUsers(List<MambaProfile> profiles) {
        this.profiles.clear();
        this.profiles.addAll(profiles);
        this.photoViews.clear();
        rebuildRows();
        bindRows();
    }

    public void setRowOnClickListener(OnClickListener rowClickListener) {
        // Held weakly, so the caller must keep its own reference to the listener for rows to stay
        // clickable.
        this.rowClickListener = new WeakReference<OnClickListener>(rowClickListener);
    }

}
