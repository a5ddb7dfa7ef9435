/*
 * Shows a field's variants as a dropdown list anchored over the widget and writes the tapped
 * variant back into the field. populateDialog hides the soft keyboard, builds the list with the
 * selected variant first, sizes the popup to a visible text view, and wires item clicks to update
 * selection, field value and icon. Any dismissal reports onDialogClosed through the dismiss
 * listener. The popup reference is shared by opening, clicks and detaching, so a widget leaving
 * its window closes an open popup. updateLayout and each selection refresh the icon from the
 * field's stored key.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.v2.formbuilder.model.IField;
import ru.lorrevio.client.v2.formbuilder.model.IVariant;
import ru.lorrevio.client.v2.formbuilder.model.options.IFieldOptions;
import ru.lorrevio.client.v2.formbuilder.view.component.IFormBuilderUiFactory;

public class SingleSelectPopupWidget extends SelectWidgetSingleLine {

    private PopupWindow mPopup;

    public SingleSelectPopupWidget(IFormBuilderUiFactory uiFactory, IField field, IFieldOptions options) {
        super(uiFactory, field, options);
    }

    /**
     * Closes the popup and drops the reference only while it is showing, so a call with no open
     * popup does nothing.
     */
    private void dismissPopup() {
        if (mPopup != null && mPopup.isShowing()) {
            mPopup.dismiss();
            mPopup = null;
        }
    }

    /**
     * Looks up an icon for the field's current string value; an empty or null value, or a negative
     * resource id, leaves the current icon unchanged.
     */
    private void updateIcon() {
        if (!TextUtils.isEmpty(getField().getStringValue())) {
            int resolvedIconId = getUiFactory().getFieldIconResId(getField().getStringValue());
            if (resolvedIconId >= 0) {
                setIcon(resolvedIconId);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Closing here keeps the popup from outliving the window it is anchored to.
        dismissPopup();
    }

    @Override
    public void populateDialog() {
        // hide keyboard
        InputMethodManager inputManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null, in which case hiding the keyboard is skipped.
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(getWindowToken(), 0);
        }

        super.populateDialog();

        // selected variant goes first
        final List<String> items = new ArrayList<>();
        // Inserting at index 0 puts the selected name on top while the rest keep their order; e.g.
        // A, B (selected), C gives B, A, C. If several are selected, the last one ends up first.
        for (IVariant variant : getField().getVariants()) {
            if (variant.isSelected()) {
                items.add(0, variant.getName());
            } else {
                items.add(variant.getName());
            }
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), 2131559193, items);
        ListView listView = (ListView) inflater.inflate(2131559197, null, false);
        listView.setAdapter(adapter);

        // Before layout the main text view can report width 0, so the name view's width sizes the
        // popup instead.
        TextView anchor = mMainTextView.getWidth() != 0 ? mMainTextView : mNameTextView;
        int anchorWidth = anchor.getWidth();

        // -2 is WRAP_CONTENT for the height; true makes the popup focusable so it receives touches
        // and the back key.
        mPopup = new PopupWindow(listView, anchorWidth, -2, true);
        mPopup.setOutsideTouchable(true);
        mPopup.setBackgroundDrawable(new ColorDrawable(getUiFactory().getPrimaryInverseColor()));
        mPopup.setElevation(6);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the reordered items list, not the variants list, so the variant
                // is found by its display name.
                String name = items.get(position);

                // do user selection
                for (IVariant variant : getField().getVariants()) {
                    if (variant.getName().equals(name)) {
                        // Every variant is visited: each one whose name matches is selected and
                        // all others are cleared.
                        variant.setSelected(true);
                        getField().setStringValue(variant.getKey());
                        notifyValueChanged();
                        onDialogResult(variant.getName());
                        // Dismissing fires the dismiss listener, which calls onDialogClosed.
                        dismissPopup();
                        updateIcon();
                    } else {
                        variant.setSelected(false);
                    }
                }
            }
        });

        mPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onDialogClosed();
            }
        });

        // The popup is shifted 16dp left and moved up by the container height minus 24dp plus
        // 16dp, so it overlaps the container; e.g. a 56dp container gives 56 - 24 + 16 = 48dp up.
        float x = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        float y = mMainContainer.getHeight() -
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()) +
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());

        mPopup.showAsDropDown(mMainContainer, -(int) x, (int) -y);
    }

    @Override
    public void updateLayout() {
        super.updateLayout();
        // With no field bound, the icon step is skipped.
        if (getField() == null) {
            return;
        }

        updateIcon();
    }
}
