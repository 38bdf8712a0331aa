/*
 * Shows a full-screen bottom popup that lists avatar frames in a five-column grid and lets the
 * user pick one. The constructor asks an AvatarFrameViewModel for the list and observes two
 * results on the context's lifecycle. The list result fills the adapter after a no-frame
 * placeholder is put first. The update result plays a sound, then after one second reports the
 * chosen image URL to the PopSubmitClickListener and closes the popup. Grid taps come back through
 * onLogItemClick, which either submits a frame or opens a BottomAvatarNoGetPopup with that frame's
 * details, and dismissing removes the context's observers from both results.
 */
package com.quareria.spacey.ui.avatar.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.adapter.AvatarFrameMultiAdapter;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.AvatarFrameListModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.avatar.Rev_AvatarFrameListView;
import com.quareria.spacey.utils.Util;

import java.util.ArrayList;
import java.util.Objects;

public class BottomAvatarFramePopup implements Rev_AvatarFrameListView.OnLogItemClickListener {
    private View inflatedView;
    private PopupWindow popupWindow;
    private Window window;

    ImageButton  close_window_btn; //  关闭弹窗的按钮
    AvatarFrameViewModel avatarFrameViewModel;
    private Context pageConcext; // 弹窗上下文
    RecyclerView        frameRecyclerView;
    private RcvMultiAdapter frameAdapter;
    LinearLayout LinearLayoutTap;
    /**
     * At most one player is held here: each successful update releases the previous player before
     * creating a new one, and dismiss releases it and clears the field.
     */
    private MediaPlayer mediaPlayer; // 装扮头像选取成功音效
    NestedScrollView  nestedscrollView;
    /**
     * Holds the same list object that is handed to the adapter, with the placeholder at index 0;
     * it stays null until a non-empty list arrives, and onLogItemClick indexes into it.
     */
    ArrayList<AvatarFrameListModel.AvatarFrameList> avatarPageFrameList; // 头像框列表

