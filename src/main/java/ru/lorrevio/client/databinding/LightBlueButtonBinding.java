/*
 * Holds a light-blue button layout whose root is itself the Button, so there are no child lookups;
 * inflate hands the inflated view to bind, which only checks for null and casts it.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.mail.love.R;

public final class LightBlueButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  private LightBlueButtonBinding(@NonNull Button rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static LightBlueButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightBlueButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.light_blue_button, parent, false);
    // With attachToParent true the parent must be non-null; the inflation above passes false so
    // the returned root is the button, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightBlueButtonBinding bind(@NonNull View rootView) {
    // A null argument is rejected with a message naming the parameter; a non-null view that is not
    // a Button fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LightBlueButtonBinding((Button) rootView);
  }
}
