/*
 * Binds the fragment_rate_start layout, a LinearLayout root with like and dislike ProgressButtons
 * and a title TextView. The inflate overloads create the tree and pass it to bind. bind looks up
 * the dislike button, the like button and then the title, in that order. It returns the holder
 * only when all three are found; otherwise it throws with the resource name of the first id that
 * was missing.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.ui.widget.progress.ProgressButton;

public final class FragmentRateStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressButton btnDislike;

  @NonNull
  public final ProgressButton btnLike;

  @NonNull
  public final TextView title;

  private FragmentRateStartBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressButton btnDislike, @NonNull ProgressButton btnLike,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnDislike = btnDislike;
    this.btnLike = btnLike;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields layout params for that parent type.
    // The addView below attaches only when asked and fails if the parent is null.
    View root = inflater.inflate(R.layout.fragment_rate_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateStartBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id unchanged, so the thrown message identifies exactly the
    // view that was missing.
    missingId: {
      id = R.id.btn_dislike;
      ProgressButton btnDislike = ViewBindings.findChildViewById(rootView, id);
      if (btnDislike == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ProgressButton btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      // The title id is read from a different R class than the button ids. Lookup compares integer
      // ids only, so this value must match the id the layout gives the title.
      id = com.facebook.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentRateStartBinding((LinearLayout) rootView, btnDislike, btnLike, title);
    }
    // Example: if btn_like is missing, id still equals R.id.btn_like when the block exits, so the
    // message names btn_like and the title lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
