/*
 * Holds the views of the variant_range layout: inflate creates the layout and bind looks up the
 * cancel button, the included header, both spinners and the toolbar by id, failing on the first
 * one absent. The header comes back as its own ChangeFieldTitleBinding, and the root must be a
 * LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.lorrevio.client.R;
import ru.lorrevio.client.databinding.ChangeFieldTitleBinding;

/**
 * Binding for variant_range: the range picker with its title, the lower and upper bound spinners
 * and the cancel button.
 */
public final class VariantRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * Binding of the included change-field title, built by bind from the view found under header.
   */
  @NonNull
  public final ChangeFieldTitleBinding header;

  @NonNull
  public final Spinner spinnerFrom;

  @NonNull
  public final Spinner spinnerTo;

  @NonNull
  public final Toolbar toolbar;

  private VariantRangeBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull ChangeFieldTitleBinding header, @NonNull Spinner spinnerFrom,
      @NonNull Spinner spinnerTo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.header = header;
    this.spinnerFrom = spinnerFrom;
    this.spinnerTo = spinnerTo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariantRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariantRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards lets the parent's layout
    // parameters be used while the root, not the parent, is passed to bind; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.variant_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariantRangeBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when the block is left early it names the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ChangeFieldTitleBinding binding_header = ChangeFieldTitleBinding.bind(header);

      id = R.id.spinner_from;
      Spinner spinnerFrom = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFrom == null) {
        break missingId;
      }

      id = R.id.spinner_to;
      Spinner spinnerTo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast fails if the layout's top view
      // is not a LinearLayout.
      return new VariantRangeBinding((LinearLayout) rootView, cancelButton, binding_header,
          spinnerFrom, spinnerTo, toolbar);
    }
    // getResourceName gives the full name, e.g. ru.lorrevio.client:id/spinner_to when only the
    // upper spinner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
