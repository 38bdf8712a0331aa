/*
 * Holds typed, final references to the views of the R.layout.activity_ranking_mountain layout, so
 * callers reach them without repeated lookups. Control enters through inflate, which builds the
 * view tree from the layout and hands its root to bind, or directly through bind when a tree
 * already exists. bind resolves every id beneath that root in a fixed order and passes the results
 * positionally to the private constructor, which stores them; getRoot then returns the same root.
 * If any required id has no view, no binding is created and bind throws, naming the first id it
 * could not find.
 */
package com.quareria.spacey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quareria.spacey.R;
import com.quareria.spacey.widgets.CustomShapeImageView;

/**
 * 排行榜登山模块 ViewBinding
 */
public final class ActivityRankingMountainBinding implements ViewBinding {
    /**
     * The root handed to bind, already cast to ConstraintLayout there; it stays private and is
     * exposed only through getRoot. Because the binding keeps this reference, holding the binding
     * keeps the whole view tree reachable.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field from here on is final, assigned exactly once in the constructor, and
     * non-null whenever a binding exists, since bind stops before construction if any lookup
     * returns null. Callers can therefore dereference them without null checks. This one is found
     * under R.id.appBarLayout1, whose name matches the field exactly.
     */
    @NonNull
    public final AppBarLayout appBarLayout1;

    /**
     * Found under R.id.btn_commit. Ids written with underscores become camel-case field names, so
     * a search for the field name will not find the id in the layout; search for btn_commit
     * instead.
     */
    @NonNull
    public final Button btnCommit;

    /**
     * Found under R.id.btn_join; same underscore-to-camel-case mapping as btnCommit.
     */
    @NonNull
    public final Button btnJoin;

    /**
     * Found under R.id.btn_shareing; the field keeps the id's spelling and only changes its case.
     */
    @NonNull
    public final Button btnShareing;

    /**
     * Found under R.id.btn_trace.
     */
    @NonNull
    public final Button btnTrace;

    /**
     * The id R.id.btndianliang has no underscore, so the field name and the id are identical; the
     * same holds for btnpaiming through btnviewzd below.
     */
    @NonNull
    public final Button btndianliang;

    @NonNull
    public final Button btnpaiming;

    @NonNull
    public final Button btnselectagin;

    @NonNull
    public final Button btnstartclimb;

    /**
     * Distinct from btnstartclimb: each is looked up by its own id, so the two can be wired
     * separately even though their names share a prefix.
     */
    @NonNull
    public final Button btnstartclimbbywear;

    @NonNull
    public final Button btnviewzd;

    /**
     * Typed ConstraintLayout and found under R.id.clcompleteview; clcompleteview1 below is a
     * separate lookup with its own id, not a copy of this view.
     */
    @NonNull
    public final ConstraintLayout clcompleteview;

    @NonNull
    public final ConstraintLayout clcompleteview1;

    /**
     * Declared as an ImageView even though it shares the cl prefix with the two ConstraintLayout
     * fields above; go by the type, not the prefix, when casting or calling methods on it.
     */
    @NonNull
    public final ImageView clcompleteviewgb;

    /**
     * Mirrors clcompleteview with its own id, R.id.clnocompleteview; the three "clnocomplete"
     * fields follow the same ConstraintLayout, ConstraintLayout, ImageView pattern as the
     * "clcomplete" ones.
     */
    @NonNull
    public final ConstraintLayout clnocompleteview;

    @NonNull
    public final ConstraintLayout clnocompleteview1;

    @NonNull
    public final ImageView clnocompleteviewgb;

    /**
     * Found under R.id.collapsing_layout, a Material CollapsingToolbarLayout.
     */
    @NonNull
    public final CollapsingToolbarLayout collapsingLayout;

    /**
     * Found under R.id.imageView_app_icon: the imageView part keeps its case and the part after
     * the underscore is camel-cased, giving imageViewAppIcon.
     */
    @NonNull
    public final ImageView imageViewAppIcon;

    @NonNull
    public final ImageView imageViewBack1;

    @NonNull
    public final ImageView imageViewBack2;

    @NonNull
    public final ImageView imageViewBg;

    /**
     * Found under R.id.imageView_BgMap; the id already carries capitals, so the field name is the
     * id with its underscore removed.
     */
    @NonNull
    public final ImageView imageViewBgMap;

    @NonNull
    public final ImageView imageViewClose;

    /**
     * Unlike its neighbours, its id R.id.imageViewDianLiang has no underscore, so the field name
     * equals the id.
     */
    @NonNull
    public final ImageView imageViewDianLiang;

    /**
     * Found under R.id.imageView_Map.
     */
    @NonNull
    public final ImageView imageViewMap;

    @NonNull
    public final ImageView imageViewReward;

    @NonNull
    public final ImageView imageViewZzsIcon;

    /**
     * imageViewheight and imageViewheight1 are separate lookups under R.id.imageViewheight and
     * R.id.imageViewheight1; the trailing digit is part of each id.
     */
    @NonNull
    public final ImageView imageViewheight;

    @NonNull
    public final ImageView imageViewheight1;

    @NonNull
    public final ImageView imageViewmapdhbottom;

    @NonNull
    public final ImageView imageViewmapdhtop;

    /**
     * Found under R.id.layout123; a plain LinearLayout like most of the layout fields that follow.
     */
    @NonNull
    public final LinearLayout layout123;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutBottomBtn1;

