/*
 * Binds encounters_interest_section_content, whose root is an InterestsFlowLayout exposed both
 * through getRoot and as interestsContainer. bind makes no child lookups: it rejects a null root
 * and casts it. inflate routes every newly loaded layout through bind.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.mail.love.R;
import ru.lorrevio.client.v3.mvp.interests.widget.InterestsFlowLayout;

public final class EncountersInterestSectionContentBinding implements ViewBinding {
  @NonNull
  private final InterestsFlowLayout rootView;

  @NonNull
  public final InterestsFlowLayout interestsContainer;

  private EncountersInterestSectionContentBinding(@NonNull InterestsFlowLayout rootView,
      @NonNull InterestsFlowLayout interestsContainer) {
    this.rootView = rootView;
    this.interestsContainer = interestsContainer;
  }

  @Override
  @NonNull
  public InterestsFlowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EncountersInterestSectionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EncountersInterestSectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the flow layout itself is returned. When attachToParent is true,
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.encounters_interest_section_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EncountersInterestSectionContentBinding bind(@NonNull View rootView) {
    // A null root would pass the casts silently, so it is rejected here instead of producing a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the root is some other view type.
    InterestsFlowLayout interestsContainer = (InterestsFlowLayout) rootView;

    return new EncountersInterestSectionContentBinding((InterestsFlowLayout) rootView,
        interestsContainer);
  }
}
