/*
 * Looks up the views of the popwindow_climb_mode layout by resource ID and keeps them as typed
 * final fields, so callers can reach each one without their own findViewById calls. A caller
 * either inflates the layout through one of the inflate overloads, which then hand the new root to
 * bind, or passes an already-inflated root straight to bind. bind requires the root to be a
 * ConstraintLayout and resolves each required child in a fixed order. It builds an instance only
 * when all of them are present, and otherwise throws with the first ID it could not find. Nothing
 * is reassigned after construction, so every reference stays tied to the one view tree it was
 * bound from.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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

/**
 * Each instance wraps exactly one view tree. Because the constructor is private, the only way to
 * get an instance is through bind, either directly or via inflate.
 */
public final class PopwindowClimbModeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as clmainparent, since bind passes the cast root
   * view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself rather than a child. bind does not look it up by ID but reuses
   * the root, so anything done to it affects the popup's whole top-level layout.
   */
  @NonNull
  public final ConstraintLayout clmainparent;

  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final HorizontalScrollView hsModePressure;

  @NonNull
  public final HorizontalScrollView hsModeWatchbrand;

  @NonNull
  public final ImageView imageViewBindwatch;

  @NonNull
  public final ImageView imageViewModechangeleft;

  @NonNull
  public final ImageView imageViewModechangeright;

  @NonNull
  public final ImageView imageViewModeview;

  @NonNull
  public final ImageView imageViewbindwatchscan;

  @NonNull
  public final ImageView imageViewssxlfx;

  @NonNull
  public final ImageView imageViewxlfx;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayoutMode1;

  @NonNull
  public final LinearLayout linearLayoutMode2;

  @NonNull
  public final LinearLayout linearLayoutModeChange;

  @NonNull
  public final LinearLayout linearLayoutModeExit;

  @NonNull
  public final LinearLayout linearLayoutModeLoaction;

  @NonNull
  public final LinearLayout linearLayoutModePoindline;

  @NonNull
  public final LinearLayout linearLayoutmodescan;

  @NonNull
  public final LinearLayout llHsModePressure;

  @NonNull
  public final LinearLayout llHsModeWatchbrand;

  @NonNull
  public final LinearLayout llmodeimghelp;

  /**
   * The two numbered pressure entries each come as a set of four views: a ConstraintLayout
   * container, an ImageView and two TextViews. The suffixes 1 and 2 link the members of each set.
   */
  @NonNull
  public final ConstraintLayout modePressure1;

  @NonNull
  public final ConstraintLayout modePressure2;

  @NonNull
  public final ImageView modePressureImage1;

  @NonNull
  public final ImageView modePressureImage2;

  @NonNull
  public final TextView modePressureSourcedesc1;

  @NonNull
  public final TextView modePressureSourcedesc2;

  @NonNull
  public final TextView modePressureSourcename1;

  @NonNull
  public final TextView modePressureSourcename2;

  /**
   * One of three watch-brand containers. Each is paired with an ImageView field whose name adds
   * Image and which is bound from an ID ending in _image.
   */
  @NonNull
  public final ConstraintLayout modeWatchbrandHuawei;

  @NonNull
  public final ImageView modeWatchbrandHuaweiImage;

  @NonNull
  public final ConstraintLayout modeWatchbrandOppo;

  @NonNull
  public final ImageView modeWatchbrandOppoImage;

  @NonNull
  public final ConstraintLayout modeWatchbrandXiaomi;

  @NonNull
  public final ImageView modeWatchbrandXiaomiImage;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textViewJianyi;

  @NonNull
  public final TextView textViewModename;

  @NonNull
  public final TextView textViewModenum;

  @NonNull
  public final TextView textViewNowPoint;

  /**
   * Declared as ImageView although its name starts with textView. The bound view must be an
   * ImageView, and only ImageView methods are available on it.
   */
  @NonNull
  public final ImageView textViewmodehelp;

  @NonNull
  public final TextView textViewssxlfx;

  @NonNull
  public final TextView textViewxlfx;

  @NonNull
  public final TextView textviewBindwatch;

  @NonNull
  public final TextView textviewBindwatchdesc;

  @NonNull
  public final TextView textviewExit;

  @NonNull
  public final TextView textviewGo;

  @NonNull
  public final TextView textviewLocationCity;

  @NonNull
  public final TextView textviewModehelp;

  /**
   * Also an ImageView despite the textview prefix, so text setters cannot be called on it.
   */
  @NonNull
  public final ImageView textviewModeimghelp;

  /**
   * The four modeline TextViews are separate fields bound from textview_modeline1 to
   * textview_modeline4. There is no array, so code that updates them in turn must name each field.
   */
  @NonNull
  public final TextView textviewModeline1;

  @NonNull
  public final TextView textviewModeline2;

  @NonNull
  public final TextView textviewModeline3;

  @NonNull
  public final TextView textviewModeline4;

  @NonNull
  public final TextView textviewPhonebrand;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null. Many parameters share a type, so the argument order in bind must match this list
   * exactly: swapping two same-typed arguments would still compile but would wire the wrong views.
   */
  private PopwindowClimbModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clmainparent, @NonNull ImageButton closeWindowBtn,
      @NonNull HorizontalScrollView hsModePressure, @NonNull HorizontalScrollView hsModeWatchbrand,
      @NonNull ImageView imageViewBindwatch, @NonNull ImageView imageViewModechangeleft,
      @NonNull ImageView imageViewModechangeright, @NonNull ImageView imageViewModeview,
      @NonNull ImageView imageViewbindwatchscan, @NonNull ImageView imageViewssxlfx,
      @NonNull ImageView imageViewxlfx, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayoutMode1, @NonNull LinearLayout linearLayoutMode2,
      @NonNull LinearLayout linearLayoutModeChange, @NonNull LinearLayout linearLayoutModeExit,
      @NonNull LinearLayout linearLayoutModeLoaction,
      @NonNull LinearLayout linearLayoutModePoindline, @NonNull LinearLayout linearLayoutmodescan,
      @NonNull LinearLayout llHsModePressure, @NonNull LinearLayout llHsModeWatchbrand,
      @NonNull LinearLayout llmodeimghelp, @NonNull ConstraintLayout modePressure1,
      @NonNull ConstraintLayout modePressure2, @NonNull ImageView modePressureImage1,
      @NonNull ImageView modePressureImage2, @NonNull TextView modePressureSourcedesc1,
      @NonNull TextView modePressureSourcedesc2, @NonNull TextView modePressureSourcename1,
      @NonNull TextView modePressureSourcename2, @NonNull ConstraintLayout modeWatchbrandHuawei,
      @NonNull ImageView modeWatchbrandHuaweiImage, @NonNull ConstraintLayout modeWatchbrandOppo,
      @NonNull ImageView modeWatchbrandOppoImage, @NonNull ConstraintLayout modeWatchbrandXiaomi,
      @NonNull ImageView modeWatchbrandXiaomiImage, @NonNull TextView textView40,
      @NonNull TextView textViewJianyi, @NonNull TextView textViewModename,
      @NonNull TextView textViewModenum, @NonNull TextView textViewNowPoint,
      @NonNull ImageView textViewmodehelp, @NonNull TextView textViewssxlfx,
      @NonNull TextView textViewxlfx, @NonNull TextView textviewBindwatch,
      @NonNull TextView textviewBindwatchdesc, @NonNull TextView textviewExit,
      @NonNull TextView textviewGo, @NonNull TextView textviewLocationCity,
      @NonNull TextView textviewModehelp, @NonNull ImageView textviewModeimghelp,
      @NonNull TextView textviewModeline1, @NonNull TextView textviewModeline2,
      @NonNull TextView textviewModeline3, @NonNull TextView textviewModeline4,
      @NonNull TextView textviewPhonebrand) {
    // These are plain assignments with no checks. The non-null guarantee comes entirely from bind.
    this.rootView = rootView;
    this.clmainparent = clmainparent;
    this.closeWindowBtn = closeWindowBtn;
    this.hsModePressure = hsModePressure;
    this.hsModeWatchbrand = hsModeWatchbrand;
    this.imageViewBindwatch = imageViewBindwatch;
    this.imageViewModechangeleft = imageViewModechangeleft;
    this.imageViewModechangeright = imageViewModechangeright;
    this.imageViewModeview = imageViewModeview;
    this.imageViewbindwatchscan = imageViewbindwatchscan;
    this.imageViewssxlfx = imageViewssxlfx;
    this.imageViewxlfx = imageViewxlfx;
    this.linearLayout7 = linearLayout7;
    this.linearLayoutMode1 = linearLayoutMode1;
    this.linearLayoutMode2 = linearLayoutMode2;
    this.linearLayoutModeChange = linearLayoutModeChange;
    this.linearLayoutModeExit = linearLayoutModeExit;
    this.linearLayoutModeLoaction = linearLayoutModeLoaction;
    this.linearLayoutModePoindline = linearLayoutModePoindline;
    this.linearLayoutmodescan = linearLayoutmodescan;
    this.llHsModePressure = llHsModePressure;
    this.llHsModeWatchbrand = llHsModeWatchbrand;
    this.llmodeimghelp = llmodeimghelp;
    this.modePressure1 = modePressure1;
    this.modePressure2 = modePressure2;
    this.modePressureImage1 = modePressureImage1;
    this.modePressureImage2 = modePressureImage2;
    this.modePressureSourcedesc1 = modePressureSourcedesc1;
    this.modePressureSourcedesc2 = modePressureSourcedesc2;
    this.modePressureSourcename1 = modePressureSourcename1;
    this.modePressureSourcename2 = modePressureSourcename2;
    this.modeWatchbrandHuawei = modeWatchbrandHuawei;
    this.modeWatchbrandHuaweiImage = modeWatchbrandHuaweiImage;
    this.modeWatchbrandOppo = modeWatchbrandOppo;
    this.modeWatchbrandOppoImage = modeWatchbrandOppoImage;
    this.modeWatchbrandXiaomi = modeWatchbrandXiaomi;
    this.modeWatchbrandXiaomiImage = modeWatchbrandXiaomiImage;
    this.textView40 = textView40;
    this.textViewJianyi = textViewJianyi;
    this.textViewModename = textViewModename;
    this.textViewModenum = textViewModenum;
    this.textViewNowPoint = textViewNowPoint;
    this.textViewmodehelp = textViewmodehelp;
    this.textViewssxlfx = textViewssxlfx;
    this.textViewxlfx = textViewxlfx;
    this.textviewBindwatch = textviewBindwatch;
    this.textviewBindwatchdesc = textviewBindwatchdesc;
    this.textviewExit = textviewExit;
    this.textviewGo = textviewGo;
    this.textviewLocationCity = textviewLocationCity;
    this.textviewModehelp = textviewModehelp;
    this.textviewModeimghelp = textviewModeimghelp;
    this.textviewModeline1 = textviewModeline1;
    this.textviewModeline2 = textviewModeline2;
    this.textviewModeline3 = textviewModeline3;
    this.textviewModeline4 = textviewModeline4;
    this.textviewPhonebrand = textviewPhonebrand;
  }

  /**
   * Satisfies ViewBinding by handing back the root ConstraintLayout. Every other field except
   * clmainparent is a descendant of it, so this is the view to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left detached
   * for the caller to place.
   */
  @NonNull
  public static PopwindowClimbModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static PopwindowClimbModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent. A non-null parent still supplies layout params for that root, and attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.popwindow_climb_mode, parent, false);
    // Adding after inflation keeps root as the view handed to bind. If the inflater attached the
    // layout itself, it would return parent instead, and bind would cast and search the wrong
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups start from root, so attaching to a parent first does not change which views are
    // found.
    return bind(root);
  }

  /**
   * Works with any view whose tree follows popwindow_climb_mode, not only one inflated here.
   * rootView must be a ConstraintLayout, or the first cast throws ClassCastException before any
   * lookup runs.
   */
  @NonNull
  public static PopwindowClimbModeBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up. It is declared outside the labeled block
    // so that, after a break, it still names the lookup that failed.
    int id;
    // A labeled block used as the single failure exit. Each missing view breaks out to the error
    // path after the block; reaching the end of the block means every lookup succeeded, and the
    // method returns from inside it.
    missingId: {
      // The root itself serves as clmainparent, so no lookup or null check is needed for it.
      ConstraintLayout clmainparent = (ConstraintLayout) rootView;

      // Each step sets id before its lookup. If the assignment came after findChildViewById, a
      // failure would report the previous view's ID instead.
      id = R.id.close_window_btn;
      // findChildViewById searches the root's descendants by ID and returns null when none
      // matches. The result is cast to the declared type, so a view of a different class under
      // this ID fails with ClassCastException instead of reaching the null check.
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first missing view and later IDs are not checked. The exception
      // therefore reports only one ID even when several are absent.
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.hs_mode_pressure;
      HorizontalScrollView hsModePressure = ViewBindings.findChildViewById(rootView, id);
      if (hsModePressure == null) {
        break missingId;
      }

      id = R.id.hs_mode_watchbrand;
      HorizontalScrollView hsModeWatchbrand = ViewBindings.findChildViewById(rootView, id);
      if (hsModeWatchbrand == null) {
        break missingId;
      }

      id = R.id.imageView_bindwatch;
      ImageView imageViewBindwatch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBindwatch == null) {
        break missingId;
      }

      id = R.id.imageView_modechangeleft;
      ImageView imageViewModechangeleft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewModechangeleft == null) {
        break missingId;
      }

      id = R.id.imageView_modechangeright;
      ImageView imageViewModechangeright = ViewBindings.findChildViewById(rootView, id);
      if (imageViewModechangeright == null) {
        break missingId;
      }

      id = R.id.imageView_modeview;
      ImageView imageViewModeview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewModeview == null) {
        break missingId;
      }

      id = R.id.imageViewbindwatchscan;
      ImageView imageViewbindwatchscan = ViewBindings.findChildViewById(rootView, id);
      if (imageViewbindwatchscan == null) {
        break missingId;
      }

      id = R.id.imageViewssxlfx;
      ImageView imageViewssxlfx = ViewBindings.findChildViewById(rootView, id);
      if (imageViewssxlfx == null) {
        break missingId;
      }

      id = R.id.imageViewxlfx;
      ImageView imageViewxlfx = ViewBindings.findChildViewById(rootView, id);
      if (imageViewxlfx == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout_mode_1;
      LinearLayout linearLayoutMode1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMode1 == null) {
        break missingId;
      }

      id = R.id.linearLayout_mode_2;
      LinearLayout linearLayoutMode2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMode2 == null) {
        break missingId;
      }

      id = R.id.linearLayout_mode_change;
      LinearLayout linearLayoutModeChange = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutModeChange == null) {
        break missingId;
      }

      id = R.id.linearLayout_mode_exit;
      LinearLayout linearLayoutModeExit = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutModeExit == null) {
        break missingId;
      }

      id = R.id.linearLayout_mode_loaction;
      LinearLayout linearLayoutModeLoaction = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutModeLoaction == null) {
        break missingId;
      }

      id = R.id.linearLayout_mode_poindline;
      LinearLayout linearLayoutModePoindline = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutModePoindline == null) {
        break missingId;
      }

      id = R.id.linearLayoutmodescan;
      LinearLayout linearLayoutmodescan = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutmodescan == null) {
        break missingId;
      }

      id = R.id.ll_hs_mode_pressure;
      LinearLayout llHsModePressure = ViewBindings.findChildViewById(rootView, id);
      if (llHsModePressure == null) {
        break missingId;
      }

      id = R.id.ll_hs_mode_watchbrand;
      LinearLayout llHsModeWatchbrand = ViewBindings.findChildViewById(rootView, id);
      if (llHsModeWatchbrand == null) {
        break missingId;
      }

      id = R.id.llmodeimghelp;
      LinearLayout llmodeimghelp = ViewBindings.findChildViewById(rootView, id);
      if (llmodeimghelp == null) {
        break missingId;
      }

      id = R.id.mode_pressure_1;
      ConstraintLayout modePressure1 = ViewBindings.findChildViewById(rootView, id);
      if (modePressure1 == null) {
        break missingId;
      }

      id = R.id.mode_pressure_2;
      ConstraintLayout modePressure2 = ViewBindings.findChildViewById(rootView, id);
      if (modePressure2 == null) {
        break missingId;
      }

      id = R.id.mode_pressure_image1;
      ImageView modePressureImage1 = ViewBindings.findChildViewById(rootView, id);
      if (modePressureImage1 == null) {
        break missingId;
      }

      id = R.id.mode_pressure_image2;
      ImageView modePressureImage2 = ViewBindings.findChildViewById(rootView, id);
      if (modePressureImage2 == null) {
        break missingId;
      }

      id = R.id.mode_pressure_sourcedesc1;
      TextView modePressureSourcedesc1 = ViewBindings.findChildViewById(rootView, id);
      if (modePressureSourcedesc1 == null) {
        break missingId;
      }

      id = R.id.mode_pressure_sourcedesc2;
      TextView modePressureSourcedesc2 = ViewBindings.findChildViewById(rootView, id);
      if (modePressureSourcedesc2 == null) {
        break missingId;
      }

      id = R.id.mode_pressure_sourcename1;
      TextView modePressureSourcename1 = ViewBindings.findChildViewById(rootView, id);
      if (modePressureSourcename1 == null) {
        break missingId;
      }

      id = R.id.mode_pressure_sourcename2;
      TextView modePressureSourcename2 = ViewBindings.findChildViewById(rootView, id);
      if (modePressureSourcename2 == null) {
        break missingId;
      }

      // The containers and their images are found separately by ID. Nothing here checks that an
      // image sits inside its container, so the pairing depends only on the layout.
      id = R.id.mode_watchbrand_huawei;
      ConstraintLayout modeWatchbrandHuawei = ViewBindings.findChildViewById(rootView, id);
      if (modeWatchbrandHuawei == null) {
        break missingId;
      }

      id = R.id.mode_watchbrand_huawei_image;
      ImageView modeWatchbrandHuaweiImage = ViewBindings.findChildViewById(rootView, id);
      if (modeWatchbrandHuaweiImage == null) {
        break missingId;
      }

      id = R.id.mode_watchbrand_oppo;
      ConstraintLayout modeWatchbrandOppo = ViewBindings.findChildViewById(rootView, id);
      if (modeWatchbrandOppo == null) {
        break missingId;
      }

      id = R.id.mode_watchbrand_oppo_image;
      ImageView modeWatchbrandOppoImage = ViewBindings.findChildViewById(rootView, id);
      if (modeWatchbrandOppoImage == null) {
        break missingId;
      }

      id = R.id.mode_watchbrand_xiaomi;
      ConstraintLayout modeWatchbrandXiaomi = ViewBindings.findChildViewById(rootView, id);
      if (modeWatchbrandXiaomi == null) {
        break missingId;
      }

      id = R.id.mode_watchbrand_xiaomi_image;
      ImageView modeWatchbrandXiaomiImage = ViewBindings.findChildViewById(rootView, id);
      if (modeWatchbrandXiaomiImage == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView_jianyi;
      TextView textViewJianyi = ViewBindings.findChildViewById(rootView, id);
      if (textViewJianyi == null) {
        break missingId;
      }

      id = R.id.textView_modename;
      TextView textViewModename = ViewBindings.findChildViewById(rootView, id);
      if (textViewModename == null) {
        break missingId;
      }

      id = R.id.textView_modenum;
      TextView textViewModenum = ViewBindings.findChildViewById(rootView, id);
      if (textViewModenum == null) {
        break missingId;
      }

      id = R.id.textView_now_point;
      TextView textViewNowPoint = ViewBindings.findChildViewById(rootView, id);
      if (textViewNowPoint == null) {
        break missingId;
      }

      // Looked up as an ImageView although the ID starts with textView. If the layout declares a
      // TextView under this ID, the assignment throws ClassCastException.
      id = R.id.textViewmodehelp;
      ImageView textViewmodehelp = ViewBindings.findChildViewById(rootView, id);
      if (textViewmodehelp == null) {
        break missingId;
      }

      id = R.id.textViewssxlfx;
      TextView textViewssxlfx = ViewBindings.findChildViewById(rootView, id);
      if (textViewssxlfx == null) {
        break missingId;
      }

      id = R.id.textViewxlfx;
      TextView textViewxlfx = ViewBindings.findChildViewById(rootView, id);
      if (textViewxlfx == null) {
        break missingId;
      }

      id = R.id.textview_bindwatch;
      TextView textviewBindwatch = ViewBindings.findChildViewById(rootView, id);
      if (textviewBindwatch == null) {
        break missingId;
      }

      id = R.id.textview_bindwatchdesc;
      TextView textviewBindwatchdesc = ViewBindings.findChildViewById(rootView, id);
      if (textviewBindwatchdesc == null) {
        break missingId;
      }

      id = R.id.textview_exit;
      TextView textviewExit = ViewBindings.findChildViewById(rootView, id);
      if (textviewExit == null) {
        break missingId;
      }

      id = R.id.textview_go;
      TextView textviewGo = ViewBindings.findChildViewById(rootView, id);
      if (textviewGo == null) {
        break missingId;
      }

      id = R.id.textview_location_city;
      TextView textviewLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (textviewLocationCity == null) {
        break missingId;
      }

      id = R.id.textview_modehelp;
      TextView textviewModehelp = ViewBindings.findChildViewById(rootView, id);
      if (textviewModehelp == null) {
        break missingId;
      }

      id = R.id.textview_modeimghelp;
      ImageView textviewModeimghelp = ViewBindings.findChildViewById(rootView, id);
      if (textviewModeimghelp == null) {
        break missingId;
      }

      id = R.id.textview_modeline1;
      TextView textviewModeline1 = ViewBindings.findChildViewById(rootView, id);
      if (textviewModeline1 == null) {
        break missingId;
      }

      id = R.id.textview_modeline2;
      TextView textviewModeline2 = ViewBindings.findChildViewById(rootView, id);
      if (textviewModeline2 == null) {
        break missingId;
      }

      id = R.id.textview_modeline3;
      TextView textviewModeline3 = ViewBindings.findChildViewById(rootView, id);
      if (textviewModeline3 == null) {
        break missingId;
      }

      id = R.id.textview_modeline4;
      TextView textviewModeline4 = ViewBindings.findChildViewById(rootView, id);
      if (textviewModeline4 == null) {
        break missingId;
      }

      id = R.id.textview_phonebrand;
      TextView textviewPhonebrand = ViewBindings.findChildViewById(rootView, id);
      if (textviewPhonebrand == null) {
        break missingId;
      }

      // Only reached when every check above passed, so each argument is non-null. The root is cast
      // again for the rootView argument and is also passed as clmainparent, so both fields hold
      // the same view.
      return new PopwindowClimbModeBinding((ConstraintLayout) rootView, clmainparent,
          closeWindowBtn, hsModePressure, hsModeWatchbrand, imageViewBindwatch,
          imageViewModechangeleft, imageViewModechangeright, imageViewModeview,
          imageViewbindwatchscan, imageViewssxlfx, imageViewxlfx, linearLayout7, linearLayoutMode1,
          linearLayoutMode2, linearLayoutModeChange, linearLayoutModeExit, linearLayoutModeLoaction,
          linearLayoutModePoindline, linearLayoutmodescan, llHsModePressure, llHsModeWatchbrand,
          llmodeimghelp, modePressure1, modePressure2, modePressureImage1, modePressureImage2,
          modePressureSourcedesc1, modePressureSourcedesc2, modePressureSourcename1,
          modePressureSourcename2, modeWatchbrandHuawei, modeWatchbrandHuaweiImage,
          modeWatchbrandOppo, modeWatchbrandOppoImage, modeWatchbrandXiaomi,
          modeWatchbrandXiaomiImage, textView40, textViewJianyi, textViewModename, textViewModenum,
          textViewNowPoint, textViewmodehelp, textViewssxlfx, textViewxlfx, textviewBindwatch,
          textviewBindwatchdesc, textviewExit, textviewGo, textviewLocationCity, textviewModehelp,
          textviewModeimghelp, textviewModeline1, textviewModeline2, textviewModeline3,
          textviewModeline4, textviewPhonebrand);
    }
    // Reached only through a break, with id still set to the lookup that failed. getResourceName
    // turns it into the package:type/entry form; for example, if textview_go were the first
    // missing view, missingId would read <package>:id/textview_go.
    String missingId = rootView.getResources().getResourceName(id);
    // There is no partial binding: callers get either a complete instance with every field set or
    // this NullPointerException naming the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
