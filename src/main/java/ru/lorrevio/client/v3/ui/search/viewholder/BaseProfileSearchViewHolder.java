/*
 * Binds one search result to a profile card. Each bind clears the previous avatar request and
 * shows the progress bar. It then builds the name and age line with indicators and clips the
 * avatar to a rounded outline. Next it loads the photo with Glide over a gender-based stub, and a
 * listener hides the progress bar when the load finishes. The distance text and the streamer badge
 * are shown or hidden for each item, and the badge also depends on the shared
 * StreamListRepository.
 */
package ru.lorrevio.client.v3.ui.search.viewholder;

import android.content.Context;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import java.util.LinkedList;
import java.util.List;

import ru.mail.love.R;
import ru.lorrevio.client.model.Gender;
import ru.lorrevio.client.model.api.ISearchResult;
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView;
import ru.lorrevio.client.util.glide.transformations.FaceCenterTransformation;
import ru.lorrevio.client.v2.view.profile.indicator.ProfileIndicatorType;
import ru.lorrevio.client.v3.ui.widgets.StreamerOnlineBadge;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import unnamed.Logger2;
import unnamed.CacheStrategy;
import unnamed.StreamListRepository;

public abstract class BaseProfileSearchViewHolder extends SearchViewHolder<ISearchResult> {
    private final StreamListRepository mStreamListRepository;
    /**
     * Drawable resource id of the placeholder, reassigned on every bind before the load that uses
     * it.
     */
    private int mEmptyPhotoStub;

    protected ProgressBar mProgressBar;
    protected ImageView mAvatarImageView;
    protected NameAgeIndicatorsTextView mNameAge;
    protected TextView mDistanceText;
    protected ImageView mContentBackground;
    protected StreamerOnlineBadge mStreamerOnlineBadge;

    public BaseProfileSearchViewHolder(View rootView, StreamListRepository streamListRepository) {
        super(rootView);
        rootView.getContext().getResources();
        mStreamListRepository = streamListRepository;

        mProgressBar = rootView.findViewById(R.id.progress_bar);
        mAvatarImageView = rootView.findViewById(R.id.avatar_image);
        mNameAge = rootView.findViewById(R.id.search_profile_name_age);
        mDistanceText = rootView.findViewById(R.id.search_profile_distance_text);
        mContentBackground = rootView.findViewById(R.id.background_layer);
        mStreamerOnlineBadge = rootView.findViewById(R.id.streamer_online_badge);
    }

    /**
     * A failed load makes the bar INVISIBLE, which keeps its layout space, while a finished load
     * makes it GONE. Returning false in both cases lets Glide go on with its own handling of the
     * target.
     */
    private RequestListener<Drawable> createPhotoLoadListener() {
        return new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(
                    @Nullable GlideException e,
                    Object model,
                    Target<Drawable> target,
                    boolean isFirstResource
            ) {
                mProgressBar.setVisibility(View.INVISIBLE);
                return false;
            }

            @Override
            public boolean onResourceReady(
                    Drawable resource,
                    Object model,
                    Target<Drawable> target,
                    DataSource dataSource,
                    boolean isFirstResource
            ) {
                mProgressBar.setVisibility(View.GONE);
                return false;
            }
        };
    }

    /**
     * This default always returns false, and the value goes into the name and age options as their
     * last argument.
     */
    public boolean hasTheme(@Nullable ISearchResult data) {
        return false;
    }
    /**
     * Only a positive avatar id counts as a photo. For zero or below, bind leaves the URL null, so
     * Glide has no model and the placeholder stub stays.
     */
    public boolean hasUserPhoto(ISearchResult data) {
        return data.getUserAvatarId() > 0;
    }

    @Override
    public void bind(@Nullable ISearchResult data) {
        // With null data the views keep whatever an earlier bind set on them.
        if (data == null) {
            Logger2.log(TAG, "Nothing to be bound with search item view holder. Args are null");
            return;
        }

        final Context context = mRootView.getContext();

        // Cancels any request still running for this recycled holder, so an earlier user's photo
        // can't arrive after the new one.
        Glide.with(context).clear(mAvatarImageView);

        // Stays visible until the load listener hides it.
        mProgressBar.setVisibility(View.VISIBLE);

        // The indicator order follows the checks below, with ONLINE placed before PHOTO_VERIFIED.
        List<ProfileIndicatorType> indicators = new LinkedList<>();

        if (data.isUserOnline()) {
            indicators.add(ProfileIndicatorType.ONLINE);
        }
        if (data.isReal()) {
            indicators.add(ProfileIndicatorType.PHOTO_VERIFIED);
        }

        mNameAge.setOptions(new NameAgeIndicatorsTextView.Options(
                data.getUserName(),
                data.getUserAge(),
                indicators,
                hasTheme(data)
        ));

        // The radius is a pixel offset, and the outline rectangle is made taller by that amount.
        // For a 200x300 view with a radius of 16, the rectangle is 0,0,200,316.
        final float cornerRadius = itemView.getContext().getResources().getDimensionPixelOffset(R.dimen.universal_rounded_corner_radius);
        mAvatarImageView.setClipToOutline(true);
        mAvatarImageView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The bottom edge is pushed out so only the top corners are rounded
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + (int) cornerRadius, cornerRadius);
            }
        });

        final Gender gender = Gender.getGender(data.getUserGender());

        // Every gender other than MALE, including one getGender can't match, gets the woman stub.
        if (gender == Gender.MALE) {
            mEmptyPhotoStub = R.drawable.ic_no_photo_man_background;
        } else {
            mEmptyPhotoStub = R.drawable.ic_no_photo_woman_background;
        }

        String url = null;

        if (hasUserPhoto(data)) {
            url = data.getUserAvatarUrl();
        }

        // The face coordinates from the result feed FaceCenterTransformation, so getFaceCoordinate
        // must return a value here. A fresh listener is attached to each request.
        Glide.with(context).as(Drawable.class)
                .centerCrop(true)
                .diskCacheStrategy(CacheStrategy.DEFAULT)
                .load(url).transform(Drawable.class, new FaceCenterTransformation(data.getFaceCoordinate().getX(), data.getFaceCoordinate().getY(), FaceCenterTransformation.FitMode.STANDART))
                .listener(createPhotoLoadListener())
                .placeholder(mEmptyPhotoStub).into(new DrawableImageViewTarget(mAvatarImageView));

        // A null or empty distance hides the view, so an earlier item's text never shows.
        if (TextUtils.isEmpty(data.getDistanceText())) {
            mDistanceText.setVisibility(View.GONE);
        } else {
            mDistanceText.setText(data.getDistanceText());
            mDistanceText.setVisibility(View.VISIBLE);
        }

        // The badge needs both streams enabled in the repository and a non-null stream id, and
        // each miss sets it back to GONE.
        if (mStreamListRepository.isStreamsEnabled() && data.getStreamId() != null) {
            mStreamerOnlineBadge.setVisibility(View.VISIBLE);
        } else {
            mStreamerOnlineBadge.setVisibility(View.GONE);
        }
    }
}
