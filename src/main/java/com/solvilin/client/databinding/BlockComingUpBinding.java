/*
 * Binds the block_coming_up layout: a TextView and a RecyclerView found under a RelativeLayout
 * root, plus that root again as mainLayout. inflate creates the root and passes it to bind, which
 * fails with a NullPointerException naming the first missing id. bind can also be called directly
 * on a root inflated elsewhere.
 */
package com.solvilin.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvilin.client.R;

public final class BlockComingUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView comingUpText;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerViewComingUp;

  private BlockComingUpBinding(@NonNull RelativeLayout rootView, @NonNull TextView comingUpText,
      @NonNull RelativeLayout mainLayout, @NonNull RecyclerView recyclerViewComingUp) {
    this.rootView = rootView;
    this.comingUpText = comingUpText;
    this.mainLayout = mainLayout;
    this.recyclerViewComingUp = recyclerViewComingUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockComingUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockComingUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the explicit addView below, so a null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.block_coming_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockComingUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.comingUpText;
      TextView comingUpText = ViewBindings.findChildViewById(rootView, id);
      if (comingUpText == null) {
        break missingId;
      }

      // mainLayout is the root itself, cast rather than searched for, because findChildViewById
      // does not match the root. A root of any other type throws a ClassCastException here.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.recyclerViewComingUp;
      RecyclerView recyclerViewComingUp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewComingUp == null) {
        break missingId;
      }

      // rootView and mainLayout are the same object in the built binding.
      return new BlockComingUpBinding((RelativeLayout) rootView, comingUpText, mainLayout,
          recyclerViewComingUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
