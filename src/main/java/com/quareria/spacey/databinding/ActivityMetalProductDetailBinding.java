/*
 * Wraps the view hierarchy inflated from the activity_metal_product_detail layout and gives typed,
 * final references to its named views. The inflate overloads build the hierarchy and pass its root
 * to bind. bind looks up every required child by its resource id and builds the binding only if
 * all of them are found. If one is missing, bind throws a NullPointerException that names the
 * first missing id, so a caller never receives a partly filled binding. Nothing changes after
 * construction, and the root ConstraintLayout is held twice, once as the private root and once as
 * the public main field.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and is
 * set exactly once, so each reference points at the same view object for as long as the binding is
 * kept.
 */
public final class ActivityMetalProductDetailBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind stores the same object in main, so main and getRoot() are
   * identical references.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnFinishOrder;

  @NonNull
  public final TextView btnSubmitorder;

  /**
   * The horizontally scrolling container whose id is hsmetallist; it is held as a
   * HorizontalScrollView, so a layout that used another class under that id would fail the cast in
   * bind.
   */
  @NonNull
  public final HorizontalScrollView hsmetallist;

  @NonNull
  public final ImageView imageView131;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewKefu;

  @NonNull
  public final ImageView imageViewMetaMain;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutCishuBaoming;

  @NonNull
  public final LinearLayout layoutFinishTiaojian;

  @NonNull
  public final LinearLayout layoutTab;

  @NonNull
  public final LinearLayout layoutTimeXianzhi;

  /**
   * Both layoutTop and layoutBottom are ConstraintLayouts found by id under the root; they are
   * separate views from the root itself.
   */
  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final LinearLayout llbuyprice;

  @NonNull
  public final LinearLayout llorderstatus;

  @NonNull
  public final LinearLayout llorderstatusleft;

  @NonNull
  public final LinearLayout llorderstatusright;

  /**
   * Despite the ll prefix this field holds an ImageView, and the next field holds a TextView; use
   * the declared type, not the name, when changing the layout.
   */
  @NonNull
  public final ImageView llorderstatusright1;

  @NonNull
  public final TextView llorderstatusright2;

  @NonNull
  public final LinearLayout llviewallcomment;

  @NonNull
  public final LinearLayout llviewcomplatejl;

  @NonNull
  public final LinearLayout llviewhavescore;

  @NonNull
  public final LinearLayout llviewmetalcommitscore;

  @NonNull
  public final LinearLayout llviewmetalcontenttext;

  @NonNull
  public final LinearLayout llviewmetaltiptext;

  @NonNull
  public final LinearLayout llviewnoscore;

  /**
   * Not looked up by id: bind casts the root view and stores it here, so this is the same object
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Held as the AndroidX NestedScrollView, not the framework ScrollView, so the layout must use
   * that class under this id.
   */
  @NonNull
  public final NestedScrollView nestedscrollviewmain;

  @NonNull
  public final TextView paylastprice;

  @NonNull
  public final RecyclerView recyclerMetalRewardListView;

  @NonNull
  public final RecyclerView recyclerProductCommentView;

  @NonNull
  public final RecyclerView recyclerProductImgView;

  @NonNull
  public final RecyclerView recyclerViewMetallist;

  @NonNull
  public final RecyclerView recyclerViewRewardFinish;

  @NonNull
  public final RecyclerView recyclerscorelistView;

  /**
   * Comes from the SmartRefreshLayout library; the layout must declare that exact class (or a
   * subclass) under refresh_layout, or bind fails with a ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewHavescore1;

  @NonNull
  public final TextView textViewHavescore2;

  @NonNull
  public final TextView textViewNoscore1;

  @NonNull
  public final TextView textViewNoscore2;

  @NonNull
  public final TextView textViewNoscore3;

  @NonNull
  public final TextView textViewNoscore4;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textWanchengFloor;

  @NonNull
  public final TextView textlimitnum;

  @NonNull
  public final TextView textorderexpress;

  @NonNull
  public final TextView textorderexpressdesc;

  @NonNull
  public final TextView textviewtimexianzhi;

  @NonNull
  public final TextView viewallcomment;

  @NonNull
  public final TextView viewallcommentbottom;

  @NonNull
  public final TextView viewallcommentnum;

  /**
   * The parameter list is positional and matches the field order. Many neighbours share a type,
   * such as the TextView runs, so swapping two arguments still compiles but wires a field to the
   * wrong view. bind is the only caller.
   */
  private ActivityMetalProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnFinishOrder, @NonNull TextView btnSubmitorder,
      @NonNull HorizontalScrollView hsmetallist, @NonNull ImageView imageView131,
      @NonNull ImageView imageViewBack, @NonNull ImageView imageViewKefu,
      @NonNull ImageView imageViewMetaMain, @NonNull ConstraintLayout layoutBottom,
      @NonNull LinearLayout layoutCishuBaoming, @NonNull LinearLayout layoutFinishTiaojian,
      @NonNull LinearLayout layoutTab, @NonNull LinearLayout layoutTimeXianzhi,
      @NonNull ConstraintLayout layoutTop, @NonNull LinearLayout llbuyprice,
      @NonNull LinearLayout llorderstatus, @NonNull LinearLayout llorderstatusleft,
      @NonNull LinearLayout llorderstatusright, @NonNull ImageView llorderstatusright1,
      @NonNull TextView llorderstatusright2, @NonNull LinearLayout llviewallcomment,
      @NonNull LinearLayout llviewcomplatejl, @NonNull LinearLayout llviewhavescore,
      @NonNull LinearLayout llviewmetalcommitscore, @NonNull LinearLayout llviewmetalcontenttext,
      @NonNull LinearLayout llviewmetaltiptext, @NonNull LinearLayout llviewnoscore,
      @NonNull ConstraintLayout main, @NonNull NestedScrollView nestedscrollviewmain,
      @NonNull TextView paylastprice, @NonNull RecyclerView recyclerMetalRewardListView,
      @NonNull RecyclerView recyclerProductCommentView,
      @NonNull RecyclerView recyclerProductImgView, @NonNull RecyclerView recyclerViewMetallist,
      @NonNull RecyclerView recyclerViewRewardFinish,
      @NonNull RecyclerView recyclerscorelistView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView textViewContent, @NonNull TextView textViewHavescore1,
      @NonNull TextView textViewHavescore2, @NonNull TextView textViewNoscore1,
      @NonNull TextView textViewNoscore2, @NonNull TextView textViewNoscore3,
      @NonNull TextView textViewNoscore4, @NonNull TextView textViewTitle,
      @NonNull TextView textWanchengFloor, @NonNull TextView textlimitnum,
      @NonNull TextView textorderexpress, @NonNull TextView textorderexpressdesc,
      @NonNull TextView textviewtimexianzhi, @NonNull TextView viewallcomment,
      @NonNull TextView viewallcommentbottom, @NonNull TextView viewallcommentnum) {
    // No null checks here; the constructor relies on bind having already rejected every null
    // lookup before it gets this far.
    this.rootView = rootView;
    this.btnFinishOrder = btnFinishOrder;
    this.btnSubmitorder = btnSubmitorder;
    this.hsmetallist = hsmetallist;
    this.imageView131 = imageView131;
    this.imageViewBack = imageViewBack;
    this.imageViewKefu = imageViewKefu;
    this.imageViewMetaMain = imageViewMetaMain;
    this.layoutBottom = layoutBottom;
    this.layoutCishuBaoming = layoutCishuBaoming;
    this.layoutFinishTiaojian = layoutFinishTiaojian;
    this.layoutTab = layoutTab;
    this.layoutTimeXianzhi = layoutTimeXianzhi;
    this.layoutTop = layoutTop;
    this.llbuyprice = llbuyprice;
    this.llorderstatus = llorderstatus;
    this.llorderstatusleft = llorderstatusleft;
    this.llorderstatusright = llorderstatusright;
    this.llorderstatusright1 = llorderstatusright1;
    this.llorderstatusright2 = llorderstatusright2;
    this.llviewallcomment = llviewallcomment;
    this.llviewcomplatejl = llviewcomplatejl;
    this.llviewhavescore = llviewhavescore;
    this.llviewmetalcommitscore = llviewmetalcommitscore;
    this.llviewmetalcontenttext = llviewmetalcontenttext;
    this.llviewmetaltiptext = llviewmetaltiptext;
    this.llviewnoscore = llviewnoscore;
    this.main = main;
    this.nestedscrollviewmain = nestedscrollviewmain;
    this.paylastprice = paylastprice;
    this.recyclerMetalRewardListView = recyclerMetalRewardListView;
    this.recyclerProductCommentView = recyclerProductCommentView;
    this.recyclerProductImgView = recyclerProductImgView;
    this.recyclerViewMetallist = recyclerViewMetallist;
    this.recyclerViewRewardFinish = recyclerViewRewardFinish;
    this.recyclerscorelistView = recyclerscorelistView;
    this.refreshLayout = refreshLayout;
    this.textViewContent = textViewContent;
    this.textViewHavescore1 = textViewHavescore1;
    this.textViewHavescore2 = textViewHavescore2;
    this.textViewNoscore1 = textViewNoscore1;
    this.textViewNoscore2 = textViewNoscore2;
    this.textViewNoscore3 = textViewNoscore3;
    this.textViewNoscore4 = textViewNoscore4;
    this.textViewTitle = textViewTitle;
    this.textWanchengFloor = textWanchengFloor;
    this.textlimitnum = textlimitnum;
    this.textorderexpress = textorderexpress;
    this.textorderexpressdesc = textorderexpressdesc;
    this.textviewtimexianzhi = textviewtimexianzhi;
    this.viewallcomment = viewallcomment;
    this.viewallcommentbottom = viewallcommentbottom;
    this.viewallcommentnum = viewallcommentnum;
  }

  /**
   * Part of the ViewBinding contract. The result is the top ConstraintLayout of the layout, the
   * view a caller would hand to setContentView or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference; it does not inflate or look up anything again.
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attach. With a null parent the inflater
   * does not build layout params for the root from the XML, so the container that receives the
   * root must supply them.
   */
  @NonNull
  public static ActivityMetalProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because parent.addView is
   * called on it directly and a null parent throws there. With attachToParent false, parent may be
   * null and serves only as the source of layout params.
   */
  @NonNull
  public static ActivityMetalProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent. If a parent is given, it still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_metal_product_detail, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated layout, so bind below
    // receives the ConstraintLayout in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so inflation can fail in bind with the same missing-view
    // exception as a direct bind call.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, because it is cast for main and for the
   * constructor; any other class throws ClassCastException. Each lookup infers its view type from
   * the variable it is assigned to, so an id that exists with an incompatible class also throws
   * ClassCastException rather than the missing-view error. Views set to GONE or INVISIBLE are
   * still found, since lookup by id ignores visibility.
   */
  @NonNull
  public static ActivityMetalProductDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Leaving this labelled block by break goes straight to the error path after it. A successful
    // run returns from inside the block and never reaches that path.
    missingId: {
      // id is set before each lookup, so on a break it names that lookup. For example, if
      // btnFinishOrder is found and btnSubmitorder is not, id stays R.id.btnSubmitorder and the
      // message ends in id/btnSubmitorder.
      id = R.id.btnFinishOrder;
      TextView btnFinishOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishOrder == null) {
        break missingId;
      }

      id = R.id.btnSubmitorder;
      TextView btnSubmitorder = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitorder == null) {
        break missingId;
      }

      id = R.id.hsmetallist;
      HorizontalScrollView hsmetallist = ViewBindings.findChildViewById(rootView, id);
      if (hsmetallist == null) {
        break missingId;
      }

      id = R.id.imageView131;
      ImageView imageView131 = ViewBindings.findChildViewById(rootView, id);
      if (imageView131 == null) {
        break missingId;
      }

      // The resource entry names here use underscores, such as imageView_back, while the fields
      // use camel case, such as imageViewBack. An error message shows the resource name, not the
      // field name.
      id = R.id.imageView_back;
      ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageView_kefu;
      ImageView imageViewKefu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewKefu == null) {
        break missingId;
      }

      id = R.id.imageView_MetaMain;
      ImageView imageViewMetaMain = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMetaMain == null) {
        break missingId;
      }

      // layout_bottom and layout_top are looked up as ConstraintLayouts, while the layout_ entries
      // in between are LinearLayouts. Changing any of their classes in the XML means changing the
      // declared type here and in the field.
      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_cishu_baoming;
      LinearLayout layoutCishuBaoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutCishuBaoming == null) {
        break missingId;
      }

      id = R.id.layout_finish_tiaojian;
      LinearLayout layoutFinishTiaojian = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinishTiaojian == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      LinearLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.layout_time_xianzhi;
      LinearLayout layoutTimeXianzhi = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeXianzhi == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.llbuyprice;
      LinearLayout llbuyprice = ViewBindings.findChildViewById(rootView, id);
      if (llbuyprice == null) {
        break missingId;
      }

      id = R.id.llorderstatus;
      LinearLayout llorderstatus = ViewBindings.findChildViewById(rootView, id);
      if (llorderstatus == null) {
        break missingId;
      }

      id = R.id.llorderstatusleft;
      LinearLayout llorderstatusleft = ViewBindings.findChildViewById(rootView, id);
      if (llorderstatusleft == null) {
        break missingId;
      }

      id = R.id.llorderstatusright;
      LinearLayout llorderstatusright = ViewBindings.findChildViewById(rootView, id);
      if (llorderstatusright == null) {
        break missingId;
      }

      // This id is looked up as an ImageView even though it shares the llorderstatus prefix with
      // the LinearLayouts above it.
      id = R.id.llorderstatusright1;
      ImageView llorderstatusright1 = ViewBindings.findChildViewById(rootView, id);
      if (llorderstatusright1 == null) {
        break missingId;
      }

      id = R.id.llorderstatusright2;
      TextView llorderstatusright2 = ViewBindings.findChildViewById(rootView, id);
      if (llorderstatusright2 == null) {
        break missingId;
      }

      id = R.id.llviewallcomment;
      LinearLayout llviewallcomment = ViewBindings.findChildViewById(rootView, id);
      if (llviewallcomment == null) {
        break missingId;
      }

      id = R.id.llviewcomplatejl;
      LinearLayout llviewcomplatejl = ViewBindings.findChildViewById(rootView, id);
      if (llviewcomplatejl == null) {
        break missingId;
      }

      id = R.id.llviewhavescore;
      LinearLayout llviewhavescore = ViewBindings.findChildViewById(rootView, id);
      if (llviewhavescore == null) {
        break missingId;
      }

      id = R.id.llviewmetalcommitscore;
      LinearLayout llviewmetalcommitscore = ViewBindings.findChildViewById(rootView, id);
      if (llviewmetalcommitscore == null) {
        break missingId;
      }

      id = R.id.llviewmetalcontenttext;
      LinearLayout llviewmetalcontenttext = ViewBindings.findChildViewById(rootView, id);
      if (llviewmetalcontenttext == null) {
        break missingId;
      }

      id = R.id.llviewmetaltiptext;
      LinearLayout llviewmetaltiptext = ViewBindings.findChildViewById(rootView, id);
      if (llviewmetaltiptext == null) {
        break missingId;
      }

      id = R.id.llviewnoscore;
      LinearLayout llviewnoscore = ViewBindings.findChildViewById(rootView, id);
      if (llviewnoscore == null) {
        break missingId;
      }

      // The root needs no id lookup and no null check; it is the non-null argument itself. This
      // cast sits in the middle of the sequence, so a non-ConstraintLayout root only throws once
      // every earlier lookup has succeeded. An earlier missing view is reported first.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups continue after the root cast in the same order as the fields, which decides which
      // id is reported when several are missing.
      id = R.id.nestedscrollviewmain;
      NestedScrollView nestedscrollviewmain = ViewBindings.findChildViewById(rootView, id);
      if (nestedscrollviewmain == null) {
        break missingId;
      }

      id = R.id.paylastprice;
      TextView paylastprice = ViewBindings.findChildViewById(rootView, id);
      if (paylastprice == null) {
        break missingId;
      }

      // The recycler lookups only find the RecyclerView instances. Adapters and layout managers
      // are not set here, so whoever uses the binding must attach them.
      id = R.id.recyclerMetalRewardListView;
      RecyclerView recyclerMetalRewardListView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMetalRewardListView == null) {
        break missingId;
      }

      id = R.id.recyclerProductCommentView;
      RecyclerView recyclerProductCommentView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductCommentView == null) {
        break missingId;
      }

      id = R.id.recyclerProductImgView;
      RecyclerView recyclerProductImgView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductImgView == null) {
        break missingId;
      }

      id = R.id.recyclerViewMetallist;
      RecyclerView recyclerViewMetallist = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMetallist == null) {
        break missingId;
      }

      id = R.id.recyclerViewRewardFinish;
      RecyclerView recyclerViewRewardFinish = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRewardFinish == null) {
        break missingId;
      }

      id = R.id.recyclerscorelistView;
      RecyclerView recyclerscorelistView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerscorelistView == null) {
        break missingId;
      }

      // The entry name is refresh_layout with an underscore, which maps to the refreshLayout
      // field; a message for this view shows refresh_layout.
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.textView_content;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      // The havescore and noscore text views are each looked up on their own. Every one must exist
      // in the layout, whether or not it is shown.
      id = R.id.textView_havescore1;
      TextView textViewHavescore1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewHavescore1 == null) {
        break missingId;
      }

      id = R.id.textView_havescore2;
      TextView textViewHavescore2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewHavescore2 == null) {
        break missingId;
      }

      id = R.id.textView_noscore1;
      TextView textViewNoscore1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoscore1 == null) {
        break missingId;
      }

      id = R.id.textView_noscore2;
      TextView textViewNoscore2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoscore2 == null) {
        break missingId;
      }

      id = R.id.textView_noscore3;
      TextView textViewNoscore3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoscore3 == null) {
        break missingId;
      }

      id = R.id.textView_noscore4;
      TextView textViewNoscore4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoscore4 == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // textWanchengFloor keeps the mixed-case name of its id as it stands; the lookup depends on
      // R.id.textWanchengFloor matching the XML id exactly.
      id = R.id.textWanchengFloor;
      TextView textWanchengFloor = ViewBindings.findChildViewById(rootView, id);
      if (textWanchengFloor == null) {
        break missingId;
      }

      id = R.id.textlimitnum;
      TextView textlimitnum = ViewBindings.findChildViewById(rootView, id);
      if (textlimitnum == null) {
        break missingId;
      }

      id = R.id.textorderexpress;
      TextView textorderexpress = ViewBindings.findChildViewById(rootView, id);
      if (textorderexpress == null) {
        break missingId;
      }

      id = R.id.textorderexpressdesc;
      TextView textorderexpressdesc = ViewBindings.findChildViewById(rootView, id);
      if (textorderexpressdesc == null) {
        break missingId;
      }

      id = R.id.textviewtimexianzhi;
      TextView textviewtimexianzhi = ViewBindings.findChildViewById(rootView, id);
      if (textviewtimexianzhi == null) {
        break missingId;
      }

      // The three viewallcomment ids are separate TextViews; the llviewallcomment LinearLayout
      // above is a different view with a different id.
      id = R.id.viewallcomment;
      TextView viewallcomment = ViewBindings.findChildViewById(rootView, id);
      if (viewallcomment == null) {
        break missingId;
      }

      id = R.id.viewallcommentbottom;
      TextView viewallcommentbottom = ViewBindings.findChildViewById(rootView, id);
      if (viewallcommentbottom == null) {
        break missingId;
      }

      // Last lookup; when it succeeds, every id-based view has been found and id is no longer
      // needed.
      id = R.id.viewallcommentnum;
      TextView viewallcommentnum = ViewBindings.findChildViewById(rootView, id);
      if (viewallcommentnum == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again here and passed as
      // rootView alongside main, so both fields end up holding the same object. The argument order
      // must match the constructor exactly.
      return new ActivityMetalProductDetailBinding((ConstraintLayout) rootView, btnFinishOrder,
          btnSubmitorder, hsmetallist, imageView131, imageViewBack, imageViewKefu, imageViewMetaMain,
          layoutBottom, layoutCishuBaoming, layoutFinishTiaojian, layoutTab, layoutTimeXianzhi,
          layoutTop, llbuyprice, llorderstatus, llorderstatusleft, llorderstatusright,
          llorderstatusright1, llorderstatusright2, llviewallcomment, llviewcomplatejl,
          llviewhavescore, llviewmetalcommitscore, llviewmetalcontenttext, llviewmetaltiptext,
          llviewnoscore, main, nestedscrollviewmain, paylastprice, recyclerMetalRewardListView,
          recyclerProductCommentView, recyclerProductImgView, recyclerViewMetallist,
          recyclerViewRewardFinish, recyclerscorelistView, refreshLayout, textViewContent,
          textViewHavescore1, textViewHavescore2, textViewNoscore1, textViewNoscore2,
          textViewNoscore3, textViewNoscore4, textViewTitle, textWanchengFloor, textlimitnum,
          textorderexpress, textorderexpressdesc, textviewtimexianzhi, viewallcomment,
          viewallcommentbottom, viewallcommentnum);
    }
    // This is only reached through a break, and id then holds the first view, in lookup order,
    // that was not found. getResourceName gives the package:type/entry form. For example, a
    // missing back button is reported as com.quareria.spacey:id/imageView_back.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not a resource or inflation exception, is what a caller sees for a
    // layout that lacks a required id. The message is the fixed prefix followed by the resource
    // name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
