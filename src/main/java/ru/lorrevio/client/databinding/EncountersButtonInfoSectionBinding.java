/*
 * Binds encounters_button_info_section, a LinearLayout root with one required TextView,
 * sectionButton. inflate passes the new layout to bind, which finds that child or throws an
 * exception naming its resource.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class EncountersButtonInfoSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sectionButton;

  private EncountersButtonInfoSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sectionButton) {
    this.rootView = rootView;
    this.sectionButton = sectionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EncountersButtonInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EncountersButtonInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned rather than the parent because attach is false. The addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.encounters_button_info_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EncountersButtonInfoSectionBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to reach the break is a missing section_button, so the
    // message always names that ID.
    missingId: {
      id = R.id.section_button;
      TextView sectionButton = ViewBindings.findChildViewById(rootView, id);
      if (sectionButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new EncountersButtonInfoSectionBinding((LinearLayout) rootView, sectionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
