/*
 * View binding for the contact_delete_progress layout. inflate builds the view tree without
 * attaching it, optionally adds it to the parent, and then hands it to bind. bind finds the
 * progress and title children and wraps them, with the root cast to ConstraintLayout, in a new
 * binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ru.lorrevio.client.R$id;
import ru.lorrevio.client.R$layout;

public final class ContactDeleteProgressBinding implements ViewBinding {

   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ProgressBar progressBar;

   @NonNull
   public final AppCompatTextView titleView;

   public ContactDeleteProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull AppCompatTextView titleView) {
      this.rootView = rootView;
      this.progressBar = progressBar;
      this.titleView = titleView;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ContactDeleteProgressBinding bind(@NonNull View view) {
      // The id variable always holds the id of the last lookup, so the error below names the view
      // that was missing.
      int id = R$id.progress;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
      if(progressBar != null) {
         id = R$id.title;
         AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
         if(titleView != null) {
            return new ContactDeleteProgressBinding((ConstraintLayout)view, progressBar, titleView);
         }
      }

      // A missing child is reported first and then raised as a NullPointerException.
      ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @NonNull
   public static ContactDeleteProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false makes inflate return the inflated root rather than the parent, which bind
      // needs. With attachToParent true, parent must not be null.
      View view = inflater.inflate(R$layout.contact_delete_progress, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }
}
