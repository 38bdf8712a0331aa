/*
 * Binds the rev_team_list layout, rooted in a ConstraintLayout, to ten typed child views held in
 * final public fields. inflate builds the tree and delegates to bind, and bind can also wrap a
 * view inflated elsewhere. bind throws rather than returning a binding with any field missing, so
 * every field can be used without null checks.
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

public final class RevTeamListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Capitalised because it mirrors the id LinearLayoutTeam exactly. Other fields convert
   * snake_case ids to camelCase, for example join_btn to joinBtn.
   */
  @NonNull
  public final LinearLayout LinearLayoutTeam;

  @NonNull
  public final ImageView imageView1;

  /**
   * A LinearLayout rather than a Button, so any click handling has to be attached to this
   * container.
   */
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

  /**
   * Private, so the only way to get an instance is through bind, after all ten lookups have
   * returned non-null.
   */
  private RevTeamListBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * No parent is given, so the root's layout_ attributes from the XML produce no LayoutParams
   * until the view is added somewhere.
   */
  @NonNull
  public static RevTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for LayoutParams during inflation, and the view is added separately so
   * that bind receives the row itself. attachToParent true requires a non-null parent, or addView
   * throws NullPointerException.
   */
  @NonNull
  public static RevTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rev_team_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order below, and when several are absent only the first is
   * reported; a layout lacking both imageView1 and zongcengshu names imageView1. The root is cast
   * to ConstraintLayout only once every child is found, so a wrong root type surfaces as
   * ClassCastException, not the missing-view error.
   */
  @NonNull
  public static RevTeamListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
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

      // Reached only when all ten lookups succeeded. The cast here is the single check that the
      // root is a ConstraintLayout.
      return new RevTeamListBinding((ConstraintLayout) rootView, LinearLayoutTeam, imageView1,
          joinBtn, llfloornum, textViewclimbnum, textViewdesc, textViewname, textviewTeamid,
          textviewTeamusercount, zongcengshu);
    }
    // Converts the failing id into its package:type/entry resource name for the exception message,
    // so the missing view is named rather than shown as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
