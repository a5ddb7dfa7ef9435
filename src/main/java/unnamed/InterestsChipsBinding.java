/*
 * Wraps an inflated interests_chips layout: inflate builds the view and hands it to bind. No
 * lookup is needed because the layout's root is itself the ChipGroup, so chips and getRoot return
 * the same view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

import ru.lorrevio.client.R;

/**
 * Binding for interests_chips, whose root is the ChipGroup the interest chips are added to.
 */
public final class InterestsChipsBinding implements ViewBinding {
  @NonNull
  private final ChipGroup rootView;

  @NonNull
  public final ChipGroup chips;

  private InterestsChipsBinding(@NonNull ChipGroup rootView, @NonNull ChipGroup chips) {
    this.rootView = rootView;
    this.chips = chips;
  }

  @Override
  @NonNull
  public ChipGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestsChipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestsChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params; attaching then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.interests_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestsChipsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other class fails here with a ClassCastException.
    ChipGroup chips = (ChipGroup) rootView;
    return new InterestsChipsBinding((ChipGroup) rootView, chips);
  }
}
