/*
 * Binds encounters_interest_chip, a layout that is just a material Chip. The root and interestChip
 * are the same view, so bind only casts and makes no child lookup.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import ru.mail.love.R;

public final class EncountersInterestChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip interestChip;

  private EncountersInterestChipBinding(@NonNull Chip rootView, @NonNull Chip interestChip) {
    this.rootView = rootView;
    this.interestChip = interestChip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static EncountersInterestChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EncountersInterestChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching stays manual so that the Chip itself is
    // returned.
    View root = inflater.inflate(R.layout.encounters_interest_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EncountersInterestChipBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException when the inflated root is not a Chip.
    Chip chip = (Chip) rootView;

    return new EncountersInterestChipBinding((Chip) rootView, chip);
  }
}
