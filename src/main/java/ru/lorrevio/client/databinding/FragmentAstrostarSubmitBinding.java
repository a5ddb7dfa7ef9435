/*
 * Holds typed references to the views of the submit form layout. These are the name and email
 * inputs with their TextInputLayouts, a date picker, and views prefixed enemy: three day, month
 * and year spinners, a LinearLayout, a title and a Group. It also covers the get-horoscope button,
 * the terms view, and the included error and progress pages. Both inflate overloads pass the
 * layout root to bind, which builds an instance only when all twenty-two required children are
 * found; the first missing one ends the search and is reported in a NullPointerException. Every
 * field is final, so the references stay fixed for the life of the object.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.holo.TermsTextView;
import ru.lorrevio.client.v3.ui.widgets.DatePicker;

public final class FragmentAstrostarSubmitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Here the content_container id is typed as a ScrollView; findChildViewById casts to the
   * declared type without checking, so a view of another class under this id fails the assignment
   * with ClassCastException.
   */
  @NonNull
  public final ScrollView contentContainer;

  /**
   * This is the app's own DatePicker widget from ru.lorrevio.client.v3.ui.widgets, not
   * android.widget.DatePicker.
   */
  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView description;

  /**
   * email and name are AppCompatEditText inputs, each paired by name with a TextInputLayout field;
   * bind requires all four ids to be present.
   */
  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final LinearLayout enemyDatePicker;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing it
   * shows or hides several views together; which views it references is set in the layout.
   */
  @NonNull
  public final Group enemyGroup;

  /**
   * Day, month and year spinners are separate required views; bind checks them in that order, so a
   * layout lacking several of them reports the earliest one.
   */
  @NonNull
  public final AppCompatSpinner enemySpinnerDay;

  @NonNull
  public final AppCompatSpinner enemySpinnerMonth;

  @NonNull
  public final AppCompatSpinner enemySpinnerYear;

  @NonNull
  public final TextView enemyTitle;

  @NonNull
  public final Button getHoroscope;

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
  public final PageErrorMaterialBinding pageError;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  /**
   * The lookup is typed to TermsTextView, so the view under social_terms_view must be that class
   * or a subclass.
   */
  @NonNull
  public final TermsTextView socialTermsView;

  @NonNull
  public final TextView title;

  /**
   * Stores the root and the twenty-two references without checks; bind is its only caller and
   * supplies only non-null values.
   */
  private FragmentAstrostarSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView contentContainer, @NonNull DatePicker datePicker,
      @NonNull TextView description, @NonNull AppCompatEditText email,
      @NonNull TextInputLayout emailLayout, @NonNull LinearLayout enemyDatePicker,
      @NonNull Group enemyGroup, @NonNull AppCompatSpinner enemySpinnerDay,
      @NonNull AppCompatSpinner enemySpinnerMonth, @NonNull AppCompatSpinner enemySpinnerYear,
      @NonNull TextView enemyTitle, @NonNull Button getHoroscope, @NonNull Guideline lineBottom,
      @NonNull Guideline lineLeft, @NonNull Guideline lineRight, @NonNull Guideline lineTop,
      @NonNull AppCompatEditText name, @NonNull TextInputLayout nameLayout,
      @NonNull PageErrorMaterialBinding pageError, @NonNull PageProgressAnimBinding pageProgress,
      @NonNull TermsTextView socialTermsView, @NonNull TextView title) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.datePicker = datePicker;
    this.description = description;
    this.email = email;
    this.emailLayout = emailLayout;
    this.enemyDatePicker = enemyDatePicker;
    this.enemyGroup = enemyGroup;
    this.enemySpinnerDay = enemySpinnerDay;
    this.enemySpinnerMonth = enemySpinnerMonth;
    this.enemySpinnerYear = enemySpinnerYear;
    this.enemyTitle = enemyTitle;
    this.getHoroscope = getHoroscope;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineTop = lineTop;
    this.name = name;
    this.nameLayout = nameLayout;
    this.pageError = pageError;
    this.pageProgress = pageProgress;
    this.socialTermsView = socialTermsView;
    this.title = title;
  }

  /**
   * Returns the RelativeLayout that bind cast from the inflated root; this is the view to place in
   * a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAstrostarSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAstrostarSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent,
    // which bind requires; the parent still supplies layout params. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_astrostar_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAstrostarSubmitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, and a null result breaks out of this labeled block,
    // skipping the constructor, with id left at the failing id. Example: if enemy_group is absent,
    // the six lookups before it succeeded, id equals R.id.enemy_group at the break, and the
    // message names that id.
    missingId: {
      id = R.id.content_container;
      ScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.date_picker;
      // Typed to the app's DatePicker class, so a view of another class under date_picker fails
      // this assignment with ClassCastException rather than returning null.
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.email;
      AppCompatEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_layout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.enemy_date_picker;
      LinearLayout enemyDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (enemyDatePicker == null) {
        break missingId;
      }

      id = R.id.enemy_group;
      Group enemyGroup = ViewBindings.findChildViewById(rootView, id);
      if (enemyGroup == null) {
        break missingId;
      }

      id = R.id.enemy_spinner_day;
      AppCompatSpinner enemySpinnerDay = ViewBindings.findChildViewById(rootView, id);
      if (enemySpinnerDay == null) {
        break missingId;
      }

      id = R.id.enemy_spinner_month;
      AppCompatSpinner enemySpinnerMonth = ViewBindings.findChildViewById(rootView, id);
      if (enemySpinnerMonth == null) {
        break missingId;
      }

      id = R.id.enemy_spinner_year;
      AppCompatSpinner enemySpinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (enemySpinnerYear == null) {
        break missingId;
      }

      id = R.id.enemy_title;
      TextView enemyTitle = ViewBindings.findChildViewById(rootView, id);
      if (enemyTitle == null) {
        break missingId;
      }

      id = R.id.get_horoscope;
      Button getHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (getHoroscope == null) {
        break missingId;
      }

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

      id = R.id.page_error;
      // Included layouts are found as plain View and wrapped by their own binding's bind, so the
      // nested binding receives the included layout's root.
      View pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }
      PageErrorMaterialBinding binding_pageError = PageErrorMaterialBinding.bind(pageError);

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.social_terms_view;
      TermsTextView socialTermsView = ViewBindings.findChildViewById(rootView, id);
      if (socialTermsView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when all twenty-two lookups succeeded; the cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new FragmentAstrostarSubmitBinding((RelativeLayout) rootView, contentContainer,
          datePicker, description, email, emailLayout, enemyDatePicker, enemyGroup, enemySpinnerDay,
          enemySpinnerMonth, enemySpinnerYear, enemyTitle, getHoroscope, lineBottom, lineLeft,
          lineRight, lineTop, name, nameLayout, binding_pageError, binding_pageProgress,
          socialTermsView, title);
    }
    // Only reached through a break. getResourceName converts the failing id to its
    // package:type/entry name so the message identifies the view. The exception is unchecked, so
    // callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
