/*
 * Wraps the inline notice stub layout, whose FrameLayout root holds a UniNoticeView child. Both
 * inflate overloads end in bind, which casts the root, looks up the child by id, and either builds
 * the binding or throws a NullPointerException naming the id it could not find.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;
import ru.lorrevio.client.v3.ui.notice.UniNoticeView;

public final class InlineNoticeStubBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout noticeStub;

  @NonNull
  public final UniNoticeView noticeView;

  private InlineNoticeStubBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout noticeStub,
      @NonNull UniNoticeView noticeView) {
    this.rootView = rootView;
    this.noticeStub = noticeStub;
    this.noticeView = noticeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InlineNoticeStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlineNoticeStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the new root rather than the parent, which is what bind
    // needs; parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.inline_notice_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlineNoticeStubBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before the lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before the notice view is checked.
      FrameLayout noticeStub = (FrameLayout) rootView;

      id = R.id.notice_view;
      UniNoticeView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      return new InlineNoticeStubBinding((FrameLayout) rootView, noticeStub, noticeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
