/*
 * Binds the views of the activity_block_video_detail layout to typed fields, so callers can reach
 * them without their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up every required child by id in a fixed order and builds the binding only when all of
 * them are found; otherwise it throws and no instance exists. Once built, the binding never
 * changes and holds the same view objects as the tree it was bound from.
 */
package com.solvilin.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvilin.client.R;
import com.solvilin.client.contentful.android.MarkyMarkView;
import com.solvilin.client.view.widgets.CircleImageView;

/**
 * Every public field is final and set once by the private constructor, so the references stay
 * fixed for the life of the binding. The binding holds no other state and does not follow changes
 * made to the view tree afterwards.
 */
public final class ActivityBlockVideoDetailBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to RelativeLayout. It is the same object as mainLayout and
   * is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's CircleImageView, so the view carrying this id must be that class or a
   * subclass. Otherwise bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CircleImageView athleteImage;

  @NonNull
  public final RelativeLayout athleteLayout;

  @NonNull
  public final TextView athleteName;

  @NonNull
  public final TextView athleteText;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView blockMyList;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final LinearLayout coachAthleteLayout;

  @NonNull
  public final CircleImageView coachImage;

  @NonNull
  public final RelativeLayout coachLayout;

  @NonNull
  public final TextView coachName;

  @NonNull
  public final TextView coachText;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout dateDurationLayout;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayout equipmentLayout;

  /**
   * Only the RecyclerView reference is kept here; nothing in this class sets an adapter or a
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView equipmentRecycleView;

  @NonNull
  public final TextView equipmentTitle;

  @NonNull
  public final RelativeLayout headerAndToolBrLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout mMarkDownDescriptionLayout;

  @NonNull
  public final MarkyMarkView mMarkDownView;

  /**
   * Not a separate child: bind fills it by casting the root, so it and rootView always refer to
   * the same view.
   */
  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final LinearLayout mainTitleBlockLayout;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView newsCoverImage;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final TextView showMoreLabel;

  @NonNull
  public final ImageView sportImage;

  @NonNull
  public final ImageView sportImageView;

  @NonNull
  public final RelativeLayout sportLayout;

  @NonNull
  public final LinearLayout sportMainLayout;

  @NonNull
  public final TextView sportType;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final RelativeLayout titleLabelLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Declared as plain View, so a view of any type carrying this id satisfies the lookup, and no
   * cast can fail for it.
   */
  @NonNull
  public final View view;

  /**
   * Reached only from bind, which has already rejected every null, so the constructor stores each
   * argument as given without checks. The positional parameter list must stay in the same order as
   * the call in bind: many neighbouring parameters share a type, so a swap would still compile.
   */
  private ActivityBlockVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView athleteImage, @NonNull RelativeLayout athleteLayout,
      @NonNull TextView athleteName, @NonNull TextView athleteText,
      @NonNull ImageButton backButton, @NonNull ImageView blockMyList, @NonNull Button btnStart,
      @NonNull LinearLayout coachAthleteLayout, @NonNull CircleImageView coachImage,
      @NonNull RelativeLayout coachLayout, @NonNull TextView coachName, @NonNull TextView coachText,
      @NonNull TextView date, @NonNull RelativeLayout dateDurationLayout,
      @NonNull TextView descriptionTitle, @NonNull TextView duration,
      @NonNull LinearLayout equipmentLayout, @NonNull RecyclerView equipmentRecycleView,
      @NonNull TextView equipmentTitle, @NonNull RelativeLayout headerAndToolBrLayout,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout mMarkDownDescriptionLayout,
      @NonNull MarkyMarkView mMarkDownView, @NonNull RelativeLayout mainLayout,
      @NonNull LinearLayout mainTitleBlockLayout, @NonNull TextView nameTitle,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageView newsCoverImage,
      @NonNull LinearLayout parentLayout, @NonNull ImageView progressBar,
      @NonNull TextView showMoreLabel, @NonNull ImageView sportImage,
      @NonNull ImageView sportImageView, @NonNull RelativeLayout sportLayout,
      @NonNull LinearLayout sportMainLayout, @NonNull TextView sportType,
      @NonNull LinearLayout startLayout, @NonNull RelativeLayout titleLabelLayout,
      @NonNull Toolbar toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.athleteImage = athleteImage;
    this.athleteLayout = athleteLayout;
    this.athleteName = athleteName;
    this.athleteText = athleteText;
    this.backButton = backButton;
    this.blockMyList = blockMyList;
    this.btnStart = btnStart;
    this.coachAthleteLayout = coachAthleteLayout;
    this.coachImage = coachImage;
    this.coachLayout = coachLayout;
    this.coachName = coachName;
    this.coachText = coachText;
    this.date = date;
    this.dateDurationLayout = dateDurationLayout;
    this.descriptionTitle = descriptionTitle;
    this.duration = duration;
    this.equipmentLayout = equipmentLayout;
    this.equipmentRecycleView = equipmentRecycleView;
    this.equipmentTitle = equipmentTitle;
    this.headerAndToolBrLayout = headerAndToolBrLayout;
    this.headerLayout = headerLayout;
    this.mMarkDownDescriptionLayout = mMarkDownDescriptionLayout;
    this.mMarkDownView = mMarkDownView;
    this.mainLayout = mainLayout;
    this.mainTitleBlockLayout = mainTitleBlockLayout;
    this.nameTitle = nameTitle;
    this.nestedScrollView = nestedScrollView;
    this.newsCoverImage = newsCoverImage;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.showMoreLabel = showMoreLabel;
    this.sportImage = sportImage;
    this.sportImageView = sportImageView;
    this.sportLayout = sportLayout;
    this.sportMainLayout = sportMainLayout;
    this.sportType = sportType;
    this.startLayout = startLayout;
    this.titleLabelLayout = titleLabelLayout;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets LayoutParams that suit it.
    // Attachment is always false here and is done by hand below, so the inflater returns the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_block_video_detail, parent, false);
    // An attachToParent of true with a null parent makes addView throw a NullPointerException, so
    // a parent is required whenever attachment is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root was added, so if a required view is missing, the exception is
    // thrown while the root stays attached to the parent.
    return bind(root);
  }

  /**
   * Accepts any inflated root of this layout, including one inflated elsewhere, as long as it is a
   * RelativeLayout. Each required child is searched for among the root's descendants in the fixed
   * order below, so when several are absent, only the first in that order is reported.
   */
  @NonNull
  public static ActivityBlockVideoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block to the lines after it, with id still
    // holding the id that failed. The success path returns from inside the block, so the code
    // after it runs only on failure.
    missingId: {
      // id is set before each lookup, not after, so that a break leaves it pointing at the view
      // that was not found.
      id = R.id.athleteImage;
      // findChildViewById checks the descendants of rootView but not rootView itself, and returns
      // null when no descendant carries the id.
      CircleImageView athleteImage = ViewBindings.findChildViewById(rootView, id);
      if (athleteImage == null) {
        break missingId;
      }

      id = R.id.athleteLayout;
      RelativeLayout athleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (athleteLayout == null) {
        break missingId;
      }

      id = R.id.athleteName;
      TextView athleteName = ViewBindings.findChildViewById(rootView, id);
      if (athleteName == null) {
        break missingId;
      }

      id = R.id.athleteText;
      TextView athleteText = ViewBindings.findChildViewById(rootView, id);
      if (athleteText == null) {
        break missingId;
      }

      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.blockMyList;
      ImageView blockMyList = ViewBindings.findChildViewById(rootView, id);
      if (blockMyList == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.coachAthleteLayout;
      LinearLayout coachAthleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (coachAthleteLayout == null) {
        break missingId;
      }

      id = R.id.coachImage;
      CircleImageView coachImage = ViewBindings.findChildViewById(rootView, id);
      if (coachImage == null) {
        break missingId;
      }

      id = R.id.coachLayout;
      RelativeLayout coachLayout = ViewBindings.findChildViewById(rootView, id);
      if (coachLayout == null) {
        break missingId;
      }

      id = R.id.coachName;
      TextView coachName = ViewBindings.findChildViewById(rootView, id);
      if (coachName == null) {
        break missingId;
      }

      id = R.id.coachText;
      TextView coachText = ViewBindings.findChildViewById(rootView, id);
      if (coachText == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dateDurationLayout;
      RelativeLayout dateDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateDurationLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTitle;
      TextView descriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitle == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.equipmentLayout;
      LinearLayout equipmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (equipmentLayout == null) {
        break missingId;
      }

      id = R.id.equipmentRecycleView;
      RecyclerView equipmentRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (equipmentRecycleView == null) {
        break missingId;
      }

      id = R.id.equipmentTitle;
      TextView equipmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (equipmentTitle == null) {
        break missingId;
      }

      id = R.id.headerAndToolBrLayout;
      RelativeLayout headerAndToolBrLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerAndToolBrLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.mMarkDownDescriptionLayout;
      LinearLayout mMarkDownDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mMarkDownDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.mMarkDownView;
      MarkyMarkView mMarkDownView = ViewBindings.findChildViewById(rootView, id);
      if (mMarkDownView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById skips the root view. id
      // is not changed here. A root that is not a RelativeLayout throws a ClassCastException at
      // this point, after the earlier lookups have already succeeded.
      RelativeLayout mainLayout = (RelativeLayout) rootView;

      id = R.id.mainTitleBlockLayout;
      LinearLayout mainTitleBlockLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleBlockLayout == null) {
        break missingId;
      }

      id = R.id.nameTitle;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.newsCoverImage;
      ImageView newsCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (newsCoverImage == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ImageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.showMoreLabel;
      TextView showMoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (showMoreLabel == null) {
        break missingId;
      }

      id = R.id.sportImage;
      ImageView sportImage = ViewBindings.findChildViewById(rootView, id);
      if (sportImage == null) {
        break missingId;
      }

      id = R.id.sportImageView;
      ImageView sportImageView = ViewBindings.findChildViewById(rootView, id);
      if (sportImageView == null) {
        break missingId;
      }

      id = R.id.sportLayout;
      RelativeLayout sportLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportLayout == null) {
        break missingId;
      }

      id = R.id.sportMainLayout;
      LinearLayout sportMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportMainLayout == null) {
        break missingId;
      }

      id = R.id.sportType;
      TextView sportType = ViewBindings.findChildViewById(rootView, id);
      if (sportType == null) {
        break missingId;
      }

      id = R.id.startLayout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.titleLabelLayout;
      RelativeLayout titleLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLabelLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the root field, so
      // rootView and mainLayout end up as one object.
      return new ActivityBlockVideoDetailBinding((RelativeLayout) rootView, athleteImage,
          athleteLayout, athleteName, athleteText, backButton, blockMyList, btnStart,
          coachAthleteLayout, coachImage, coachLayout, coachName, coachText, date,
          dateDurationLayout, descriptionTitle, duration, equipmentLayout, equipmentRecycleView,
          equipmentTitle, headerAndToolBrLayout, headerLayout, mMarkDownDescriptionLayout,
          mMarkDownView, mainLayout, mainTitleBlockLayout, nameTitle, nestedScrollView,
          newsCoverImage, parentLayout, progressBar, showMoreLabel, sportImage, sportImageView,
          sportLayout, sportMainLayout, sportType, startLayout, titleLabelLayout, toolbar, view);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form. For example,
    // if athleteImage is found but athleteLayout is not, the break leaves id at R.id.athleteLayout
    // and the message names athleteLayout, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException, so callers need no throws clause, and a partial
    // binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
