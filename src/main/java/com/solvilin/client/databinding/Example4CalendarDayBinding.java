/*
 * Binds the four child views of the example_4_calendar_day layout, whose root is a FrameLayout, to
 * final fields. inflate builds the tree and passes its root to bind. bind looks up each child by
 * id in declaration order, then either returns a populated binding or throws, naming the first id
 * it did not find.
 */
package com.solvilin.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvilin.client.R;

public final class Example4CalendarDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView exFourDayText;

  @NonNull
  public final View exFourRectangleLeftView;

  @NonNull
  public final View exFourRectangleRightView;

  @NonNull
  public final View exFourRoundBgView;

  /**
   * Private, so bind is the only way to build an instance, and only after confirming that every
   * view exists.
   */
  private Example4CalendarDayBinding(@NonNull FrameLayout rootView, @NonNull TextView exFourDayText,
      @NonNull View exFourRectangleLeftView, @NonNull View exFourRectangleRightView,
      @NonNull View exFourRoundBgView) {
    this.rootView = rootView;
    this.exFourDayText = exFourDayText;
    this.exFourRectangleLeftView = exFourRectangleLeftView;
    this.exFourRectangleRightView = exFourRectangleRightView;
    this.exFourRoundBgView = exFourRoundBgView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Example4CalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Example4CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent; attaching is done
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.example_4_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Example4CalendarDayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The declared type of each local is the cast applied to the found view, so a view of
      // another class throws ClassCastException rather than being reported as missing.
      id = com.hapana.honeyco.R.id.exFourDayText;
      TextView exFourDayText = ViewBindings.findChildViewById(rootView, id);
      if (exFourDayText == null) {
        break missingId;
      }

      id = com.hapana.honeyco.R.id.exFourRectangleLeftView;
      View exFourRectangleLeftView = ViewBindings.findChildViewById(rootView, id);
      if (exFourRectangleLeftView == null) {
        break missingId;
      }

      id = com.hapana.honeyco.R.id.exFourRectangleRightView;
      View exFourRectangleRightView = ViewBindings.findChildViewById(rootView, id);
      if (exFourRectangleRightView == null) {
        break missingId;
      }

      id = com.hapana.honeyco.R.id.exFourRoundBgView;
      View exFourRoundBgView = ViewBindings.findChildViewById(rootView, id);
      if (exFourRoundBgView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; any other root type fails this cast, but only after all
      // four lookups have passed.
      return new Example4CalendarDayBinding((FrameLayout) rootView, exFourDayText,
          exFourRectangleLeftView, exFourRectangleRightView, exFourRoundBgView);
    }
    // Resolves the id that caused the break, the first one missing in lookup order, into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
