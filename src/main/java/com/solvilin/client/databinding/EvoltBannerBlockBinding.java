/*
 * Holds typed references to the thirty views of R.layout.evolt_banner_block under a RelativeLayout
 * root: eleven LinearLayouts, eighteen TextViews and one ProgressBar. inflate builds the layout,
 * adds it to a parent when asked, then hands the root to bind. bind looks each view up by the ID
 * that shares its field's name, in alphabetical order, and either constructs the binding through
 * the private constructor or throws naming the first ID it could not find. Nothing is looked up
 * again after bind, so the fields stay fixed for the binding's life.
 */
package com.solvilin.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvilin.client.R;

public final class EvoltBannerBlockBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it receives; that cast runs after every
   * child lookup, so a missing child is reported before a wrong root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every field is public, final and non-null once bind returns; each names the view with the
   * identically named ID in the layout.
   */
  @NonNull
  public final LinearLayout bioAgeLayout;

  @NonNull
  public final TextView blockTitle;

  @NonNull
  public final LinearLayout bodyFatLayout;

  /**
   * The binding's only ProgressBar; if the layout puts another class of view under this ID, bind
   * throws ClassCastException rather than the missing-ID exception.
   */
  @NonNull
  public final ProgressBar evoltProgressBar;

  @NonNull
  public final LinearLayout evoltTitleLayout;

  @NonNull
  public final LinearLayout heartRateLayout;

  @NonNull
  public final LinearLayout infinityBodyFatLayout;

  @NonNull
  public final LinearLayout infinityLeanMassLayout;

  @NonNull
  public final LinearLayout lbmLayout;

  @NonNull
  public final LinearLayout mainEvoltLayout;

  @NonNull
  public final LinearLayout mainInfinityLayout;

  /**
   * A TextView like blockTitle; bind treats it as required, so removing it from the layout makes
   * every inflate of this block throw.
   */
  @NonNull
  public final TextView seeAllResults;

  @NonNull
  public final TextView tvBioAgeAmount;

  @NonNull
  public final TextView tvBodyFatAmount;

  @NonNull
  public final TextView tvBodyFatPercentAmount;

  @NonNull
  public final TextView tvBodyFatPercentAmountType;

  @NonNull
  public final TextView tvBodyFatPercentTitle;

  @NonNull
  public final TextView tvLbmAmount;

  @NonNull
  public final TextView tvLbmAmountType;

  @NonNull
  public final TextView tvLbmTitle;

  @NonNull
  public final TextView tvLeanMassAmount;

  /**
   * Like the other tv-prefixed TextViews it is required; bind checks all sixteen of them, from
   * tvBioAgeAmount to tvWeightTitle.
   */
  @NonNull
  public final TextView tvMHRAmount;

  @NonNull
  public final TextView tvVflAmount;

  @NonNull
  public final TextView tvVflAmountType;

  @NonNull
  public final TextView tvVflTitle;

  @NonNull
  public final TextView tvWeightAmount;

  @NonNull
  public final TextView tvWeightAmountType;

  @NonNull
  public final TextView tvWeightTitle;

  @NonNull
  public final LinearLayout vflLayout;

  @NonNull
  public final LinearLayout weightLayout;

  /**
   * Private, reached only from bind, which passes the thirty views in the same alphabetical order
   * as these parameters; two same-typed arguments swapped would still compile but cross the
   * references.
   */
  private EvoltBannerBlockBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bioAgeLayout, @NonNull TextView blockTitle,
      @NonNull LinearLayout bodyFatLayout, @NonNull ProgressBar evoltProgressBar,
      @NonNull LinearLayout evoltTitleLayout, @NonNull LinearLayout heartRateLayout,
      @NonNull LinearLayout infinityBodyFatLayout, @NonNull LinearLayout infinityLeanMassLayout,
      @NonNull LinearLayout lbmLayout, @NonNull LinearLayout mainEvoltLayout,
      @NonNull LinearLayout mainInfinityLayout, @NonNull TextView seeAllResults,
      @NonNull TextView tvBioAgeAmount, @NonNull TextView tvBodyFatAmount,
      @NonNull TextView tvBodyFatPercentAmount, @NonNull TextView tvBodyFatPercentAmountType,
      @NonNull TextView tvBodyFatPercentTitle, @NonNull TextView tvLbmAmount,
      @NonNull TextView tvLbmAmountType, @NonNull TextView tvLbmTitle,
      @NonNull TextView tvLeanMassAmount, @NonNull TextView tvMHRAmount,
      @NonNull TextView tvVflAmount, @NonNull TextView tvVflAmountType,
      @NonNull TextView tvVflTitle, @NonNull TextView tvWeightAmount,
      @NonNull TextView tvWeightAmountType, @NonNull TextView tvWeightTitle,
      @NonNull LinearLayout vflLayout, @NonNull LinearLayout weightLayout) {
    // Stores references only: no view is created or searched for here, and holding the binding
    // keeps the whole block reachable.
    this.rootView = rootView;
    this.bioAgeLayout = bioAgeLayout;
    this.blockTitle = blockTitle;
    this.bodyFatLayout = bodyFatLayout;
    this.evoltProgressBar = evoltProgressBar;
    this.evoltTitleLayout = evoltTitleLayout;
    this.heartRateLayout = heartRateLayout;
    this.infinityBodyFatLayout = infinityBodyFatLayout;
    this.infinityLeanMassLayout = infinityLeanMassLayout;
    this.lbmLayout = lbmLayout;
    this.mainEvoltLayout = mainEvoltLayout;
    this.mainInfinityLayout = mainInfinityLayout;
    this.seeAllResults = seeAllResults;
    this.tvBioAgeAmount = tvBioAgeAmount;
    this.tvBodyFatAmount = tvBodyFatAmount;
    this.tvBodyFatPercentAmount = tvBodyFatPercentAmount;
    this.tvBodyFatPercentAmountType = tvBodyFatPercentAmountType;
    this.tvBodyFatPercentTitle = tvBodyFatPercentTitle;
    this.tvLbmAmount = tvLbmAmount;
    this.tvLbmAmountType = tvLbmAmountType;
    this.tvLbmTitle = tvLbmTitle;
    this.tvLeanMassAmount = tvLeanMassAmount;
    this.tvMHRAmount = tvMHRAmount;
    this.tvVflAmount = tvVflAmount;
    this.tvVflAmountType = tvVflAmountType;
    this.tvVflTitle = tvVflTitle;
    this.tvWeightAmount = tvWeightAmount;
    this.tvWeightAmountType = tvWeightAmountType;
    this.tvWeightTitle = tvWeightTitle;
    this.vflLayout = vflLayout;
    this.weightLayout = weightLayout;
  }

  /**
   * Narrows ViewBinding's View return type, so callers get RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_width and layout_height cannot become layout params, so a
   * container that later adds the root supplies its defaults unless the caller sets them.
   */
  @NonNull
  public static EvoltBannerBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvoltBannerBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, because inflate with true returns the parent instead of the
    // block's own root, which bind needs.
    View root = inflater.inflate(R.layout.evolt_banner_block, parent, false);
    if (attachToParent) {
      // The root joins the parent before bind runs, so if bind throws it is already attached; a
      // null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either every one of the thirty lookups succeeds and a full binding is returned, or the first
   * failure ends the search; no partial binding exists.
   */
  @NonNull
  public static EvoltBannerBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break out of this labeled block it still holds the
    // ID that was not found.
    missingId: {
      id = R.id.bioAgeLayout;
      // findChildViewById returns null when no view carries the ID; its result is cast to
      // LinearLayout, so a view of another class here throws ClassCastException.
      LinearLayout bioAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (bioAgeLayout == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the ID names; if both bioAgeLayout and blockTitle
      // were missing, the message would name bioAgeLayout.
      id = R.id.blockTitle;
      TextView blockTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockTitle == null) {
        break missingId;
      }

      id = R.id.bodyFatLayout;
      LinearLayout bodyFatLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyFatLayout == null) {
        break missingId;
      }

      id = R.id.evoltProgressBar;
      ProgressBar evoltProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (evoltProgressBar == null) {
        break missingId;
      }

      id = R.id.evoltTitleLayout;
      LinearLayout evoltTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (evoltTitleLayout == null) {
        break missingId;
      }

      id = R.id.heartRateLayout;
      LinearLayout heartRateLayout = ViewBindings.findChildViewById(rootView, id);
      if (heartRateLayout == null) {
        break missingId;
      }

      id = R.id.infinityBodyFatLayout;
      LinearLayout infinityBodyFatLayout = ViewBindings.findChildViewById(rootView, id);
      if (infinityBodyFatLayout == null) {
        break missingId;
      }

      id = R.id.infinityLeanMassLayout;
      LinearLayout infinityLeanMassLayout = ViewBindings.findChildViewById(rootView, id);
      if (infinityLeanMassLayout == null) {
        break missingId;
      }

      id = R.id.lbmLayout;
      LinearLayout lbmLayout = ViewBindings.findChildViewById(rootView, id);
      if (lbmLayout == null) {
        break missingId;
      }

      id = R.id.mainEvoltLayout;
      LinearLayout mainEvoltLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainEvoltLayout == null) {
        break missingId;
      }

      id = R.id.mainInfinityLayout;
      LinearLayout mainInfinityLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainInfinityLayout == null) {
        break missingId;
      }

      id = R.id.seeAllResults;
      TextView seeAllResults = ViewBindings.findChildViewById(rootView, id);
      if (seeAllResults == null) {
        break missingId;
      }

      // From tvBioAgeAmount to tvWeightTitle come sixteen TextView lookups in a row, each with the
      // same null check and break.
      id = R.id.tvBioAgeAmount;
      TextView tvBioAgeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBioAgeAmount == null) {
        break missingId;
      }

      id = R.id.tvBodyFatAmount;
      TextView tvBodyFatAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFatAmount == null) {
        break missingId;
      }

      id = R.id.tvBodyFatPercentAmount;
      TextView tvBodyFatPercentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFatPercentAmount == null) {
        break missingId;
      }

      id = R.id.tvBodyFatPercentAmountType;
      TextView tvBodyFatPercentAmountType = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFatPercentAmountType == null) {
        break missingId;
      }

      id = R.id.tvBodyFatPercentTitle;
      TextView tvBodyFatPercentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBodyFatPercentTitle == null) {
        break missingId;
      }

      id = R.id.tvLbmAmount;
      TextView tvLbmAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLbmAmount == null) {
        break missingId;
      }

      id = R.id.tvLbmAmountType;
      TextView tvLbmAmountType = ViewBindings.findChildViewById(rootView, id);
      if (tvLbmAmountType == null) {
        break missingId;
      }

      id = R.id.tvLbmTitle;
      TextView tvLbmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLbmTitle == null) {
        break missingId;
      }

      id = R.id.tvLeanMassAmount;
      TextView tvLeanMassAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeanMassAmount == null) {
        break missingId;
      }

      id = R.id.tvMHRAmount;
      TextView tvMHRAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMHRAmount == null) {
        break missingId;
      }

      id = R.id.tvVflAmount;
      TextView tvVflAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvVflAmount == null) {
        break missingId;
      }

      id = R.id.tvVflAmountType;
      TextView tvVflAmountType = ViewBindings.findChildViewById(rootView, id);
      if (tvVflAmountType == null) {
        break missingId;
      }

      id = R.id.tvVflTitle;
      TextView tvVflTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVflTitle == null) {
        break missingId;
      }

      id = R.id.tvWeightAmount;
      TextView tvWeightAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightAmount == null) {
        break missingId;
      }

      id = R.id.tvWeightAmountType;
      TextView tvWeightAmountType = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightAmountType == null) {
        break missingId;
      }

      id = R.id.tvWeightTitle;
      TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightTitle == null) {
        break missingId;
      }

      id = R.id.vflLayout;
      LinearLayout vflLayout = ViewBindings.findChildViewById(rootView, id);
      if (vflLayout == null) {
        break missingId;
      }

      // The thirtieth and last lookup; only after it succeeds does control leave the labeled block
      // through the return below.
      id = R.id.weightLayout;
      LinearLayout weightLayout = ViewBindings.findChildViewById(rootView, id);
      if (weightLayout == null) {
        break missingId;
      }

      // Argument order mirrors the field order; the (RelativeLayout) cast here throws
      // ClassCastException when the root is another kind of view.
      return new EvoltBannerBlockBinding((RelativeLayout) rootView, bioAgeLayout, blockTitle,
          bodyFatLayout, evoltProgressBar, evoltTitleLayout, heartRateLayout, infinityBodyFatLayout,
          infinityLeanMassLayout, lbmLayout, mainEvoltLayout, mainInfinityLayout, seeAllResults,
          tvBioAgeAmount, tvBodyFatAmount, tvBodyFatPercentAmount, tvBodyFatPercentAmountType,
          tvBodyFatPercentTitle, tvLbmAmount, tvLbmAmountType, tvLbmTitle, tvLeanMassAmount,
          tvMHRAmount, tvVflAmount, tvVflAmountType, tvVflTitle, tvWeightAmount, tvWeightAmountType,
          tvWeightTitle, vflLayout, weightLayout);
    }
    // Turns the int ID into a package:type/name string; a layout lacking tvMHRAmount would give
    // com.solvilin.client:id/tvMHRAmount after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so a handler for a missing view must catch that type;
    // inflate passes it straight on to its caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
