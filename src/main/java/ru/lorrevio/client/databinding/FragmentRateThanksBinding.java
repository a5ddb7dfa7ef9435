/*
 * Holds the single yes ProgressButton of the fragment_rate_thanks layout, a LinearLayout root.
 * Both inflate paths end in bind, which returns the holder once the button is found and otherwise
 * throws with the resource name of its id.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.progress.ProgressButton;

public final class FragmentRateThanksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButton btnYes;

  private FragmentRateThanksBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton btnYes) {
    this.rootView = rootView;
    this.btnYes = btnYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateThanksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation, and attaching is done by addView
    // below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rate_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateThanksBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always leaves id equal to R.id.btn_yes.
    missingId: {
      id = R.id.btn_yes;
      ProgressButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException on this
      // cast.
      return new FragmentRateThanksBinding((LinearLayout) rootView, btnYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
