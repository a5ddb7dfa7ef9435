/*
 * Wraps the inflated encounters settings layout in an object with one typed field per required
 * view. Both inflate overloads end in bind. bind looks up each child id in a fixed order and wraps
 * the three included layouts in their own bindings. It calls the private constructor only after
 * every lookup succeeds. The first id that cannot be found ends the walk with a
 * NullPointerException naming that id.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.progress.ProgressButton;
import ru.lorrevio.client.v2.view.component.GenderSelectWidget;
import ru.lorrevio.client.v2.view.component.LocationSelectWidget;
import ru.lorrevio.client.v2.view.component.RangeSelectWidget;

public final class FragmentV3EncountersSettingsBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind casts the incoming view to FrameLayout,
   * so a layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RangeSelectWidget ageWidget;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final GenderSelectWidget genderWidget;

  @NonNull
  public final RangeSelectWidget heightWidget;

  @NonNull
  public final LocationSelectWidget locationWidget;

  /**
   * Holds the binding of an included layout rather than a raw view. bind finds the include's root
   * by id and passes it to PageErrorBinding.bind. pageProgress and toolbarContainer are filled the
   * same way.
   */
  @NonNull
  public final PageErrorBinding pageError;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final ProgressButton saveBtn;

  @NonNull
  public final ToolbarCenteredBinding toolbarContainer;

  /**
   * Private, so an instance can only come from bind, after every argument has passed its null
   * check.
   */
  private FragmentV3EncountersSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull RangeSelectWidget ageWidget, @NonNull LinearLayout contentContainer,
      @NonNull GenderSelectWidget genderWidget, @NonNull RangeSelectWidget heightWidget,
      @NonNull LocationSelectWidget locationWidget, @NonNull PageErrorBinding pageError,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull FrameLayout progressView,
      @NonNull ProgressButton saveBtn, @NonNull ToolbarCenteredBinding toolbarContainer) {
    this.rootView = rootView;
    this.ageWidget = ageWidget;
    this.contentContainer = contentContainer;
    this.genderWidget = genderWidget;
    this.heightWidget = heightWidget;
    this.locationWidget = locationWidget;
    this.pageError = pageError;
    this.pageProgress = pageProgress;
    this.progressView = progressView;
    this.saveBtn = saveBtn;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3EncountersSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere; the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3EncountersSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater only uses it to build
    // matching layout params. Any attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_v3_encounters_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3EncountersSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from anywhere in this block skips the return and lands on the exception below, with
    // id still holding the id that was not found.
    missingId: {
      id = R.id.age_widget;
      RangeSelectWidget ageWidget = ViewBindings.findChildViewById(rootView, id);
      if (ageWidget == null) {
        break missingId;
      }

      // Only the first absent view is reported. For example, if age_widget is found but
      // content_container and save_btn are both missing, the message names content_container.
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.gender_widget;
      GenderSelectWidget genderWidget = ViewBindings.findChildViewById(rootView, id);
      if (genderWidget == null) {
        break missingId;
      }

      id = R.id.height_widget;
      RangeSelectWidget heightWidget = ViewBindings.findChildViewById(rootView, id);
      if (heightWidget == null) {
        break missingId;
      }

      id = R.id.location_widget;
      LocationSelectWidget locationWidget = ViewBindings.findChildViewById(rootView, id);
      if (locationWidget == null) {
        break missingId;
      }

      id = R.id.page_error;
      // Read as a plain View because it is the root of an included layout. It is converted to its
      // own binding right after the null check.
      View pageError = ViewBindings.findChildViewById(rootView, id);
      if (pageError == null) {
        break missingId;
      }
      PageErrorBinding binding_pageError = PageErrorBinding.bind(pageError);

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = R.id.progress_view;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.save_btn;
      ProgressButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarCenteredBinding binding_toolbarContainer = ToolbarCenteredBinding.bind(toolbarContainer);

      return new FragmentV3EncountersSettingsBinding((FrameLayout) rootView, ageWidget,
          contentContainer, genderWidget, heightWidget, locationWidget, binding_pageError,
          binding_pageProgress, progressView, saveBtn, binding_toolbarContainer);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so the message is
    // readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
