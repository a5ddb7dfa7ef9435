/*
 * Wraps the inline_notice_component layout, whose root view is itself an InlineNoticeStub, so the
 * binding needs no id lookups. bind only checks for null and casts the given view. getRoot and the
 * inlineNotice field then refer to the same object.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.mail.love.R;
import ru.lorrevio.client.v3.ui.notice.InlineNoticeStub;

public final class InlineNoticeComponentBinding implements ViewBinding {
  @NonNull
  private final InlineNoticeStub rootView;

  @NonNull
  public final InlineNoticeStub inlineNotice;

  private InlineNoticeComponentBinding(@NonNull InlineNoticeStub rootView,
      @NonNull InlineNoticeStub inlineNotice) {
    this.rootView = rootView;
    this.inlineNotice = inlineNotice;
  }

  @Override
  @NonNull
  public InlineNoticeStub getRoot() {
    return rootView;
  }

  @NonNull
  public static InlineNoticeComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlineNoticeComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach turned off, so the view returned is the stub root itself, which bind
    // then casts. addView attaches it only on request.
    View root = inflater.inflate(R.layout.inline_notice_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlineNoticeComponentBinding bind(@NonNull View rootView) {
    // This is bind's only explicit failure check: with no child lookups, no missing id can be
    // reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an InlineNoticeStub throws ClassCastException here, before any binding is
    // created.
    InlineNoticeStub inlineNotice = (InlineNoticeStub) rootView;

    return new InlineNoticeComponentBinding((InlineNoticeStub) rootView, inlineNotice);
  }
}