    /**
     * context is cast to LifecycleOwner for both observers, so a context that is not one throws
     * ClassCastException here; mListener receives the chosen frame's image URL after a successful
     * update.
     */
    public BottomAvatarFramePopup(Context context, PopSubmitClickListener mListener) {

        // 加载布局文件
        inflatedView = LayoutInflater.from(context).inflate(R.layout.fragment_avatar_frame, null);
        pageConcext = context;

        // 获取关闭弹窗的按钮
        close_window_btn = (ImageButton) inflatedView.findViewById(R.id.close_window_btn);

        // 创建 PopupWindow
        popupWindow = new PopupWindow(
                inflatedView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        // 设置 PopupWindow 为触摸可关闭
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);

        // 设置 PopupWindow 的动画效果
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        // 设置 PopupWindow 的背景为透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);
        avatarFrameViewModel = new AvatarFrameViewModel();

        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        // Black at alpha 80 of 255, about 31% opacity, drawn behind the grid.
        int color = Color.argb(80, 0, 0, 0);
        frameRecyclerView = (RecyclerView) inflatedView.findViewById(R.id.frameRecyclerView);
        frameRecyclerView.setBackgroundColor(color);
        // Five columns per row, so a list of 12 entries fills two full rows and 2 cells of a
        // third.
        GridLayoutManager    mGridLayoutManager = new GridLayoutManager(context, 5, RecyclerView.VERTICAL, false);
        frameRecyclerView.setLayoutManager(mGridLayoutManager);
        // Created with no data, so the grid fills only once the list observer calls refreshDatas;
        // passing this routes item clicks to onLogItemClick.
        frameAdapter = new AvatarFrameMultiAdapter(context, null,BottomAvatarFramePopup.this);
        frameAdapter.enableItemShowingAnim(true);
        frameRecyclerView.setAdapter(frameAdapter);

        // The request returns nothing here; its outcome reaches the list observer below through
        // getFrameListResult.
        avatarFrameViewModel.get_avatarframe_list();


        // 加载装扮列表
        avatarFrameViewModel.getFrameListResult().observe((LifecycleOwner) context, new Observer<Result<AvatarFrameListModel.AvatarFrameData>>() {
            @Override
            public void onChanged(Result<AvatarFrameListModel.AvatarFrameData> resResult) {
                // Null results are ignored; an error shows its message and skips the list update,
                // and requireNonNull throws if that error carries no message.
                if (resResult == null) { return; }
                if (resResult.getError() != null) {
                    Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), context);
                    return;
                }
                if (resResult.getData() != null) {
                    frameAdapter.enableItemShowingAnim(true);

                    // An empty list leaves both the grid and avatarPageFrameList unchanged.
                    if (resResult.getData().avatarFrameList.isEmpty() == false) {

                        // 先压入无装扮，再压入装扮
                        AvatarFrameListModel.AvatarFrameList nullFrame = new AvatarFrameListModel.AvatarFrameList();
                        nullFrame.isGet = true;
                        nullFrame._id = "";
                        nullFrame.img = "";
                        resResult.getData().avatarFrameList.add(0, nullFrame);
                        avatarPageFrameList = resResult.getData().avatarFrameList;

                        frameAdapter.refreshDatas(resResult.getData().avatarFrameList);
                    }
                }
            }
        });


        // 提交设置
        avatarFrameViewModel.getResResult().observe((LifecycleOwner) context, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {
                if (resResult == null) {return;}
                // Only results tagged updateavatar are handled; any other tag on this result is
                // ignored.
                if (Objects.equals(resResult.getBusinessType(), "updateavatar")) {
                    if (resResult.getError() != null) {
                        Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), context);
                        return;
                    }
                    if (resResult.getData() != null) {

                        // 播放装扮选择成功音效
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                        }
                        mediaPlayer = MediaPlayer.create(pageConcext,R.raw.m_03);
                        mediaPlayer.setLooping(false);
                        mediaPlayer.start();

                        // 延迟关闭 popwindow
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            Util.showSuccess("头像框选择成功！",context);
                            mListener.onItemSubmitClick("updateavatarframe",resResult.getData().ImageUrl);
                            dismiss();
                        }, 1000); // 延迟 1 秒
                    }
                }
            }
        });

        // 关闭按钮
        close_window_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Removes every observer the context owner has on both results, so the observers of a
        // closed popup stop reacting to results fetched by a later one.
        popupWindow.setOnDismissListener(() -> {
            avatarFrameViewModel.getFrameListResult().removeObservers((LifecycleOwner) context);
            avatarFrameViewModel.getResResult().removeObservers((LifecycleOwner) context);
        });
    }

    /**
     * Writes alpha into the host window's attributes; show and dismiss both pass 1.0, which keeps
     * the window fully opaque.
     */
    private void setAlpha(float alpha) {

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);

    }

    public void show() {
        if (popupWindow != null) {
            setAlpha(1.0f);
            popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Only the first call while showing closes the popup. Afterwards popupWindow is null, so show
     * becomes a no-op. setAlpha uses window, which is set only when the context was an Activity.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0f);
            popupWindow = null;
        }
        // Runs on every call, even when the popup was already closed, so any playing sound stops.
        if(mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Receives a type tag and a value; this class sends "updateavatarframe" with the new frame's
     * image URL.
     */
    public interface PopSubmitClickListener {
        void onItemSubmitClick(String submitType,String editText);
    }

    // 装扮设置选取执行
    @Override
    public void onLogItemClick(String itemtype, String itemdata, String itemstr) {
        // avatarframecommit submits itemdata as the frame id, and the outcome arrives through the
        // updateavatar observer.
        if(Objects.equals(itemtype, "avatarframecommit")) {
            avatarFrameViewModel.user_avatarframe_set(itemdata);
        }
        if(Objects.equals(itemtype, "avatarframenoget")) {
            // Every entry's isChecked is reset, and only matching entries are set. maxIndex ends
            // at the last match, or at 0 (the placeholder) when nothing matches. With ids "", "a",
            // "b" and itemdata "b", the flags become false, false, true and maxIndex is 2.
            int maxIndex = 0;
            for (int i = 0; i < avatarPageFrameList.size(); i++) {
                if (Objects.equals(avatarPageFrameList.get(i)._id, itemdata)) {
                    avatarPageFrameList.get(i).isChecked = true;
                    maxIndex = i;
                } else {
                    avatarPageFrameList.get(i).isChecked = false;
                }
            }

            // pageType 1 selects the owned or not-owned layout; the name, ownership, level, image
            // and texts come from the selected entry, and the character image is left empty.
            BottomAvatarNoGetPopup noGetPopwindow = new BottomAvatarNoGetPopup(pageConcext, 1,
                    avatarPageFrameList.get(maxIndex).name,
                    avatarPageFrameList.get(maxIndex).isGet,
                    avatarPageFrameList.get(maxIndex).level,
                    avatarPageFrameList.get(maxIndex).img,
                    avatarPageFrameList.get(maxIndex).desc,
                    avatarPageFrameList.get(maxIndex).how,
                    "");
            noGetPopwindow.show();
        }
    }

}
