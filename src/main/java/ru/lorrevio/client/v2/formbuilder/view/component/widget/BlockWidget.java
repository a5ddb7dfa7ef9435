/*
 * Renders one form block as a header with the block's name and an optional icon, above a container
 * of field widgets built by the UI component factory. init stores the block, options and factory
 * and then calls initView. updateLayout sets the icon and the header highlight, rebuilds the
 * fields with fill, and then applies name and icon visibility from the block's options. Fields
 * marked horizontal in the block options are paired two per row, and all other fields are stacked
 * directly in the container.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.formbuilder.model.IBlock;
import ru.lorrevio.client.v2.formbuilder.model.IField;
import ru.lorrevio.client.v2.formbuilder.model.options.IBlockOptions;
import ru.lorrevio.client.v2.formbuilder.model.options.IOptions;
import ru.lorrevio.client.v2.formbuilder.view.component.IFormBuilderUiComponentFactory;

import unnamed.DrawableUtils;

public class BlockWidget extends FormBuilderWidget {

    private IBlock mBlock;
    private IOptions mOptions;
    /**
     * These views are looked up in onViewInflated. The icon may be missing from the layout, which
     * is why every use of mIconView checks for null.
     */
    ImageView mIconView;
    ViewGroup mFieldsContainer;
    TextView mNameTextView;
    private IFormBuilderUiComponentFactory mUiComponentFactory;
    ViewGroup mNameGroup;


    public BlockWidget(@NonNull Context context) {
        super(context);
    }

    public BlockWidget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Options may be null. In that case every field is laid out vertically, fields get null
     * options, and applyOptions does nothing.
     */
    public BlockWidget(IFormBuilderUiComponentFactory uiFactory, IBlock block, IOptions options) {
        super(uiFactory);
        this.init(uiFactory, block, options);
    }

    /**
     * The block, options and factory are stored after init(uiFactory) but before initView, so
     * anything initView triggers can already read them.
     */
    public void init(IFormBuilderUiComponentFactory uiFactory, IBlock block, IOptions options) {
        init(uiFactory);

        mBlock = block;
        mOptions = options;
        mUiComponentFactory = uiFactory;

        initView();
    }

    /**
     * Create fields for this block
     * and add to views to {@link #mFieldsContainer}
     */
    public void fill() {
        final List<IField> fields;

        // Clearing first makes fill repeatable: each call rebuilds the whole list instead of
        // appending duplicates.
        mFieldsContainer.removeAllViews();
        mNameTextView.setText(mBlock.getName());

        fields = mBlock.getFields();
        // A block with null fields still shows its name, but its container stays empty.
        if (fields == null) {
            return;
        }

        final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        ViewGroup currentRow = null;
        ViewGroup currentRowLeftCell = null;
        ViewGroup currentRowRightCell = null;

        // Horizontal fields fill a row left cell first, then right cell. A row is attached to the
        // container as soon as its left cell holds a widget. Example for fields A, B, C, D, where
        // only C is vertical: A and B share row 1, which is attached when A lands. C is added
        // directly. D starts row 2, which is attached when D lands, even if its right cell stays
        // empty.
        for (IField field : fields) {
            final View widget = inflateField(field);

            if (isViewHorizontal(field)) {
                // A new row is started for the first horizontal field and whenever the current
                // row's right cell is already taken. A vertical field in between does not close
                // the row. For example, with A horizontal, C vertical and B horizontal, B still
                // lands in the right cell of A's row.
                if (currentRow == null || currentRowRightCell.getChildCount() > 0) {
                    // The row is inflated with the container as parent for layout params but is
                    // not attached; attaching happens below.
                    currentRow = (ViewGroup) layoutInflater.inflate(
                            R.layout.view_formbuilder_fields_in_horizontal,
                            mFieldsContainer,
                            false);
                    currentRowLeftCell = currentRow.findViewById(R.id.left_container);
                    currentRowRightCell = currentRow.findViewById(R.id.right_container);
                }

                if (currentRowLeftCell.getChildCount() == 0) {
                    currentRowLeftCell.addView(widget);
                } else {
                    currentRowRightCell.addView(widget);
                }

                // if only the left cell has something -- attach the new row
                if (currentRowRightCell.getChildCount() == 0) {
                    // This check runs after the add. When the widget has just gone into the right
                    // cell, the check is false, so the row that was attached along with its left
                    // widget is not added a second time.
                    mFieldsContainer.addView(currentRow);
                }


            } else {
                mFieldsContainer.addView(widget);
            }

            // This runs once per field, so the icon is recolored with the activated color each
            // time. An empty field list leaves the icon's color unchanged.
            affectColor(getUiFactory().getIconActivatedColor());
        }
    }

    /**
     * Without options, every field is vertical. With options, the block's options decide by the
     * field's form name, and the result of getBlockOptions is dereferenced directly.
     */
    public boolean isViewHorizontal(IField field) {
        if (!hasOptions()) {
            // default
            return false;
        }

        final IBlockOptions blockOptions = getOptions().getBlockOptions(mBlock);
        return blockOptions.isHorizontalField(field.getFormName());
    }

    public boolean hasOptions() {
        return mOptions != null;
    }

    public void affectColor(int color) {
        if (mIconView != null) {
            mIconView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Hidden name and icon use GONE so they take no space. The icon step is skipped when the
     * layout has no icon view.
     */
    public void applyOptions() {
        if (!hasOptions()) {
            return;
        }

        final IBlockOptions blockOptions = getOptions().getBlockOptions(mBlock);

        mNameTextView.setVisibility(blockOptions.isShowName() ? View.VISIBLE : View.GONE);
        if (mIconView != null) {
            mIconView.setVisibility(blockOptions.isShowIcon() ? View.VISIBLE : View.GONE);
        }


    }

    public View inflateField(IField field) {
        // Each field gets its own entry from mOptions, or null options when the block has none.
        return mUiComponentFactory.createFieldWidget(field, hasOptions() ? mOptions.getFieldOptions(field) : null);
    }


    public IOptions getOptions() {
        return mOptions;
    }

    @Override
    public void onViewInflated() {
        // findViewById returns null for any of these ids that the factory's block layout lacks.
        mIconView = (ImageView) findViewById(R.id.icon_image_view);
        mNameTextView = (TextView) findViewById(R.id.name_text_view);
        mFieldsContainer = (ViewGroup) findViewById(R.id.fields_container);
        mNameGroup = (ViewGroup) findViewById(R.id.name_group);
    }

    @Override
    public int getLayoutResId() {
        return getUiFactory().getBlockLayoutResId();
    }

    @Override
    public void updateLayout() {
        super.updateLayout();

        // the layout may have no icon view
        if (mIconView != null) {
            // The icon is chosen from the block's field. A non-positive id means no icon and
            // leaves the current image as it is.
            final int iconResId = getUiFactory().getFieldIconResId(mBlock.getField());
            if (iconResId > 0) {
                mIconView.setImageResource(iconResId);
            }
        }

        final Drawable highlightDrawable = DrawableUtils.createHighlightDrawable(getContext(),
                getUiFactory().getControlHighlightedColor());

        DrawableUtils.setBackground(mNameGroup, highlightDrawable);

        // fill runs before applyOptions, so every updateLayout rebuilds all field widgets first
        // and only then applies the name and icon visibility.
        fill();
        applyOptions();
    }
}
