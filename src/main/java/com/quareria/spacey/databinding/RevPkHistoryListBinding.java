/*
 * Binds the rev_pk_history_list layout to typed fields. The inflate methods build the view tree
 * and pass its root to bind, which looks up eight required child views by ID. bind then wraps
 * them, together with the ConstraintLayout root, in one holder whose fields never change. If any
 * of the eight IDs is absent, bind throws instead of returning a partly filled holder.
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

public final class RevPkHistoryListBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, which is how the ViewBinding interface
   * returns the top-level view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LinearLayoutImg;

  @NonNull
  public final LinearLayout LinearLayoutLeft;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView shixiaodesc;

  @NonNull
  public final TextView textHouror;

  @NonNull
  public final TextView textPkDateBetween;

  @NonNull
  public final TextView textViewdesc;

  @NonNull
  public final TextView textViewname;

  /**
   * The constructor is private, so every instance comes from bind after all lookups succeed, and
   * no public field is ever null.
   */
  private RevPkHistoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LinearLayoutImg, @NonNull LinearLayout LinearLayoutLeft,
      @NonNull ImageView imageView1, @NonNull TextView shixiaodesc, @NonNull TextView textHouror,
      @NonNull TextView textPkDateBetween, @NonNull TextView textViewdesc,
      @NonNull TextView textViewname) {
    this.rootView = rootView;
    this.LinearLayoutImg = LinearLayoutImg;
    this.LinearLayoutLeft = LinearLayoutLeft;
    this.imageView1 = imageView1;
    this.shixiaodesc = shixiaodesc;
    this.textHouror = textHouror;
    this.textPkDateBetween = textPkDateBetween;
    this.textViewdesc = textViewdesc;
    this.textViewname = textViewname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevPkHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML have no container to be resolved
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevPkHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // and still return the root itself rather than the parent. Attaching separately keeps bind
    // working on the row, but a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.rev_pk_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevPkHistoryListBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if LinearLayout_img and LinearLayout_left are found but imageView1 is
    // not, id is R.id.imageView1 and the message names it.
    missingId: {
      id = R.id.LinearLayout_img;
      LinearLayout LinearLayoutImg = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutImg == null) {
        break missingId;
      }

      id = R.id.LinearLayout_left;
      LinearLayout LinearLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayoutLeft == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.shixiaodesc;
      TextView shixiaodesc = ViewBindings.findChildViewById(rootView, id);
      if (shixiaodesc == null) {
        break missingId;
      }

      id = R.id.textHouror;
      TextView textHouror = ViewBindings.findChildViewById(rootView, id);
      if (textHouror == null) {
        break missingId;
      }

      id = R.id.textPkDateBetween;
      TextView textPkDateBetween = ViewBindings.findChildViewById(rootView, id);
      if (textPkDateBetween == null) {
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

      // This is reached only when all eight lookups succeed. The cast throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new RevPkHistoryListBinding((ConstraintLayout) rootView, LinearLayoutImg,
          LinearLayoutLeft, imageView1, shixiaodesc, textHouror, textPkDateBetween, textViewdesc,
          textViewname);
    }
    // getResourceName turns the failing integer ID into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
