/*
 * Shows a full-screen bottom popup that lists avatar characters in a four-column grid and relays
 * the user's choice. The constructor inflates the layout, builds the PopupWindow, starts the
 * character request and observes results on the context, which must be a LifecycleOwner.
 * Dismissing removes those observers. Cell taps arrive in onLogItemClick. An available character
 * is sent to the PopSubmitClickListener as "characterchange" and the popup closes. A locked
 * character opens BottomAvatarNoGetPopup with its details.
 */
package com.quareria.spacey.ui.avatar.popup;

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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quareria.spacey.R;
import com.quareria.spacey.adapter.AvatarCharacterMultiAdapter;
import com.quareria.spacey.data.model.AvatarCharactersModel;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.avatar.Rev_AvatarCharacterListView;
import com.quareria.spacey.utils.RcvGridDecoration;
import com.quareria.spacey.utils.Util;

import java.util.ArrayList;
import java.util.Objects;

public class BottomAvatarCharacterPopup implements Rev_AvatarCharacterListView.OnLogItemClickListener{
    NestedScrollView nestedscrollView;
    // 上下文
    private Context pageConcext;
    private View inflatedView;
    ImageButton close_window_btn;
    PopSubmitClickListener pageListener; // 定义接口变量
    RecyclerView frameRecyclerView;
    private RcvMultiAdapter frameAdapter;
    LinearLayout LinearLayoutTap;

    AvatarFrameViewModel avatarFrameViewModel;

    private PopupWindow popupWindow;
    private Window window;

    /**
     * Mirrors the list last handed to the adapter and is used to look up a tapped character by id.
     * It stays empty until a non-empty list arrives.
     */
    private ArrayList<AvatarCharactersModel.Characters> pagecharacters = new ArrayList<>();

    // 定义接口
    public interface PopSubmitClickListener {
        void onSubmitClick(String keyType, String itemId, String itemImg);
    }

    // 构造方法
    public BottomAvatarCharacterPopup(Context context, PopSubmitClickListener submitClickListener){
        LayoutInflater inflater = LayoutInflater.from(context);
        inflatedView = inflater.inflate(R.layout.fragment_avatar_character, null);
        this.pageConcext = context;
        this.pageListener = submitClickListener;
        close_window_btn = inflatedView.findViewById(R.id.close_window_btn);
        close_window_btn.setVisibility(View.VISIBLE);
        close_window_btn.bringToFront();
        popupWindow = new PopupWindow(inflatedView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Being focusable, together with the non-null background drawable set below, lets the back
        // key and outside touches dismiss the popup.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // 设置窗口进入和退出动画
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // 设置窗口透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With clipping off, the window may extend past the screen edges.
        popupWindow.setClippingEnabled(false);

        avatarFrameViewModel = new AvatarFrameViewModel();
        // 获取窗口，用于设置透明度
        if (context instanceof Activity) {
            // window is set only when context is an Activity; setAlpha uses it.
            window = ((Activity) context).getWindow();
        }

        int gradientColor = Color.argb(80, 0, 0, 0); // 半透明黑色

        frameRecyclerView = inflatedView.findViewById(R.id.frameRecyclerView);
        frameRecyclerView.setBackgroundColor(gradientColor);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        frameRecyclerView.setLayoutManager(gridLayoutManager);
        frameRecyclerView.addItemDecoration(new RcvGridDecoration(Color.BLACK, 10, 10));
        // The adapter starts with no data and gets this popup as its item click listener, which is
        // how cell taps reach onLogItemClick.
        frameAdapter = new AvatarCharacterMultiAdapter(context, null, this);
        frameAdapter.enableItemShowingAnim(true);
        frameRecyclerView.setAdapter(frameAdapter);

        // The request is made before observing. LiveData gives its latest value to a new active
        // observer, so a result posted early is not lost.
        avatarFrameViewModel.get_avatar_characterlist();
        // 角色列表获取返回显示
        avatarFrameViewModel.getCharactersListResult().observe((LifecycleOwner) context, resResult -> {
                    if (resResult == null) {
                        return;
                    }
                    if (resResult.getError() != null) {
                        Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), context);
                        return;
                    }
                    if (resResult.getData() != null) {
                        frameAdapter.enableItemShowingAnim(true);
                        // An empty list leaves both the adapter and pagecharacters unchanged.
                        if (!resResult.getData().characters.isEmpty()) {
                            pagecharacters = resResult.getData().characters;
                            frameAdapter.refreshDatas(resResult.getData().characters);
                        }
                    }
                }
            );

        // 更新头像框返回
        avatarFrameViewModel.getResResult().observe((LifecycleOwner) context, resResult -> {
            // This observer reacts to values in resResult, which only user_avatarframe_set feeds.
            // It shows either the error or a success message.
            if (resResult == null) {
                return;
            }
            if (resResult.getError() != null) {
                Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), context);
                return;
            }
            if (resResult.getData() != null) {
                Util.showSuccess("头像框选择成功！",context);
            }
        });

        close_window_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // removeObservers(owner) drops the observers this popup added for that owner on both
        // holders. After closing, no callbacks run even while the screen lives on.
        popupWindow.setOnDismissListener(() -> {
            avatarFrameViewModel.getCharactersListResult().removeObservers((LifecycleOwner) pageConcext);
            avatarFrameViewModel.getResResult().removeObservers((LifecycleOwner) pageConcext);
        });
    }

    /**
     * Sets the alpha of the host Activity's window. show and dismiss both pass 1f, which leaves
     * the screen fully opaque.
     */
    private void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    // 显示弹窗
    public void show(){
        if (popupWindow != null) {
            setAlpha((float) 1);
            popupWindow.showAtLocation(inflatedView,  Gravity.BOTTOM, 0, 0);
        }
    }

    // 隐藏弹窗
    public void dismiss(){
        // popupWindow is set to null after dismissing, so a later show call does nothing.
        // Reopening needs a new instance.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1f);
            popupWindow = null;
        }
    }

    @Override
    public void onLogItemClick(String keyType, String itemId,String itemImg) {
        if (Objects.equals(keyType, "get")) {
            pageListener.onSubmitClick("characterchange", itemId, itemImg);
            dismiss();
        } else {
            // Finds the index of the tapped id. If several items match, the last one wins; if none
            // match, index 0 is used. With ids [a, b, c] and a tap on c, pagenum ends at 2.
            int pagenum = 0;
            for (int i = 0;i<pagecharacters.size();i++) {
                if (Objects.equals(pagecharacters.get(i)._id, itemId)) {
                    pagenum = i;
                }
            }
            BottomAvatarNoGetPopup noGetPopup;
            // Passes the character's name, ownership flag, level, image, description and how
            // fields to the detail popup.
            noGetPopup = new BottomAvatarNoGetPopup(pageConcext,2,pagecharacters.get(pagenum).name,pagecharacters.get(pagenum).isGet,pagecharacters.get(pagenum).level,pagecharacters.get(pagenum).img,pagecharacters.get(pagenum).desc,pagecharacters.get(pagenum).how,"");
            noGetPopup.show();

        }
    }
}
