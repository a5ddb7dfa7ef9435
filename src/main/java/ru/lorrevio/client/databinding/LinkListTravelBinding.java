/*
 * Binds a travel-choice row, a ConstraintLayout root with a name text view and a chosen indicator
 * image. inflate returns the inflated row, attached to the parent only when asked, and passes it
 * to bind, which finds both children by id and only then casts the root. Lookup order decides
 * which id the exception names when both are missing: choice_name is checked first.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class LinkListTravelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView choiceName;

  @NonNull
  public final ImageView choosenIndicator;

  private LinkListTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView choiceName, @NonNull ImageView choosenIndicator) {
    this.rootView = rootView;
    this.choiceName = choiceName;
    this.choosenIndicator = choosenIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkListTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkListTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and calling addView separately keeps the return value the row itself;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.link_list_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkListTravelBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its resource id for the error message.
    int id;
    missingId: {
      TextView choiceName = ViewBindings.findChildViewById(rootView, R.id.choice_name);
      if (choiceName == null) {
        id = R.id.choice_name;
        break missingId;
      }
      // Reached only when choice_name was found, so a failure here names choosen_indicator in the
      // exception.
      ImageView choosenIndicator = ViewBindings.findChildViewById(rootView, R.id.choosen_indicator);
      if (choosenIndicator == null) {
        id = R.id.choosen_indicator;
        break missingId;
      }
      // The ConstraintLayout cast comes last, so a missing child is reported before a wrong root
      // type.
      return new LinkListTravelBinding((ConstraintLayout) rootView, choiceName, choosenIndicator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
    rootView.getResources().getResourceName(id)));
  }
}
