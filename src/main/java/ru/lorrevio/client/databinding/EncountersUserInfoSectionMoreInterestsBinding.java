/*
 * Wraps the encounters_user_info_section_more_interests layout, whose root is itself a Material
 * Chip, so the binding holds nothing but that root. inflate goes through bind, which only checks
 * that a view was given and then casts it.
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

public final class EncountersUserInfoSectionMoreInterestsBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private EncountersUserInfoSectionMoreInterestsBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static EncountersUserInfoSectionMoreInterestsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EncountersUserInfoSectionMoreInterestsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.encounters_user_info_section_more_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EncountersUserInfoSectionMoreInterestsBinding bind(@NonNull View rootView) {
    // There are no child IDs to look up, so the only check is for a null view, which throws
    // NullPointerException with the message "rootView"; a view that is not a Chip fails at the
    // cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EncountersUserInfoSectionMoreInterestsBinding((Chip) rootView);
  }
}
