package com.quareria.spacey.ui.userinfo.popup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.feedback.impl.IPermissionRequestInterrupt;
import com.alibaba.sdk.android.feedback.impl.InterruptCallback;
import com.alibaba.sdk.android.feedback.util.IUnreadCountCallback;
import com.google.android.material.tabs.TabLayout;
import com.quareria.spacey.R;
import com.quareria.spacey.adapter.PkInviteNotifyAdapter;
import com.quareria.spacey.adapter.TeamInviteNotifyAdapter;
import com.quareria.spacey.adapter.TeamJoinNotifyAdapter;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserMainViewModel;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.temp.UserNotifyListModel;
import com.quareria.spacey.ui.common.popup.BottomCommonCommitPopup;
import com.quareria.spacey.ui.team.popup.BottomTeamDetailMainPopup;
import com.quareria.spacey.ui.userinfo.RevPkInviteNotifyListView;
import com.quareria.spacey.ui.userinfo.RevTeamInviteNotifyListView;
import com.quareria.spacey.ui.userinfo.RevTeamJoinNotifyListView;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This represents a BottomUserNotifyPopup UI.
 * 我的消息PopupWindow
 */
public class BottomUserNotifyPopup implements BottomCommonCommitPopup.PopSubmitClickListener,
        RevTeamInviteNotifyListView.OnItemClickListener,
        RevTeamJoinNotifyListView.OnItemClickListener,
        RevPkInviteNotifyListView.OnItemClickListener{
    Context pagecontext;
    private PopupWindow popupWindow;
    private View inflatedView;
    private Window window;
    //视图数据模型接管
    UserMainViewModel mineviewModel;
    private Observer<Result<UserNotifyListModel>> notifyObserver;
    private Observer<Result<ResModel>> resObserver;

    LinearLayout layout_save_local;
    TextView textView41,textView42,textViewfeedback;
    TextView unread1num,unread2num,unread3num;


    private TeamJoinNotifyAdapter teamjoinNotifyAdapter;
    private PkInviteNotifyAdapter pkinviteNotifyAdapter;
    private RecyclerView mRecyclerView;
    private TeamInviteNotifyAdapter teaminviteNotifyAdapter;
    TabLayout tabLayout;
    private int bizType;
    SmartRefreshLayout refreshLayout;
    public BottomUserNotifyPopup(final Context context) {

        // 获取LayoutInflater服务
        LayoutInflater inflater = LayoutInflater.from(context);
        // 关联PopupWindow的View
        inflatedView = inflater.inflate(R.layout.activity_user_notify, null);

        pagecontext=context;
        mineviewModel = new UserMainViewModel();
        unread1num = inflatedView.findViewById(R.id.unread1num);
        unread2num = inflatedView.findViewById(R.id.unread2num);
        unread3num = inflatedView.findViewById(R.id.unread3num);
        mRecyclerView = (RecyclerView)inflatedView. findViewById(R.id.recyclerView);
        textView41 = inflatedView.findViewById(R.id.textView41);
        textViewfeedback = inflatedView.findViewById(R.id.textViewfeedback);
        textView42= inflatedView.findViewById(R.id.textView42);
        tabLayout= inflatedView.findViewById(R.id.tabLayout);
        refreshLayout= inflatedView.findViewById(R.id.refresh_layout);
        ClassicsHeader classicsHeader = new ClassicsHeader(context); // 默认的刷新头
        refreshLayout.setRefreshHeader(classicsHeader);
        ClassicsFooter classicsFooter = new ClassicsFooter(context);
        refreshLayout.setRefreshFooter(classicsFooter); // 底部加载更多
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);


        // 创建PopupWindow
        popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);
        popupWindow.setOnDismissListener(() -> {
            mineviewModel.getNotifyResult().removeObserver(notifyObserver);
            mineviewModel.getResResult().removeObserver(resObserver);
        });
        unread1num.bringToFront();
        unread2num.bringToFront();
        unread3num.bringToFront();
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }
        ImageButton closeButton = inflatedView.findViewById(R.id.close_window_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        textViewfeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedbackAPI.setPermissionInterrupt("camera", new IPermissionRequestInterrupt() {
                    @Override
                    public void interrupt(Context context, String permissionName, String[] extraTipText, InterruptCallback interruptCallback) {
                        showDialog(context, "相机", "拍照问题进行反馈", interruptCallback);
                    }
                });
                FeedbackAPI.setPermissionInterrupt("album", new IPermissionRequestInterrupt() {
                    @Override
                    public void interrupt(Context context, String permissionName, String[] extraTipText, InterruptCallback interruptCallback) {
                        showDialog(context, "相册", "选择问题照片进行反馈", interruptCallback);
                    }
                });
                UmentUtil.addUmentEvent(context, "feedback");
                FeedbackAPI.setTranslucent(false);
                FeedbackAPI.setDefaultUserContactInfo("微信：contact-example");
                FeedbackAPI.setUserNick(UserManager.get().getUser().name);
                JSONObject userjson= new JSONObject();
                try {
                    userjson.put("userid",UserManager.get().getUser().id);
                    userjson.put("userphone",UserManager.get().getUserPhoneNum());
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                FeedbackAPI.setAppExtInfo(userjson);
                FeedbackAPI.openFeedbackActivity();
            }
        });
        mineviewModel.getNotifyResult().observe((LifecycleOwner) pagecontext, notifyObserver = new Observer<Result<UserNotifyListModel>>() {
            @Override
            public void onChanged(Result<UserNotifyListModel> resResult) {
                if (resResult == null) {
                    return;
                }

                if (resResult.getData() != null) {
                    if (Objects.equals(resResult.getBusinessType(), "pkinvite")) {
                        UserNotifyListModel temp = new UserNotifyListModel();
                        temp.datalist = resResult.getData().datalist;
                        if (temp.datalist.isEmpty()) {
                            textView41.setVisibility(View.VISIBLE);
                            textView41.setText("暂无 「PK邀请函」");
                            textView42.setVisibility(View.GONE);
                        } else {
                            textView41.setVisibility(View.GONE);
                            textView42.setVisibility(View.GONE);
                        }

                        int color = Color.argb(80, 0, 0, 0);
                        mRecyclerView.setBackgroundColor(color);
                        //声明布局管理器
                        mRecyclerView.setLayoutManager(new LinearLayoutManager(pagecontext, LinearLayoutManager.VERTICAL, false));
                        //创建recycleviewAdapter对象
                        pkinviteNotifyAdapter = new PkInviteNotifyAdapter(pagecontext, temp.datalist, BottomUserNotifyPopup.this);
                        pkinviteNotifyAdapter.enableItemShowingAnim(true);
                        mRecyclerView.setAdapter(pkinviteNotifyAdapter);
                        pkinviteNotifyAdapter.refreshDatas(temp.datalist);
                        mRecyclerView.bringToFront();
                    }
                    if (Objects.equals(resResult.getBusinessType(), "teaminvite")) {
                        UserNotifyListModel temp = new UserNotifyListModel();
                        temp.datalist = resResult.getData().datalist;
                        if (temp.datalist.isEmpty()) {
                            textView41.setVisibility(View.VISIBLE);
                            textView41.setText("暂无 「小队加入邀请函」");
                            textView42.setVisibility(View.GONE);
                        } else {
                            textView41.setVisibility(View.GONE);
                            textView42.setVisibility(View.GONE);
                        }
                        int color = Color.argb(80, 0, 0, 0);
                        mRecyclerView.setBackgroundColor(color);
                        //声明布局管理器
                        mRecyclerView.setLayoutManager(new LinearLayoutManager(pagecontext, LinearLayoutManager.VERTICAL, false));
                        //创建recycleviewAdapter对象
                        teaminviteNotifyAdapter = new TeamInviteNotifyAdapter(pagecontext, temp.datalist, BottomUserNotifyPopup.this);
                        mRecyclerView.setAdapter(teaminviteNotifyAdapter);
                        teaminviteNotifyAdapter.enableItemShowingAnim(true);
                        teaminviteNotifyAdapter.refreshDatas(temp.datalist);
                        mRecyclerView.bringToFront();
                    }
                        if (Objects.equals(resResult.getBusinessType(), "teamapply")) {
                        UserNotifyListModel temp = new UserNotifyListModel();
                        temp.datalist = resResult.getData().datalist;
                        if (temp.datalist.isEmpty()) {
                            textView41.setVisibility(View.VISIBLE);
                            textView41.setText("暂无 「小队入队邀请函」");
                            textView42.setVisibility(View.VISIBLE);
                        } else {
                            textView41.setVisibility(View.GONE);
                            textView42.setVisibility(View.GONE);
                        }
                        int color = Color.argb(80, 0, 0, 0);
                        mRecyclerView.setBackgroundColor(color);
                            //声明布局管理器
                        mRecyclerView.setLayoutManager(new LinearLayoutManager(pagecontext, LinearLayoutManager.VERTICAL, false));
                        //创建recycleviewAdapter对象
                        teamjoinNotifyAdapter = new TeamJoinNotifyAdapter(pagecontext, temp.datalist, BottomUserNotifyPopup.this);
                        mRecyclerView.setAdapter(teamjoinNotifyAdapter);
                        teamjoinNotifyAdapter.enableItemShowingAnim(true);
                        teamjoinNotifyAdapter.refreshDatas(temp.datalist);
                        mRecyclerView.bringToFront();
                    }
                }
            }
        });
        mineviewModel.getResResult().observe((LifecycleOwner) pagecontext, resObserver = new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {
                if (resResult == null) {
                    return;
                }
                if (resResult.getError() != null) {
                    Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), pagecontext);
                }else{
                    if (Objects.equals(resResult.getBusinessType(), "unread")){
                        if( resResult.getData()!=null){
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                if (resResult.getData().invitePKNum > 0) {
                                    unread1num.setVisibility(View.VISIBLE);
                                    unread1num.setText(resResult.getData().invitePKNum + "");
                                } else {
                                    unread1num.setVisibility(View.GONE);
                                }
                                if (resResult.getData().inviteJoinTeamNum > 0) {
                                    unread2num.setVisibility(View.VISIBLE);
                                    unread2num.setText(resResult.getData().inviteJoinTeamNum + "");
                                } else {
                                    unread2num.setVisibility(View.GONE);
                                }
                                if (resResult.getData().applyJoinTeamNum > 0) {
                                    unread3num.setVisibility(View.VISIBLE);
                                    unread3num.setText(resResult.getData().applyJoinTeamNum + "");
                                } else {
                                    unread3num.setVisibility(View.GONE);
                                }
                            }, 100);

                        }
                    }
                    if (Objects.equals(resResult.getBusinessType(), "teaminvite")) {
                        if( resResult.getData()!=null){
                                Util.showM("提交成功",pagecontext);
                                mineviewModel.users_team_invitelist();
                        }
                    }
                    if (Objects.equals(resResult.getBusinessType(), "teamapply")) {
                        if( resResult.getData()!=null){
                            Util.showM("提交成功",pagecontext);
                            mineviewModel.users_team_applylist();
                        }
                    }
                    if (Objects.equals(resResult.getBusinessType(), "pkapply")) {
                        if( resResult.getData()!=null){
                            Util.showM("提交成功",pagecontext);
                            mineviewModel.users_pk_invitelist();
                        }
                    }
                }

            }
        });

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
               if(tab.getPosition()==0){
                    bizType= 1;
                    mineviewModel.users_pk_invitelist();
                }else if(tab.getPosition()==1){
                    bizType= 2;
                    mineviewModel.users_team_invitelist();
                }else if(tab.getPosition()==2){
                    bizType= 3;
                    mineviewModel.users_team_applylist();
                }else{
                    bizType= 1;
                    mineviewModel.users_pk_invitelist();
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if(bizType==1){
                    mineviewModel.users_pk_invitelist();
                }else if(bizType==2){
                    mineviewModel.users_team_invitelist();
                }else if(bizType==3){
                    mineviewModel.users_team_applylist();
                }else{
                    mineviewModel.users_pk_invitelist();
                }
                mineviewModel.users_message_unread();
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(true); // 传入false表示加载失败
            }
        });
        mineviewModel.users_pk_invitelist();
        mineviewModel.users_message_unread();
        getFeedbackUnreadCount();
    }

    private void setAlpha(float alpha) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }

    /**
     * 显示popupWindow
     */
    public void show() {
        if (popupWindow != null) {
                setAlpha(1f);
                popupWindow.setAnimationStyle(R.style.popwin_anim_style);
                popupWindow.showAtLocation(inflatedView, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 关闭popupWindow
     */
    public void dismiss() {

        if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.setAnimationStyle(R.style.popwin_anim_style);
                popupWindow.dismiss();
                setAlpha(1f);
                popupWindow = null;
        }
    }

    private void showDialog(Context context, String permission, String tips, final InterruptCallback callback) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("反馈信号需要您的" + permission + "权限授权");
        builder.setMessage(permission + "权限作用：" + tips);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                callback.goOnRequest();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                callback.stopRequest();
            }
        });
        builder.show();
    }
    @Override
    public void onItemClick(String strid, String key) {
        if (Objects.equals(key, "pkinvite")) {
            bottomCommonCommitPopup    = new BottomCommonCommitPopup(pagecontext,strid,"pkinvitecommit", "确认接受邀请PK？", "同意",  BottomUserNotifyPopup.this);
            bottomCommonCommitPopup.show();
        }
        if (Objects.equals(key, "teaminvite")) {
            bottomCommonCommitPopup    = new BottomCommonCommitPopup(pagecontext,strid,"teaminvitecommit", "确认接受邀请加入小队？", "同意",  BottomUserNotifyPopup.this);
            bottomCommonCommitPopup.show();
        }
        //同意ID申请加入自己小队
        if (Objects.equals(key, "teamjoin")) {
            bottomCommonCommitPopup    = new BottomCommonCommitPopup(pagecontext,strid,"teamjoincommit", "确认接受对方加入自己小队？", "同意",  BottomUserNotifyPopup.this);
            bottomCommonCommitPopup.show();
        }
        if (Objects.equals(key, "pktoview")) {
            BottomUserMainPopup bottomMinePopup = new BottomUserMainPopup(pagecontext,strid);
            bottomMinePopup.show();
        }
        if (Objects.equals(key, "teamtoview")) {
            BottomTeamDetailMainPopup bottomTeamDetailMainPopup = new BottomTeamDetailMainPopup(pagecontext,strid);
            bottomTeamDetailMainPopup.show();
        }
        if (Objects.equals(key, "teamapplytoview")) {
            BottomUserMainPopup bottomMinePopup = new BottomUserMainPopup(pagecontext,strid);
            bottomMinePopup.show();
        }

    }
    BottomCommonCommitPopup bottomCommonCommitPopup;
    /**
     * 提交接口
     */
    @Override
    public void onCommitClick(String strid, String key) {
        if (Objects.equals(key, "pkinvitecommit")) {
            mineviewModel.users_pk_inviteaccept(strid);
        }
        if (Objects.equals(key, "teaminvitecommit")) {
            mineviewModel.users_climberteam_inviteaccept(strid);
        }
        if (Objects.equals(key, "teamjoincommit")) {
            mineviewModel.users_team_applyaccept(strid);
        }
    }
    public interface PopSubmitClickListener {
        void onSubmitClick();
    }

    /**
     * 获取未读消息条数
     */
    private void getFeedbackUnreadCount() {
        FeedbackAPI.getFeedbackUnreadCount(new IUnreadCountCallback() {
            @Override
            public void onSuccess(final int count) {
                if(count>0){
                    int color = ContextCompat.getColor(pagecontext, R.color.green24C688);
                    textViewfeedback.setText("未读（"+count+"条）");
                    textViewfeedback.setTextColor(color);
                }else{
                    textViewfeedback.setText("我要反馈");
                    int color = ContextCompat.getColor(pagecontext, R.color.light_green_t);
                    textViewfeedback.setTextColor(color);
                }
            }

            @Override
            public void onError(final int i, final String s) {

            }
        });
    }

}
