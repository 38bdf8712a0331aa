/*
 * Shows a full-screen bottom popup that lists product comments in a single-column RecyclerView and
 * turns taps inside that list into commands for the page that owns it. The constructor builds the
 * window, the list and the close handlers once. show then displays the popup and hands the comment
 * list to the adapter, and refrashlist replaces rows only while the public isShowing flag is set.
 * Row events arrive through onItemClick: like and reply are forwarded with a commentlist prefix,
 * image views open an image popup, and the operation command opens a BottomSocialCommitPopup whose
 * submit comes back through onCommitClick as a delete command.
 */
package com.quareria.spacey.ui.shop.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.ProductShareListModel;
import com.quareria.spacey.ui.common.popup.BottomImageListViewPopup;
import com.quareria.spacey.ui.common.popup.BottomSocialCommitPopup;
import com.quareria.spacey.ui.shop.adapter.ProductOrderCommentListMultiAdapter;
import com.quareria.spacey.ui.shop.rev.Rev_ProductOrderCommentListView;
import com.quareria.spacey.utils.RcvGridDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BottomCommentListPopup implements Rev_ProductOrderCommentListView.OnLogItemClickListener, BottomSocialCommitPopup.PopSubmitClickListener {

    private PopSubmitClickListener pageListener;
    private PopupWindow popupWindow;
    private View inflatedView;
    private Window window;
    private Context pageContext;
    /**
     * Kept in step by show (true) and dismiss (false); refrashlist checks this flag rather than
     * asking the PopupWindow.
     */
    public boolean isShowing = false;
    private ProductOrderCommentListMultiAdapter productOrderCommentListMultiAdapterNew;
    private RecyclerView recyclerProductCommentViewNew;
    private Button confirm_button;
    private ImageButton close_window_btn;
    public BottomCommentListPopup(
            @NonNull Context context,
            List<ProductShareListModel.ProductShareList.RecommondSharing> spucommentlist,
                                  PopSubmitClickListener mListener) {

        /*
         * 加载popupWindow的布局文件
         * */
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        inflatedView = layoutInflater.inflate(R.layout.popwindow_spucommentlist_view, null);
        pageContext = context;
        pageListener = mListener;
        /*
         * 将加载的布局设置成popupWindow的内容
         * 并设置popupWindow的宽高
         * */
        popupWindow = new PopupWindow(inflatedView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // The transparent background drawable leaves only the list's own tint visible over the
        // page, and disabling clipping lets the window extend past the screen bounds.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);
        confirm_button = inflatedView.findViewById(R.id.confirm_button);
        close_window_btn = inflatedView.findViewById(R.id.close_window_btn);
        recyclerProductCommentViewNew = inflatedView.findViewById(R.id.recyclerProductCommentViewNew);
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        // Alpha 80 of 255 (about 31% black) tints the area behind the comment rows.
        int rcvlistbgcolor = Color.argb(80,0,0,0);

        int rcvsplitcolor = ContextCompat.getColor(context, R.color.color_black_18);
        recyclerProductCommentViewNew.setBackgroundColor(rcvlistbgcolor);
        // 设置到布局管理器
        recyclerProductCommentViewNew.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
        recyclerProductCommentViewNew.addItemDecoration(new RcvGridDecoration(rcvsplitcolor,0,0));
        // The adapter reports row taps back to this class as its item listener; the rows
        // themselves are supplied later through refreshDatas.
        productOrderCommentListMultiAdapterNew = new ProductOrderCommentListMultiAdapter(context,  null, this);
        productOrderCommentListMultiAdapterNew.enableItemShowingAnim(true);
        recyclerProductCommentViewNew.setAdapter(productOrderCommentListMultiAdapterNew);

        // The llparent layout, the confirm button and the close button all just dismiss; none of
        // them reports anything to the page listener.
        LinearLayout llparent = (LinearLayout) inflatedView.findViewById(R.id.llparent);
        llparent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        confirm_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        close_window_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * 设置背景透明度
     */
    private void setAlpha(float alpha) {

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }

    /**
     * 显示
     */
    public void show(List<ProductShareListModel.ProductShareList.RecommondSharing> spucommentlist) {

        if (popupWindow != null) {
            // Both show and dismiss set the activity window alpha to 1, so the page behind stays
            // fully opaque whatever alpha the window had before.
            setAlpha(1.0f);
            isShowing = true;
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
            // Rows are loaded after showAtLocation, so each call to show replaces the adapter's
            // data with the list given.
            productOrderCommentListMultiAdapterNew.refreshDatas(spucommentlist); //更新数据
        }
    }

    /**
     * refrash
     */
    public void refrashlist(List<ProductShareListModel.ProductShareList.RecommondSharing> spucommentlist) {

        if (popupWindow != null) {
           // While hidden the call is ignored, so the next show must pass the list again.
           if (isShowing) {
               productOrderCommentListMultiAdapterNew.refreshDatas(spucommentlist); //更新数据
           }
        }
    }

    /**
     * 取消弹窗
     */
    public void dismiss() {

        // The guard makes repeated dismisses do nothing; the PopupWindow is kept, so this instance
        // can be shown again.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);
            isShowing = false;
        }
    }

    @Override
    public void onItemClick(String cmdKey, String cmdValue, ArrayList<String> imgValueList) {
        // Each key is tested in its own if; Objects.equals accepts a null key, and an unknown key
        // matches nothing and is dropped. cmdValue fills both value slots, e.g. ("like", "42")
        // becomes onLogItemClick("commentlistlike", "42", "42").
        if (Objects.equals(cmdKey, "like")) {
            pageListener.onLogItemClick("commentlistlike",cmdValue, cmdValue);
        }

        if (Objects.equals(cmdKey, "replycomment")) {
            pageListener.onLogItemClick("commentlistreplycomment",cmdValue, cmdValue);
        }

        if (Objects.equals(cmdKey, "viewimage")) {
            // An empty image list opens nothing.
            if (!imgValueList.isEmpty()) {
                BottomImageListViewPopup bottomImageListViewPopup = new BottomImageListViewPopup(pageContext, imgValueList);
                bottomImageListViewPopup.show();
            }
        }

        if (Objects.equals(cmdKey, "commentoper")) {
            // This class listens for the submit, which returns through onCommitClick.
            BottomSocialCommitPopup bottomSocialCommitPopup = new BottomSocialCommitPopup(pageContext, cmdValue, this);
            bottomSocialCommitPopup.show();
        }

    }

    @Override
    public void onCommitClick(String commandType, String commandvalue) {
        // commandType is not inspected: any submit from the operation popup is reported as
        // commentdelete, with commandvalue in both value slots.
        pageListener.onLogItemClick("commentdelete", commandvalue, commandvalue);
    }

    /**
     * In the shown code, cmdKey is commentlistlike, commentlistreplycomment or commentdelete.
     */
    public interface PopSubmitClickListener {
        void onLogItemClick( String cmdKey, String cmdValue, String cmdJsonValue);
    }
}
