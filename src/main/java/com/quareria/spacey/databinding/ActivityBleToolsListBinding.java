/*
 * Binds one inflated screen layout to typed fields. The inflate methods turn the layout resource
 * into a view tree. bind walks that tree and looks up fifty-four required child views by id. The
 * private constructor then stores those views and the root, and callers reach each view through a
 * public final field. The lookups stop at the first id that cannot be found and throw a
 * NullPointerException naming it, so a binding object exists only when every view was found with a
 * compatible type. No field changes after construction, and the binding only holds references
 * without acting on the views.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;
import com.quareria.spacey.widgets.BatteryView;

/**
 * The class is final and its only constructor is private, so the static inflate and bind methods
 * are the only way to obtain an instance.
 */
public final class ActivityBleToolsListBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and handed out only through getRoot, and bind casts
   * it to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Five BatteryView fields share one stem with suffixes 1 to 5, and each is bound to its own id.
   * No array links them, so code that updates them by index has to name each field in turn; the
   * same holds for every numbered set below.
   */
  @NonNull
  public final BatteryView batteryvalue1;

  @NonNull
  public final BatteryView batteryvalue2;

  @NonNull
  public final BatteryView batteryvalue3;

  @NonNull
  public final BatteryView batteryvalue4;

  @NonNull
  public final BatteryView batteryvalue5;

  @NonNull
  public final Button btnPaynowait;

  /**
   * Declared as TextView, so any view of that class or a subclass under this id is accepted. This
   * includes Button, which extends TextView.
   */
  @NonNull
  public final TextView btnmoonlite;

  /**
   * Like every field here, this is non-null whenever a binding exists, because bind throws before
   * construction if its id is absent.
   */
  @NonNull
  public final ImageButton closeWindowBtn;

  /**
   * These five ConstraintLayout fields and the LinearLayout set llsignview1 to llsignview5 are
   * distinct ids, each looked up on its own, and they must all be present.
   */
  @NonNull
  public final ConstraintLayout clsignview1;

  @NonNull
  public final ConstraintLayout clsignview2;

  @NonNull
  public final ConstraintLayout clsignview3;

  @NonNull
  public final ConstraintLayout clsignview4;

  @NonNull
  public final ConstraintLayout clsignview5;

  /**
   * The binding only exposes these two buttons. Any click handling is attached by whoever holds
   * the binding.
   */
  @NonNull
  public final Button confirmInitButton;

  @NonNull
  public final Button confirmScanButton;

  @NonNull
  public final LinearLayout llbButton;

  @NonNull
  public final LinearLayout llloadingstatus;

  @NonNull
  public final LinearLayout llsignview1;

  @NonNull
  public final LinearLayout llsignview2;

  @NonNull
  public final LinearLayout llsignview3;

  @NonNull
  public final LinearLayout llsignview4;

  @NonNull
  public final LinearLayout llsignview5;

  @NonNull
  public final LinearLayout lluserhearttop;

  @NonNull
  public final LinearLayout llwaitingview;

  /**
   * loadingpkstatus is an ImageView while loadingresultstatus and loadingtext are TextViews. The
   * declared type decides which methods callers can use without a cast.
   */
  @NonNull
  public final ImageView loadingpkstatus;

  @NonNull
  public final TextView loadingresultstatus;

  @NonNull
  public final TextView loadingtext;

  @NonNull
  public final ImageView signalicon1;

  @NonNull
  public final ImageView signalicon2;

  @NonNull
  public final ImageView signalicon3;

  @NonNull
  public final ImageView signalicon4;

  @NonNull
  public final ImageView signalicon5;

  @NonNull
  public final TextView signalvalue1;

  @NonNull
  public final TextView signalvalue2;

  @NonNull
  public final TextView signalvalue3;

  @NonNull
  public final TextView signalvalue4;

  @NonNull
  public final TextView signalvalue5;

  /**
   * The field keeps the name of its layout id, textView40, as it stands.
   */
  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textViewSignHpa1;

  @NonNull
  public final TextView textViewSignHpa2;

  @NonNull
  public final TextView textViewSignHpa3;

  @NonNull
  public final TextView textViewSignHpa4;

  @NonNull
  public final TextView textViewSignHpa5;

  @NonNull
  public final TextView textViewSignSetting1;

  @NonNull
  public final TextView textViewSignSetting2;

  @NonNull
  public final TextView textViewSignSetting3;

  @NonNull
  public final TextView textViewSignSetting4;

  @NonNull
  public final TextView textViewSignSetting5;

  @NonNull
  public final TextView textViewSignTag1;

  @NonNull
  public final TextView textViewSignTag2;

  @NonNull
  public final TextView textViewSignTag3;

  @NonNull
  public final TextView textViewSignTag4;

  @NonNull
  public final TextView textViewSignTag5;

  /**
   * Declared last and looked up last in bind, so it is reported missing only when all fifty-three
   * earlier ids resolved.
   */
  @NonNull
  public final TextView textViewWaningText;

  /**
   * Only stores references and checks nothing itself; it relies on bind having verified every
   * argument non-null. Parameters follow field declaration order. Long runs of parameters share a
   * type, so the compiler would not catch two swapped arguments, such as signalvalue1 and
   * signalvalue2.
   */
  private ActivityBleToolsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BatteryView batteryvalue1, @NonNull BatteryView batteryvalue2,
      @NonNull BatteryView batteryvalue3, @NonNull BatteryView batteryvalue4,
      @NonNull BatteryView batteryvalue5, @NonNull Button btnPaynowait,
      @NonNull TextView btnmoonlite, @NonNull ImageButton closeWindowBtn,
      @NonNull ConstraintLayout clsignview1, @NonNull ConstraintLayout clsignview2,
      @NonNull ConstraintLayout clsignview3, @NonNull ConstraintLayout clsignview4,
      @NonNull ConstraintLayout clsignview5, @NonNull Button confirmInitButton,
      @NonNull Button confirmScanButton, @NonNull LinearLayout llbButton,
      @NonNull LinearLayout llloadingstatus, @NonNull LinearLayout llsignview1,
      @NonNull LinearLayout llsignview2, @NonNull LinearLayout llsignview3,
      @NonNull LinearLayout llsignview4, @NonNull LinearLayout llsignview5,
      @NonNull LinearLayout lluserhearttop, @NonNull LinearLayout llwaitingview,
      @NonNull ImageView loadingpkstatus, @NonNull TextView loadingresultstatus,
      @NonNull TextView loadingtext, @NonNull ImageView signalicon1, @NonNull ImageView signalicon2,
      @NonNull ImageView signalicon3, @NonNull ImageView signalicon4, @NonNull ImageView signalicon5,
      @NonNull TextView signalvalue1, @NonNull TextView signalvalue2, @NonNull TextView signalvalue3,
      @NonNull TextView signalvalue4, @NonNull TextView signalvalue5, @NonNull TextView textView40,
      @NonNull TextView textViewSignHpa1, @NonNull TextView textViewSignHpa2,
      @NonNull TextView textViewSignHpa3, @NonNull TextView textViewSignHpa4,
      @NonNull TextView textViewSignHpa5, @NonNull TextView textViewSignSetting1,
      @NonNull TextView textViewSignSetting2, @NonNull TextView textViewSignSetting3,
      @NonNull TextView textViewSignSetting4, @NonNull TextView textViewSignSetting5,
      @NonNull TextView textViewSignTag1, @NonNull TextView textViewSignTag2,
      @NonNull TextView textViewSignTag3, @NonNull TextView textViewSignTag4,
      @NonNull TextView textViewSignTag5, @NonNull TextView textViewWaningText) {
    // Each of the fifty-five fields, root included, is assigned exactly once here, as final fields
    // require.
    this.rootView = rootView;
    this.batteryvalue1 = batteryvalue1;
    this.batteryvalue2 = batteryvalue2;
    this.batteryvalue3 = batteryvalue3;
    this.batteryvalue4 = batteryvalue4;
    this.batteryvalue5 = batteryvalue5;
    this.btnPaynowait = btnPaynowait;
    this.btnmoonlite = btnmoonlite;
    this.closeWindowBtn = closeWindowBtn;
    this.clsignview1 = clsignview1;
    this.clsignview2 = clsignview2;
    this.clsignview3 = clsignview3;
    this.clsignview4 = clsignview4;
    this.clsignview5 = clsignview5;
    this.confirmInitButton = confirmInitButton;
    this.confirmScanButton = confirmScanButton;
    this.llbButton = llbButton;
    this.llloadingstatus = llloadingstatus;
    this.llsignview1 = llsignview1;
    this.llsignview2 = llsignview2;
    this.llsignview3 = llsignview3;
    this.llsignview4 = llsignview4;
    this.llsignview5 = llsignview5;
    this.lluserhearttop = lluserhearttop;
    this.llwaitingview = llwaitingview;
    this.loadingpkstatus = loadingpkstatus;
    this.loadingresultstatus = loadingresultstatus;
    this.loadingtext = loadingtext;
    this.signalicon1 = signalicon1;
    this.signalicon2 = signalicon2;
    this.signalicon3 = signalicon3;
    this.signalicon4 = signalicon4;
    this.signalicon5 = signalicon5;
    this.signalvalue1 = signalvalue1;
    this.signalvalue2 = signalvalue2;
    this.signalvalue3 = signalvalue3;
    this.signalvalue4 = signalvalue4;
    this.signalvalue5 = signalvalue5;
    this.textView40 = textView40;
    this.textViewSignHpa1 = textViewSignHpa1;
    this.textViewSignHpa2 = textViewSignHpa2;
    this.textViewSignHpa3 = textViewSignHpa3;
    this.textViewSignHpa4 = textViewSignHpa4;
    this.textViewSignHpa5 = textViewSignHpa5;
    this.textViewSignSetting1 = textViewSignSetting1;
    this.textViewSignSetting2 = textViewSignSetting2;
    this.textViewSignSetting3 = textViewSignSetting3;
    this.textViewSignSetting4 = textViewSignSetting4;
    this.textViewSignSetting5 = textViewSignSetting5;
    this.textViewSignTag1 = textViewSignTag1;
    this.textViewSignTag2 = textViewSignTag2;
    this.textViewSignTag3 = textViewSignTag3;
    this.textViewSignTag4 = textViewSignTag4;
    this.textViewSignTag5 = textViewSignTag5;
    this.textViewWaningText = textViewWaningText;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers can use
   * its methods without a cast. It returns the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params from, so the layout_
   * attributes on the root element are not applied. The returned root stays detached until a
   * caller adds it somewhere.
   */
  @NonNull
  public static ActivityBleToolsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleToolsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the layout's own root. Passing parent still lets the root
    // receive layout params generated by that parent.
    View root = inflater.inflate(R.layout.activity_ble_tools_list, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException. addView runs before bind, so if a required view is missing, root is
    // already in parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // All checking happens in bind. Both inflate forms add nothing beyond creating the tree.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated. findChildViewById searches only the descendants of
   * rootView, never rootView itself. A rootView that is not a ViewGroup has no children, so the
   * first lookup fails and batteryvalue1 is the id reported.
   */
  @NonNull
  public static ActivityBleToolsListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id set, which is reported by the exception below.
    int id;
    missingId: {
      // The lookups run in field declaration order. Moving a block changes which id is reported
      // when several are missing, but not whether bind succeeds.
      id = R.id.batteryvalue1;
      // findChildViewById is generic and returns the type the assignment asks for, so the class is
      // checked at this assignment. A view of an unrelated class under this id throws
      // ClassCastException here instead of breaking to the missing-view error.
      BatteryView batteryvalue1 = ViewBindings.findChildViewById(rootView, id);
      if (batteryvalue1 == null) {
        break missingId;
      }

      id = R.id.batteryvalue2;
      BatteryView batteryvalue2 = ViewBindings.findChildViewById(rootView, id);
      if (batteryvalue2 == null) {
        break missingId;
      }

      id = R.id.batteryvalue3;
      BatteryView batteryvalue3 = ViewBindings.findChildViewById(rootView, id);
      if (batteryvalue3 == null) {
        break missingId;
      }

      id = R.id.batteryvalue4;
      BatteryView batteryvalue4 = ViewBindings.findChildViewById(rootView, id);
      if (batteryvalue4 == null) {
        break missingId;
      }

      id = R.id.batteryvalue5;
      BatteryView batteryvalue5 = ViewBindings.findChildViewById(rootView, id);
      if (batteryvalue5 == null) {
        break missingId;
      }

      // The lookup uses the layout's id spelling, btn_paynowait, while the field drops the
      // underscores and capitalises the next letter. close_window_btn and confirm_init_button
      // below follow the same pattern.
      id = R.id.btn_paynowait;
      Button btnPaynowait = ViewBindings.findChildViewById(rootView, id);
      if (btnPaynowait == null) {
        break missingId;
      }

      id = R.id.btnmoonlite;
      TextView btnmoonlite = ViewBindings.findChildViewById(rootView, id);
      if (btnmoonlite == null) {
        break missingId;
      }

      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.clsignview1;
      ConstraintLayout clsignview1 = ViewBindings.findChildViewById(rootView, id);
      if (clsignview1 == null) {
        break missingId;
      }

      id = R.id.clsignview2;
      ConstraintLayout clsignview2 = ViewBindings.findChildViewById(rootView, id);
      if (clsignview2 == null) {
        break missingId;
      }

      id = R.id.clsignview3;
      ConstraintLayout clsignview3 = ViewBindings.findChildViewById(rootView, id);
      if (clsignview3 == null) {
        break missingId;
      }

      id = R.id.clsignview4;
      ConstraintLayout clsignview4 = ViewBindings.findChildViewById(rootView, id);
      if (clsignview4 == null) {
        break missingId;
      }

      id = R.id.clsignview5;
      ConstraintLayout clsignview5 = ViewBindings.findChildViewById(rootView, id);
      if (clsignview5 == null) {
        break missingId;
      }

      id = R.id.confirm_init_button;
      Button confirmInitButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmInitButton == null) {
        break missingId;
      }

      id = R.id.confirm_scan_button;
      Button confirmScanButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmScanButton == null) {
        break missingId;
      }

      id = R.id.llb_button;
      LinearLayout llbButton = ViewBindings.findChildViewById(rootView, id);
      if (llbButton == null) {
        break missingId;
      }

      id = R.id.llloadingstatus;
      LinearLayout llloadingstatus = ViewBindings.findChildViewById(rootView, id);
      if (llloadingstatus == null) {
        break missingId;
      }

      // findViewById searches each child of rootView in order, depth first. If the layout repeats
      // this id, only the earliest match is bound and the others are never reachable through the
      // binding.
      id = R.id.llsignview1;
      LinearLayout llsignview1 = ViewBindings.findChildViewById(rootView, id);
      if (llsignview1 == null) {
        break missingId;
      }

      id = R.id.llsignview2;
      LinearLayout llsignview2 = ViewBindings.findChildViewById(rootView, id);
      if (llsignview2 == null) {
        break missingId;
      }

      id = R.id.llsignview3;
      LinearLayout llsignview3 = ViewBindings.findChildViewById(rootView, id);
      if (llsignview3 == null) {
        break missingId;
      }

      id = R.id.llsignview4;
      LinearLayout llsignview4 = ViewBindings.findChildViewById(rootView, id);
      if (llsignview4 == null) {
        break missingId;
      }

      id = R.id.llsignview5;
      LinearLayout llsignview5 = ViewBindings.findChildViewById(rootView, id);
      if (llsignview5 == null) {
        break missingId;
      }

      id = R.id.lluserhearttop;
      LinearLayout lluserhearttop = ViewBindings.findChildViewById(rootView, id);
      if (lluserhearttop == null) {
        break missingId;
      }

      id = R.id.llwaitingview;
      LinearLayout llwaitingview = ViewBindings.findChildViewById(rootView, id);
      if (llwaitingview == null) {
        break missingId;
      }

      id = R.id.loadingpkstatus;
      ImageView loadingpkstatus = ViewBindings.findChildViewById(rootView, id);
      if (loadingpkstatus == null) {
        break missingId;
      }

      id = R.id.loadingresultstatus;
      TextView loadingresultstatus = ViewBindings.findChildViewById(rootView, id);
      if (loadingresultstatus == null) {
        break missingId;
      }

      id = R.id.loadingtext;
      TextView loadingtext = ViewBindings.findChildViewById(rootView, id);
      if (loadingtext == null) {
        break missingId;
      }

      // The signal icons, signal values and the three TextView sets after them each repeat the
      // 1-to-5 pattern. No lookup is optional, so a layout that lacks one slot, for example
      // signalicon5, fails the whole bind.
      id = R.id.signalicon1;
      ImageView signalicon1 = ViewBindings.findChildViewById(rootView, id);
      if (signalicon1 == null) {
        break missingId;
      }

      id = R.id.signalicon2;
      ImageView signalicon2 = ViewBindings.findChildViewById(rootView, id);
      if (signalicon2 == null) {
        break missingId;
      }

      id = R.id.signalicon3;
      ImageView signalicon3 = ViewBindings.findChildViewById(rootView, id);
      if (signalicon3 == null) {
        break missingId;
      }

      id = R.id.signalicon4;
      ImageView signalicon4 = ViewBindings.findChildViewById(rootView, id);
      if (signalicon4 == null) {
        break missingId;
      }

      id = R.id.signalicon5;
      ImageView signalicon5 = ViewBindings.findChildViewById(rootView, id);
      if (signalicon5 == null) {
        break missingId;
      }

      id = R.id.signalvalue1;
      TextView signalvalue1 = ViewBindings.findChildViewById(rootView, id);
      if (signalvalue1 == null) {
        break missingId;
      }

      id = R.id.signalvalue2;
      TextView signalvalue2 = ViewBindings.findChildViewById(rootView, id);
      if (signalvalue2 == null) {
        break missingId;
      }

      id = R.id.signalvalue3;
      TextView signalvalue3 = ViewBindings.findChildViewById(rootView, id);
      if (signalvalue3 == null) {
        break missingId;
      }

      id = R.id.signalvalue4;
      TextView signalvalue4 = ViewBindings.findChildViewById(rootView, id);
      if (signalvalue4 == null) {
        break missingId;
      }

      id = R.id.signalvalue5;
      TextView signalvalue5 = ViewBindings.findChildViewById(rootView, id);
      if (signalvalue5 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textViewSignHpa1;
      TextView textViewSignHpa1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignHpa1 == null) {
        break missingId;
      }

      id = R.id.textViewSignHpa2;
      TextView textViewSignHpa2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignHpa2 == null) {
        break missingId;
      }

      id = R.id.textViewSignHpa3;
      TextView textViewSignHpa3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignHpa3 == null) {
        break missingId;
      }

      id = R.id.textViewSignHpa4;
      TextView textViewSignHpa4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignHpa4 == null) {
        break missingId;
      }

      id = R.id.textViewSignHpa5;
      TextView textViewSignHpa5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignHpa5 == null) {
        break missingId;
      }

      id = R.id.textViewSignSetting1;
      TextView textViewSignSetting1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignSetting1 == null) {
        break missingId;
      }

      id = R.id.textViewSignSetting2;
      TextView textViewSignSetting2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignSetting2 == null) {
        break missingId;
      }

      id = R.id.textViewSignSetting3;
      TextView textViewSignSetting3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignSetting3 == null) {
        break missingId;
      }

      id = R.id.textViewSignSetting4;
      TextView textViewSignSetting4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignSetting4 == null) {
        break missingId;
      }

      id = R.id.textViewSignSetting5;
      TextView textViewSignSetting5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignSetting5 == null) {
        break missingId;
      }

      id = R.id.textViewSignTag1;
      TextView textViewSignTag1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignTag1 == null) {
        break missingId;
      }

      id = R.id.textViewSignTag2;
      TextView textViewSignTag2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignTag2 == null) {
        break missingId;
      }

      id = R.id.textViewSignTag3;
      TextView textViewSignTag3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignTag3 == null) {
        break missingId;
      }

      id = R.id.textViewSignTag4;
      TextView textViewSignTag4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignTag4 == null) {
        break missingId;
      }

      id = R.id.textViewSignTag5;
      TextView textViewSignTag5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignTag5 == null) {
        break missingId;
      }

      // This is the final lookup; reaching the return below means all fifty-four views were found.
      id = R.id.textViewWaningText;
      TextView textViewWaningText = ViewBindings.findChildViewById(rootView, id);
      if (textViewWaningText == null) {
        break missingId;
      }

      // The cast succeeds only if rootView is a ConstraintLayout. Any other ViewGroup whose
      // children all match still throws ClassCastException here, after every lookup has passed.
      return new ActivityBleToolsListBinding((ConstraintLayout) rootView, batteryvalue1,
          batteryvalue2, batteryvalue3, batteryvalue4, batteryvalue5, btnPaynowait, btnmoonlite,
          closeWindowBtn, clsignview1, clsignview2, clsignview3, clsignview4, clsignview5,
          confirmInitButton, confirmScanButton, llbButton, llloadingstatus, llsignview1, llsignview2,
          llsignview3, llsignview4, llsignview5, lluserhearttop, llwaitingview, loadingpkstatus,
          loadingresultstatus, loadingtext, signalicon1, signalicon2, signalicon3, signalicon4,
          signalicon5, signalvalue1, signalvalue2, signalvalue3, signalvalue4, signalvalue5,
          textView40, textViewSignHpa1, textViewSignHpa2, textViewSignHpa3, textViewSignHpa4,
          textViewSignHpa5, textViewSignSetting1, textViewSignSetting2, textViewSignSetting3,
          textViewSignSetting4, textViewSignSetting5, textViewSignTag1, textViewSignTag2,
          textViewSignTag3, textViewSignTag4, textViewSignTag5, textViewWaningText);
    }
    // The id still holds the first lookup that failed, so only that one view is reported even if
    // several are missing. The name comes back in the package:type/entry form, for example
    // "com.quareria.spacey:id/batteryvalue1".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a layout that lacks a required view fails at bind
    // time, not at the first use of the field. The message is the fixed prefix joined to the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
