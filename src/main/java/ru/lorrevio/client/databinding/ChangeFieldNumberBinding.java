/*
 * Binds change_field_number: a LinearLayout root with a field-name text view, an AppCompatSpinner
 * under number_list, and the shared title and description sub-layouts. Unlike the other form
 * bindings in this package, it has no content root, error, progress or save views. Both inflate
 * overloads end in bind, which resolves four IDs in order. bind throws a NullPointerException
 * naming the first absent ID.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class ChangeFieldNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChangeFieldDescriptionBinding descriptionL;

  @NonNull
  public final AppCompatTextView fieldName;

  @NonNull
  public final AppCompatSpinner numberList;

  @NonNull
  public final ChangeFieldTitleBinding titleL;

  private ChangeFieldNumberBinding(@NonNull LinearLayout rootView,
      @NonNull ChangeFieldDescriptionBinding descriptionL,
      @NonNull AppCompatTextView fieldName, @NonNull AppCompatSpinner numberList,
      @NonNull ChangeFieldTitleBinding titleL) {
    this.rootView = rootView;
    this.descriptionL = descriptionL;
    this.fieldName = fieldName;
    this.numberList = numberList;
    this.titleL = titleL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeFieldNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeFieldNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The root is attached below only when attachToParent is
    // true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.change_field_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeFieldNumberBinding bind(@NonNull View rootView) {
    // The order is description_l, field_name, number_list, title_l, and id always holds the
    // current one. If both description_l and title_l are missing, the message names description_l.
    int id;
    missingId: {
      id = R.id.description_l;
      View descriptionL = ViewBindings.findChildViewById(rootView, id);
      if (descriptionL == null) {
        break missingId;
      }
      // The nested bind treats the found view itself as its TextView, so a description_l view of
      // another type fails there with ClassCastException.
      ChangeFieldDescriptionBinding binding_descriptionL = ChangeFieldDescriptionBinding.bind(descriptionL);

      id = R.id.field_name;
      AppCompatTextView fieldName = ViewBindings.findChildViewById(rootView, id);
      if (fieldName == null) {
        break missingId;
      }

      id = R.id.number_list;
      AppCompatSpinner numberList = ViewBindings.findChildViewById(rootView, id);
      if (numberList == null) {
        break missingId;
      }

      id = R.id.title_l;
      View titleL = ViewBindings.findChildViewById(rootView, id);
      if (titleL == null) {
        break missingId;
      }
      ChangeFieldTitleBinding binding_titleL = ChangeFieldTitleBinding.bind(titleL);

      // A root that is not a LinearLayout fails this cast with ClassCastException after all four
      // lookups succeeded.
      return new ChangeFieldNumberBinding((LinearLayout) rootView, binding_descriptionL, fieldName,
          numberList, binding_titleL);
    }
    // Reached only by breaking out of missingId. The resource name of id identifies the absent
    // view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
