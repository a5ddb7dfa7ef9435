/*
 * Binds the activity_v3_chat_screen layout, whose root view is itself the fragment container, so
 * no child lookup is needed. bind only checks for null and casts, and the same object is stored as
 * both rootView and fragmentContainer.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.mail.love.R;

public final class ActivityV3ChatScreenBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityV3ChatScreenBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV3ChatScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV3ChatScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_v3_chat_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV3ChatScreenBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a Java caller passing null, so this check gives a
    // named NullPointerException instead of building a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting rather than searching: a root that is not a FragmentContainerView throws
    // ClassCastException here.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new ActivityV3ChatScreenBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
