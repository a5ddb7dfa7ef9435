/*
 * Binds a profile card in the search results: name and age with online and photo-verified
 * indicators, a distance line, and an avatar that Glide loads with a crop positioned on the face
 * coordinates. The constructor finds the child views by id, so a layout used with this holder must
 * contain them. currentItem holds the item last bound, and bind compares the shown fields against
 * it so that only a real change redraws the card. The listener from createImageListener hides the
 * progress bar that bind showed, once the avatar load finishes or fails.
 */
package ru.lorrevio.client.v2.view.search.serp.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.LinkedList;
import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.widget.NameAgeIndicatorsTextView;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.view.profile.indicator.ProfileIndicatorType;
import ru.lorrevio.client.v2.view.search.serp.item.ProfileSearchItem;
import ru.lorrevio.client.v2.view.support.utility.ImageTransform;

/**
 * Appears in the search result list (SERP)
 */
public abstract class BaseProfileSearchViewHolder extends SearchViewHolder<ProfileSearchItem> {

    public ProgressBar mProgressBar;
    public TextView mDistanceText;
    /**
     * Passed to Glide as the error image, so a failed avatar load shows this anonymous picture; it
     * is loaded once per holder in the constructor.
     */
    public Drawable placeholderDrawable;

    public ImageView mAvatarImageView;
    public NameAgeIndicatorsTextView mNameAge;
    /**
     * Null until the first non-null bind; after that bind updates it on every non-null item,
     * whether or not the card was redrawn.
     */
    @Nullable
    public ProfileSearchItem currentItem = null;


    public BaseProfileSearchViewHolder(View view) {
        super(view);

        Resources rs = view.getContext().getResources();

        mProgressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        mAvatarImageView = (ImageView) view.findViewById(R.id.avatar_image);
        mNameAge = (NameAgeIndicatorsTextView) view.findViewById(R.id.search_profile_name_age);
        mDistanceText = (TextView) view.findViewById(R.id.search_profile_distance_text);
        placeholderDrawable = rs.getDrawable(R.drawable.profile_anonim_big);
    }

    /**
     * create and return image loading listener
     */
    public final RequestListener<Drawable> createImageListener() {
        // Both callbacks return false, so Glide still does its own work afterwards: it sets the
        // loaded image with the crossfade, or shows the error drawable on failure.
        return new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                mProgressBar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // On failure the bar becomes INVISIBLE rather than GONE, so it still keeps its
                // space in the layout.
                mProgressBar.setVisibility(View.INVISIBLE);
                return false;
            }
        };
    }

    @Override
    public void bind(int position, @Nullable ProfileSearchItem item) {

        // A null item is logged, and the views and currentItem stay as they were.
        if (item == null) {
            LogHelper.w(TAG, "Nothing to be bound with search item view holder. Args are null");
            return;
        }

        // Binding the very same instance again changes nothing, so it returns at once.
        if (currentItem == item) {
            return;
        }

        // Redraws on the first bind or when any shown value differs; for example, a new instance
        // whose name, age, flags, avatar URL, face X/Y and distance all match skips the Glide
        // reload and reaches the else branch.
        if (currentItem == null
                || (currentItem.isUserOnline() != item.isUserOnline())
                || (currentItem.isReal() != item.isReal())
                || (!currentItem.getUserName().equals(item.getUserName()))
                || (currentItem.getUserAge() != item.getUserAge())
                || (!currentItem.getUserAvatarUrl().equals(item.getUserAvatarUrl()))
                || (currentItem.getFaceCoordinate().getX() != item.getFaceCoordinate().getX())
                || (currentItem.getFaceCoordinate().getY() != item.getFaceCoordinate().getY())
                || (!currentItem.getDistanceText().equals(item.getDistanceText()))
                ) {
            currentItem = item;

            Context context = mRootView.getContext();

            // Shown before each load starts; the image listener hides it when the load ends.
            mProgressBar.setVisibility(View.VISIBLE);

            // Indicators go in a fixed order: an online, verified user gets ONLINE then
            // PHOTO_VERIFIED, and an offline, unverified user gets an empty list.
            List<ProfileIndicatorType> indicators = new LinkedList<>();
            if (item.isUserOnline()) {
                indicators.add(ProfileIndicatorType.ONLINE);
            }
            if (item.isReal()) {
                indicators.add(ProfileIndicatorType.PHOTO_VERIFIED);
            }
            NameAgeIndicatorsTextView.Options optionsNameAge =
                    new NameAgeIndicatorsTextView.Options(item.getUserName(), item.getUserAge(), indicators, false);

            mNameAge.setOptions(optionsNameAge);

            Glide.with(context)
                    .load(item.getUserAvatarUrl())
                    .listener(createImageListener())
                    .error(placeholderDrawable)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .transform(new ImageTransform.PositionedCropTransformation(
                            item.getFaceCoordinate().getX(), item.getFaceCoordinate().getY()
                    ))
                    .into(mAvatarImageView);

            // TextUtils.isEmpty counts both null and "" as empty, so the distance view is hidden
            // in either case and a reused card shows no stale distance.
            if (TextUtils.isEmpty(item.getDistanceText())) {
                mDistanceText.setVisibility(View.GONE);
            } else {
                mDistanceText.setText(item.getDistanceText());
                mDistanceText.setVisibility(View.VISIBLE);
            }
        } else {
            // Contents match, so only the reference is stored; the next bind of this instance then
            // exits at the identity check.
            currentItem = item;
        }
    }
}
