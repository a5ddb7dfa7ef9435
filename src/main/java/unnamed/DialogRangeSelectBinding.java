/*
 * Binds the dialog_range_select layout. inflate builds the view tree unattached and passes it to
 * bind, which casts the root to LinearLayout and hands it to the constructor. The constructor
 * looks up each of the twelve child views by id, and the caller then reads the public fields and
 * getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.lorrevio.client.R;

/**
 * Binding of dialog_range_select.xml, the form builder's range dialog with unit tabs
 * (RangeSelectDialogWithUnit): title, unit label and tabs, the two value inputs, the seek bar's
 * container and the OK/cancel buttons.
 */
public final class DialogRangeSelectBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView unitLabel;
    @NonNull
    public final View unitTabs;
    /**
     * The unit tabs come in pairs: each tab Button has its own indicator View, and the two pairs
     * are looked up separately.
     */
    @NonNull
    public final Button firstUnitTab;
    @NonNull
    public final View firstUnitIndicator;
    @NonNull
    public final Button secondUnitTab;
    @NonNull
    public final View secondUnitIndicator;
    @NonNull
    public final EditText minValueInput;
    @NonNull
    public final EditText maxValueInput;
    /**
     * This field is typed only as ViewGroup, so any container class in the layout fits it.
     */
    @NonNull
    public final ViewGroup seekBarContainer;
    @NonNull
    public final Button okButton;
    @NonNull
    public final Button cancelButton;

    /**
     * Each lookup searches the root's subtree by id. Nothing here checks the results, so an id the
     * layout does not contain leaves its field null instead of failing at bind time.
     */
    private DialogRangeSelectBinding(@NonNull LinearLayout root) {
        this.root = root;
        titleText = root.findViewById(R.id.title_text);
        unitLabel = root.findViewById(R.id.unit_label);
        unitTabs = root.findViewById(R.id.unit_tabs);
        firstUnitTab = root.findViewById(R.id.first_unit_tab);
        firstUnitIndicator = root.findViewById(R.id.first_unit_indicator);
        secondUnitTab = root.findViewById(R.id.second_unit_tab);
        secondUnitIndicator = root.findViewById(R.id.second_unit_indicator);
        minValueInput = root.findViewById(R.id.min_value_input);
        maxValueInput = root.findViewById(R.id.max_value_input);
        seekBarContainer = root.findViewById(R.id.seek_bar_container);
        okButton = root.findViewById(R.id.ok_button);
        cancelButton = root.findViewById(R.id.cancel_button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogRangeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so its layout params still come from parent; the
        // addView below attaches it only when attachToParent is true, and in that case parent must
        // not be null.
        View view = inflater.inflate(R.layout.dialog_range_select, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogRangeSelectBinding bind(@NonNull View view) {
        // The view passed in must be the LinearLayout root of dialog_range_select, or the cast
        // throws a ClassCastException.
        return new DialogRangeSelectBinding((LinearLayout) view);
    }
}
