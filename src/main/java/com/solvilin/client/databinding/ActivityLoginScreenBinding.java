/*
 * Holds typed references to the login screen's nine child views and its RelativeLayout root.
 * inflate builds R.layout.activity_login_screen, adds it to a parent when asked, and passes the
 * root to bind, which finds each view by ID and returns a complete binding or throws naming the
 * first missing ID. The private constructor only stores what bind found.
 */
package com.solvilin.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.solvilin.client.R;

public final class ActivityLoginScreenBinding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout only after all child lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView blockImageLoader;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextInputEditText emailAddressTextInputEditText;

  @NonNull
  public final TextView emailErrorTextview;

  @NonNull
  public final View emailLine;

  @NonNull
  public final TextInputEditText passwordTextInputEditText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView resetPasswordTextview;

  @NonNull
  public final Toolbar toolbar;

  private ActivityLoginScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView blockImageLoader, @NonNull Button btnLogin,
      @NonNull TextInputEditText emailAddressTextInputEditText,
      @NonNull TextView emailErrorTextview, @NonNull View emailLine,
      @NonNull TextInputEditText passwordTextInputEditText, @NonNull ProgressBar progressBar,
      @NonNull TextView resetPasswordTextview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.blockImageLoader = blockImageLoader;
    this.btnLogin = btnLogin;
    this.emailAddressTextInputEditText = emailAddressTextInputEditText;
    this.emailErrorTextview = emailErrorTextview;
    this.emailLine = emailLine;
    this.passwordTextInputEditText = passwordTextInputEditText;
    this.progressBar = progressBar;
    this.resetPasswordTextview = resetPasswordTextview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from its XML attributes until someone adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with true returns the parent, not the layout's
    // own root that bind needs.
    View root = inflater.inflate(R.layout.activity_login_screen, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here; if bind then throws, the root has
      // already been added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id first, so a break out of this labeled block leaves id naming
    // the view not found.
    missingId: {
      id = R.id.blockImageLoader;
      // A null result means no view has this ID; a view of another class under it would throw
      // ClassCastException instead of breaking.
      ImageView blockImageLoader = ViewBindings.findChildViewById(rootView, id);
      if (blockImageLoader == null) {
        break missingId;
      }

      // Lookups follow alphabetical ID order, which decides the ID named when several are missing.
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.emailAddressTextInputEditText;
      TextInputEditText emailAddressTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressTextInputEditText == null) {
        break missingId;
      }

      id = R.id.emailErrorTextview;
      TextView emailErrorTextview = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorTextview == null) {
        break missingId;
      }

      id = R.id.emailLine;
      View emailLine = ViewBindings.findChildViewById(rootView, id);
      if (emailLine == null) {
        break missingId;
      }

      id = R.id.passwordTextInputEditText;
      TextInputEditText passwordTextInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputEditText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resetPasswordTextview;
      TextView resetPasswordTextview = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordTextview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all nine lookups return views.
      return new ActivityLoginScreenBinding((RelativeLayout) rootView, blockImageLoader, btnLogin,
          emailAddressTextInputEditText, emailErrorTextview, emailLine, passwordTextInputEditText,
          progressBar, resetPasswordTextview, toolbar);
    }
    // getResourceName gives a package:type/name string, e.g. com.solvilin.client:id/btnLogin, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; inflate passes it on to its caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
