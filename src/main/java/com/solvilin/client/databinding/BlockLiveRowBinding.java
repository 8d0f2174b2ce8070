/*
 * Binds the views of the block_live_row layout to typed final fields, so callers reach them
 * without their own lookups. A caller gets an instance from one of the inflate methods, which
 * build the view tree and hand its root to bind, or calls bind on a root it already holds. bind
 * resolves each child view by id in a fixed order and reuses the root itself as mainLayout. It
 * then either returns a fully populated binding or throws, naming the first id it could not find.
 * Every field is set once in the private constructor, so an instance always describes one inflated
 * tree.
 */
package com.solvilin.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvilin.client.R;

public final class BlockLiveRowBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the given view to RelativeLayout to
   * fill it, so any other root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activeLayout;

  @NonNull
  public final View activeView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout layoutJoinLiveBtn;

  @NonNull
  public final TextView liveNowTitle;

  @NonNull
  public final ImageView liveSessionImage;

  @NonNull
  public final LinearLayout liveSessionImageOverlay;

  @NonNull
  public final LinearLayout liveTextLayout;

  @NonNull
  public final RelativeLayout lockLayout;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup, so it
   * is never the cause of a missing-view exception.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView sessionName;

  @NonNull
  public final TextView startsAt;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final TextView upComingTime;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null
   * before calling here.
   */
  private BlockLiveRowBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout activeLayout,
      @NonNull View activeView, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout layoutJoinLiveBtn, @NonNull TextView liveNowTitle,
      @NonNull ImageView liveSessionImage, @NonNull LinearLayout liveSessionImageOverlay,
      @NonNull LinearLayout liveTextLayout, @NonNull RelativeLayout lockLayout,
      @NonNull RelativeLayout mainLayout, @NonNull TextView sessionName, @NonNull TextView startsAt,
      @NonNull TextView time, @NonNull LinearLayout timeLayout, @NonNull TextView upComingTime) {
    this.rootView = rootView;
    this.activeLayout = activeLayout;
    this.activeView = activeView;
    this.constraintLayout = constraintLayout;
    this.layoutJoinLiveBtn = layoutJoinLiveBtn;
    this.liveNowTitle = liveNowTitle;
    this.liveSessionImage = liveSessionImage;
    this.liveSessionImageOverlay = liveSessionImageOverlay;
    this.liveTextLayout = liveTextLayout;
    this.lockLayout = lockLayout;
    this.mainLayout = mainLayout;
    this.sessionName = sessionName;
    this.startsAt = startsAt;
    this.time = time;
    this.timeLayout = timeLayout;
    this.upComingTime = upComingTime;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockLiveRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root is detached and the caller must add it
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockLiveRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than the parent,
    // which is what bind needs to search and cast; when attaching is wanted, the parent only
    // supplies layout params here and addView below does the attaching.
    View root = inflater.inflate(R.layout.block_live_row, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    // bind runs after any attach, so a lookup failure throws with the view already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static BlockLiveRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.activeLayout;
      // findChildViewById is generic, so the declared type acts as a cast: a view with this id but
      // another class throws ClassCastException instead of reaching the missing-id path.
      LinearLayout activeLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeLayout == null) {
        // Each break jumps past the return to the throw with id still set, so only the first
        // absent view is reported; for example, if activeLayout is found but activeView is not,
        // the message names activeView's resource.
        break missingId;
      }

      id = R.id.activeView;
      View activeView = ViewBindings.findChildViewById(rootView, id);
      if (activeView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.layoutJoinLiveBtn;
      LinearLayout layoutJoinLiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoinLiveBtn == null) {
        break missingId;
      }

      id = R.id.liveNowTitle;
      TextView liveNowTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveNowTitle == null) {
        break missingId;
      }

      id = R.id.liveSessionImage;
      ImageView liveSessionImage = ViewBindings.findChildViewById(rootView, id);
      if (liveSessionImage == null) {
        break missingId;
      }

      id = R.id.liveSessionImageOverlay;
      LinearLayout liveSessionImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (liveSessionImageOverlay == null) {
        break missingId;
      }

      id = R.id.liveTextLayout;
      LinearLayout liveTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveTextLayout == null) {
        break missingId;
      }

      id = R.id.lockLayout;
      RelativeLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      // Taken straight from the root with no lookup; a root that is not a RelativeLayout throws
      // ClassCastException here, partway through the lookups.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.sessionName;
      TextView sessionName = ViewBindings.findChildViewById(rootView, id);
      if (sessionName == null) {
        break missingId;
      }

      id = R.id.startsAt;
      TextView startsAt = ViewBindings.findChildViewById(rootView, id);
      if (startsAt == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.upComingTime;
      TextView upComingTime = ViewBindings.findChildViewById(rootView, id);
      if (upComingTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so a partly bound instance never exists.
      return new BlockLiveRowBinding((RelativeLayout) rootView, activeLayout, activeView,
          constraintLayout, layoutJoinLiveBtn, liveNowTitle, liveSessionImage,
          liveSessionImageOverlay, liveTextLayout, lockLayout, mainLayout, sessionName, startsAt,
          time, timeLayout, upComingTime);
    }
    // Turns the numeric id left by the break into its resource name, in the form
    // package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as NullPointerException, so a caller must catch that type
    // to recover from a layout without the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
