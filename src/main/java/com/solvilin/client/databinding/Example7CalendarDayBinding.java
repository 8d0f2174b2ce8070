/*
 * Binds the three child views of the example_7_calendar_day layout, whose root is a LinearLayout,
 * to final fields. Instances come from inflate, which inflates the layout and hands the root to
 * bind, or from bind on an existing root. bind either fills every field or throws, naming the
 * first missing id.
 */
package com.solvilin.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvilin.client.R;

public final class Example7CalendarDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View exFourRoundBgView;

  @NonNull
  public final TextView exSevenDateText;

  @NonNull
  public final TextView exSevenDayText;

  /**
   * Reached only from bind, once all three views are known to be non-null.
   */
  private Example7CalendarDayBinding(@NonNull LinearLayout rootView,
      @NonNull View exFourRoundBgView, @NonNull TextView exSevenDateText,
      @NonNull TextView exSevenDayText) {
    this.rootView = rootView;
    this.exFourRoundBgView = exFourRoundBgView;
    this.exSevenDateText = exSevenDateText;
    this.exSevenDayText = exSevenDayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Example7CalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Example7CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, and inflate returns the layout root; the view
    // joins the parent through addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.example_7_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Example7CalendarDayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = com.hapana.honeyco.R.id.exFourRoundBgView;
      // Lookups run in a fixed order, so if exSevenDateText and exSevenDayText were both absent,
      // the message would name exSevenDateText, the first of them checked.
      View exFourRoundBgView = ViewBindings.findChildViewById(rootView, id);
      if (exFourRoundBgView == null) {
        break missingId;
      }

      id = com.hapana.honeyco.R.id.exSevenDateText;
      TextView exSevenDateText = ViewBindings.findChildViewById(rootView, id);
      if (exSevenDateText == null) {
        break missingId;
      }

      id = com.hapana.honeyco.R.id.exSevenDayText;
      TextView exSevenDayText = ViewBindings.findChildViewById(rootView, id);
      if (exSevenDayText == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException only
      // after every child was found.
      return new Example7CalendarDayBinding((LinearLayout) rootView, exFourRoundBgView,
          exSevenDateText, exSevenDayText);
    }
    // id still holds the value from the failing lookup, so its resource name identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