    /**
     * The only RelativeLayout among the fields, found under R.id.layout_top; casting or treating
     * it as a LinearLayout like its neighbours would fail.
     */
    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final LinearLayout layoutTopTitle;

    @NonNull
    public final LinearLayout layoutsuipian;

    /**
     * Start of nine LinearLayout fields, linearLayoutC1 through linearLayoutC32. Their numbering
     * matches textViewC11 through textViewC32 in name only: bind finds each by its own id and
     * never checks which view sits inside which.
     */
    @NonNull
    public final LinearLayout linearLayoutC1;

    @NonNull
    public final LinearLayout linearLayoutC11;

    @NonNull
    public final LinearLayout linearLayoutC12;

    @NonNull
    public final LinearLayout linearLayoutC2;

    @NonNull
    public final LinearLayout linearLayoutC21;

    @NonNull
    public final LinearLayout linearLayoutC22;

    @NonNull
    public final LinearLayout linearLayoutC3;

    @NonNull
    public final LinearLayout linearLayoutC31;

    @NonNull
    public final LinearLayout linearLayoutC32;

    /**
     * Found under R.id.linearLayout_ClimbCentent; the field keeps the id's spelling.
     */
    @NonNull
    public final LinearLayout linearLayoutClimbCentent;

    /**
     * Found under R.id.linearLayout_moondata; the lowercase m in the id becomes a capital M in the
     * field name.
     */
    @NonNull
    public final LinearLayout linearLayoutMoondata;

    /**
     * Typed ConstraintLayout despite the ll prefix, found under R.id.ll_toptitleview;
     * llToptitleview2 is a second, independent lookup.
     */
    @NonNull
    public final ConstraintLayout llToptitleview;

    @NonNull
    public final ConstraintLayout llToptitleview2;

    /**
     * Found under R.id.llbtnselect, whose name matches the field exactly, as do the other ll
     * fields up to llmyprocess.
     */
    @NonNull
    public final LinearLayout llbtnselect;

    @NonNull
    public final LinearLayout llcententDeep;

    @NonNull
    public final LinearLayout llcententView;

    @NonNull
    public final LinearLayout lljoinwarning;

    @NonNull
    public final LinearLayout llmyprocess;

    /**
     * The only ProgressBar field, found under R.id.rankprogressBar.
     */
    @NonNull
    public final ProgressBar rankprogressBar;

    /**
     * Found under R.id.tabLayoutRankingMountain. The binding only stores this TabLayout and the
     * ViewPager2 at the end; it does not connect them to each other.
     */
    @NonNull
    public final TabLayout tabLayoutRankingMountain;

    /**
     * textViewC11 through textViewC32 are six separate TextViews, each with an id that matches its
     * field name exactly.
     */
    @NonNull
    public final TextView textViewC11;

    @NonNull
    public final TextView textViewC12;

    @NonNull
    public final TextView textViewC21;

    @NonNull
    public final TextView textViewC22;

    @NonNull
    public final TextView textViewC31;

    @NonNull
    public final TextView textViewC32;

    /**
     * textViewChange and textViewChange1 are looked up by their own ids; the suffix 1 marks a
     * different view, not a copy.
     */
    @NonNull
    public final TextView textViewChange;

    @NonNull
    public final TextView textViewChange1;

    @NonNull
    public final TextView textViewClimbTitle;

    @NonNull
    public final TextView textViewData1;

    @NonNull
    public final TextView textViewData2;

    @NonNull
    public final TextView textViewData3;

    @NonNull
    public final TextView textViewData4;

    @NonNull
    public final TextView textViewDataM;

    @NonNull
    public final TextView textViewHeight;

    @NonNull
    public final TextView textViewHeight1;

    @NonNull
    public final TextView textViewJinDu;

    @NonNull
    public final TextView textViewJinDuTitle;

    @NonNull
    public final TextView textViewManName;

    @NonNull
    public final TextView textViewManName1;

    @NonNull
    public final TextView textViewName;

    /**
     * Found under R.id.textView_nandu, the one TextView id here with an underscore, so the field
     * name differs from the id.
     */
    @NonNull
    public final TextView textViewNandu;

    @NonNull
    public final TextView textViewProcessDesc;

    @NonNull
    public final TextView textViewProcessZhi;

    @NonNull
    public final TextView textViewProcessZhiDesc;

    @NonNull
    public final TextView textViewZzsDesc;

    @NonNull
    public final TextView textViewZzsName;

    /**
     * The five textViewwctj fields are found under ids of the same names, so textViewwctj11 is its
     * own view and not a child of textViewwctj1.
     */
    @NonNull
    public final TextView textViewwctj;

    @NonNull
    public final TextView textViewwctj1;

    @NonNull
    public final TextView textViewwctj11;

    @NonNull
    public final TextView textViewwctj2;

    @NonNull
    public final TextView textViewwctj3;

    /**
     * Found under R.id.textsuipianname; the fields from here to textviewstatustitle keep their
     * ids' lowercase spelling.
     */
    @NonNull
    public final TextView textsuipianname;

    @NonNull
    public final TextView textunionname;

    @NonNull
    public final TextView textunionname2;

    @NonNull
    public final TextView textviewjoindays;

    @NonNull
    public final TextView textviewstatustitle;

    /**
     * Start of five CustomShapeImageView fields, found under R.id.unionavatar1 through
     * R.id.unionavatar5. Because the lookup is generic, Java inserts a cast to
     * CustomShapeImageView at each call in bind, so a layout view of another class fails there
     * with ClassCastException.
     */
    @NonNull
    public final CustomShapeImageView unionavatar1;

