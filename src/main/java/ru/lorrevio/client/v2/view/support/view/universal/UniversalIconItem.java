/*
 * Builds an image view of four stacked layers (icon, badge, overlay and active overlay) from one
 * of two templates chosen by a size attribute. The constructor reads the styled attributes in
 * order. Size comes first, because initViews picks the template from it. Then come the stub
 * drawable and the icon type, which later decide what setPhoto shows for an empty URL and which
 * Glide transformation is applied. Bitmap resources and photos load through Glide with the
 * application context, while vector and layer drawables are set directly on the icon view.
 */
package ru.lorrevio.client.v2.view.support.view.universal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.VectorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import ru.lorrevio.client.R;

import unnamed.ImageTransforms;
import unnamed.ThemeUtils;

public class UniversalIconItem extends FrameLayout {
    public ImageView iconView;
    public ImageView badgeView;
    public ImageView overlayView;
    public ImageView activeOverlayView;

    public Drawable stubDrawable;
    /**
     * Stays SMALL when the attribute is missing or out of range.
     */
    public UniversalIconItemSize size = UniversalIconItemSize.SMALL;

    /**
     * A value of 1 selects rounded corners in getTransformation. Any other value selects the crop
     * transformation.
     */
    public int iconType = 0;
    /**
     * Static, so the dimension is read once, from the resources of the first instance, and is
     * shared by all later instances.
     */
    public static int smallSize = 0;

    public enum UniversalIconItemSize {
        SMALL,
        BIG
    }

    public UniversalIconItem(Context context) {
        this(context, null, 0);
    }

    public UniversalIconItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UniversalIconItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (smallSize == 0) {
            // The float dimension is truncated to whole pixels.
            smallSize = (int) context.getResources().getDimension(2131166112);
        }

        TypedArray typedArray =
                context.getTheme().obtainStyledAttributes(attrs, R.styleable.UniversalIconItem, 0, 0);

