/*
 * Binds the viewholder_editable_setting layout, a ConstraintLayout root holding a description
 * text, a name text and an indicator image. Both inflate methods end in bind, which looks up the
 * three children in the order description, name, indicator. It builds the instance only when all
 * three exist. A missing child stops the search at once, and the exception names that child's
 * resource.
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

public final class ViewholderEditableSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView choiceDescription;

  @NonNull
  public final TextView choiceName;

  @NonNull
  public final ImageView choosenIndicator;

  private ViewholderEditableSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView choiceDescription, @NonNull TextView choiceName,
      @NonNull ImageView choosenIndicator) {
    this.rootView = rootView;
    this.choiceDescription = choiceDescription;
    this.choiceName = choiceName;
    this.choosenIndicator = choosenIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderEditableSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderEditableSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent's layout params but not attached. Attaching happens next
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.viewholder_editable_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderEditableSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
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

      // This is the last lookup. When the name and description are present but this view is not,
      // id is left at R.id.choosen_indicator for the message.
      id = R.id.choosen_indicator;
      ImageView choosenIndicator = ViewBindings.findChildViewById(rootView, id);
      if (choosenIndicator == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after all three lookups, so a root of another type
      // passes the id checks and then throws ClassCastException.
      return new ViewholderEditableSettingBinding((ConstraintLayout) rootView, choiceDescription,
          choiceName, choosenIndicator);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
