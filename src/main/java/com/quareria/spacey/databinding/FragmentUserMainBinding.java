/*
 * Gives typed, non-null access to the 50 views with ids in the fragment_user_main layout, whose
 * root is a NestedScrollView. Callers either inflate the layout through one of the two inflate
 * methods or hand an existing root view to bind. Both paths end in bind, which looks up each child
 * id in a fixed order and, only when all of them are found, passes them to the private
 * constructor. The object holds nothing but final references set once, so it keeps no state beyond
 * the view tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.quareria.spacey.R;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private; this means each public field was checked for null before the object exists.
 */
public final class FragmentUserMainBinding implements ViewBinding {
  /**
   * The scroll view at the top of the inflated tree; it stays private and is exposed through
   * getRoot, so callers get it typed as NestedScrollView rather than plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The public final fields let callers read views directly instead of calling findViewById. None
   * of them can be null once bind succeeds, and none can be reassigned.
   */
  @NonNull
  public final LinearLayout LinearLayoutPk;

  @NonNull
  public final TextView btninvitejoinpk;

  @NonNull
  public final TextView btninvitejointeam;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final FrameLayout flUserHead;

  @NonNull
  public final FrameLayout flUserHeadmy;

  @NonNull
  public final FrameLayout flUserHeadother;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ImageView imageView33;

  @NonNull
  public final LinearLayout llxihao;

  @NonNull
  public final ImageView llxihaoImage;

  @NonNull
  public final ImageView pkMyImg;

  @NonNull
  public final ImageView pkOtherImg;

  /**
   * Typed as the BarChart class from the MPAndroidChart library, so bind also requires the view
   * with id pkchart to be an instance of that class, not just any View.
   */
  @NonNull
  public final BarChart pkchart;

  @NonNull
  public final TextView pkendshow;

  @NonNull
  public final ImageView realmedalimg1;

  @NonNull
  public final ImageView realmedalimg2;

  @NonNull
  public final ImageView realmedalimg3;

  @NonNull
  public final ImageView realmedalimg4;

  @NonNull
  public final ImageView realmedalimg5;

  /**
   * Held only as a RecyclerView; no adapter or layout manager is set here, so whoever uses this
   * binding has to attach them.
   */
  @NonNull
  public final RecyclerView recyclerClimbListView;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView119;

  @NonNull
  public final TextView textView120;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textViewxihao;

  @NonNull
  public final ImageView userheadframeurl;

  @NonNull
  public final ImageView userheadisvip;

  @NonNull
  public final ImageView userheadisvip1;

  @NonNull
  public final ImageView userheadisvip2;

  @NonNull
  public final ImageView userheadurl;

  @NonNull
  public final ImageView userheadurlmy;

  @NonNull
  public final ImageView userheadurlother;

  @NonNull
  public final TextView userplanLocation;

  @NonNull
  public final ImageView usersex;

  @NonNull
  public final ImageView uservipflag;

