/*
 * Holds the views of one change_field_choice_item row: a ConstraintLayout root with two text
 * views, an indicator image and an anchor view. The inflate overloads create the row and pass it
 * to bind, which resolves all four children by ID. bind fails with a NullPointerException naming
 * the first child it cannot find.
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

public final class ChangeFieldChoiceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView choiceDescription;

  @NonNull
  public final TextView choiceName;

  @NonNull
  public final ImageView choosenIndicator;

  /**
   * Held as a plain View, so any widget type under tooltip_anchor satisfies the lookup.
   */
  @NonNull
  public final View tooltipAnchor;

  private ChangeFieldChoiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView choiceDescription, @NonNull TextView choiceName,
      @NonNull ImageView choosenIndicator, @NonNull View tooltipAnchor) {
    this.rootView = rootView;
    this.choiceDescription = choiceDescription;
    this.choiceName = choiceName;
    this.choosenIndicator = choosenIndicator;
    this.tooltipAnchor = tooltipAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeFieldChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeFieldChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens separately
    // below and throws a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.change_field_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeFieldChoiceItemBinding bind(@NonNull View rootView) {
    // id tracks the last ID looked up, so the error path after the labeled block can name the
    // missing view. Lookups run in this order; with both choice_name and tooltip_anchor absent,
    // the message names choice_name.
    int id;
    missingId: {
      id = R.id.choice_description;
      TextView choiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (choiceDescription == null) {
        break missingId;
      }

      id = R.id.choice_name;
      TextView choiceName = ViewBindings.findChildViewById(rootView, id);
      if (choiceName == null) {
        break missingId;
      }

      id = R.id.choosen_indicator;
      ImageView choosenIndicator = ViewBindings.findChildViewById(rootView, id);
      if (choosenIndicator == null) {
        break missingId;
      }

      id = R.id.tooltip_anchor;
      View tooltipAnchor = ViewBindings.findChildViewById(rootView, id);
      if (tooltipAnchor == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ChangeFieldChoiceItemBinding((ConstraintLayout) rootView, choiceDescription,
          choiceName, choosenIndicator, tooltipAnchor);
    }
    // Only reached by breaking out of missingId; the resource name of id makes the message
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
