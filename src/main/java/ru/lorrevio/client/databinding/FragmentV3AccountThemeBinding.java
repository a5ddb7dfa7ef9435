/*
 * Binds the fragment_v3_account_theme layout: a LinearLayout root with a content LinearLayout, a
 * RecyclerView of themes, two Buttons and included material error and progress pages. The two
 * inflate methods inflate the layout detached and then call bind, attaching to the parent only
 * when asked. bind finds the six children in order, wraps the two included pages in their
 * bindings, and throws a NullPointerException naming the first ID not found.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV3AccountThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Inner content container, distinct from the root view that getRoot returns.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final PageErrorMaterialBinding pageError;

  @NonNull
  public final PageProgressAnimBinding pageProgress;

  /**
   * Typed as Button because bind assigns the found view to a Button variable, so a view of another
   * class under send_button fails with ClassCastException.
   */
  @NonNull
  public final Button sendButton;

  @NonNull
  public final RecyclerView themes;

  @NonNull
  public final Button vipButton;

  private FragmentV3AccountThemeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull PageErrorMaterialBinding pageError,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull Button sendButton,
      @NonNull RecyclerView themes, @NonNull Button vipButton) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.pageError = pageError;
    this.pageProgress = pageProgress;
    this.sendButton = sendButton;
    this.themes = themes;
    this.vipButton = vipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3AccountThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3AccountThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_v3_account_theme, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3AccountThemeBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the message after the block names the view that failed.
    int id;
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.page_error;
      // The included error page is fetched as a plain View because its binding, not this class,
      // knows its inner structure.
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

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The view with ID themes is the RecyclerView stored in the themes field.
      id = R.id.themes;
      RecyclerView themes = ViewBindings.findChildViewById(rootView, id);
      if (themes == null) {
        break missingId;
      }

      id = R.id.vip_button;
      Button vipButton = ViewBindings.findChildViewById(rootView, id);
      if (vipButton == null) {
        break missingId;
      }

      // Reached only when all six children were found; the root is cast to LinearLayout here.
      return new FragmentV3AccountThemeBinding((LinearLayout) rootView, contentContainer,
          binding_pageError, binding_pageProgress, sendButton, themes, vipButton);
    }
    // For example, a missing vip_button leaves id at R.id.vip_button, and the message ends with
    // "id/vip_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
