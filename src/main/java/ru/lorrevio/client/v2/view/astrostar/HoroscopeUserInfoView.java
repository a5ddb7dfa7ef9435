/*
 * A vertical, bottom-centred block showing a large image, a small image, a title and a
 * description, inflated from its own layout into itself. The setters hide the text views when
 * given empty text and hide the small image when given -1. Images load through Glide, and remote
 * photos are transformed and disk-cached. The int overloads of setTitle and setDescription take
 * string resources, while setLargeImage and setSmallImage take drawables.
 */
package ru.lorrevio.client.v2.view.astrostar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.view.support.utility.ImageTransform;

public class HoroscopeUserInfoView extends LinearLayout {

    @BindView(R.id.small_image)
    public ImageView mSmallImage;
    @BindView(R.id.large_image)
    public ImageView mLargeImage;
    @BindView(R.id.title)
    public TextView mTitleText;
    @BindView(R.id.description)
    public TextView mDescriptionText;

    /**
     * This two-argument constructor is the one used when the view is inflated from XML.
     */
    public HoroscopeUserInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Inflating with this as the root attaches the layout's views as children, so the binding
        // that follows finds them.
        inflate(getContext(), R.layout.horoscope_image_view, this);
        ButterKnife.bind(this, getRootView());
    }

    public void hideSmallImage() {
        // Passing -1 makes setSmallImage set the image view to GONE.
        setSmallImage(-1);
    }

    public void setDescription(@NonNull String text) {
        // The @NonNull contract matters: isEmpty is called on the text, so null would throw.
        mDescriptionText.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        mDescriptionText.setText(text);
    }

    public void setLargeImage(@DrawableRes int res) {
        Glide.with(getContext()).load(res).into(mLargeImage);
    }

    public void setSmallImage(@DrawableRes int res) {
        mSmallImage.setVisibility(res != -1 ? View.VISIBLE : View.GONE);
        Glide.with(getContext()).load(res).into(mSmallImage);
    }

    public void setTitle(@NonNull String text) {
        mTitleText.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        mTitleText.setText(text);
    }


    public void setLargeImage(@NonNull String imageUrl) {

        // Remote images get the transform and are cached on disk after transformation (RESOURCE
        // strategy), unlike the drawable overload, which loads without a transform.
        Glide.with(getContext())
                .load(imageUrl)
                .transform(ImageTransform.create(getContext(), 1))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(mLargeImage);
    }

    /**
     * Resolves the string resource and goes through the String overload, so the same empty-text
     * hiding rule applies.
     */
    public void setDescription(@StringRes int textRes) {
        setDescription(getContext().getString(textRes));
    }

    public void setTitle(@StringRes int textRes) {
        setTitle(getContext().getString(textRes));
    }
}
