/*
 * Inflates the inline notice card layout whose root is an InterceptTouchConstraintLayout, and
 * binds that root together with one required notice view child. The root is exposed twice, as
 * getRoot and as cardContainer, both pointing to the same object. inflate delegates to bind, which
 * casts the root first and only then looks up the notice view by id. A missing notice view makes
 * bind throw a NullPointerException naming its id.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v2.view.encounters.widget.InterceptTouchConstraintLayout;
import ru.lorrevio.client.v3.ui.notice.UniNoticeView;

public final class V2EncountersInlineNoticeCardBinding implements ViewBinding {
  @NonNull
  private final InterceptTouchConstraintLayout rootView;

  @NonNull
  public final InterceptTouchConstraintLayout cardContainer;

  @NonNull
  public final UniNoticeView noticeView;

  private V2EncountersInlineNoticeCardBinding(
      @NonNull InterceptTouchConstraintLayout rootView,
      @NonNull InterceptTouchConstraintLayout cardContainer,
      @NonNull UniNoticeView noticeView) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.noticeView = noticeView;
  }

  @Override
  @NonNull
  public InterceptTouchConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2EncountersInlineNoticeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2EncountersInlineNoticeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is skipped in the inflater call so the returned view is the card root itself,
    // which bind then casts.
    View root = inflater.inflate(R.layout.v2_encounters_inline_notice_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2EncountersInlineNoticeCardBinding bind(@NonNull View rootView) {
    // The root view itself is the card container
    InterceptTouchConstraintLayout cardContainer = (InterceptTouchConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root of the wrong type fails with a
    // ClassCastException before the missing-view check can run.
    int id;
    missingId: {
      id = R.id.notice_view;
      UniNoticeView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      // The same root object fills both the rootView and cardContainer fields.
      return new V2EncountersInlineNoticeCardBinding((InterceptTouchConstraintLayout) rootView,
          cardContainer, noticeView);
    }
    // Only notice_view can reach this point, since it is the single checked lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
