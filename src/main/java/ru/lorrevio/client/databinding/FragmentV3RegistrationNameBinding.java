/*
 * Gives typed access to the views of the fragment_v3_registration_name layout, whose root is a
 * ScrollView. Both inflate overloads build the tree and pass it to bind. bind finds the four
 * guidelines, the name field and its TextInputLayout, the promo container, the save button and the
 * title, then keeps them in final fields. A missing child stops binding with a
 * NullPointerException that names its resource.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.progress.ProgressButton;

public final class FragmentV3RegistrationNameBinding implements ViewBinding {
  /**
   * The root view passed to bind is cast to ScrollView, and getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  @NonNull
  public final Guideline lineTop;

  @NonNull
  public final AppCompatEditText name;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final FrameLayout promoContainer;

  @NonNull
  public final ProgressButton saveBtn;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it calls the
   * constructor only after every view is confirmed non-null.
   */
  private FragmentV3RegistrationNameBinding(@NonNull ScrollView rootView,
      @NonNull Guideline lineBottom, @NonNull Guideline lineLeft, @NonNull Guideline lineRight,
      @NonNull Guideline lineTop, @NonNull AppCompatEditText name,
      @NonNull TextInputLayout nameLayout, @NonNull FrameLayout promoContainer,
      @NonNull ProgressButton saveBtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.name = name;
    this.nameLayout = nameLayout;
    this.promoContainer = promoContainer;
    this.saveBtn = saveBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3RegistrationNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3RegistrationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params, and the view is
    // added by hand afterwards. A null parent together with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_v3_registration_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3RegistrationNameBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup jumps past the return to the code after this block. Because id is
    // assigned before each search, it names the child that was not found. For example, a layout
    // without name_layout ends with id equal to R.id.name_layout.
    missingId: {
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

      id = R.id.name;
      AppCompatEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_layout;
      TextInputLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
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

      // Unlike the other lookups, this one takes the title ID from com.facebook.R.
      id = com.facebook.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This runs only once all nine lookups succeed. Casting a root that is not a ScrollView
      // throws ClassCastException.
      return new FragmentV3RegistrationNameBinding((ScrollView) rootView, lineBottom, lineLeft,
          lineRight, lineTop, name, nameLayout, promoContainer, saveBtn, title);
    }
    // Resolves id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
