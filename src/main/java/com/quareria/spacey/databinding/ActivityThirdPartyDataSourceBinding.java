/*
 * Binds the views of the activity_third_party_data_source layout to typed final fields, so callers
 * can reach them without their own id lookups. Both inflate overloads end in bind, and bind is the
 * only place an instance is made. bind looks up each required child by id in a fixed order and
 * passes the results to the private constructor. The first lookup that returns null stops the
 * sequence and becomes a NullPointerException naming the missing id, so no instance ever holds a
 * null field. An instance keeps no state beyond these view references, and getRoot returns the
 * same root that bind received.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.quareria.spacey.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding so that code working with any binding can get the root view through
 * getRoot without knowing this concrete layout.
 */
public final class ActivityThirdPartyDataSourceBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind to ConstraintLayout, so a layout with another root
   * type fails inside bind with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final ConstraintLayout clother1;

  @NonNull
  public final ConstraintLayout clother2;

  @NonNull
  public final TextView datasourceSettingtitle;

  @NonNull
  public final FrameLayout fftabLayout;

  @NonNull
  public final ImageView imageButtonHuawei;

  @NonNull
  public final ImageView imageButtonJIaming;

  @NonNull
  public final ConstraintLayout linearLayoutSetting;

  @NonNull
  public final LinearLayout linearLayoutTab;

  @NonNull
  public final LinearLayout lldatasourcelist;

  @NonNull
  public final LinearLayout lluserinfotop;

  /**
   * Same object as rootView: bind takes it from the root itself instead of a child lookup, because
   * the root carries this id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nesteddayallview;

  @NonNull
  public final ImageView other1go;

  @NonNull
  public final TextView other1statustext;

  @NonNull
  public final TextView other1statustext2;

  @NonNull
  public final TextView other1title;

  @NonNull
  public final ImageView other2go;

  @NonNull
  public final TextView other2statustext;

  @NonNull
  public final TextView other2statustext2;

  @NonNull
  public final TextView other2title;

  @NonNull
  public final TextView otherdatasource;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textViewOper;

  /**
   * Private so that instances only come from bind, which has already checked every argument for
   * null; it only stores each view in the field of the same name.
   */
  private ActivityThirdPartyDataSourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeWindowBtn, @NonNull ConstraintLayout clother1,
      @NonNull ConstraintLayout clother2, @NonNull TextView datasourceSettingtitle,
      @NonNull FrameLayout fftabLayout, @NonNull ImageView imageButtonHuawei,
      @NonNull ImageView imageButtonJIaming, @NonNull ConstraintLayout linearLayoutSetting,
      @NonNull LinearLayout linearLayoutTab, @NonNull LinearLayout lldatasourcelist,
      @NonNull LinearLayout lluserinfotop, @NonNull ConstraintLayout main,
      @NonNull NestedScrollView nesteddayallview, @NonNull ImageView other1go,
      @NonNull TextView other1statustext, @NonNull TextView other1statustext2,
      @NonNull TextView other1title, @NonNull ImageView other2go,
      @NonNull TextView other2statustext, @NonNull TextView other2statustext2,
      @NonNull TextView other2title, @NonNull TextView otherdatasource,
      @NonNull RecyclerView recyclerViewList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TabLayout tabLayout, @NonNull TextView textView40, @NonNull TextView textView41,
      @NonNull TextView textViewOper) {
    this.rootView = rootView;
    this.closeWindowBtn = closeWindowBtn;
    this.clother1 = clother1;
    this.clother2 = clother2;
    this.datasourceSettingtitle = datasourceSettingtitle;
    this.fftabLayout = fftabLayout;
    this.imageButtonHuawei = imageButtonHuawei;
    this.imageButtonJIaming = imageButtonJIaming;
    this.linearLayoutSetting = linearLayoutSetting;
    this.linearLayoutTab = linearLayoutTab;
    this.lldatasourcelist = lldatasourcelist;
    this.lluserinfotop = lluserinfotop;
    this.main = main;
    this.nesteddayallview = nesteddayallview;
    this.other1go = other1go;
    this.other1statustext = other1statustext;
    this.other1statustext2 = other1statustext2;
    this.other1title = other1title;
    this.other2go = other2go;
    this.other2statustext = other2statustext;
    this.other2statustext2 = other2statustext2;
    this.other2title = other2title;
    this.otherdatasource = otherdatasource;
    this.recyclerViewList = recyclerViewList;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textViewOper = textViewOper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes out detached and its layout params from the
   * resource are not generated; whoever uses getRoot must attach it.
   */
  @NonNull
  public static ActivityThirdPartyDataSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and gives the parent only so the inflater can build
   * the root's layout params; the root is then added by hand when requested, and bind runs on it
   * either way.
   */
  @NonNull
  public static ActivityThirdPartyDataSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_third_party_data_source, parent, false);
    // With attachToParent true the parent must be non-null, otherwise parent.addView throws a
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view whose tree matches the layout, not only one from inflate.
   * findChildViewById searches the root's descendants but skips the root itself. Each result is
   * assigned to its declared type, so a view with the right id but the wrong class throws a
   * ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static ActivityThirdPartyDataSourceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the first missing view can be named.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path, with id still holding the id that failed. For example, if clother2 is absent,
    // close_window_btn and clother1 are found, id becomes R.id.clother2, and none of the later
    // lookups run.
    missingId: {
      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.clother1;
      ConstraintLayout clother1 = ViewBindings.findChildViewById(rootView, id);
      if (clother1 == null) {
        break missingId;
      }

      id = R.id.clother2;
      ConstraintLayout clother2 = ViewBindings.findChildViewById(rootView, id);
      if (clother2 == null) {
        break missingId;
      }

      id = R.id.datasource_settingtitle;
      TextView datasourceSettingtitle = ViewBindings.findChildViewById(rootView, id);
      if (datasourceSettingtitle == null) {
        break missingId;
      }

      id = R.id.fftabLayout;
      FrameLayout fftabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fftabLayout == null) {
        break missingId;
      }

      id = R.id.imageButtonHuawei;
      ImageView imageButtonHuawei = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonHuawei == null) {
        break missingId;
      }

      id = R.id.imageButtonJIaming;
      ImageView imageButtonJIaming = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonJIaming == null) {
        break missingId;
      }

      id = R.id.linearLayoutSetting;
      ConstraintLayout linearLayoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSetting == null) {
        break missingId;
      }

      id = R.id.linearLayoutTab;
      LinearLayout linearLayoutTab = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTab == null) {
        break missingId;
      }

      id = R.id.lldatasourcelist;
      LinearLayout lldatasourcelist = ViewBindings.findChildViewById(rootView, id);
      if (lldatasourcelist == null) {
        break missingId;
      }

      id = R.id.lluserinfotop;
      LinearLayout lluserinfotop = ViewBindings.findChildViewById(rootView, id);
      if (lluserinfotop == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById never returns the root. This runs
      // only after the eleven lookups before it succeed, so a wrong root type shows up here as a
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nesteddayallview;
      NestedScrollView nesteddayallview = ViewBindings.findChildViewById(rootView, id);
      if (nesteddayallview == null) {
        break missingId;
      }

      id = R.id.other1go;
      ImageView other1go = ViewBindings.findChildViewById(rootView, id);
      if (other1go == null) {
        break missingId;
      }

      id = R.id.other1statustext;
      TextView other1statustext = ViewBindings.findChildViewById(rootView, id);
      if (other1statustext == null) {
        break missingId;
      }

      id = R.id.other1statustext2;
      TextView other1statustext2 = ViewBindings.findChildViewById(rootView, id);
      if (other1statustext2 == null) {
        break missingId;
      }

      id = R.id.other1title;
      TextView other1title = ViewBindings.findChildViewById(rootView, id);
      if (other1title == null) {
        break missingId;
      }

      id = R.id.other2go;
      ImageView other2go = ViewBindings.findChildViewById(rootView, id);
      if (other2go == null) {
        break missingId;
      }

      id = R.id.other2statustext;
      TextView other2statustext = ViewBindings.findChildViewById(rootView, id);
      if (other2statustext == null) {
        break missingId;
      }

      id = R.id.other2statustext2;
      TextView other2statustext2 = ViewBindings.findChildViewById(rootView, id);
      if (other2statustext2 == null) {
        break missingId;
      }

      id = R.id.other2title;
      TextView other2title = ViewBindings.findChildViewById(rootView, id);
      if (other2title == null) {
        break missingId;
      }

      id = R.id.otherdatasource;
      TextView otherdatasource = ViewBindings.findChildViewById(rootView, id);
      if (otherdatasource == null) {
        break missingId;
      }

      id = R.id.recyclerViewList;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textViewOper;
      TextView textViewOper = ViewBindings.findChildViewById(rootView, id);
      if (textViewOper == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and main are passed as the same object.
      return new ActivityThirdPartyDataSourceBinding((ConstraintLayout) rootView, closeWindowBtn,
          clother1, clother2, datasourceSettingtitle, fftabLayout, imageButtonHuawei,
          imageButtonJIaming, linearLayoutSetting, linearLayoutTab, lldatasourcelist, lluserinfotop,
          main, nesteddayallview, other1go, other1statustext, other1statustext2, other1title,
          other2go, other2statustext, other2statustext2, other2title, otherdatasource,
          recyclerViewList, refreshLayout, tabLayout, textView40, textView41, textViewOper);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // so the error names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
