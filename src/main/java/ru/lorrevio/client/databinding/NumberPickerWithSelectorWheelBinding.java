/*
 * Binds a layout that is inflated straight into a parent the caller supplies, so that parent
 * becomes the binding's root. inflate adds the layout's views to parent and then gives parent to
 * bind. bind finds the NumberPickerEditText by id beneath it and throws a NullPointerException
 * naming the id if it is missing. Only an overload that takes a parent exists.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.formbuilder.widget.internal.NumberPickerEditText;

public final class NumberPickerWithSelectorWheelBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final NumberPickerEditText numberpickerInput;

    private NumberPickerWithSelectorWheelBinding(@NonNull View rootView,
            @NonNull NumberPickerEditText numberpickerInput) {
        this.rootView = rootView;
        this.numberpickerInput = numberpickerInput;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NumberPickerWithSelectorWheelBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is required because the views are attached to it and bind then searches it for
        // the input view.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
        // parent and returns parent, so the return value is not needed here.
        inflater.inflate(R.layout.number_picker_with_selector_wheel, parent);
        return bind(parent);
    }

    @NonNull
    public static NumberPickerWithSelectorWheelBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            NumberPickerEditText numberpickerInput = ViewBindings.findChildViewById(rootView,
                    R.id.numberpicker_input);
            if (numberpickerInput == null) {
                id = R.id.numberpicker_input;
                break missingId;
            }

            // rootView is stored without a cast, so a root of any View type is accepted.
            return new NumberPickerWithSelectorWheelBinding(rootView, numberpickerInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
