/*
 * Binds the rev_protectioncard_list layout. inflate builds the tree, and bind casts the root to
 * ConstraintLayout, stores it also as clteamvew, and requires nine child views by ID. The root and
 * the nine children are kept in public final fields that are set once by the private constructor.
 * If any child is missing, bind throws, naming the first absent ID in field order.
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

public final class RevProtectioncardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, so clteamvew and getRoot refer to the same view.
   */
  @NonNull
  public final ConstraintLayout clteamvew;

  /**
   * flUserHead and joinBtn are LinearLayouts, so code that expects other view types would get a
   * ClassCastException when this binds.
   */
  @NonNull
  public final LinearLayout flUserHead;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout joinBtn;

  @NonNull
  public final TextView shixiaodesc;

  @NonNull
  public final TextView textViewNum;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewdesc;

  @NonNull
  public final TextView textViewname;

  @NonNull
  public final TextView textViewstatus;

  private RevProtectioncardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clteamvew, @NonNull LinearLayout flUserHead,
      @NonNull ImageView imageView1, @NonNull LinearLayout joinBtn, @NonNull TextView shixiaodesc,
      @NonNull TextView textViewNum, @NonNull TextView textViewTime, @NonNull TextView textViewdesc,
      @NonNull TextView textViewname, @NonNull TextView textViewstatus) {
    this.rootView = rootView;
    this.clteamvew = clteamvew;
    this.flUserHead = flUserHead;
    this.imageView1 = imageView1;
    this.joinBtn = joinBtn;
    this.shixiaodesc = shixiaodesc;
    this.textViewNum = textViewNum;
    this.textViewTime = textViewTime;
    this.textViewdesc = textViewdesc;
    this.textViewname = textViewname;
    this.textViewstatus = textViewstatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevProtectioncardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevProtectioncardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attaching is done separately. With
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.rev_protectioncard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevProtectioncardListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it names the failing view. For example,
    // if fl_user_head, imageView1 and join_btn are found but shixiaodesc is not, id is
    // R.id.shixiaodesc.
    missingId: {
      ConstraintLayout clteamvew = (ConstraintLayout) rootView;

      id = R.id.fl_user_head;
      LinearLayout flUserHead = ViewBindings.findChildViewById(rootView, id);
      if (flUserHead == null) {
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

      id = R.id.shixiaodesc;
      TextView shixiaodesc = ViewBindings.findChildViewById(rootView, id);
      if (shixiaodesc == null) {
        break missingId;
      }

      id = R.id.textViewNum;
      TextView textViewNum = ViewBindings.findChildViewById(rootView, id);
      if (textViewNum == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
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

      id = R.id.textViewstatus;
      TextView textViewstatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewstatus == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeed, so every field passed here is
      // non-null.
      return new RevProtectioncardListBinding((ConstraintLayout) rootView, clteamvew, flUserHead,
          imageView1, joinBtn, shixiaodesc, textViewNum, textViewTime, textViewdesc, textViewname,
          textViewstatus);
    }
    // The ID is converted into its package:type/name form so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
