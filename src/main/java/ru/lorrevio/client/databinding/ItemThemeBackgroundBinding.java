/*
 * Binds the item_theme_background layout, whose root is a single AppCompatImageView that also
 * serves as the themeBackground field. Both inflate overloads inflate the layout and pass it to
 * bind, which throws a NullPointerException for a null view and otherwise casts it. No child
 * lookup happens, so the only failures are a null view or a root of another type.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ru.mail.love.R;

public final class ItemThemeBackgroundBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  /**
   * Refers to the same view object as rootView, because the layout's root is the background image
   * itself.
   */
  @NonNull
  public final AppCompatImageView themeBackground;

  private ItemThemeBackgroundBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView themeBackground) {
    this.rootView = rootView;
    this.themeBackground = themeBackground;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; attaching is done below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_theme_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeBackgroundBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the image itself, so one cast supplies both constructor arguments; a root
    // that is not an AppCompatImageView throws ClassCastException here.
    AppCompatImageView themeBackground = (AppCompatImageView) rootView;

    return new ItemThemeBackgroundBinding((AppCompatImageView) rootView, themeBackground);
  }
}