    @NonNull
    public final CustomShapeImageView unionavatar2;

    @NonNull
    public final CustomShapeImageView unionavatar3;

    @NonNull
    public final CustomShapeImageView unionavatar4;

    @NonNull
    public final CustomShapeImageView unionavatar5;

    /**
     * Found under R.id.viewpagerRankingMountain; the last field and the last lookup in bind.
     */
    @NonNull
    public final ViewPager2 viewpagerRankingMountain;

    /**
     * Private, so bind is the only way to build a binding and every instance has passed all
     * lookups. Parameters are positional, and many share a type: swapping two Button arguments in
     * bind's call would still compile but store, for example, the btn_join view in btnCommit. Any
     * new field must be added here, in the assignments, and in bind's call at the same position.
     */
    private ActivityRankingMountainBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull AppBarLayout appBarLayout1,
                                            @NonNull Button btnCommit,
                                            @NonNull Button btnJoin,
                                            @NonNull Button btnShareing,
                                            @NonNull Button btnTrace,
                                            @NonNull Button btndianliang,
                                            @NonNull Button btnpaiming,
                                            @NonNull Button btnselectagin,
                                            @NonNull Button btnstartclimb,
                                            @NonNull Button btnstartclimbbywear,
                                            @NonNull Button btnviewzd,
                                            @NonNull ConstraintLayout clcompleteview,
                                            @NonNull ConstraintLayout clcompleteview1,
                                            @NonNull ImageView clcompleteviewgb,
                                            @NonNull ConstraintLayout clnocompleteview,
                                            @NonNull ConstraintLayout clnocompleteview1,
                                            @NonNull ImageView clnocompleteviewgb,
                                            @NonNull CollapsingToolbarLayout collapsingLayout,
                                            @NonNull ImageView imageViewAppIcon,
                                            @NonNull ImageView imageViewBack1,
                                            @NonNull ImageView imageViewBack2,
                                            @NonNull ImageView imageViewBg,
                                            @NonNull ImageView imageViewBgMap,
                                            @NonNull ImageView imageViewClose,
                                            @NonNull ImageView imageViewDianLiang,
                                            @NonNull ImageView imageViewMap,
                                            @NonNull ImageView imageViewReward,
                                            @NonNull ImageView imageViewZzsIcon,
                                            @NonNull ImageView imageViewheight,
                                            @NonNull ImageView imageViewheight1,
                                            @NonNull ImageView imageViewmapdhbottom,
                                            @NonNull ImageView imageViewmapdhtop,
                                            @NonNull LinearLayout layout123,
                                            @NonNull LinearLayout layoutBottom,
                                            @NonNull LinearLayout layoutBottomBtn1,
                                            @NonNull RelativeLayout layoutTop,
                                            @NonNull LinearLayout layoutTopTitle,
                                            @NonNull LinearLayout layoutsuipian,
                                            @NonNull LinearLayout linearLayoutC1,
                                            @NonNull LinearLayout linearLayoutC11,
                                            @NonNull LinearLayout linearLayoutC12,
                                            @NonNull LinearLayout linearLayoutC2,
                                            @NonNull LinearLayout linearLayoutC21,
                                            @NonNull LinearLayout linearLayoutC22,
                                            @NonNull LinearLayout linearLayoutC3,
                                            @NonNull LinearLayout linearLayoutC31,
                                            @NonNull LinearLayout linearLayoutC32,
                                            @NonNull LinearLayout linearLayoutClimbCentent,
                                            @NonNull LinearLayout linearLayoutMoondata,
                                            @NonNull ConstraintLayout llToptitleview,
                                            @NonNull ConstraintLayout llToptitleview2,
                                            @NonNull LinearLayout llbtnselect,
                                            @NonNull LinearLayout llcententDeep,
                                            @NonNull LinearLayout llcententView,
                                            @NonNull LinearLayout lljoinwarning,
                                            @NonNull LinearLayout llmyprocess,
                                            @NonNull ProgressBar rankprogressBar,
                                            @NonNull TabLayout tabLayoutRankingMountain,
                                            @NonNull TextView textViewC11,
                                            @NonNull TextView textViewC12,
                                            @NonNull TextView textViewC21,
                                            @NonNull TextView textViewC22,
                                            @NonNull TextView textViewC31,
                                            @NonNull TextView textViewC32,
                                            @NonNull TextView textViewChange,
                                            @NonNull TextView textViewChange1,
                                            @NonNull TextView textViewClimbTitle,
                                            @NonNull TextView textViewData1,
                                            @NonNull TextView textViewData2,
                                            @NonNull TextView textViewData3,
                                            @NonNull TextView textViewData4,
                                            @NonNull TextView textViewDataM,
                                            @NonNull TextView textViewHeight,
                                            @NonNull TextView textViewHeight1,
                                            @NonNull TextView textViewJinDu,
                                            @NonNull TextView textViewJinDuTitle,
                                            @NonNull TextView textViewManName,
                                            @NonNull TextView textViewManName1,
                                            @NonNull TextView textViewName,
                                            @NonNull TextView textViewNandu,
                                            @NonNull TextView textViewProcessDesc,
                                            @NonNull TextView textViewProcessZhi,
                                            @NonNull TextView textViewProcessZhiDesc,
                                            @NonNull TextView textViewZzsDesc,
                                            @NonNull TextView textViewZzsName,
                                            @NonNull TextView textViewwctj,
                                            @NonNull TextView textViewwctj1,
                                            @NonNull TextView textViewwctj11,
                                            @NonNull TextView textViewwctj2,
                                            @NonNull TextView textViewwctj3,
                                            @NonNull TextView textsuipianname,
                                            @NonNull TextView textunionname,
                                            @NonNull TextView textunionname2,
                                            @NonNull TextView textviewjoindays,
                                            @NonNull TextView textviewstatustitle,
                                            @NonNull CustomShapeImageView unionavatar1,
                                            @NonNull CustomShapeImageView unionavatar2,
                                            @NonNull CustomShapeImageView unionavatar3,
                                            @NonNull CustomShapeImageView unionavatar4,
                                            @NonNull CustomShapeImageView unionavatar5,
                                            @NonNull ViewPager2 viewpagerRankingMountain) {
        // Straight field assignment with no checks; the non-null rule comes from bind, not from
        // here.
        this.rootView = rootView;
        this.appBarLayout1 = appBarLayout1;
        this.btnCommit = btnCommit;
        this.btnJoin = btnJoin;
        this.btnShareing = btnShareing;
        this.btnTrace = btnTrace;
        this.btndianliang = btndianliang;
        this.btnpaiming = btnpaiming;
        this.btnselectagin = btnselectagin;
        this.btnstartclimb = btnstartclimb;
        this.btnstartclimbbywear = btnstartclimbbywear;
        this.btnviewzd = btnviewzd;
        this.clcompleteview = clcompleteview;
        this.clcompleteview1 = clcompleteview1;
        this.clcompleteviewgb = clcompleteviewgb;
        this.clnocompleteview = clnocompleteview;
        this.clnocompleteview1 = clnocompleteview1;
        this.clnocompleteviewgb = clnocompleteviewgb;
        this.collapsingLayout = collapsingLayout;
        this.imageViewAppIcon = imageViewAppIcon;
        this.imageViewBack1 = imageViewBack1;
        this.imageViewBack2 = imageViewBack2;
        this.imageViewBg = imageViewBg;
        this.imageViewBgMap = imageViewBgMap;
        this.imageViewClose = imageViewClose;
        this.imageViewDianLiang = imageViewDianLiang;
        this.imageViewMap = imageViewMap;
        this.imageViewReward = imageViewReward;
        this.imageViewZzsIcon = imageViewZzsIcon;
        this.imageViewheight = imageViewheight;
        this.imageViewheight1 = imageViewheight1;
        this.imageViewmapdhbottom = imageViewmapdhbottom;
        this.imageViewmapdhtop = imageViewmapdhtop;
        this.layout123 = layout123;
        this.layoutBottom = layoutBottom;
        this.layoutBottomBtn1 = layoutBottomBtn1;
        this.layoutTop = layoutTop;
        this.layoutTopTitle = layoutTopTitle;
        this.layoutsuipian = layoutsuipian;
        this.linearLayoutC1 = linearLayoutC1;
        this.linearLayoutC11 = linearLayoutC11;
        this.linearLayoutC12 = linearLayoutC12;
        this.linearLayoutC2 = linearLayoutC2;
        this.linearLayoutC21 = linearLayoutC21;
        this.linearLayoutC22 = linearLayoutC22;
        this.linearLayoutC3 = linearLayoutC3;
        this.linearLayoutC31 = linearLayoutC31;
        this.linearLayoutC32 = linearLayoutC32;
        this.linearLayoutClimbCentent = linearLayoutClimbCentent;
        this.linearLayoutMoondata = linearLayoutMoondata;
        this.llToptitleview = llToptitleview;
        this.llToptitleview2 = llToptitleview2;
        this.llbtnselect = llbtnselect;
        this.llcententDeep = llcententDeep;
        this.llcententView = llcententView;
        this.lljoinwarning = lljoinwarning;
        this.llmyprocess = llmyprocess;
        this.rankprogressBar = rankprogressBar;
        this.tabLayoutRankingMountain = tabLayoutRankingMountain;
        this.textViewC11 = textViewC11;
        this.textViewC12 = textViewC12;
        this.textViewC21 = textViewC21;
        this.textViewC22 = textViewC22;
        this.textViewC31 = textViewC31;
        this.textViewC32 = textViewC32;
        this.textViewChange = textViewChange;
        this.textViewChange1 = textViewChange1;
        this.textViewClimbTitle = textViewClimbTitle;
        this.textViewData1 = textViewData1;
        this.textViewData2 = textViewData2;
        this.textViewData3 = textViewData3;
        this.textViewData4 = textViewData4;
        this.textViewDataM = textViewDataM;
        this.textViewHeight = textViewHeight;
        this.textViewHeight1 = textViewHeight1;
        this.textViewJinDu = textViewJinDu;
        this.textViewJinDuTitle = textViewJinDuTitle;
        this.textViewManName = textViewManName;
        this.textViewManName1 = textViewManName1;
        this.textViewName = textViewName;
        this.textViewNandu = textViewNandu;
        this.textViewProcessDesc = textViewProcessDesc;
        this.textViewProcessZhi = textViewProcessZhi;
        this.textViewProcessZhiDesc = textViewProcessZhiDesc;
        this.textViewZzsDesc = textViewZzsDesc;
        this.textViewZzsName = textViewZzsName;
        this.textViewwctj = textViewwctj;
        this.textViewwctj1 = textViewwctj1;
        this.textViewwctj11 = textViewwctj11;
        this.textViewwctj2 = textViewwctj2;
        this.textViewwctj3 = textViewwctj3;
        this.textsuipianname = textsuipianname;
        this.textunionname = textunionname;
        this.textunionname2 = textunionname2;
        this.textviewjoindays = textviewjoindays;
        this.textviewstatustitle = textviewstatustitle;
        this.unionavatar1 = unionavatar1;
        this.unionavatar2 = unionavatar2;
        this.unionavatar3 = unionavatar3;
        this.unionavatar4 = unionavatar4;
        this.unionavatar5 = unionavatar5;
        // The assignment order does not matter for correctness, since each field is set once and
        // no assignment reads another field.
        this.viewpagerRankingMountain = viewpagerRankingMountain;
    }

    /**
     * Fulfils the ViewBinding contract and narrows its return type to ConstraintLayout, so callers
     * get the concrete root type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object every time; the root is never swapped after construction.
        return rootView;
    }

    /**
     * Builds a fresh, unattached tree on each call, so two calls give two independent bindings
     * over two separate view trees.
     */
    @NonNull
    public static ActivityRankingMountainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root gets no layout params from a
        // parent at inflate time.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally adds the root to parent, and binds it. The parent may be
     * null only when attachToParent is false.
     */
    @NonNull
    public static ActivityRankingMountainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching is requested: with true,
        // LayoutInflater would return the parent rather than the layout's root, and bind would
        // then search the wrong view. Passing parent still lets the root take layout params suited
        // to it.
        View root = inflater.inflate(R.layout.activity_ranking_mountain, parent, false);
        // Attaching here, after inflating, keeps root pointing at the layout's own root while
        // still placing it in parent when asked.
        if (attachToParent) {
            // With attachToParent true and parent null this throws NullPointerException, and no
            // binding is returned.
            parent.addView(root);
        }
        // Attached or not, root is the layout's root view, which bind searches and casts.
        return bind(root);
    }

    /**
     * Resolves every required view beneath rootView and builds the binding, or throws if one is
     * missing. ViewBindings.findChildViewById searches the children of rootView and their
     * descendants, not rootView itself, and returns null when rootView is not a ViewGroup. If an
     * id occurs more than once, the first match found wins. Callers must pass a root inflated from
     * this layout or one with the same ids and a ConstraintLayout root.
     */
    @NonNull
    public static ActivityRankingMountainBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after it can still read the id of the
        // lookup that failed.
        int id;
        // Each failed lookup does break missingId, which skips the rest of the block, including
        // the return, and lands at the exception below. The lookups run strictly in this order, so
        // only the first missing id is ever reported.
        missingId: {
            // id is updated before each lookup so that, on failure, it already holds the id just
            // tried. Keep this pairing when adding a view, or the error will name the wrong id.
            id = R.id.appBarLayout1;
            AppBarLayout appBarLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout1 == null) break missingId;

            // Example: if btn_commit is missing from the layout, this lookup returns null, id is
            // R.id.btn_commit, and the block is left here without looking for any later view.
            id = R.id.btn_commit;
            Button btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) break missingId;

            id = R.id.btn_join;
            Button btnJoin = ViewBindings.findChildViewById(rootView, id);
            if (btnJoin == null) break missingId;

            id = R.id.btn_shareing;
            Button btnShareing = ViewBindings.findChildViewById(rootView, id);
            if (btnShareing == null) break missingId;

            id = R.id.btn_trace;
            Button btnTrace = ViewBindings.findChildViewById(rootView, id);
            if (btnTrace == null) break missingId;

            id = R.id.btndianliang;
            Button btndianliang = ViewBindings.findChildViewById(rootView, id);
            if (btndianliang == null) break missingId;

            id = R.id.btnpaiming;
            Button btnpaiming = ViewBindings.findChildViewById(rootView, id);
            if (btnpaiming == null) break missingId;

            id = R.id.btnselectagin;
            Button btnselectagin = ViewBindings.findChildViewById(rootView, id);
            if (btnselectagin == null) break missingId;

            id = R.id.btnstartclimb;
            Button btnstartclimb = ViewBindings.findChildViewById(rootView, id);
            if (btnstartclimb == null) break missingId;

            id = R.id.btnstartclimbbywear;
            Button btnstartclimbbywear = ViewBindings.findChildViewById(rootView, id);
            if (btnstartclimbbywear == null) break missingId;

            id = R.id.btnviewzd;
            Button btnviewzd = ViewBindings.findChildViewById(rootView, id);
            if (btnviewzd == null) break missingId;

            // The three cl...complete lookups for ConstraintLayouts are declared ConstraintLayout
            // locally; if the layout defines a different class under these ids, the cast at the
            // call fails with ClassCastException rather than a null.
            id = R.id.clcompleteview;
            ConstraintLayout clcompleteview = ViewBindings.findChildViewById(rootView, id);
            if (clcompleteview == null) break missingId;

            id = R.id.clcompleteview1;
            ConstraintLayout clcompleteview1 = ViewBindings.findChildViewById(rootView, id);
            if (clcompleteview1 == null) break missingId;

            id = R.id.clcompleteviewgb;
            ImageView clcompleteviewgb = ViewBindings.findChildViewById(rootView, id);
            if (clcompleteviewgb == null) break missingId;

            id = R.id.clnocompleteview;
            ConstraintLayout clnocompleteview = ViewBindings.findChildViewById(rootView, id);
            if (clnocompleteview == null) break missingId;

            id = R.id.clnocompleteview1;
            ConstraintLayout clnocompleteview1 = ViewBindings.findChildViewById(rootView, id);
            if (clnocompleteview1 == null) break missingId;

            id = R.id.clnocompleteviewgb;
            ImageView clnocompleteviewgb = ViewBindings.findChildViewById(rootView, id);
            if (clnocompleteviewgb == null) break missingId;

            // The id and the local name differ in form (collapsing_layout versus
            // collapsingLayout); the id shown in any error is the layout's name, not the field's.
            id = R.id.collapsing_layout;
            CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingLayout == null) break missingId;

            id = R.id.imageView_app_icon;
            ImageView imageViewAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewAppIcon == null) break missingId;

            id = R.id.imageView_back1;
            ImageView imageViewBack1 = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBack1 == null) break missingId;

            id = R.id.imageView_back2;
            ImageView imageViewBack2 = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBack2 == null) break missingId;

            id = R.id.imageView_bg;
            ImageView imageViewBg = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBg == null) break missingId;

            // The lookup uses the id's own casing, imageView_BgMap, while the stored field is
            // imageViewBgMap.
            id = R.id.imageView_BgMap;
            ImageView imageViewBgMap = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBgMap == null) break missingId;

            id = R.id.imageView_close;
            ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) break missingId;

            id = R.id.imageViewDianLiang;
            ImageView imageViewDianLiang = ViewBindings.findChildViewById(rootView, id);
            if (imageViewDianLiang == null) break missingId;

            id = R.id.imageView_Map;
            ImageView imageViewMap = ViewBindings.findChildViewById(rootView, id);
            if (imageViewMap == null) break missingId;

            id = R.id.imageViewReward;
            ImageView imageViewReward = ViewBindings.findChildViewById(rootView, id);
            if (imageViewReward == null) break missingId;

            id = R.id.imageViewZzsIcon;
            ImageView imageViewZzsIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewZzsIcon == null) break missingId;

            id = R.id.imageViewheight;
            ImageView imageViewheight = ViewBindings.findChildViewById(rootView, id);
            if (imageViewheight == null) break missingId;

            id = R.id.imageViewheight1;
            ImageView imageViewheight1 = ViewBindings.findChildViewById(rootView, id);
            if (imageViewheight1 == null) break missingId;

            id = R.id.imageViewmapdhbottom;
            ImageView imageViewmapdhbottom = ViewBindings.findChildViewById(rootView, id);
            if (imageViewmapdhbottom == null) break missingId;

            id = R.id.imageViewmapdhtop;
            ImageView imageViewmapdhtop = ViewBindings.findChildViewById(rootView, id);
            if (imageViewmapdhtop == null) break missingId;

            id = R.id.layout123;
            LinearLayout layout123 = ViewBindings.findChildViewById(rootView, id);
            if (layout123 == null) break missingId;

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) break missingId;

            id = R.id.layout_bottom_btn1;
            LinearLayout layoutBottomBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomBtn1 == null) break missingId;

            // Declared RelativeLayout here to match the layoutTop field; the local type and the
            // field type must agree, or the constructor call will not compile.
            id = R.id.layout_top;
            RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) break missingId;

            id = R.id.layout_top_title;
            LinearLayout layoutTopTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopTitle == null) break missingId;

            id = R.id.layoutsuipian;
            LinearLayout layoutsuipian = ViewBindings.findChildViewById(rootView, id);
            if (layoutsuipian == null) break missingId;

            id = R.id.linearLayoutC1;
            LinearLayout linearLayoutC1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutC1 == null) break missingId;

            id = R.id.linearLayoutC11;
            LinearLayout linearLayoutC11 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutC11 == null) break missingId;

            id = R.id.linearLayoutC12;
            LinearLayout linearLayoutC12 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutC12 == null) break missingId;

            id = R.id.linearLayoutC2;
            LinearLayout linearLayoutC2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutC2 == null) break missingId;

            id = R.id.linearLayoutC21;
            LinearLayout linearLayoutC21 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutC21 == null) break missingId;

            id = R.id.linearLayoutC22;
            LinearLayout linearLayoutC22 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutC22 == null) break missingId;

            id = R.id.linearLayoutC3;
            LinearLayout linearLayoutC3 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutC3 == null) break missingId;

            id = R.id.linearLayoutC31;
            LinearLayout linearLayoutC31 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutC31 == null) break missingId;

            id = R.id.linearLayoutC32;
            LinearLayout linearLayoutC32 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutC32 == null) break missingId;

            id = R.id.linearLayout_ClimbCentent;
            LinearLayout linearLayoutClimbCentent = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutClimbCentent == null) break missingId;

            id = R.id.linearLayout_moondata;
            LinearLayout linearLayoutMoondata = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutMoondata == null) break missingId;

            // ll_toptitleview and ll_toptitleview2 are separate ids; the second is not found
            // through the first.
            id = R.id.ll_toptitleview;
            ConstraintLayout llToptitleview = ViewBindings.findChildViewById(rootView, id);
            if (llToptitleview == null) break missingId;

            id = R.id.ll_toptitleview2;
            ConstraintLayout llToptitleview2 = ViewBindings.findChildViewById(rootView, id);
            if (llToptitleview2 == null) break missingId;

            id = R.id.llbtnselect;
            LinearLayout llbtnselect = ViewBindings.findChildViewById(rootView, id);
            if (llbtnselect == null) break missingId;

            id = R.id.llcententDeep;
            LinearLayout llcententDeep = ViewBindings.findChildViewById(rootView, id);
            if (llcententDeep == null) break missingId;

            id = R.id.llcententView;
            LinearLayout llcententView = ViewBindings.findChildViewById(rootView, id);
            if (llcententView == null) break missingId;

            id = R.id.lljoinwarning;
            LinearLayout lljoinwarning = ViewBindings.findChildViewById(rootView, id);
            if (lljoinwarning == null) break missingId;

            id = R.id.llmyprocess;
            LinearLayout llmyprocess = ViewBindings.findChildViewById(rootView, id);
            if (llmyprocess == null) break missingId;

            // A ProgressBar lookup; like all the others it is required, so a layout without
            // rankprogressBar cannot be bound at all.
            id = R.id.rankprogressBar;
            ProgressBar rankprogressBar = ViewBindings.findChildViewById(rootView, id);
            if (rankprogressBar == null) break missingId;

            // The TabLayout and the ViewPager2 at the end are looked up independently; neither
            // lookup depends on the other succeeding beyond the shared fail-fast order.
            id = R.id.tabLayoutRankingMountain;
            TabLayout tabLayoutRankingMountain = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutRankingMountain == null) break missingId;

            id = R.id.textViewC11;
            TextView textViewC11 = ViewBindings.findChildViewById(rootView, id);
            if (textViewC11 == null) break missingId;

            id = R.id.textViewC12;
            TextView textViewC12 = ViewBindings.findChildViewById(rootView, id);
            if (textViewC12 == null) break missingId;

            id = R.id.textViewC21;
            TextView textViewC21 = ViewBindings.findChildViewById(rootView, id);
            if (textViewC21 == null) break missingId;

            id = R.id.textViewC22;
            TextView textViewC22 = ViewBindings.findChildViewById(rootView, id);
            if (textViewC22 == null) break missingId;

            id = R.id.textViewC31;
            TextView textViewC31 = ViewBindings.findChildViewById(rootView, id);
            if (textViewC31 == null) break missingId;

            id = R.id.textViewC32;
            TextView textViewC32 = ViewBindings.findChildViewById(rootView, id);
            if (textViewC32 == null) break missingId;

            id = R.id.textViewChange;
            TextView textViewChange = ViewBindings.findChildViewById(rootView, id);
            if (textViewChange == null) break missingId;

            id = R.id.textViewChange1;
            TextView textViewChange1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewChange1 == null) break missingId;

            id = R.id.textViewClimbTitle;
            TextView textViewClimbTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewClimbTitle == null) break missingId;

            id = R.id.textViewData1;
            TextView textViewData1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewData1 == null) break missingId;

            id = R.id.textViewData2;
            TextView textViewData2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewData2 == null) break missingId;

            id = R.id.textViewData3;
            TextView textViewData3 = ViewBindings.findChildViewById(rootView, id);
            if (textViewData3 == null) break missingId;

            id = R.id.textViewData4;
            TextView textViewData4 = ViewBindings.findChildViewById(rootView, id);
            if (textViewData4 == null) break missingId;

            id = R.id.textViewDataM;
            TextView textViewDataM = ViewBindings.findChildViewById(rootView, id);
            if (textViewDataM == null) break missingId;

            id = R.id.textViewHeight;
            TextView textViewHeight = ViewBindings.findChildViewById(rootView, id);
            if (textViewHeight == null) break missingId;

            id = R.id.textViewHeight1;
            TextView textViewHeight1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewHeight1 == null) break missingId;

            id = R.id.textViewJinDu;
            TextView textViewJinDu = ViewBindings.findChildViewById(rootView, id);
            if (textViewJinDu == null) break missingId;

            id = R.id.textViewJinDuTitle;
            TextView textViewJinDuTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewJinDuTitle == null) break missingId;

            id = R.id.textViewManName;
            TextView textViewManName = ViewBindings.findChildViewById(rootView, id);
            if (textViewManName == null) break missingId;

            id = R.id.textViewManName1;
            TextView textViewManName1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewManName1 == null) break missingId;

            id = R.id.textViewName;
            TextView textViewName = ViewBindings.findChildViewById(rootView, id);
            if (textViewName == null) break missingId;

            // The id textView_nandu keeps its underscore; a search for textViewNandu in the layout
            // would not find it.
            id = R.id.textView_nandu;
            TextView textViewNandu = ViewBindings.findChildViewById(rootView, id);
            if (textViewNandu == null) break missingId;

            id = R.id.textViewProcessDesc;
            TextView textViewProcessDesc = ViewBindings.findChildViewById(rootView, id);
            if (textViewProcessDesc == null) break missingId;

            id = R.id.textViewProcessZhi;
            TextView textViewProcessZhi = ViewBindings.findChildViewById(rootView, id);
            if (textViewProcessZhi == null) break missingId;

            id = R.id.textViewProcessZhiDesc;
            TextView textViewProcessZhiDesc = ViewBindings.findChildViewById(rootView, id);
            if (textViewProcessZhiDesc == null) break missingId;

            id = R.id.textViewZzsDesc;
            TextView textViewZzsDesc = ViewBindings.findChildViewById(rootView, id);
            if (textViewZzsDesc == null) break missingId;

            id = R.id.textViewZzsName;
            TextView textViewZzsName = ViewBindings.findChildViewById(rootView, id);
            if (textViewZzsName == null) break missingId;

            id = R.id.textViewwctj;
            TextView textViewwctj = ViewBindings.findChildViewById(rootView, id);
            if (textViewwctj == null) break missingId;

            id = R.id.textViewwctj1;
            TextView textViewwctj1 = ViewBindings.findChildViewById(rootView, id);
            if (textViewwctj1 == null) break missingId;

            id = R.id.textViewwctj11;
            TextView textViewwctj11 = ViewBindings.findChildViewById(rootView, id);
            if (textViewwctj11 == null) break missingId;

            id = R.id.textViewwctj2;
            TextView textViewwctj2 = ViewBindings.findChildViewById(rootView, id);
            if (textViewwctj2 == null) break missingId;

            id = R.id.textViewwctj3;
            TextView textViewwctj3 = ViewBindings.findChildViewById(rootView, id);
            if (textViewwctj3 == null) break missingId;

            id = R.id.textsuipianname;
            TextView textsuipianname = ViewBindings.findChildViewById(rootView, id);
            if (textsuipianname == null) break missingId;

            id = R.id.textunionname;
            TextView textunionname = ViewBindings.findChildViewById(rootView, id);
            if (textunionname == null) break missingId;

            id = R.id.textunionname2;
            TextView textunionname2 = ViewBindings.findChildViewById(rootView, id);
            if (textunionname2 == null) break missingId;

            id = R.id.textviewjoindays;
            TextView textviewjoindays = ViewBindings.findChildViewById(rootView, id);
            if (textviewjoindays == null) break missingId;

            id = R.id.textviewstatustitle;
            TextView textviewstatustitle = ViewBindings.findChildViewById(rootView, id);
            if (textviewstatustitle == null) break missingId;

            // The first of five CustomShapeImageView lookups; any of them missing stops bind
            // before viewpagerRankingMountain is tried.
            id = R.id.unionavatar1;
            CustomShapeImageView unionavatar1 = ViewBindings.findChildViewById(rootView, id);
            if (unionavatar1 == null) break missingId;

            id = R.id.unionavatar2;
            CustomShapeImageView unionavatar2 = ViewBindings.findChildViewById(rootView, id);
            if (unionavatar2 == null) break missingId;

            id = R.id.unionavatar3;
            CustomShapeImageView unionavatar3 = ViewBindings.findChildViewById(rootView, id);
            if (unionavatar3 == null) break missingId;

            id = R.id.unionavatar4;
            CustomShapeImageView unionavatar4 = ViewBindings.findChildViewById(rootView, id);
            if (unionavatar4 == null) break missingId;

            id = R.id.unionavatar5;
            CustomShapeImageView unionavatar5 = ViewBindings.findChildViewById(rootView, id);
            if (unionavatar5 == null) break missingId;

            // The last lookup; reaching the return below proves every earlier lookup returned a
            // view.
            id = R.id.viewpagerRankingMountain;
            ViewPager2 viewpagerRankingMountain = ViewBindings.findChildViewById(rootView, id);
            if (viewpagerRankingMountain == null) break missingId;

            // Reached only after every lookup has succeeded. rootView is cast here, not earlier,
            // so a root that is not a ConstraintLayout fails with ClassCastException only after
            // all lookups pass. The arguments must stay in the constructor's parameter order.
            return new ActivityRankingMountainBinding((ConstraintLayout) rootView, appBarLayout1,
                    btnCommit, btnJoin, btnShareing, btnTrace, btndianliang, btnpaiming, btnselectagin, btnstartclimb,
                    btnstartclimbbywear, btnviewzd, clcompleteview, clcompleteview1, clcompleteviewgb, clnocompleteview,
                    clnocompleteview1, clnocompleteviewgb, collapsingLayout, imageViewAppIcon, imageViewBack1,
                    imageViewBack2, imageViewBg, imageViewBgMap, imageViewClose, imageViewDianLiang, imageViewMap,
                    imageViewReward, imageViewZzsIcon, imageViewheight, imageViewheight1, imageViewmapdhbottom,
                    imageViewmapdhtop, layout123, layoutBottom, layoutBottomBtn1, layoutTop, layoutTopTitle,
                    layoutsuipian, linearLayoutC1, linearLayoutC11, linearLayoutC12, linearLayoutC2, linearLayoutC21,
                    linearLayoutC22, linearLayoutC3, linearLayoutC31, linearLayoutC32, linearLayoutClimbCentent,
                    linearLayoutMoondata, llToptitleview, llToptitleview2, llbtnselect, llcententDeep, llcententView,
                    lljoinwarning, llmyprocess, rankprogressBar, tabLayoutRankingMountain, textViewC11, textViewC12,
                    textViewC21, textViewC22, textViewC31, textViewC32, textViewChange, textViewChange1,
                    textViewClimbTitle, textViewData1, textViewData2, textViewData3, textViewData4, textViewDataM,
                    textViewHeight, textViewHeight1, textViewJinDu, textViewJinDuTitle, textViewManName, textViewManName1,
                    textViewName, textViewNandu, textViewProcessDesc, textViewProcessZhi, textViewProcessZhiDesc,
                    textViewZzsDesc, textViewZzsName, textViewwctj, textViewwctj1, textViewwctj11, textViewwctj2,
                    textViewwctj3, textsuipianname, textunionname, textunionname2, textviewjoindays, textviewstatustitle,
                    unionavatar1, unionavatar2, unionavatar3, unionavatar4, unionavatar5, viewpagerRankingMountain);
        }
        // Reached only through a break, with id holding the failed lookup's id. getResourceName
        // turns it into a full name of the form package:id/entry; for example, a missing btn_join
        // yields an entry of btn_join.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException carrying the resource name, so the failure points at
        // the layout id instead of a later null dereference in a caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
