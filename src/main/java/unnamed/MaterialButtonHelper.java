/*
 * Builds and keeps up to date a MaterialButton's background. The background is a RippleDrawable
 * whose content is an InsetDrawable around a two-layer LayerDrawable, an inner stroke shape under
 * the main tinted shape, and whose mask is a third shape. Setters store their value in a field
 * and, where a background already exists, push it into the matching layer found through
 * getShapeDrawableLayer; otherwise createBackground picks the fields up on the next build.
 * loadFromAttributes is expected to run first. It reads style attributes and either builds the
 * background or, when android:background is given, hands the tint to the button instead. Insets
 * are added to the button's padding.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.focus.FocusRingDrawable;

public class MaterialButtonHelper {
    /**
     * Only meaningful once cornerRadiusSet is true; setCornerRadius uses that flag so its first
     * call applies even when the value equals the default 0.
     */
    public int cornerRadius;
    public ShapeBackgroundDrawable.Listener drawableListener;

    /**
     * The third shape of the most recently built ripple, used as its mask; replaced on every
     * createBackground.
     */
    @Nullable
    public Drawable maskDrawable;
    public final MaterialButton button;
    public boolean checkable;
    public ColorStateList rippleColor;
    public RippleDrawable rippleDrawable;
    public int elevation;
    public ColorStateList strokeColor;

    @Nullable
    public ColorStateList backgroundTint;

    @Nullable
    public PorterDuff.Mode backgroundTintMode;
    public ShapeSettings shapeAppearanceModel;

    @NonNull
    public ShapeAppearance shapeAppearance;
    public int insetLeft;
    public int insetTop;
    public int insetRight;
    public int insetBottom;
    public boolean useSurfaceColor = false;
    /**
     * Set by overwriteBackgroundTint when the layout supplies its own background; updateInsets
     * then stops rebuilding the internal background.
     */
    public boolean backgroundOverwritten = false;
    public boolean cornerRadiusSet = false;
    public boolean toggleCheckedStateOnClick = true;
    public int strokeWidth;

    public MaterialButtonHelper(MaterialButton materialButton, @NonNull ShapeAppearance shapeAppearance) {
        this.button = materialButton;
        this.shapeAppearance = shapeAppearance;
    }

    /**
     * The listener is kept so that backgrounds built later get it too, and it is also applied to
     * the current main shape if one exists.
     */
    public void setDrawableListener(@Nullable ShapeBackgroundDrawable.Listener listener) {
        this.drawableListener = listener;
        ShapeBackgroundDrawable materialShapeDrawable = getMaterialShapeDrawable();
        if (materialShapeDrawable != null) {
            materialShapeDrawable.setListener(listener);
        }
    }

    /**
     * The existing layers are refreshed only when the current ShapeAppearance is a
     * ShapeAppearanceVariant; otherwise the settings wait for the next createBackground or
     * updateShapeAppearance call.
     */
    public void setShapeAppearanceModel(@NonNull ShapeSettings shapeSettings) {
        this.shapeAppearanceModel = shapeSettings;
        if (this.shapeAppearance instanceof ShapeAppearanceVariant) {
            updateShapeAppearance();
        }
    }

    /**
     * Each inset setter keeps the other three insets and goes through updateInsets.
     */
    public void setInsetBottom(int i) {
        updateInsets(this.insetLeft, this.insetTop, this.insetRight, i);
    }

    public void setInsetLeft(int i) {
        updateInsets(i, this.insetTop, this.insetRight, this.insetBottom);
    }

    public void setInsetRight(int i) {
        updateInsets(this.insetLeft, this.insetTop, i, this.insetBottom);
    }

    public void setInsetTop(int i) {
        updateInsets(this.insetLeft, i, this.insetRight, this.insetBottom);
    }

    /**
     * Padding is read before the fields change, so only the difference in each inset is applied:
     * with paddingStart 20, an old left inset of 4 and a new left inset of 10, start padding
     * becomes 26, and padding that is not inset is kept. The background is rebuilt because
     * wrapWithInsets copies the inset fields into the InsetDrawable when it is created, so the
     * fields must be assigned first.
     */
    public final void updateInsets(int left, int top, int right, int bottom) {
        int paddingStart = this.button.getPaddingStart();
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = this.button.getPaddingEnd();
        int paddingBottom = this.button.getPaddingBottom();
        int oldLeft = this.insetLeft;
        int oldTop = this.insetTop;
        int oldRight = this.insetRight;
        int oldBottom = this.insetBottom;
        this.insetLeft = left;
        this.insetTop = top;
        this.insetRight = right;
        this.insetBottom = bottom;
        if (!this.backgroundOverwritten) {
            updateInternalBackground();
        }
        this.button.setPaddingRelative((paddingStart + left) - oldLeft, (paddingTop + top) - oldTop, (paddingEnd + right) - oldRight, (paddingBottom + bottom) - oldBottom);
    }

    /**
     * Compared by reference, so an equal but distinct list still counts as a change. The ripple is
     * updated in place only when the button's background is a RippleDrawable; otherwise the color
     * is only stored for the next build.
     */
    public void setRippleColor(@Nullable ColorStateList colorStateList) {
        if (this.rippleColor != colorStateList) {
            this.rippleColor = colorStateList;
            if (this.button.getBackground() instanceof RippleDrawable) {
                ((RippleDrawable) this.button.getBackground()).setColor(RippleColors.toRippleColor(colorStateList));
            }
        }
    }

    public void setShapeAppearance(@NonNull ShapeAppearance shapeAppearance) {
        this.shapeAppearance = shapeAppearance;
        updateShapeAppearance();
    }

    public void setUseSurfaceColor(boolean useSurfaceColor) {
        this.useSurfaceColor = useSurfaceColor;
        updateStroke();
    }

    /**
     * The stroke setters do nothing when the value is unchanged; otherwise they re-apply width and
     * color to both layers through updateStroke.
     */
    public void setStrokeColor(@Nullable ColorStateList colorStateList) {
        if (this.strokeColor != colorStateList) {
            this.strokeColor = colorStateList;
            updateStroke();
        }
    }

    public void setStrokeWidth(int i) {
        if (this.strokeWidth != i) {
            this.strokeWidth = i;
            updateStroke();
        }
    }

    public void setBackgroundTintList(@Nullable ColorStateList colorStateList) {
        if (this.backgroundTint != colorStateList) {
            this.backgroundTint = colorStateList;
            if (getMaterialShapeDrawable() != null) {
                getMaterialShapeDrawable().setTintList(this.backgroundTint);
            }
        }
    }

    /**
     * A null mode is stored but not pushed to the drawable, which keeps the mode it already had.
     */
    public void setBackgroundTintMode(@Nullable PorterDuff.Mode mode) {
        if (this.backgroundTintMode != mode) {
            this.backgroundTintMode = mode;
            if (getMaterialShapeDrawable() != null && this.backgroundTintMode != null) {
                getMaterialShapeDrawable().setTintMode(this.backgroundTintMode);
            }
        }
    }

    public void setToggleCheckedStateOnClick(boolean toggleCheckedStateOnClick) {
        this.toggleCheckedStateOnClick = toggleCheckedStateOnClick;
    }

    /**
     * Installs a freshly built ripple and copies elevation and the button's current drawable state
     * onto its main shape, since a new shape starts without them.
     */
    public final void updateInternalBackground() {
        this.button.setInternalBackground(createBackground());
        ShapeBackgroundDrawable materialShapeDrawable = getMaterialShapeDrawable();
        if (materialShapeDrawable != null) {
            materialShapeDrawable.setElevation(this.elevation);
            materialShapeDrawable.setState(this.button.getDrawableState());
        }
        FocusRingDrawable focusRingDrawable = FocusRingDrawable.m(this.button.getBackground());
        if (focusRingDrawable != null) {
            focusRingDrawable.D(materialShapeDrawable);
        }
    }

    /**
     * Pushes the current ShapeAppearance, and any ShapeSettings, into every layer of the existing
     * background. A mask that is a ShapeHolder but not a ShapeBackgroundDrawable only receives the
     * result of shapeAppearance.copy().
     */
    public final void updateShapeAppearance() {
        ShapeBackgroundDrawable materialShapeDrawable = getMaterialShapeDrawable();
        if (materialShapeDrawable != null) {
            materialShapeDrawable.setShapeAppearance(this.shapeAppearance);
            ShapeSettings settings = this.shapeAppearanceModel;
            if (settings != null) {
                materialShapeDrawable.setShapeSettings(settings);
            }
        }
        ShapeBackgroundDrawable innerShapeDrawable = getInnerShapeDrawable();
        if (innerShapeDrawable != null) {
            innerShapeDrawable.setShapeAppearance(this.shapeAppearance);
            ShapeSettings settings2 = this.shapeAppearanceModel;
            if (settings2 != null) {
                innerShapeDrawable.setShapeSettings(settings2);
            }
        }
        ShapeHolder maskShapeDrawable = getMaskShapeDrawable();
        if (maskShapeDrawable != null) {
            if (!(maskShapeDrawable instanceof ShapeBackgroundDrawable)) {
                maskShapeDrawable.setShapeAppearanceModel(this.shapeAppearance.copy());
                return;
            }
            ShapeBackgroundDrawable maskShape = (ShapeBackgroundDrawable) maskShapeDrawable;
            maskShape.setShapeAppearance(this.shapeAppearance);
            ShapeSettings settings3 = this.shapeAppearanceModel;
            if (settings3 != null) {
                maskShape.setShapeSettings(settings3);
            }
        }
    }

    /**
     * The inner layer's stroke is updated only when the main layer exists. Its color is the
     * theme's colorSurface when useSurfaceColor is on and 0 otherwise, which as an ARGB int is
     * fully transparent.
     */
    public final void updateStroke() {
        ShapeBackgroundDrawable materialShapeDrawable = getMaterialShapeDrawable();
        ShapeBackgroundDrawable innerShapeDrawable = getInnerShapeDrawable();
        if (materialShapeDrawable != null) {
            materialShapeDrawable.setStroke(this.strokeWidth, this.strokeColor);
            if (innerShapeDrawable != null) {
                innerShapeDrawable.setStroke(this.strokeWidth, this.useSurfaceColor ? ThemeColors.getColor(this.button, R.attr.colorSurface) : 0);
            }
        }
    }

    @NonNull
    public final InsetDrawable wrapWithInsets(Drawable drawable) {
        // Reads the inset fields at call time, so later inset changes need a new background.
        return new InsetDrawable(drawable, this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
    }

    /**
     * Builds three shapes from the current fields: the main one with background tint, tint mode
     * and stroke; an inner one with tint 0 and a stroke in colorSurface or 0; and the mask. It
     * also stores the ripple and the mask in fields, which the layer getters read afterwards.
     */
    public final Drawable createBackground() {
        ShapeBackgroundDrawable materialShapeDrawable = new ShapeBackgroundDrawable(this.shapeAppearance);
        ShapeSettings materialShapeModel = this.shapeAppearanceModel;
        if (materialShapeModel != null) {
            materialShapeDrawable.setShapeSettings(materialShapeModel);
        }
        ShapeBackgroundDrawable.Listener listener = this.drawableListener;
        if (listener != null) {
            materialShapeDrawable.setListener(listener);
        }
        Context context = this.button.getContext();
        materialShapeDrawable.initialize(context);
        materialShapeDrawable.setTintList(this.backgroundTint);
        PorterDuff.Mode mode = this.backgroundTintMode;
        if (mode != null) {
            materialShapeDrawable.setTintMode(mode);
        }
        materialShapeDrawable.setStroke(this.strokeWidth, this.strokeColor);
        ShapeBackgroundDrawable materialShapeDrawable2 = new ShapeBackgroundDrawable(this.shapeAppearance);
        ShapeSettings materialShapeModel2 = this.shapeAppearanceModel;
        if (materialShapeModel2 != null) {
            materialShapeDrawable2.setShapeSettings(materialShapeModel2);
        }
        // Tint 0 leaves the inner shape's fill transparent, so only its stroke shows.
        materialShapeDrawable2.setTint(0);
        materialShapeDrawable2.setStroke(this.strokeWidth, this.useSurfaceColor ? ThemeColors.getColor(this.button, R.attr.colorSurface) : 0);
        ShapeBackgroundDrawable materialShapeDrawable3 = new ShapeBackgroundDrawable(this.shapeAppearance);
        this.maskDrawable = materialShapeDrawable3;
        ShapeSettings materialShapeModel3 = this.shapeAppearanceModel;
        if (materialShapeModel3 != null) {
            materialShapeDrawable3.setShapeSettings(materialShapeModel3);
        }
        // Tint -1 sets every ARGB channel to full, which makes the mask opaque over the whole
        // shape so the ripple is clipped to it.
        this.maskDrawable.setTint(-1);
        // The array order puts the inner shape at index 0 and the main shape at index 1, where
        // getShapeDrawableLayer expects them; LayerDrawable draws the main shape on top.
        this.rippleDrawable = new RippleDrawable(RippleColors.toRippleColor(this.rippleColor), wrapWithInsets(new LayerDrawable(new Drawable[]{materialShapeDrawable2, materialShapeDrawable})), this.maskDrawable);
        FocusRingDrawable.w(context, this.rippleDrawable);
        return this.rippleDrawable;
    }

    public int getCornerRadius() {
        return this.cornerRadius;
    }

    @Nullable
    public ShapeSettings getShapeAppearanceModel() {
        return this.shapeAppearanceModel;
    }

    public int getInsetBottom() {
        return this.insetBottom;
    }

    public int getInsetLeft() {
        return this.insetLeft;
    }

    public int getInsetRight() {
        return this.insetRight;
    }

    public int getInsetTop() {
        return this.insetTop;
    }

    @Nullable
    public ShapeHolder getMaskShapeDrawable() {
        // RippleDrawable tags the mask passed to its constructor with android.R.id.mask, so this
        // finds the drawable stored in maskDrawable. It returns null before the first build or
        // when that layer is not a ShapeHolder.
        LayerDrawable layerDrawable = this.rippleDrawable;
        if (layerDrawable != null) {
            Drawable drawable = layerDrawable.findDrawableByLayerId(android.R.id.mask);
            if (drawable instanceof ShapeHolder) {
                return (ShapeHolder) drawable;
            }
        }
        return null;
    }

    @Nullable
    public ShapeBackgroundDrawable getMaterialShapeDrawable() {
        return getShapeDrawableLayer(false);
    }

    // Layer 0 of the inset layer list is the inner stroke drawable, layer 1 the main background drawable.
    @Nullable
    public final ShapeBackgroundDrawable getShapeDrawableLayer(boolean inner) {
        LayerDrawable layerDrawable = this.rippleDrawable;
        // Null before the first createBackground. The casts rely on layer 0 of the ripple being
        // the InsetDrawable around the two-shape LayerDrawable built there.
        if (layerDrawable == null || layerDrawable.getNumberOfLayers() <= 0) {
            return null;
        }
        return (ShapeBackgroundDrawable) ((LayerDrawable) ((InsetDrawable) this.rippleDrawable.getDrawable(0)).getDrawable()).getDrawable(!inner ? 1 : 0);
    }

    @Nullable
    public ColorStateList getRippleColor() {
        return this.rippleColor;
    }

    @NonNull
    public ShapeAppearance getShapeAppearance() {
        return this.shapeAppearance;
    }

    @NonNull
    public ShapeModel getShapeAppearanceModelCopy() {
        return this.shapeAppearance.copy();
    }

    @Nullable
    public ColorStateList getStrokeColor() {
        return this.strokeColor;
    }

    public int getStrokeWidth() {
        return this.strokeWidth;
    }

    public ColorStateList getBackgroundTintList() {
        return this.backgroundTint;
    }

    public PorterDuff.Mode getBackgroundTintMode() {
        return this.backgroundTintMode;
    }

    @Nullable
    public final ShapeBackgroundDrawable getInnerShapeDrawable() {
        return getShapeDrawableLayer(true);
    }

    public boolean isBackgroundOverwritten() {
        return this.backgroundOverwritten;
    }

    public boolean isCheckable() {
        return this.checkable;
    }

    public boolean isToggleCheckedStateOnClick() {
        return this.toggleCheckedStateOnClick;
    }

    /**
     * Insets, stroke width and elevation default to 0, checkable defaults to false and toggling on
     * click to true; the corner radius is applied only when its attribute is present.
     */
    public void loadFromAttributes(@NonNull TypedArray typedArray) {
        this.insetLeft = typedArray.getDimensionPixelOffset(R.styleable.MaterialButton_android_insetLeft, 0);
        this.insetRight = typedArray.getDimensionPixelOffset(R.styleable.MaterialButton_android_insetRight, 0);
        this.insetTop = typedArray.getDimensionPixelOffset(R.styleable.MaterialButton_android_insetTop, 0);
        this.insetBottom = typedArray.getDimensionPixelOffset(R.styleable.MaterialButton_android_insetBottom, 0);
        if (typedArray.hasValue(R.styleable.MaterialButton_cornerRadius)) {
            this.cornerRadius = typedArray.getDimensionPixelSize(R.styleable.MaterialButton_cornerRadius, -1);
            setShapeAppearance(this.shapeAppearance.withCornerSize(this.cornerRadius));
            this.cornerRadiusSet = true;
        }
        this.strokeWidth = typedArray.getDimensionPixelSize(R.styleable.MaterialButton_strokeWidth, 0);
        this.backgroundTintMode = TintModes.parse(typedArray.getInt(R.styleable.MaterialButton_backgroundTintMode, -1), PorterDuff.Mode.SRC_IN);
        this.backgroundTint = ResourceColors.getColorStateList(this.button.getContext(), typedArray, R.styleable.MaterialButton_backgroundTint);
        this.strokeColor = ResourceColors.getColorStateList(this.button.getContext(), typedArray, R.styleable.MaterialButton_strokeColor);
        this.rippleColor = ResourceColors.getColorStateList(this.button.getContext(), typedArray, R.styleable.MaterialButton_rippleColor);
        this.checkable = typedArray.getBoolean(R.styleable.MaterialButton_android_checkable, false);
        this.elevation = typedArray.getDimensionPixelSize(R.styleable.MaterialButton_elevation, 0);
        this.toggleCheckedStateOnClick = typedArray.getBoolean(R.styleable.MaterialButton_toggleCheckedStateOnClick, true);
        // Padding is taken before the background changes, and the insets are then added once: for
        // example, top padding 16 with insetTop 6 becomes 22. updateInsets later shifts padding by
        // differences from this baseline.
        int paddingStart = this.button.getPaddingStart();
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = this.button.getPaddingEnd();
        int paddingBottom = this.button.getPaddingBottom();
        // A layout-supplied background keeps the button's own drawable and only receives the tint;
        // otherwise the internal ripple background is built.
        if (typedArray.hasValue(R.styleable.MaterialButton_android_background)) {
            overwriteBackgroundTint();
        } else {
            updateInternalBackground();
        }
        this.button.setPaddingRelative(paddingStart + this.insetLeft, paddingTop + this.insetTop, paddingEnd + this.insetRight, paddingBottom + this.insetBottom);
    }

    /**
     * Tints the main shape directly without changing backgroundTint, so a later rebuild returns to
     * the stored tint.
     */
    public void setBackgroundColor(int i) {
        if (getMaterialShapeDrawable() != null) {
            getMaterialShapeDrawable().setTint(i);
        }
    }

    public void overwriteBackgroundTint() {
        this.backgroundOverwritten = true;
        this.button.setSupportBackgroundTintList(this.backgroundTint);
        this.button.setSupportBackgroundTintMode(this.backgroundTintMode);
    }

    public void setCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    /**
     * Skips only a repeated value after a radius has already been set; for example, a first call
     * with 0 still applies because cornerRadiusSet starts false.
     */
    public void setCornerRadius(int i) {
        if (!this.cornerRadiusSet || this.cornerRadius != i) {
            this.cornerRadius = i;
            this.cornerRadiusSet = true;
            setShapeAppearance(this.shapeAppearance.withCornerSize(i));
        }
    }
}
