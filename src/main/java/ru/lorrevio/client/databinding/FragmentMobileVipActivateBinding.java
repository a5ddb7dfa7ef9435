/*
 * Holds typed references to the fragment_mobile_vip_activate layout: a button, a content
 * container, two text views and an included progress layout wrapped in its own binding. bind
 * checks five ids in order and binds the progress include only after its view is found. A missing
 * view inside that include therefore surfaces from PageProgressAnimBinding rather than from this
 * class.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentMobileVipActivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button activateBtn;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView noticeDescription;

  @NonNull
  public final TextView noticeTitle;

  /**
   * Not a View but the binding of the included progress layout, through which its root and inner
   * views are reached.
   */
  @NonNull
  public final PageProgressAnimBinding progressLl;

  private FragmentMobileVipActivateBinding(@NonNull LinearLayout rootView,
      @NonNull Button activateBtn, @NonNull LinearLayout content,
      @NonNull TextView noticeDescription, @NonNull TextView noticeTitle,
      @NonNull PageProgressAnimBinding progressLl) {
    this.rootView = rootView;
    this.activateBtn = activateBtn;
    this.content = content;
    this.noticeDescription = noticeDescription;
    this.noticeTitle = noticeTitle;
    this.progressLl = progressLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileVipActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileVipActivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mobile_vip_activate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileVipActivateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activate_btn;
      Button activateBtn = ViewBindings.findChildViewById(rootView, id);
      if (activateBtn == null) {
        break missingId;
      }

      id = com.facebook.R.id.content;
      // The content id must name a LinearLayout here, while the lock-user layout binds the same id
      // as a ConstraintLayout, so each layout decides the class.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.notice_description;
      TextView noticeDescription = ViewBindings.findChildViewById(rootView, id);
      if (noticeDescription == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.progress_ll;
      // Looked up as a plain View because only its children are typed, by the nested binding
      // below.
      View progressLl = ViewBindings.findChildViewById(rootView, id);
      if (progressLl == null) {
        break missingId;
      }
      PageProgressAnimBinding binding_progressLl = PageProgressAnimBinding.bind(progressLl);

      // For example, a root holding every view except notice_title stops at that lookup, so
      // progress_ll is never searched and the error names notice_title.
      return new FragmentMobileVipActivateBinding((LinearLayout) rootView, activateBtn, content,
          noticeDescription, noticeTitle, binding_progressLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
