/*
 * Wraps the rev_unionteam_list layout so callers reach its ten child views through typed final
 * fields instead of repeated findViewById calls. Either inflate overload builds the view tree and
 * hands its root to bind. bind resolves every required child by id and passes them all to the
 * private constructor. bind can also be called directly on a tree that is already inflated. The
 * finished object only holds references, so every view read from it belongs to that one inflated
 * root.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

public final class RevUnionteamListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutTeam;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout joinBtn;

  @NonNull
  public final LinearLayout llfloornum;

  @NonNull
  public final TextView textViewclimbnum;

  @NonNull
  public final TextView textViewdesc;

  @NonNull
  public final TextView textViewname;

  @NonNull
  public final TextView textviewTeamid;

  @NonNull
  public final TextView textviewTeamusercount;

  @NonNull
  public final LinearLayout zongcengshu;

  private RevUnionteamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LinearLayoutTeam, @NonNull ImageView imageView1,
      @NonNull LinearLayout joinBtn, @NonNull LinearLayout llfloornum,
      @NonNull TextView textViewclimbnum, @NonNull TextView textViewdesc,
      @NonNull TextView textViewname, @NonNull TextView textviewTeamid,
      @NonNull TextView textviewTeamusercount, @NonNull LinearLayout zongcengshu) {
    this.rootView = rootView;
    this.LinearLayoutTeam = LinearLayoutTeam;
    this.imageView1 = imageView1;
    this.joinBtn = joinBtn;
    this.llfloornum = llfloornum;
    this.textViewclimbnum = textViewclimbnum;
    this.textViewdesc = textViewdesc;
    this.textViewname = textViewname;
    this.textviewTeamid = textviewTeamid;
    this.textviewTeamusercount = textviewTeamusercount;
    this.zongcengshu = zongcengshu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevUnionteamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevUnionteamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false because with true LayoutInflater returns the parent rather than the new root,
    // and bind needs the root.
    View root = inflater.inflate(R.layout.rev_unionteam_list, parent, false);
    // Attaching is done by hand after inflation, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevUnionteamListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the exception.
    int id;
    // Every break jumps past the constructor call to the exception below, so a binding is either
    // complete or not created at all.
    missingId: {
      id = R.id.LinearLayoutTeam;
      LinearLayout LinearLayoutTeam = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutTeam == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      // The layout id join_btn becomes the field joinBtn; the same snake_case to camelCase change
      // gives textviewTeamid and textviewTeamusercount below.
      id = R.id.join_btn;
      LinearLayout joinBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.llfloornum;
      LinearLayout llfloornum = ViewBindings.findChildViewById(rootView, id);
      if (llfloornum == null) {
        break missingId;
      }

      id = R.id.textViewclimbnum;
      TextView textViewclimbnum = ViewBindings.findChildViewById(rootView, id);
      if (textViewclimbnum == null) {
        break missingId;
      }

      id = R.id.textViewdesc;
      TextView textViewdesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewdesc == null) {
        break missingId;
      }

      id = R.id.textViewname;
      TextView textViewname = ViewBindings.findChildViewById(rootView, id);
      if (textViewname == null) {
        break missingId;
      }

      id = R.id.textview_teamid;
      TextView textviewTeamid = ViewBindings.findChildViewById(rootView, id);
      if (textviewTeamid == null) {
        break missingId;
      }

      id = R.id.textview_teamusercount;
      TextView textviewTeamusercount = ViewBindings.findChildViewById(rootView, id);
      if (textviewTeamusercount == null) {
        break missingId;
      }

      id = R.id.zongcengshu;
      LinearLayout zongcengshu = ViewBindings.findChildViewById(rootView, id);
      if (zongcengshu == null) {
        break missingId;
      }

      return new RevUnionteamListBinding((ConstraintLayout) rootView, LinearLayoutTeam, imageView1,
          joinBtn, llfloornum, textViewclimbnum, textViewdesc, textViewname, textviewTeamid,
          textviewTeamusercount, zongcengshu);
    }
    // getResourceName turns the int id into a full name of the form package:id/entry, so a missing
    // join_btn yields "Missing required view with ID: " followed by that name ending in
    // id/join_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
