/*
 * Binds the restore-by-messenger screen layout, which has the restore button, text view, three
 * guidelines, content group and progress view but no input field. inflate builds the view tree and
 * hands it to bind, and bind checks every required child in a fixed order before the private
 * constructor stores them in final fields.
 */
package ru.lorrevio.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.mail.love.R;

public final class FragmentV3RestoreMessengerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRestore;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Guideline lineBottom;

  @NonNull
  public final Guideline lineLeft;

  @NonNull
  public final Guideline lineRight;

  /**
   * Holds the included progress layout as its own binding, created in bind right after the
   * page_progress view is found.
   */
  @NonNull
  public final PageProgressAnimBinding pageProgress;

  @NonNull
  public final TextView text;

  private FragmentV3RestoreMessengerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRestore, @NonNull Group contentGroup, @NonNull Guideline lineBottom,
      @NonNull Guideline lineLeft, @NonNull Guideline lineRight,
      @NonNull PageProgressAnimBinding pageProgress, @NonNull TextView text) {
    this.rootView = rootView;
    this.btnRestore = btnRestore;
    this.contentGroup = contentGroup;
    this.lineBottom = lineBottom;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.pageProgress = pageProgress;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV3RestoreMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that will place the root themselves; the inflated root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV3RestoreMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed; the attachToParent flag is honoured by the manual addView below
    // instead, and bind runs only after that add.
    View root = inflater.inflate(R.layout.fragment_v3_restore_messenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV3RestoreMessengerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The seven lookups run in the order of the fields; that order decides which id the exception
    // reports when several children are absent.
    missingId: {
      id = R.id.btn_restore;
      Button btnRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnRestore == null) {
        break missingId;
      }

      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      Guideline lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_left;
      Guideline lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      Guideline lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.page_progress;
      View pageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pageProgress == null) {
        break missingId;
      }
      // Built before the text lookup, so an exception from the nested bind surfaces before text is
      // checked.
      PageProgressAnimBinding binding_pageProgress = PageProgressAnimBinding.bind(pageProgress);

      id = com.facebook.R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here even though
      // every child was found.
      return new FragmentV3RestoreMessengerBinding((ConstraintLayout) rootView, btnRestore,
          contentGroup, lineBottom, lineLeft, lineRight, binding_pageProgress, text);
    }
    // getResourceName turns the stored int id into its full resource name, so the message is
    // readable instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
