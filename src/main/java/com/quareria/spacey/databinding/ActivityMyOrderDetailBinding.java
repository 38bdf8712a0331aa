/*
 * Inflates or wraps the activity_my_order_detail layout and exposes its child views as typed final
 * fields, so callers reach each child without repeated lookups. A caller gets an instance either
 * through inflate, which builds the view tree and hands its root to bind, or through bind on a
 * view that already holds this layout. bind looks up every required child by resource ID in a
 * fixed order and builds the instance only when all lookups succeed. The first ID that finds
 * nothing stops the search and raises a NullPointerException naming that ID. All fields point into
 * the one tree under getRoot, so the instance and that tree live together.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quareria.spacey.R;

/**
 * Implementing ViewBinding means a holder of this object can treat it generically through getRoot.
 * The class is final and its constructor private, so bind is the only place an instance can come
 * from.
 */
public final class ActivityMyOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind passes the same root object both here and
   * as mainview, so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView even though the ID suggests a button. bind assigns its lookup to a
   * TextView local, so the layout element must be a TextView or a subclass, or that assignment
   * fails with a ClassCastException.
   */
  @NonNull
  public final TextView btnConfrimorder;

  @NonNull
  public final TextView btnGotoorderrefunt;

  @NonNull
  public final TextView btnGotopay;

  /**
   * Unlike the other btn fields, which are TextView, this one is typed Button. Changing the
   * element type in the layout to a plain TextView would make bind fail at the cast.
   */
  @NonNull
  public final Button btnLinkkf;

  @NonNull
  public final TextView btnOrdercansl;

  @NonNull
  public final TextView btnOrderrefunt;

  @NonNull
  public final TextView btnOrderrefuntafterconfirm;

  @NonNull
  public final TextView btnOrderrefuntcansl;

  @NonNull
  public final TextView btnShareorder;

  @NonNull
  public final ConstraintLayout clmainexcpressview;

  @NonNull
  public final ConstraintLayout clorderdesc;

  @NonNull
  public final ConstraintLayout clorderexpress;

  @NonNull
  public final ConstraintLayout clordersum;

  @NonNull
  public final ConstraintLayout clorderuserview;

  /**
   * Typed ImageButton, so only that class or a subclass satisfies the cast in bind.
   */
  @NonNull
  public final ImageButton closeWindowBtn;

  @NonNull
  public final ImageView imageProductImage;

  @NonNull
  public final ImageView imageView131;

  @NonNull
  public final ImageView imageViewDefault;

  @NonNull
  public final LinearLayout llBottomorderview;

  @NonNull
  public final LinearLayout llTopwindow;

  @NonNull
  public final LinearLayout llorderdesc;

  @NonNull
  public final LinearLayout llserviceotherdatasource;

  /**
   * Not found by ID: bind fills it by casting the root itself. It is therefore identical to the
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainview;

  /**
   * The scroll container's reference is kept so callers can act on the scroll view itself, not
   * only on the children it holds.
   */
  @NonNull
  public final NestedScrollView nestsvorderview;

  @NonNull
  public final TextView orderProductAttr;

  @NonNull
  public final TextView orderProductName;

  @NonNull
  public final TextView orderProductNum;

  @NonNull
  public final TextView orderProductPrice;

  @NonNull
  public final TextView orderorgtotalsum;

  @NonNull
  public final ConstraintLayout orderproduct1;

  @NonNull
  public final TextView orderrefunt;

  @NonNull
  public final TextView orderstatusdesc;

  @NonNull
  public final TextView orderstatustip;

  @NonNull
  public final TextView ordertotalsum;

  @NonNull
  public final TextView orderyunfei;

  @NonNull
  public final TextView orderyunfeihuaxian;

  @NonNull
  public final ImageView otherservice1go;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textViewGyh1;

  @NonNull
  public final TextView textViewGyh2;

  @NonNull
  public final TextView textViewGyh3;

  @NonNull
  public final TextView textViewGyh4;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final TextView textViewUseraddress;

  @NonNull
  public final TextView textorderexpresscompeny;

  @NonNull
  public final TextView textorderexpressno;

  @NonNull
  public final TextView textorderno;

  @NonNull
  public final TextView textorderpaytime;

  @NonNull
  public final TextView textorderpaytype;

  @NonNull
  public final TextView textorderrefunt;

  @NonNull
  public final TextView textordertime;

  @NonNull
  public final TextView textordertotalsum;

  @NonNull
  public final TextView textorderyunfei;

  @NonNull
  public final TextView textviewCopycode;

  /**
   * Typed as plain View, so any element type in the layout satisfies its lookup. The only way it
   * can fail is a missing ID.
   */
  @NonNull
  public final View viewljx1;

  /**
   * Private, so every instance passes through bind first. bind calls this only after each lookup
   * below returned non-null, which is what makes the NonNull annotations on the fields hold.
   */
  private ActivityMyOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfrimorder, @NonNull TextView btnGotoorderrefunt,
      @NonNull TextView btnGotopay, @NonNull Button btnLinkkf, @NonNull TextView btnOrdercansl,
      @NonNull TextView btnOrderrefunt, @NonNull TextView btnOrderrefuntafterconfirm,
      @NonNull TextView btnOrderrefuntcansl, @NonNull TextView btnShareorder,
      @NonNull ConstraintLayout clmainexcpressview, @NonNull ConstraintLayout clorderdesc,
      @NonNull ConstraintLayout clorderexpress, @NonNull ConstraintLayout clordersum,
      @NonNull ConstraintLayout clorderuserview, @NonNull ImageButton closeWindowBtn,
      @NonNull ImageView imageProductImage, @NonNull ImageView imageView131,
      @NonNull ImageView imageViewDefault, @NonNull LinearLayout llBottomorderview,
      @NonNull LinearLayout llTopwindow, @NonNull LinearLayout llorderdesc,
      @NonNull LinearLayout llserviceotherdatasource, @NonNull ConstraintLayout mainview,
      @NonNull NestedScrollView nestsvorderview, @NonNull TextView orderProductAttr,
      @NonNull TextView orderProductName, @NonNull TextView orderProductNum,
      @NonNull TextView orderProductPrice, @NonNull TextView orderorgtotalsum,
      @NonNull ConstraintLayout orderproduct1, @NonNull TextView orderrefunt,
      @NonNull TextView orderstatusdesc, @NonNull TextView orderstatustip,
      @NonNull TextView ordertotalsum, @NonNull TextView orderyunfei,
      @NonNull TextView orderyunfeihuaxian, @NonNull ImageView otherservice1go,
      @NonNull TextView textView49, @NonNull TextView textViewGyh1, @NonNull TextView textViewGyh2,
      @NonNull TextView textViewGyh3, @NonNull TextView textViewGyh4,
      @NonNull TextView textViewUserName, @NonNull TextView textViewUseraddress,
      @NonNull TextView textorderexpresscompeny, @NonNull TextView textorderexpressno,
      @NonNull TextView textorderno, @NonNull TextView textorderpaytime,
      @NonNull TextView textorderpaytype, @NonNull TextView textorderrefunt,
      @NonNull TextView textordertime, @NonNull TextView textordertotalsum,
      @NonNull TextView textorderyunfei, @NonNull TextView textviewCopycode, @NonNull View viewljx1) {
    // Each parameter is stored under the field of the same name. Many parameters share the
    // TextView type, so the argument order in bind's call must match this list exactly. A swapped
    // pair would compile and silently bind the wrong views.
    this.rootView = rootView;
    this.btnConfrimorder = btnConfrimorder;
    this.btnGotoorderrefunt = btnGotoorderrefunt;
    this.btnGotopay = btnGotopay;
    this.btnLinkkf = btnLinkkf;
    this.btnOrdercansl = btnOrdercansl;
    this.btnOrderrefunt = btnOrderrefunt;
    this.btnOrderrefuntafterconfirm = btnOrderrefuntafterconfirm;
    this.btnOrderrefuntcansl = btnOrderrefuntcansl;
    this.btnShareorder = btnShareorder;
    this.clmainexcpressview = clmainexcpressview;
    this.clorderdesc = clorderdesc;
    this.clorderexpress = clorderexpress;
    this.clordersum = clordersum;
    this.clorderuserview = clorderuserview;
    this.closeWindowBtn = closeWindowBtn;
    this.imageProductImage = imageProductImage;
    this.imageView131 = imageView131;
    this.imageViewDefault = imageViewDefault;
    this.llBottomorderview = llBottomorderview;
    this.llTopwindow = llTopwindow;
    this.llorderdesc = llorderdesc;
    this.llserviceotherdatasource = llserviceotherdatasource;
    this.mainview = mainview;
    this.nestsvorderview = nestsvorderview;
    this.orderProductAttr = orderProductAttr;
    this.orderProductName = orderProductName;
    this.orderProductNum = orderProductNum;
    this.orderProductPrice = orderProductPrice;
    this.orderorgtotalsum = orderorgtotalsum;
    this.orderproduct1 = orderproduct1;
    this.orderrefunt = orderrefunt;
    this.orderstatusdesc = orderstatusdesc;
    this.orderstatustip = orderstatustip;
    this.ordertotalsum = ordertotalsum;
    this.orderyunfei = orderyunfei;
    this.orderyunfeihuaxian = orderyunfeihuaxian;
    this.otherservice1go = otherservice1go;
    this.textView49 = textView49;
    this.textViewGyh1 = textViewGyh1;
    this.textViewGyh2 = textViewGyh2;
    this.textViewGyh3 = textViewGyh3;
    this.textViewGyh4 = textViewGyh4;
    this.textViewUserName = textViewUserName;
    this.textViewUseraddress = textViewUseraddress;
    this.textorderexpresscompeny = textorderexpresscompeny;
    this.textorderexpressno = textorderexpressno;
    this.textorderno = textorderno;
    this.textorderpaytime = textorderpaytime;
    this.textorderpaytype = textorderpaytype;
    this.textorderrefunt = textorderrefunt;
    this.textordertime = textordertime;
    this.textordertotalsum = textordertotalsum;
    this.textorderyunfei = textorderyunfei;
    this.textviewCopycode = textviewCopycode;
    this.viewljx1 = viewljx1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root handed to bind, typed as ConstraintLayout because bind casts it to that
    // class before construction.
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The inflater then has no parent from which to
   * build layout params for the root, so the root's layout attributes in the XML are not turned
   * into params here.
   */
  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With a null parent and attachToParent
   * true, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityMyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. LayoutInflater
    // returns the parent rather than the new root when it attaches, so asking it to attach would
    // hand bind the wrong view. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_my_order_detail, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation gives the same result as letting the inflater attach,
      // while root still refers to the layout's own top view.
      parent.addView(root);
    }
    // The fresh tree goes through the same lookups as any external caller's view, so a layout
    // missing an ID fails here too.
    return bind(root);
  }

  /**
   * Accepts any view but expects the root of this layout. A root that is not a ConstraintLayout
   * fails with a ClassCastException at the mainview cast, not with the missing-ID exception.
   */
  @NonNull
  public static ActivityMyOrderDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and updated before every lookup, so after a break it
    // still holds the ID that found nothing.
    int id;
    // Every null check breaks out of this block. That skips the return at its end and lands on the
    // code that builds the error message, so the method either returns a complete binding or
    // throws.
    missingId: {
      id = R.id.btn_confrimorder;
      // findChildViewById returns null when nothing under rootView has this ID. That null is the
      // only failure the check just below handles.
      TextView btnConfrimorder = ViewBindings.findChildViewById(rootView, id);
      if (btnConfrimorder == null) {
        break missingId;
      }

      id = R.id.btn_gotoorderrefunt;
      TextView btnGotoorderrefunt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoorderrefunt == null) {
        break missingId;
      }

      id = R.id.btn_gotopay;
      TextView btnGotopay = ViewBindings.findChildViewById(rootView, id);
      if (btnGotopay == null) {
        break missingId;
      }

      // The lookup's generic return type is inferred from the Button local. A view with this ID
      // that is not a Button fails at this assignment, before the null check runs.
      id = R.id.btn_linkkf;
      Button btnLinkkf = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkkf == null) {
        break missingId;
      }

      id = R.id.btn_ordercansl;
      TextView btnOrdercansl = ViewBindings.findChildViewById(rootView, id);
      if (btnOrdercansl == null) {
        break missingId;
      }

      id = R.id.btn_orderrefunt;
      TextView btnOrderrefunt = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderrefunt == null) {
        break missingId;
      }

      id = R.id.btn_orderrefuntafterconfirm;
      TextView btnOrderrefuntafterconfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderrefuntafterconfirm == null) {
        break missingId;
      }

      id = R.id.btn_orderrefuntcansl;
      TextView btnOrderrefuntcansl = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderrefuntcansl == null) {
        break missingId;
      }

      id = R.id.btn_shareorder;
      TextView btnShareorder = ViewBindings.findChildViewById(rootView, id);
      if (btnShareorder == null) {
        break missingId;
      }

      id = R.id.clmainexcpressview;
      ConstraintLayout clmainexcpressview = ViewBindings.findChildViewById(rootView, id);
      if (clmainexcpressview == null) {
        break missingId;
      }

      id = R.id.clorderdesc;
      ConstraintLayout clorderdesc = ViewBindings.findChildViewById(rootView, id);
      if (clorderdesc == null) {
        break missingId;
      }

      id = R.id.clorderexpress;
      ConstraintLayout clorderexpress = ViewBindings.findChildViewById(rootView, id);
      if (clorderexpress == null) {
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

      // Lookups run in the order the fields are declared. Only the first absent ID is reported,
      // even when several are missing.
      id = R.id.close_window_btn;
      ImageButton closeWindowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeWindowBtn == null) {
        break missingId;
      }

      id = R.id.imageProductImage;
      ImageView imageProductImage = ViewBindings.findChildViewById(rootView, id);
      if (imageProductImage == null) {
        break missingId;
      }

      id = R.id.imageView131;
      ImageView imageView131 = ViewBindings.findChildViewById(rootView, id);
      if (imageView131 == null) {
        break missingId;
      }

      id = R.id.imageViewDefault;
      ImageView imageViewDefault = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDefault == null) {
        break missingId;
      }

      // Each step reassigns id before searching. For example, if ll_bottomorderview is absent, id
      // equals R.id.ll_bottomorderview when the break runs, and none of the later lookups are
      // attempted.
      id = R.id.ll_bottomorderview;
      LinearLayout llBottomorderview = ViewBindings.findChildViewById(rootView, id);
      if (llBottomorderview == null) {
        break missingId;
      }

      id = R.id.ll_topwindow;
      LinearLayout llTopwindow = ViewBindings.findChildViewById(rootView, id);
      if (llTopwindow == null) {
        break missingId;
      }

      id = R.id.llorderdesc;
      LinearLayout llorderdesc = ViewBindings.findChildViewById(rootView, id);
      if (llorderdesc == null) {
        break missingId;
      }

      id = R.id.llserviceotherdatasource;
      LinearLayout llserviceotherdatasource = ViewBindings.findChildViewById(rootView, id);
      if (llserviceotherdatasource == null) {
        break missingId;
      }

      // The root is cast directly and not searched for by ID, so this step has no null check and
      // never triggers the break.
      ConstraintLayout mainview = (ConstraintLayout) rootView;

      // Lookups resume after the root cast. Only the cast's placement in the sequence changes, not
      // the missing-ID behavior.
      id = R.id.nestsvorderview;
      NestedScrollView nestsvorderview = ViewBindings.findChildViewById(rootView, id);
      if (nestsvorderview == null) {
        break missingId;
      }

      id = R.id.orderProductAttr;
      TextView orderProductAttr = ViewBindings.findChildViewById(rootView, id);
      if (orderProductAttr == null) {
        break missingId;
      }

      id = R.id.orderProductName;
      TextView orderProductName = ViewBindings.findChildViewById(rootView, id);
      if (orderProductName == null) {
        break missingId;
      }

      id = R.id.orderProductNum;
      TextView orderProductNum = ViewBindings.findChildViewById(rootView, id);
      if (orderProductNum == null) {
        break missingId;
      }

      id = R.id.orderProductPrice;
      TextView orderProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderProductPrice == null) {
        break missingId;
      }

      id = R.id.orderorgtotalsum;
      TextView orderorgtotalsum = ViewBindings.findChildViewById(rootView, id);
      if (orderorgtotalsum == null) {
        break missingId;
      }

      // Any container found here keeps its own children. Those children are located by searching
      // from rootView, not from this container.
      id = R.id.orderproduct1;
      ConstraintLayout orderproduct1 = ViewBindings.findChildViewById(rootView, id);
      if (orderproduct1 == null) {
        break missingId;
      }

      id = R.id.orderrefunt;
      TextView orderrefunt = ViewBindings.findChildViewById(rootView, id);
      if (orderrefunt == null) {
        break missingId;
      }

      id = R.id.orderstatusdesc;
      TextView orderstatusdesc = ViewBindings.findChildViewById(rootView, id);
      if (orderstatusdesc == null) {
        break missingId;
      }

      id = R.id.orderstatustip;
      TextView orderstatustip = ViewBindings.findChildViewById(rootView, id);
      if (orderstatustip == null) {
        break missingId;
      }

      id = R.id.ordertotalsum;
      TextView ordertotalsum = ViewBindings.findChildViewById(rootView, id);
      if (ordertotalsum == null) {
        break missingId;
      }

      id = R.id.orderyunfei;
      TextView orderyunfei = ViewBindings.findChildViewById(rootView, id);
      if (orderyunfei == null) {
        break missingId;
      }

      id = R.id.orderyunfeihuaxian;
      TextView orderyunfeihuaxian = ViewBindings.findChildViewById(rootView, id);
      if (orderyunfeihuaxian == null) {
        break missingId;
      }

      // Image views are matched the same way as text views: by ID first, then through the cast
      // implied by the local's type.
      id = R.id.otherservice1go;
      ImageView otherservice1go = ViewBindings.findChildViewById(rootView, id);
      if (otherservice1go == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textViewGyh1;
      TextView textViewGyh1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewGyh1 == null) {
        break missingId;
      }

      id = R.id.textViewGyh2;
      TextView textViewGyh2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewGyh2 == null) {
        break missingId;
      }

      id = R.id.textViewGyh3;
      TextView textViewGyh3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewGyh3 == null) {
        break missingId;
      }

      id = R.id.textViewGyh4;
      TextView textViewGyh4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewGyh4 == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.textViewUseraddress;
      TextView textViewUseraddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewUseraddress == null) {
        break missingId;
      }

      id = R.id.textorderexpresscompeny;
      TextView textorderexpresscompeny = ViewBindings.findChildViewById(rootView, id);
      if (textorderexpresscompeny == null) {
        break missingId;
      }

      // Each remaining lookup follows the same pattern. Adding a view to this binding means adding
      // a lookup here, a field, a constructor parameter and an argument in the call below, all in
      // matching positions.
      id = R.id.textorderexpressno;
      TextView textorderexpressno = ViewBindings.findChildViewById(rootView, id);
      if (textorderexpressno == null) {
        break missingId;
      }

      id = R.id.textorderno;
      TextView textorderno = ViewBindings.findChildViewById(rootView, id);
      if (textorderno == null) {
        break missingId;
      }

      id = R.id.textorderpaytime;
      TextView textorderpaytime = ViewBindings.findChildViewById(rootView, id);
      if (textorderpaytime == null) {
        break missingId;
      }

      id = R.id.textorderpaytype;
      TextView textorderpaytype = ViewBindings.findChildViewById(rootView, id);
      if (textorderpaytype == null) {
        break missingId;
      }

      id = R.id.textorderrefunt;
      TextView textorderrefunt = ViewBindings.findChildViewById(rootView, id);
      if (textorderrefunt == null) {
        break missingId;
      }

      id = R.id.textordertime;
      TextView textordertime = ViewBindings.findChildViewById(rootView, id);
      if (textordertime == null) {
        break missingId;
      }

      id = R.id.textordertotalsum;
      TextView textordertotalsum = ViewBindings.findChildViewById(rootView, id);
      if (textordertotalsum == null) {
        break missingId;
      }

      id = R.id.textorderyunfei;
      TextView textorderyunfei = ViewBindings.findChildViewById(rootView, id);
      if (textorderyunfei == null) {
        break missingId;
      }

      id = R.id.textview_copycode;
      TextView textviewCopycode = ViewBindings.findChildViewById(rootView, id);
      if (textviewCopycode == null) {
        break missingId;
      }

      // This is the final lookup. Reaching past its check means all required children exist and
      // the constructor can run with non-null arguments.
      id = R.id.viewljx1;
      View viewljx1 = ViewBindings.findChildViewById(rootView, id);
      if (viewljx1 == null) {
        break missingId;
      }

      // Passes rootView twice in effect: once cast here as the root and once as mainview, which
      // already holds the same object.
      return new ActivityMyOrderDetailBinding((ConstraintLayout) rootView, btnConfrimorder,
          btnGotoorderrefunt, btnGotopay, btnLinkkf, btnOrdercansl, btnOrderrefunt,
          btnOrderrefuntafterconfirm, btnOrderrefuntcansl, btnShareorder, clmainexcpressview,
          clorderdesc, clorderexpress, clordersum, clorderuserview, closeWindowBtn,
          imageProductImage, imageView131, imageViewDefault, llBottomorderview, llTopwindow,
          llorderdesc, llserviceotherdatasource, mainview, nestsvorderview, orderProductAttr,
          orderProductName, orderProductNum, orderProductPrice, orderorgtotalsum, orderproduct1,
          orderrefunt, orderstatusdesc, orderstatustip, ordertotalsum, orderyunfei,
          orderyunfeihuaxian, otherservice1go, textView49, textViewGyh1, textViewGyh2, textViewGyh3,
          textViewGyh4, textViewUserName, textViewUseraddress, textorderexpresscompeny,
          textorderexpressno, textorderno, textorderpaytime, textorderpaytype, textorderrefunt,
          textordertime, textordertotalsum, textorderyunfei, textviewCopycode, viewljx1);
    }
    // Reached only through a break, so id is the first ID that was not found. getResourceName
    // yields the full package:type/entry name. For example, a missing btn_gotopay would read like
    // com.quareria.spacey:id/btn_gotopay.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that callers see the same exception type a null field
    // would have caused. The message carries the resolved resource name instead of a raw integer
    // ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
