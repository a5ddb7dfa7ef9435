/*
 * Binds the birth-date registration step. The layout root must be a LinearLayout; its children are
 * a date picker, a nested description binding, four guidelines, a promo container, a progress
 * button and a title. inflate loads the layout and passes its root to bind. bind resolves the
 * children in order and throws a NullPointerException naming the first missing id, or builds the
 * instance through the private constructor.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.progress.ProgressButton;
import ru.lorrevio.client.v3.ui.widgets.DatePicker;

public final class FragmentV3RegistrationBirthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  /**
   * This is a nested binding built from the description view, so that view's children are reached
   * through it rather than from this class.
   */
  @NonNull
  public final ChangeFieldDescriptionBinding descriptionL;

  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final Guideline lineTop;

  @NonNull
  public final FrameLayout promoContainer;

  /**
   * ProgressButton is a project widget; the view with the save_btn id must be of that type for the
   * assignment in bind to hold.
   */
  @NonNull
  public final ProgressButton saveBtn;

  @NonNull
  public final TextView title;

  private FragmentV3RegistrationBirthBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker datePicker, @NonNull ChangeFieldDescriptionBinding descriptionL,
      @NonNull Guideline lineBottom, @NonNull Guideline lineLeft, @NonNull Guideline lineRight,
      @NonNull Guideline lineTop, @NonNull FrameLayout promoContainer,
      @NonNull ProgressButton saveBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.descriptionL = descriptionL;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.promoContainer = promoContainer;
    this.saveBtn = saveBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3RegistrationBirthBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent layout params, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3RegistrationBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so bind always works on the layout's own root. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_v3_registration_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3RegistrationBirthBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The lookups run in the order the fields are declared, and the first null ends the block
      // with id still set to that view's id.
      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.description_l;
      View descriptionL = ViewBindings.findChildViewById(rootView, id);
      if (descriptionL == null) {
        break missingId;
      }
      // The description view is wrapped as soon as it is found, before the guidelines and the rest
      // are checked.
      ChangeFieldDescriptionBinding binding_descriptionL = ChangeFieldDescriptionBinding.bind(descriptionL);

      id = R.id.line_bottom;
      Guideline lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_left;
      Guideline lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      Guideline lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.line_top;
      Guideline lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.promo_container;
      FrameLayout promoContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoContainer == null) {
        break missingId;
      }

      id = R.id.save_btn;
      ProgressButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // The title id comes from com.facebook.R rather than the app's own R class, so the layout's
      // title view must carry that id value for this lookup to find it.
      id = com.facebook.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only here, after all nine lookups pass. An
      // incomplete layout therefore reports the missing id, not a cast failure.
      return new FragmentV3RegistrationBirthBinding((LinearLayout) rootView, datePicker,
          binding_descriptionL, lineBottom, lineLeft, lineRight, lineTop, promoContainer, saveBtn,
          title);
    }
    // The message uses the full resource name of the failed id; a missing date picker reports the
    // name of date_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