        try {
            final int size = typedArray.getInteger(0, 0);
            // The range check guards the enum lookup. With two constants only 0 and 1 map, so for
            // example 5 or -1 leaves SMALL.
            if (size >= 0 && size < UniversalIconItemSize.values().length) {
                this.size = UniversalIconItemSize.values()[size];
            }

            // Called after size is known, and inside the try so the typed array is recycled even
            // if inflation throws.
            initViews(context);
            // In the layout editor the stub and the icon type keep their defaults.
            if (!isInEditMode()) {
                //Устанавливаем стэбы по-умолчанию
                stubDrawable = typedArray.getDrawable(1);
                iconType = typedArray.getInt(2, 0);

                if (null != stubDrawable) {
                    iconView.setImageDrawable(stubDrawable);
                }

                // The fallback is stored for setPhoto but not shown now. An item without the
                // attribute starts with whatever image the template sets.
                if (null == stubDrawable) {
                    stubDrawable = ThemeUtils.getThemedDrawable(context, 2130969612);
                }
            }
        } finally {
            // After this the array must not be read.
            typedArray.recycle();
        }
    }

    public void initViews(Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);

        //Выбираем шаблон вьюшки по размеру иконки
        int layoutId;
        switch (size) {
            case BIG:
                layoutId = 2131559179;
                break;
            default:
                layoutId = 2131559178;
        }

        // attachToRoot is true, so root is this view. Each lookup returns null if the chosen
        // template lacks that id.
        View root = inflater.inflate(layoutId, this, true);
        iconView = (ImageView) root.findViewById(R.id.icon);
        badgeView = (ImageView) root.findViewById(R.id.badge);
        overlayView = (ImageView) root.findViewById(R.id.overlay);
        activeOverlayView = (ImageView) root.findViewById(R.id.activeOverlay);
    }

    /**
     * Задаем заглушку в виде аттрибута темы
     *
     * @param iconRes такой аттрибутиснный ресурс
     */
    public void setStubIcon(int iconRes) {
        stubDrawable = ThemeUtils.getThemedDrawable(getContext(), iconRes);
    }

    /**
     * Задаем иконку.
     * Если ресурс равен -1, то иконка не меняется
     *
     * @param resourceId ресурс иконки
     */
    public void setIcon(int resourceId) {
        setStubWithTransform(resourceId);
    }

    /**
     * Задаем фотографию.
     * Если ссылка пустая, то ставится заглушка
     *
     * @param photoUrl ссылка на фотографию
     */
    public void setPhoto(String photoUrl) {
        setPhotoWithTransform(photoUrl);
    }


    /**
     * Устанавливаем бэдж на вью
     *
     * @param drawable дравабл для установки
     */
    public void setBadge(Drawable drawable) {
        // Drawable overloads always show the layer, with no -1 convention. A null drawable leaves
        // the layer visible but empty.
        badgeView.setVisibility(View.VISIBLE);
        badgeView.setImageDrawable(drawable);
    }


    /**
     * Устанавливаем оверлей на вью
     *
     * @param drawable дравабл для установки
     */
    public void setOverlay(Drawable drawable) {
        overlayView.setVisibility(View.VISIBLE);
        overlayView.setImageDrawable(drawable);
    }

    /**
     * Устанавливаем бэдж на вью
     *
     * @param resourceId ресурс иконки
     */
    public void setBadge(int resourceId) {
        if (resourceId == -1) {
            badgeView.setVisibility(View.INVISIBLE);
        } else {
            badgeView.setVisibility(View.VISIBLE);
            // The application context ties the request to the application's lifecycle rather than
            // the screen's. DATA caches only the source data on disk, so the crop is redone on
            // each load.
            Glide.with(getContext().getApplicationContext())
                    .load(resourceId)
                    .transform(ImageTransforms.createCropTransform(getContext(), 1))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(badgeView);
        }
    }

    /**
     * Задаем активное наложение на иконку
     *
     * @param resourceId ресурс наложения
     */
    public void setActiveOverlay(int resourceId) {
        if (resourceId == -1) {
            activeOverlayView.setVisibility(View.INVISIBLE);
        } else {
            activeOverlayView.setVisibility(View.VISIBLE);
            // Unlike the badge and the overlay, the active overlay is set synchronously, without
            // Glide or a transformation.
            activeOverlayView.setImageResource(resourceId);
        }
    }

    /**
     * Задаем наложение на иконку
     *
     * @param resourceId ресурс наложения
     */
    public void setOverlay(int resourceId) {
        if (resourceId == -1) {
            overlayView.setVisibility(View.INVISIBLE);
        } else {
            overlayView.setVisibility(View.VISIBLE);
            // LOW priority lets the icon and photo requests run ahead of this decoration.
            Glide.with(getContext().getApplicationContext())
                    .load(resourceId)
                    .priority(Priority.LOW)
                    .transform(ImageTransforms.createCropTransform(getContext().getApplicationContext(), 1))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(overlayView);
        }
    }

    /**
     * Устанавливаем дравабл из аттрибута темы как фон иконки
     *
     * @param resourceId резурс
     */
    public void setAttributeDrawable(int resourceId) {
        Drawable drawable = ThemeUtils.getThemedDrawable(getContext(), resourceId);
        // A theme attribute that resolves to nothing leaves the icon unchanged.
        if (drawable != null) {
            iconView.setBackground(drawable);
            // The drawable becomes the background, and the foreground image is cleared so it does
            // not cover it.
            iconView.setImageDrawable(null);
        }
    }

    private void setPhotoWithTransform(String photoUrl) {
        // Null and empty strings both show the stub. If no stub was resolved, this clears the
        // image.
        if (TextUtils.isEmpty(photoUrl)) {
            iconView.setImageDrawable(stubDrawable);
            return;
        }

        // The transformation is chosen from iconType and size at call time, so those must be set
        // first.
        Glide.with(getContext().getApplicationContext())
                .load(photoUrl)
                .priority(Priority.IMMEDIATE)
                .transform(getTransformation())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(iconView);
    }

    private int getProfileAnonimIconRes() {
        return iconType == 1 ? 2131233046 : 2131233045;
    }

    public final Transformation<Bitmap> getTransformation() {
        if (iconType == 1) {
            // The corner radius is smallSize for SMALL items and 10 for BIG ones. For example, a
            // BIG item with iconType 1 gets radius 10 whatever the cached dimension is.
            return ImageTransforms.createRoundedCorners(size == UniversalIconItemSize.SMALL ? smallSize : 10);
        } else {
            return ImageTransforms.createCropTransform(getContext(), 1);
        }
    }

    private void setStubWithTransform(int resourceId) {
        if (resourceId == -1) {
            return;
        }

        // Loaded here only to choose how it is displayed. An invalid id throws
        // Resources.NotFoundException.
        Drawable drawable = getContext().getResources().getDrawable(resourceId);
        // Layer drawables become the background with the image cleared. Vectors are set by id with
        // the background cleared. Anything else is decoded as a bitmap by Glide so the
        // transformation can apply.
        if (drawable instanceof LayerDrawable) {
            iconView.setBackground(drawable);
            iconView.setImageDrawable(null);
        } else if (isVectorLike(drawable)) {
            iconView.setImageResource(resourceId);
            iconView.setBackground(null);
        } else {
            Glide.with(getContext().getApplicationContext())
                    .asBitmap()
                    .load(resourceId)
                    .transform(getTransformation())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(iconView);
        }
    }

    public final boolean isVectorLike(Drawable drawable) {
        // Checks both the support-library class and the platform class, so either vector
        // implementation is recognized.
        return drawable instanceof VectorDrawableCompat
                || drawable instanceof VectorDrawable;
    }
}
