/*
 * Holds typed references to the views of the activity_metal_order_pay_success layout, found once
 * so that callers need no repeated lookups. Both inflate overloads inflate that layout and pass
 * its root to bind, and bind can also be given a tree built elsewhere. bind checks each required
 * id in a fixed sequence and leaves at the first miss, throwing a NullPointerException that names
 * that id. Otherwise it calls the private constructor with every view it found. The root must be a
 * ConstraintLayout, because it is cast to that type for both rootView and mainview.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.quareria.spacey.R;

public final class ActivityMetalOrderPaySuccessBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot. It is the same object as mainview, since bind
   * passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView baomingcishu;

  /**
   * Typed as TextView, and bind assigns the lookup result to a TextView. The view with id
   * btn_confrimorder must therefore be a TextView or a subclass such as Button, or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final TextView btnConfrimorder;

  @NonNull
  public final Button btnLinkkf;

  @NonNull
  public final ConstraintLayout clordersum;

  @NonNull
  public final ConstraintLayout clorderuserview;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView imageView131;

  @NonNull
  public final LinearLayout llBottomorderview;

  @NonNull
  public final LinearLayout llserviceotherdatasource;

  @NonNull
  public final LinearLayout llviewcomplatejl;

  /**
   * Filled with the root view rather than a lookup, so it and getRoot() are one object.
   */
  @NonNull
  public final ConstraintLayout mainview;

  @NonNull
  public final NestedScrollView nestsvorderview;

  @NonNull
  public final TextView orderusername;

  @NonNull
  public final ImageView otherservice1go;

  @NonNull
  public final RecyclerView recyclerMetalRewardListView;

  @NonNull
  public final TextView textbaomingzubie;

  @NonNull
  public final TextView textorderrefunt;

  @NonNull
  public final TextView textordertotalsum;

  @NonNull
  public final TextView textshijianxianzhi;

  @NonNull
  public final TextView textshijianxianzhititle;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView textview2;

  /**
   * Private, so instances come only from bind after every view was found. It stores each reference
   * without checks.
   */
  private ActivityMetalOrderPaySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView baomingcishu, @NonNull TextView btnConfrimorder, @NonNull Button btnLinkkf,
      @NonNull ConstraintLayout clordersum, @NonNull ConstraintLayout clorderuserview,
      @NonNull ImageView image1, @NonNull ImageView imageView131,
      @NonNull LinearLayout llBottomorderview, @NonNull LinearLayout llserviceotherdatasource,
      @NonNull LinearLayout llviewcomplatejl, @NonNull ConstraintLayout mainview,
      @NonNull NestedScrollView nestsvorderview, @NonNull TextView orderusername,
      @NonNull ImageView otherservice1go, @NonNull RecyclerView recyclerMetalRewardListView,
      @NonNull TextView textbaomingzubie, @NonNull TextView textorderrefunt,
      @NonNull TextView textordertotalsum, @NonNull TextView textshijianxianzhi,
      @NonNull TextView textshijianxianzhititle, @NonNull TextView textview1,
      @NonNull TextView textview2) {
    this.rootView = rootView;
    this.baomingcishu = baomingcishu;
    this.btnConfrimorder = btnConfrimorder;
    this.btnLinkkf = btnLinkkf;
    this.clordersum = clordersum;
    this.clorderuserview = clorderuserview;
    this.image1 = image1;
    this.imageView131 = imageView131;
    this.llBottomorderview = llBottomorderview;
    this.llserviceotherdatasource = llserviceotherdatasource;
    this.llviewcomplatejl = llviewcomplatejl;
    this.mainview = mainview;
    this.nestsvorderview = nestsvorderview;
    this.orderusername = orderusername;
    this.otherservice1go = otherservice1go;
    this.recyclerMetalRewardListView = recyclerMetalRewardListView;
    this.textbaomingzubie = textbaomingzubie;
    this.textorderrefunt = textorderrefunt;
    this.textordertotalsum = textordertotalsum;
    this.textshijianxianzhi = textshijianxianzhi;
    this.textshijianxianzhititle = textshijianxianzhititle;
    this.textview1 = textview1;
    this.textview2 = textview2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the returned root is detached until the caller
   * places it.
   */
  @NonNull
  public static ActivityMetalOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityMetalOrderPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater derive the root's layout params from
    // parent without attaching it. Attaching, if asked for, happens just below.
    View root = inflater.inflate(R.layout.activity_metal_order_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout containing all required ids.
   * findChildViewById searches below rootView, so the root never matches these ids.
   */
  @NonNull
  public static ActivityMetalOrderPaySuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw after this block while id still holds the id just
    // searched for. For example, if baomingcishu is found and btn_confrimorder is not, id equals
    // R.id.btn_confrimorder at the throw.
    missingId: {
      // Lookup order decides which id is reported when several are absent: only the first missing
      // one in this sequence is named.
      id = R.id.baomingcishu;
      TextView baomingcishu = ViewBindings.findChildViewById(rootView, id);
      if (baomingcishu == null) {
        break missingId;
      }

      id = R.id.btn_confrimorder;
      TextView btnConfrimorder = ViewBindings.findChildViewById(rootView, id);
      if (btnConfrimorder == null) {
        break missingId;
      }

      id = R.id.btn_linkkf;
      Button btnLinkkf = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkkf == null) {
        break missingId;
      }

      id = R.id.clordersum;
      ConstraintLayout clordersum = ViewBindings.findChildViewById(rootView, id);
      if (clordersum == null) {
        break missingId;
      }

      id = R.id.clorderuserview;
      ConstraintLayout clorderuserview = ViewBindings.findChildViewById(rootView, id);
      if (clorderuserview == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.imageView131;
      ImageView imageView131 = ViewBindings.findChildViewById(rootView, id);
      if (imageView131 == null) {
        break missingId;
      }

      id = R.id.ll_bottomorderview;
      LinearLayout llBottomorderview = ViewBindings.findChildViewById(rootView, id);
      if (llBottomorderview == null) {
        break missingId;
      }

      id = R.id.llserviceotherdatasource;
      LinearLayout llserviceotherdatasource = ViewBindings.findChildViewById(rootView, id);
      if (llserviceotherdatasource == null) {
        break missingId;
      }

      id = R.id.llviewcomplatejl;
      LinearLayout llviewcomplatejl = ViewBindings.findChildViewById(rootView, id);
      if (llviewcomplatejl == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, and the ids
      // after it are then never checked.
      ConstraintLayout mainview = (ConstraintLayout) rootView;

      id = R.id.nestsvorderview;
      NestedScrollView nestsvorderview = ViewBindings.findChildViewById(rootView, id);
      if (nestsvorderview == null) {
        break missingId;
      }

      id = R.id.orderusername;
      TextView orderusername = ViewBindings.findChildViewById(rootView, id);
      if (orderusername == null) {
        break missingId;
      }

      id = R.id.otherservice1go;
      ImageView otherservice1go = ViewBindings.findChildViewById(rootView, id);
      if (otherservice1go == null) {
        break missingId;
      }

      id = R.id.recyclerMetalRewardListView;
      RecyclerView recyclerMetalRewardListView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMetalRewardListView == null) {
        break missingId;
      }

      id = R.id.textbaomingzubie;
      TextView textbaomingzubie = ViewBindings.findChildViewById(rootView, id);
      if (textbaomingzubie == null) {
        break missingId;
      }

      id = R.id.textorderrefunt;
      TextView textorderrefunt = ViewBindings.findChildViewById(rootView, id);
      if (textorderrefunt == null) {
        break missingId;
      }

      id = R.id.textordertotalsum;
      TextView textordertotalsum = ViewBindings.findChildViewById(rootView, id);
      if (textordertotalsum == null) {
        break missingId;
      }

      id = R.id.textshijianxianzhi;
      TextView textshijianxianzhi = ViewBindings.findChildViewById(rootView, id);
      if (textshijianxianzhi == null) {
        break missingId;
      }

      id = R.id.textshijianxianzhititle;
      TextView textshijianxianzhititle = ViewBindings.findChildViewById(rootView, id);
      if (textshijianxianzhititle == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = ViewBindings.findChildViewById(rootView, id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.textview2;
      TextView textview2 = ViewBindings.findChildViewById(rootView, id);
      if (textview2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The arguments are positional and must match the
      // constructor's parameter order, so any new view goes at the same position in both lists.
      return new ActivityMetalOrderPaySuccessBinding((ConstraintLayout) rootView, baomingcishu,
          btnConfrimorder, btnLinkkf, clordersum, clorderuserview, image1, imageView131,
          llBottomorderview, llserviceotherdatasource, llviewcomplatejl, mainview, nestsvorderview,
          orderusername, otherservice1go, recyclerMetalRewardListView, textbaomingzubie,
          textorderrefunt, textordertotalsum, textshijianxianzhi, textshijianxianzhititle,
          textview1, textview2);
    }
    // getResourceName gives the full package:type/entry name, so a missing contact button yields a
    // message ending in id/btn_linkkf.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so bind and inflate never hand out a binding
    // with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
