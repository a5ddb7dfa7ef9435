/*
 * Binds a reaction cell layout rooted at a FrameLayout with one text child, reaction_value.
 * inflate builds the view and calls bind, which reuses the root as mainContainer. bind requires
 * reaction_value and throws a NullPointerException naming the id when it is absent.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class RvItemGridMessageReactionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as the root, not a separate child view.
   */
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final AppCompatTextView reactionValue;

  private RvItemGridMessageReactionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainContainer, @NonNull AppCompatTextView reactionValue) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.reactionValue = reactionValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemGridMessageReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemGridMessageReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_grid_message_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemGridMessageReactionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id to the error below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // even when reaction_value exists.
      FrameLayout mainContainer = (FrameLayout) rootView;

      AppCompatTextView reactionValue = ViewBindings.findChildViewById(rootView, R.id.reaction_value);
      if (reactionValue == null) {
        id = R.id.reaction_value;
        break missingId;
      }
      return new RvItemGridMessageReactionBinding((FrameLayout) rootView, mainContainer,
          reactionValue);
    }
    // id is set only on the single break path, so here it is always reaction_value. Resolving its
    // name can itself throw Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