  /**
   * Only stores the references, because bind has already checked every argument. The parameter
   * order must match the argument list at the end of bind exactly: many parameters share a type,
   * so a swap would still compile but wire the wrong view to a field.
   */
  private FragmentUserMainBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout LinearLayoutPk, @NonNull TextView btninvitejoinpk,
      @NonNull TextView btninvitejointeam, @NonNull ImageButton closeWindowBtn,
      @NonNull FrameLayout flUserHead, @NonNull FrameLayout flUserHeadmy,
      @NonNull FrameLayout flUserHeadother, @NonNull ImageView imageView15,
      @NonNull ImageView imageView16, @NonNull ImageView imageView17, @NonNull ImageView imageView18,
      @NonNull ImageView imageView33, @NonNull LinearLayout llxihao,
      @NonNull ImageView llxihaoImage, @NonNull ImageView pkMyImg, @NonNull ImageView pkOtherImg,
      @NonNull BarChart pkchart, @NonNull TextView pkendshow, @NonNull ImageView realmedalimg1,
      @NonNull ImageView realmedalimg2, @NonNull ImageView realmedalimg3,
      @NonNull ImageView realmedalimg4, @NonNull ImageView realmedalimg5,
      @NonNull RecyclerView recyclerClimbListView, @NonNull TextView textView117,
      @NonNull TextView textView118, @NonNull TextView textView119, @NonNull TextView textView120,
      @NonNull TextView textView42, @NonNull TextView textView63, @NonNull TextView textView64,
      @NonNull TextView textView65, @NonNull TextView textView66, @NonNull TextView textView67,
      @NonNull TextView textView68, @NonNull TextView textView69, @NonNull TextView textView70,
      @NonNull TextView textView71, @NonNull TextView textView72, @NonNull TextView textViewxihao,
      @NonNull ImageView userheadframeurl, @NonNull ImageView userheadisvip,
      @NonNull ImageView userheadisvip1, @NonNull ImageView userheadisvip2,
      @NonNull ImageView userheadurl, @NonNull ImageView userheadurlmy,
      @NonNull ImageView userheadurlother, @NonNull TextView userplanLocation,
      @NonNull ImageView usersex, @NonNull ImageView uservipflag) {
    this.rootView = rootView;
    this.LinearLayoutPk = LinearLayoutPk;
    this.btninvitejoinpk = btninvitejoinpk;
    this.btninvitejointeam = btninvitejointeam;
    this.closeWindowBtn = closeWindowBtn;
    this.flUserHead = flUserHead;
    this.flUserHeadmy = flUserHeadmy;
    this.flUserHeadother = flUserHeadother;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageView18 = imageView18;
    this.imageView33 = imageView33;
    this.llxihao = llxihao;
    this.llxihaoImage = llxihaoImage;
    this.pkMyImg = pkMyImg;
    this.pkOtherImg = pkOtherImg;
    this.pkchart = pkchart;
    this.pkendshow = pkendshow;
    this.realmedalimg1 = realmedalimg1;
    this.realmedalimg2 = realmedalimg2;
    this.realmedalimg3 = realmedalimg3;
    this.realmedalimg4 = realmedalimg4;
    this.realmedalimg5 = realmedalimg5;
    this.recyclerClimbListView = recyclerClimbListView;
    this.textView117 = textView117;
    this.textView118 = textView118;
    this.textView119 = textView119;
    this.textView120 = textView120;
    this.textView42 = textView42;
    this.textView63 = textView63;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView66 = textView66;
    this.textView67 = textView67;
    this.textView68 = textView68;
    this.textView69 = textView69;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textViewxihao = textViewxihao;
    this.userheadframeurl = userheadframeurl;
    this.userheadisvip = userheadisvip;
    this.userheadisvip1 = userheadisvip1;
    this.userheadisvip2 = userheadisvip2;
    this.userheadurl = userheadurl;
    this.userheadurlmy = userheadurlmy;
    this.userheadurlother = userheadurlother;
    this.userplanLocation = userplanLocation;
    this.usersex = usersex;
    this.uservipflag = uservipflag;
  }

  /**
   * Returns the same root instance on every call and fulfils the ViewBinding contract with a
   * narrower NestedScrollView return type.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. Passing null means the root gets no LayoutParams from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static FragmentUserMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies the LayoutParams for the root even if attachToParent is
   * false. When attachToParent is true, parent is dereferenced below and so must be non-null.
   */
  @NonNull
  public static FragmentUserMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the inflater returns the layout's own root rather than
    // parent. With true, root would be parent itself, and bind would cast parent to
    // NestedScrollView and search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_user_main, parent, false);
    // Attaching here, after inflation, adds the root as the last child of parent, reusing the
    // LayoutParams the inflater already gave it.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child in the freshly inflated tree surfaces here as the NullPointerException from
    // bind. At that point the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains the expected ids. The cast at the end also requires
   * rootView itself to be a NestedScrollView; otherwise a ClassCastException is thrown instead of
   * the NullPointerException below.
   */
  @NonNull
  public static FragmentUserMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // The labelled block lets each failed lookup jump past the return to the error code with a
    // single break, without nesting 50 ifs. Control can only leave the block through a break,
    // because the block ends in a return.
    missingId: {
      // Example: if LinearLayout_Pk and btninvitejoinpk are found but btninvitejointeam is not,
      // the third check breaks with id equal to R.id.btninvitejointeam. Any views missing after it
      // go unreported until that one is present.
      id = R.id.LinearLayout_Pk;
      // findChildViewById is generic in its return type, so its result is cast to the declared
      // variable type. A view that exists under this id but has another class fails with a
      // ClassCastException here rather than yielding null.
      LinearLayout LinearLayoutPk = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutPk == null) {
        break missingId;
      }

      id = R.id.btninvitejoinpk;
      TextView btninvitejoinpk = ViewBindings.findChildViewById(rootView, id);
      if (btninvitejoinpk == null) {
        break missingId;
      }

      id = R.id.btninvitejointeam;
      TextView btninvitejointeam = ViewBindings.findChildViewById(rootView, id);
      if (btninvitejointeam == null) {
        break missingId;
      }

      // Layout ids such as close_window_btn map to camelCase fields such as closeWindowBtn.
      // Renaming the id in the layout removes R.id.close_window_btn, so this line stops compiling
      // until it is updated along with the field.
      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.fl_user_head;
      FrameLayout flUserHead = ViewBindings.findChildViewById(rootView, id);
      if (flUserHead == null) {
        break missingId;
      }

      id = R.id.fl_user_headmy;
      FrameLayout flUserHeadmy = ViewBindings.findChildViewById(rootView, id);
      if (flUserHeadmy == null) {
        break missingId;
      }

      id = R.id.fl_user_headother;
      FrameLayout flUserHeadother = ViewBindings.findChildViewById(rootView, id);
      if (flUserHeadother == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = ViewBindings.findChildViewById(rootView, id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.llxihao;
      LinearLayout llxihao = ViewBindings.findChildViewById(rootView, id);
      if (llxihao == null) {
        break missingId;
      }

      id = R.id.llxihao_image;
      ImageView llxihaoImage = ViewBindings.findChildViewById(rootView, id);
      if (llxihaoImage == null) {
        break missingId;
      }

      id = R.id.pk_my_img;
      ImageView pkMyImg = ViewBindings.findChildViewById(rootView, id);
      if (pkMyImg == null) {
        break missingId;
      }

      id = R.id.pk_other_img;
      ImageView pkOtherImg = ViewBindings.findChildViewById(rootView, id);
      if (pkOtherImg == null) {
        break missingId;
      }

      id = R.id.pkchart;
      BarChart pkchart = ViewBindings.findChildViewById(rootView, id);
      if (pkchart == null) {
        break missingId;
      }

      id = R.id.pkendshow;
      TextView pkendshow = ViewBindings.findChildViewById(rootView, id);
      if (pkendshow == null) {
        break missingId;
      }

      id = R.id.realmedalimg1;
      ImageView realmedalimg1 = ViewBindings.findChildViewById(rootView, id);
      if (realmedalimg1 == null) {
        break missingId;
      }

      id = R.id.realmedalimg2;
      ImageView realmedalimg2 = ViewBindings.findChildViewById(rootView, id);
      if (realmedalimg2 == null) {
        break missingId;
      }

      id = R.id.realmedalimg3;
      ImageView realmedalimg3 = ViewBindings.findChildViewById(rootView, id);
      if (realmedalimg3 == null) {
        break missingId;
      }

      id = R.id.realmedalimg4;
      ImageView realmedalimg4 = ViewBindings.findChildViewById(rootView, id);
      if (realmedalimg4 == null) {
        break missingId;
      }

      id = R.id.realmedalimg5;
      ImageView realmedalimg5 = ViewBindings.findChildViewById(rootView, id);
      if (realmedalimg5 == null) {
        break missingId;
      }

      id = R.id.recyclerClimbListView;
      RecyclerView recyclerClimbListView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClimbListView == null) {
        break missingId;
      }

      // The numbered TextView and ImageView lookups follow the same pattern. Their position in
      // this sequence, not their number, decides which one is reported when several are missing.
      id = R.id.textView117;
      TextView textView117 = ViewBindings.findChildViewById(rootView, id);
      if (textView117 == null) {
        break missingId;
      }

      id = R.id.textView118;
      TextView textView118 = ViewBindings.findChildViewById(rootView, id);
      if (textView118 == null) {
        break missingId;
      }

      id = R.id.textView119;
      TextView textView119 = ViewBindings.findChildViewById(rootView, id);
      if (textView119 == null) {
        break missingId;
      }

      id = R.id.textView120;
      TextView textView120 = ViewBindings.findChildViewById(rootView, id);
      if (textView120 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = ViewBindings.findChildViewById(rootView, id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textViewxihao;
      TextView textViewxihao = ViewBindings.findChildViewById(rootView, id);
      if (textViewxihao == null) {
        break missingId;
      }

      id = R.id.userheadframeurl;
      ImageView userheadframeurl = ViewBindings.findChildViewById(rootView, id);
      if (userheadframeurl == null) {
        break missingId;
      }

      id = R.id.userheadisvip;
      ImageView userheadisvip = ViewBindings.findChildViewById(rootView, id);
      if (userheadisvip == null) {
        break missingId;
      }

      id = R.id.userheadisvip1;
      ImageView userheadisvip1 = ViewBindings.findChildViewById(rootView, id);
      if (userheadisvip1 == null) {
        break missingId;
      }

      id = R.id.userheadisvip2;
      ImageView userheadisvip2 = ViewBindings.findChildViewById(rootView, id);
      if (userheadisvip2 == null) {
        break missingId;
      }

      id = R.id.userheadurl;
      ImageView userheadurl = ViewBindings.findChildViewById(rootView, id);
      if (userheadurl == null) {
        break missingId;
      }

      id = R.id.userheadurlmy;
      ImageView userheadurlmy = ViewBindings.findChildViewById(rootView, id);
      if (userheadurlmy == null) {
        break missingId;
      }

      id = R.id.userheadurlother;
      ImageView userheadurlother = ViewBindings.findChildViewById(rootView, id);
      if (userheadurlother == null) {
        break missingId;
      }

      id = R.id.userplanLocation;
      TextView userplanLocation = ViewBindings.findChildViewById(rootView, id);
      if (userplanLocation == null) {
        break missingId;
      }

      id = R.id.usersex;
      ImageView usersex = ViewBindings.findChildViewById(rootView, id);
      if (usersex == null) {
        break missingId;
      }

      // The last lookup: reaching the return below means all 50 views were found.
      id = R.id.uservipflag;
      ImageView uservipflag = ViewBindings.findChildViewById(rootView, id);
      if (uservipflag == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a wrong root that also lacks children
      // reports a missing id first. A wrong root that happens to contain every id fails here with
      // a ClassCastException.
      return new FragmentUserMainBinding((NestedScrollView) rootView, LinearLayoutPk,
          btninvitejoinpk, btninvitejointeam, closeWindowBtn, flUserHead, flUserHeadmy,
          flUserHeadother, imageView15, imageView16, imageView17, imageView18, imageView33, llxihao,
          llxihaoImage, pkMyImg, pkOtherImg, pkchart, pkendshow, realmedalimg1, realmedalimg2,
          realmedalimg3, realmedalimg4, realmedalimg5, recyclerClimbListView, textView117,
          textView118, textView119, textView120, textView42, textView63, textView64, textView65,
          textView66, textView67, textView68, textView69, textView70, textView71, textView72,
          textViewxihao, userheadframeurl, userheadisvip, userheadisvip1, userheadisvip2,
          userheadurl, userheadurlmy, userheadurlother, userplanLocation, usersex, uservipflag);
    }
    // Reached only through a break, with id holding the first id whose lookup returned null.
    // getResourceName turns that number into a readable name of the form package:id/entry, for
    // example one ending in id/btninvitejointeam in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from ever receiving a partly bound object.
    // The message carries the resource name of the failed id and nothing else.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
