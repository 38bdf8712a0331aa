package com.quareria.spacey.ui.avatar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.quareria.spacey.adapter.AvatarMultiAdapter;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.UtilCommonViewModel;
import com.quareria.spacey.data.model.AvatarCharactersModel;
import com.quareria.spacey.data.model.AvatarListModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.UserAvatarSetModel;
import com.quareria.spacey.data.model.temp.AvatarSaveModel;
import com.quareria.spacey.databinding.ActivityAvatarSettingBinding;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.avatar.popup.BottomAvatarCharacterPopup;
import com.quareria.spacey.ui.common.popup.BottomCommonLoadingPopup;
import com.quareria.spacey.utils.RcvGridDecoration;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.stream.Collectors;

/**
 * Avatar editor screen. It loads the character list, then the avatar parts of one character, and
 * restores the user's saved choice when the characters match. After the screenshot upload answers,
 * it sends the checked parts with the screenshot url and returns RESULT_OK to the caller.
 */
public class AvatarSettingActivity extends AppCompatActivity implements Rev_AvatarListView.OnLogItemClickListener, BottomAvatarCharacterPopup.PopSubmitClickListener {

    private static final String TAG = "AvatarSettingActivity";
    AvatarSettingViewModel avatarSettingViewModel;//Avatar页模组
    UtilCommonViewModel utilCommonViewModel;//CommonViewModel

    /**
     * Replaced by each non-empty response. Its entries carry the placeholders and the isChecked
     * marks used for saving.
     */
    private ArrayList<AvatarListModel.AvatarList> avatarList = new ArrayList<>();//头像集合
    private List<AvatarListModel.AvatarList> avatarTypeList = new ArrayList<>();//头像集合

    /**
     * Type of the group shown in the grid. It is -1 after every avatar list load.
     */
    private int nowPageTypeIndex = -1;//当前页类型索引
    private String pageHeadCharacterId = "";//角色ID
    private String pageHeadCharacterUrl = "";//角色图片地址
    /**
     * Set from the upload reply and cleared on every list load.
     */
    private String imageHeadLastUrl = "";//截图路由


    BottomCommonLoadingPopup bottomCommonLoadingPopup;
    RecyclerView recyclerAvatarListView;//头像页跟RecyclerView

    Timer loadTimer = null;

    private ActivityAvatarSettingBinding binding;

    private RcvMultiAdapter frameAdapter;//头像列表组件

    /**
     * Holds the chosen character and the id and image url picked for each part type.
     */
    private UserAvatarSetModel userAvatarSetModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //初始化View
        binding = ActivityAvatarSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        //初始化Model
        userAvatarSetModel = new UserAvatarSetModel();

        //设置系统状态栏
        UltimateBarX.statusBarOnly(this)
                .transparent()
                .apply();

        //初始化Model
        avatarSettingViewModel = new ViewModelProvider(this).get(AvatarSettingViewModel.class);
        // Created with new rather than through ViewModelProvider, so it is not kept in this
        // activity's ViewModelStore. A recreated activity gets a fresh instance.
        utilCommonViewModel = new UtilCommonViewModel();

        // Alpha 80 of 255, about 31% opaque black behind the grid.
        int color = Color.argb(80, 0, 0, 0);

        //页面赋值,绑定recyclerView
        recyclerAvatarListView = binding.recyclerAvatarListView;

        // 列表背景色
        recyclerAvatarListView.setBackgroundColor(color);

        // 四列网格布局
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recyclerAvatarListView.setLayoutManager(layoutManager);

        int decoration_color = ContextCompat.getColor(this, com.quareria.spacey.R.color.color_black_18);
        recyclerAvatarListView.addItemDecoration(new RcvGridDecoration(decoration_color, 0, 0));

        // The adapter starts with no data. Rows arrive through refreshDatas once the avatar list
        // loads.
        frameAdapter = new AvatarMultiAdapter(this, null, this);
        // Animation is switched on here and again before each list refresh.
        frameAdapter.enableItemShowingAnim(true); // 开启动画
        recyclerAvatarListView.setAdapter(frameAdapter);

        //初始化事件
        initEvent();

        //初始化数据
        initData();
    }

    /**
     * Requests the characters and registers the observers. The chain is characters, then the
     * avatar list of one character, then restoring the saved choice. Update and upload results are
     * handled last.
     */
    public void initData() {
        //获取角色列表
        avatarSettingViewModel.get_avatar_characterlist();

        avatarSettingViewModel.getCharactersListResult().observe(this, resResult -> {
            if (resResult == null) {
                return;
            }
            if (resResult.getError() != null) {
                // Objects.requireNonNull throws NullPointerException when the error has no
                // message, instead of showing anything.
                Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), getApplicationContext());
                return;
            }
            if (resResult.getData() != null) {
                frameAdapter.enableItemShowingAnim(true); //开启动画
                // With no characters nothing further is requested and the grid keeps no rows.
                if (!resResult.getData().characters.isEmpty()) {
                    AvatarSaveModel avatarSaveModel = UserManager.get().getUser().saveAvatar;
                    // No saved avatar, or an empty saved character id, falls back to the first
                    // character in the response.
                    if (avatarSaveModel == null || Objects.equals(UserManager.get().getUser().saveAvatar.characterId, "")) {
                        //取首个值
                        userAvatarSetModel.pageHeadCharacterId = resResult.getData().characters.get(0)._id;
                        userAvatarSetModel.pageHeadCharacterUrl = resResult.getData().characters.get(0).img;

                        // These fields mirror userAvatarSetModel. pageHeadCharacterId later
                        // decides whether saved items are restored and becomes the characterId
                        // sent on save.
                        this.pageHeadCharacterId = resResult.getData().characters.get(0)._id;
                        this.pageHeadCharacterUrl = resResult.getData().characters.get(0).img;

                        // The reply is handled by the getResAvatarListResult observer below.
                        avatarSettingViewModel.get_avatar_list(resResult.getData().characters.get(0)._id);
                    } else {
                        //取保有值
                        int avatarCharaterIndex = -1;
                        for (int i = 0; i < resResult.getData().characters.size(); i++) {
                            if (Objects.equals(resResult.getData().characters.get(i)._id, UserManager.get().getUser().saveAvatar.characterId)) {
                                avatarCharaterIndex = i;
                            }
                        }
                        // A non-negative index means the saved character is still offered.
                        if (-1 < avatarCharaterIndex) {
                            //取保有角色
                            userAvatarSetModel.pageHeadCharacterId = resResult.getData().characters.get(avatarCharaterIndex)._id;
                            userAvatarSetModel.pageHeadCharacterUrl = resResult.getData().characters.get(avatarCharaterIndex).img;

                            this.pageHeadCharacterId = resResult.getData().characters.get(avatarCharaterIndex)._id;
                            this.pageHeadCharacterUrl = resResult.getData().characters.get(avatarCharaterIndex).img;

                            avatarSettingViewModel.get_avatar_list(resResult.getData().characters.get(avatarCharaterIndex)._id);
                        }
                    }
                }
            }
        });

        // Runs for each avatar list reply, for whichever character was requested last.
        avatarSettingViewModel.getResAvatarListResult().observe(this, resResult -> {
            if (resResult == null) {
                return;
            }
            if (resResult.getError() != null) {
                Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), getApplicationContext());
                return;
            }
            if (resResult.getData() != null) {
                frameAdapter.enableItemShowingAnim(true); //开启动画

                // Reset on every list response, including an empty one. The grid index returns to
                // the type -1 group and the previous screenshot url is dropped.
                this.nowPageTypeIndex = -1;
                this.imageHeadLastUrl = "";
                //取返回列表
                if (!resResult.getData().avatarList.isEmpty()) {
                    // The steps below add placeholders and set isChecked on these entries in
                    // place.
                    this.avatarList = resResult.getData().avatarList;

                    // Every non-empty group gets a placeholder at index 0 with empty _id and img,
                    // isGet true and the group's own type. Empty groups get none, so they stay
                    // empty for the visibility checks below.
                    for (int i = 0; i < this.avatarList.size(); i++) {
                        if (!this.avatarList.get(i).list.isEmpty()) {
                            AvatarListModel.AvatarList.Avatar selectAvatar = new AvatarListModel.AvatarList.Avatar();
                            selectAvatar.isGet = true;
                            selectAvatar._id = "";
                            selectAvatar.img = "";
                            selectAvatar.type = this.avatarList.get(i).type;
                            this.avatarList.get(i).list.add(0, selectAvatar);
                        }
                    }

                    //头部切换类型
                    avatarTypeList = avatarList.stream().filter(list -> list.type == this.nowPageTypeIndex).collect(Collectors.toList());

                    // Types 0 to 13 each have a preview frame and a tab. Both are visible only
                    // when the first group of that type is non-empty. Because of the placeholder,
                    // that holds exactly when the server sent at least one item for it. Later
                    // groups of the same type are not looked at, and type -1 has no views toggled
                    // here.
                    if (this.avatarList.stream().anyMatch((list) -> list.type == 0)) {
                        if (!this.avatarList.stream().filter(list -> list.type == 0).collect(Collectors.toList()).get(0).list.isEmpty()) {
                            binding.flImageViewBj.setVisibility(View.VISIBLE);
                            binding.llCenterTapBj.setVisibility(View.VISIBLE);
                        } else {
                            binding.flImageViewBj.setVisibility(View.GONE);
                            binding.llCenterTapBj.setVisibility(View.GONE);
                        }
                    } else {
                        binding.flImageViewBj.setVisibility(View.GONE);
                        binding.llCenterTapBj.setVisibility(View.GONE);
                    }
                    if (this.avatarList.stream().anyMatch((list) -> list.type == 1)) {
                        if (!this.avatarList.stream().filter(list -> list.type == 1).collect(Collectors.toList()).get(0).list.isEmpty()) {
                            binding.flImageViewFx.setVisibility(View.VISIBLE);
                            binding.llCenterTapFx.setVisibility(View.VISIBLE);
                        } else {
                            binding.flImageViewFx.setVisibility(View.GONE);
                            binding.llCenterTapFx.setVisibility(View.GONE);
                        }
                    } else {
                        binding.flImageViewFx.setVisibility(View.GONE);
                        binding.llCenterTapFx.setVisibility(View.GONE);
                    }

                    if (this.avatarList.stream().anyMatch((list) -> list.type == 2)) {
                        if (!this.avatarList.stream().filter(list -> list.type == 2).collect(Collectors.toList()).get(0).list.isEmpty()) {
                            binding.flImageViewEyes.setVisibility(View.VISIBLE);
                            binding.llCenterTapEyes.setVisibility(View.VISIBLE);
                        } else {
                            binding.flImageViewEyes.setVisibility(View.GONE);
                            binding.llCenterTapEyes.setVisibility(View.GONE);
                        }
                    } else {
                        binding.flImageViewEyes.setVisibility(View.GONE);
                        binding.llCenterTapEyes.setVisibility(View.GONE);
                    }

                    if (this.avatarList.stream().anyMatch((list) -> list.type == 3)) {
                        if (!this.avatarList.stream().filter(list -> list.type == 3).collect(Collectors.toList()).get(0).list.isEmpty()) {
                            binding.flImageViewEyebrows.setVisibility(View.VISIBLE);
                            binding.llCenterTapEyebrows.setVisibility(View.VISIBLE);
                        } else {
                            binding.flImageViewEyebrows.setVisibility(View.GONE);
                            binding.llCenterTapEyebrows.setVisibility(View.GONE);
                        }
                    } else {
                        binding.flImageViewEyebrows.setVisibility(View.GONE);
                        binding.llCenterTapEyebrows.setVisibility(View.GONE);
                    }

                    if (this.avatarList.stream().anyMatch((list) -> list.type == 4)) {
                        if (!this.avatarList.stream().filter(list -> list.type == 4).collect(Collectors.toList()).get(0).list.isEmpty()) {
                            binding.flImageViewNose.setVisibility(View.VISIBLE);
                            binding.llCenterTapNose.setVisibility(View.VISIBLE);
                        } else {
                            binding.flImageViewNose.setVisibility(View.GONE);
                            binding.llCenterTapNose.setVisibility(View.GONE);
                        }
                    } else {
                        binding.flImageViewNose.setVisibility(View.GONE);
                        binding.llCenterTapNose.setVisibility(View.GONE);
                    }

                    if (this.avatarList.stream().anyMatch((list) -> list.type == 5)) {
                        if (!this.avatarList.stream().filter(list -> list.type == 5).collect(Collectors.toList()).get(0).list.isEmpty()) {
                            binding.flImageViewZb.setVisibility(View.VISIBLE);
                            binding.llCenterTapZb.setVisibility(View.VISIBLE);
                        } else {
                            binding.flImageViewZb.setVisibility(View.GONE);
                            binding.llCenterTapZb.setVisibility(View.GONE);
                        }
                    } else {
                        binding.flImageViewZb.setVisibility(View.GONE);
                        binding.llCenterTapZb.setVisibility(View.GONE);
                    }
                    if (this.avatarList.stream().anyMatch((list) -> list.type == 6)) {
                        if (!this.avatarList.stream().filter(list -> list.type == 6).collect(Collectors.toList()).get(0).list.isEmpty()) {
                            binding.flImageViewBody.setVisibility(View.VISIBLE);
                            binding.llCenterTapBody.setVisibility(View.VISIBLE);
                        } else {
                            binding.flImageViewBody.setVisibility(View.GONE);
                            binding.llCenterTapBody.setVisibility(View.GONE);
                        }
                    } else {
                        binding.flImageViewBody.setVisibility(View.GONE);
                        binding.llCenterTapBody.setVisibility(View.GONE);
                    }

                    if (this.avatarList.stream().anyMatch((list) -> list.type == 7)) {
                        if (!this.avatarList.stream().filter(list -> list.type == 7).collect(Collectors.toList()).get(0).list.isEmpty()) {
                            binding.flImageViewYj.setVisibility(View.VISIBLE);
                            binding.llCenterTapYj.setVisibility(View.VISIBLE);
                        } else {
                            binding.flImageViewYj.setVisibility(View.GONE);
                            binding.llCenterTapYj.setVisibility(View.GONE);
                        }
                    } else {
                        binding.flImageViewYj.setVisibility(View.GONE);
                        binding.llCenterTapYj.setVisibility(View.GONE);
                    }

                    if (this.avatarList.stream().anyMatch((list) -> list.type == 8)) {
                        if (!this.avatarList.stream().filter(list -> list.type == 8).collect(Collectors.toList()).get(0).list.isEmpty()) {
                            binding.flImageViewHx.setVisibility(View.VISIBLE);
                            binding.llCenterTapHx.setVisibility(View.VISIBLE);
                        } else {
                            binding.flImageViewHx.setVisibility(View.GONE);
                            binding.llCenterTapHx.setVisibility(View.GONE);
                        }
                    } else {
                        binding.flImageViewHx.setVisibility(View.GONE);
                        binding.llCenterTapHx.setVisibility(View.GONE);
                    }

                    if (this.avatarList.stream().anyMatch((list) -> list.type == 9)) {
                        if (!this.avatarList.stream().filter(list -> list.type == 9).collect(Collectors.toList()).get(0).list.isEmpty()) {
                            binding.flImageViewHead.setVisibility(View.VISIBLE);
                            binding.llCenterTapHead.setVisibility(View.VISIBLE);
                        } else {
                            binding.flImageViewHead.setVisibility(View.GONE);
                            binding.llCenterTapHead.setVisibility(View.GONE);
                        }
                    } else {
                        binding.flImageViewHead.setVisibility(View.GONE);
                        binding.llCenterTapHead.setVisibility(View.GONE);
                    }


                    if (this.avatarList.stream().anyMatch((list) -> list.type == 10)) {
                        if (!this.avatarList.stream().filter(list -> list.type == 10).collect(Collectors.toList()).get(0).list.isEmpty()) {
                            binding.flImageViewPj.setVisibility(View.VISIBLE);
                            binding.llCenterTapPj.setVisibility(View.VISIBLE);
                        } else {
                            binding.flImageViewPj.setVisibility(View.GONE);
                            binding.llCenterTapPj.setVisibility(View.GONE);
                        }
                    } else {
                        binding.flImageViewPj.setVisibility(View.GONE);
                        binding.llCenterTapPj.setVisibility(View.GONE);
                    }
                    if (this.avatarList.stream().anyMatch((list) -> list.type == 11)) {
                        if (!this.avatarList.stream().filter(list -> list.type == 11).collect(Collectors.toList()).get(0).list.isEmpty()) {
                            binding.flImageViewDetails.setVisibility(View.VISIBLE);
                            binding.llCenterTapDetails.setVisibility(View.VISIBLE);
                        } else {
                            binding.flImageViewDetails.setVisibility(View.GONE);
                            binding.llCenterTapDetails.setVisibility(View.GONE);
                        }
                    } else {
                        binding.flImageViewDetails.setVisibility(View.GONE);
                        binding.llCenterTapDetails.setVisibility(View.GONE);
                    }
                    if (this.avatarList.stream().anyMatch((list) -> list.type == 12)) {
                        if (!this.avatarList.stream().filter(list -> list.type == 12).collect(Collectors.toList()).get(0).list.isEmpty()) {
                            binding.flImageViewJewelry.setVisibility(View.VISIBLE);
                            binding.llCenterTapJewelry.setVisibility(View.VISIBLE);
                        } else {
                            binding.flImageViewJewelry.setVisibility(View.GONE);
                            binding.llCenterTapJewelry.setVisibility(View.GONE);
                        }
                    } else {
                        binding.flImageViewJewelry.setVisibility(View.GONE);
                        binding.llCenterTapJewelry.setVisibility(View.GONE);
                    }

                    if (this.avatarList.stream().anyMatch((list) -> list.type == 13)) {
                        if (!this.avatarList.stream().filter(list -> list.type == 13).collect(Collectors.toList()).get(0).list.isEmpty()) {
                            binding.flImageViewWj.setVisibility(View.VISIBLE);
                            binding.llCenterTapWj.setVisibility(View.VISIBLE);
                        } else {
                            binding.flImageViewWj.setVisibility(View.GONE);
                            binding.llCenterTapWj.setVisibility(View.GONE);
                        }
                    } else {
                        binding.flImageViewWj.setVisibility(View.GONE);
                        binding.llCenterTapWj.setVisibility(View.GONE);
                    }

                    clearFlAvatarFrame();
                    clearTapTypeSelect();

                    //初始值从UserManager中取值
                    AvatarSaveModel avatarSaveModel = UserManager.get().getUser().saveAvatar;
                    // Restoring needs both a saved avatar and a non-empty list.
                    if (UserManager.get().getUser().saveAvatar != null && !this.avatarList.isEmpty()) {
                        // A saved id that is missing from its type group, or a typeId with no
                        // group at all, makes get(0) throw. The catch only logs and ends the loop,
                        // so items earlier in saveAvatarItems stay restored and later ones are
                        // skipped. A null saveAvatarItems also ends up here.
                        try {
                            // Saved items apply only when the page's character is the saved one.
                            // For any other character no saved item is restored.
                            if (Objects.equals(this.pageHeadCharacterId, avatarSaveModel.characterId)) {
                                // Each saved item writes both the id and url into
                                // userAvatarSetModel and isChecked on the matching list entry. The
                                // isChecked flags are what the upload observer collects for
                                // saving, so both writes must stay together.
                                for (int i = 0; i < avatarSaveModel.saveAvatarItems.size(); i++) {
                                    // typeId picks the field that receives the id: -1 background,
                                    // 0 face, 1 hair, 2 eyes, 3 eyebrows, 4 nose, 5 mouth, 6 body,
                                    // 7 glass, 8 beard, 9 head, 10 accessories, 11 details, 12
                                    // jewelry, 13 toy.
                                    if (avatarSaveModel.saveAvatarItems.get(i).typeId == -1) {
                                        userAvatarSetModel.pageBackgroundId = avatarSaveModel.saveAvatarItems.get(i).avatarId;
                                        // The url is taken from the entry's img in the fresh
                                        // response, not from the saved data, so a restored id
                                        // always shows the image the server sent now.
                                        userAvatarSetModel.pageBackgroundUrl = this.avatarList.stream().filter(list -> list.type == -1).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageBackgroundId)).collect(Collectors.toList()).get(0).img;
                                        this.avatarList.stream().filter(list -> list.type == -1).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageBackgroundId)).collect(Collectors.toList()).get(0).isChecked = true;
                                    }
                                    if (UserManager.get().getUser().saveAvatar.saveAvatarItems.get(i).typeId == 0) {
                                        userAvatarSetModel.pageFaceId = avatarSaveModel.saveAvatarItems.get(i).avatarId;
                                        userAvatarSetModel.pageFaceUrl = this.avatarList.stream().filter(list -> list.type == 0).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageFaceId)).collect(Collectors.toList()).get(0).img;
                                        this.avatarList.stream().filter(list -> list.type == 0).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageFaceId)).collect(Collectors.toList()).get(0).isChecked = true;
                                    }
                                    if (UserManager.get().getUser().saveAvatar.saveAvatarItems.get(i).typeId == 1) {
                                        userAvatarSetModel.pageHairId = avatarSaveModel.saveAvatarItems.get(i).avatarId;
                                        userAvatarSetModel.pageHairUrl = this.avatarList.stream().filter(list -> list.type == 1).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageHairId)).collect(Collectors.toList()).get(0).img;
                                        this.avatarList.stream().filter(list -> list.type == 1).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageHairId)).collect(Collectors.toList()).get(0).isChecked = true;
                                    }
                                    if (UserManager.get().getUser().saveAvatar.saveAvatarItems.get(i).typeId == 2) {
                                        userAvatarSetModel.pageEyesId = avatarSaveModel.saveAvatarItems.get(i).avatarId;
                                        userAvatarSetModel.pageEyesUrl = this.avatarList.stream().filter(list -> list.type == 2).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageEyesId)).collect(Collectors.toList()).get(0).img;
                                        this.avatarList.stream().filter(list -> list.type == 2).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageEyesId)).collect(Collectors.toList()).get(0).isChecked = true;
                                    }
                                    if (UserManager.get().getUser().saveAvatar.saveAvatarItems.get(i).typeId == 3) {
                                        userAvatarSetModel.pageEyebrowsId = avatarSaveModel.saveAvatarItems.get(i).avatarId;
                                        userAvatarSetModel.pageEyebrowsUrl = this.avatarList.stream().filter(list -> list.type == 3).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageEyebrowsId)).collect(Collectors.toList()).get(0).img;
                                        this.avatarList.stream().filter(list -> list.type == 3).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageEyebrowsId)).collect(Collectors.toList()).get(0).isChecked = true;
                                    }
                                    if (UserManager.get().getUser().saveAvatar.saveAvatarItems.get(i).typeId == 4) {
                                        userAvatarSetModel.pageNoseId = avatarSaveModel.saveAvatarItems.get(i).avatarId;
                                        userAvatarSetModel.pageNoseUrl = this.avatarList.stream().filter(list -> list.type == 4).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageNoseId)).collect(Collectors.toList()).get(0).img;
                                        this.avatarList.stream().filter(list -> list.type == 4).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageNoseId)).collect(Collectors.toList()).get(0).isChecked = true;
                                    }
                                    if (UserManager.get().getUser().saveAvatar.saveAvatarItems.get(i).typeId == 5) {
                                        userAvatarSetModel.pageMouthId = avatarSaveModel.saveAvatarItems.get(i).avatarId;
                                        userAvatarSetModel.pageMouthUrl = this.avatarList.stream().filter(list -> list.type == 5).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageMouthId)).collect(Collectors.toList()).get(0).img;
                                        this.avatarList.stream().filter(list -> list.type == 5).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageMouthId)).collect(Collectors.toList()).get(0).isChecked = true;
                                    }
                                    if (UserManager.get().getUser().saveAvatar.saveAvatarItems.get(i).typeId == 6) {
                                        userAvatarSetModel.pageBodyId = avatarSaveModel.saveAvatarItems.get(i).avatarId;
                                        userAvatarSetModel.pageBodyUrl = this.avatarList.stream().filter(list -> list.type == 6).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageBodyId)).collect(Collectors.toList()).get(0).img;
                                        this.avatarList.stream().filter(list -> list.type == 6).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageBodyId)).collect(Collectors.toList()).get(0).isChecked = true;
                                    }
                                    if (UserManager.get().getUser().saveAvatar.saveAvatarItems.get(i).typeId == 7) {
                                        userAvatarSetModel.pageGlassId = avatarSaveModel.saveAvatarItems.get(i).avatarId;
                                        userAvatarSetModel.pageGlassUrl = this.avatarList.stream().filter(list -> list.type == 7).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageGlassId)).collect(Collectors.toList()).get(0).img;
                                        this.avatarList.stream().filter(list -> list.type == 7).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageGlassId)).collect(Collectors.toList()).get(0).isChecked = true;
                                    }
                                    if (UserManager.get().getUser().saveAvatar.saveAvatarItems.get(i).typeId == 8) {
                                        userAvatarSetModel.pageBeardId = avatarSaveModel.saveAvatarItems.get(i).avatarId;
                                        userAvatarSetModel.pageBeardUrl = this.avatarList.stream().filter(list -> list.type == 8).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageBeardId)).collect(Collectors.toList()).get(0).img;
                                        this.avatarList.stream().filter(list -> list.type == 8).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageBeardId)).collect(Collectors.toList()).get(0).isChecked = true;
                                    }
                                    if (UserManager.get().getUser().saveAvatar.saveAvatarItems.get(i).typeId == 9) {
                                        userAvatarSetModel.pageHeadId = avatarSaveModel.saveAvatarItems.get(i).avatarId;
                                        userAvatarSetModel.pageHeadUrl = this.avatarList.stream().filter(list -> list.type == 9).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageHeadId)).collect(Collectors.toList()).get(0).img;
                                        this.avatarList.stream().filter(list -> list.type == 9).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageHeadId)).collect(Collectors.toList()).get(0).isChecked = true;
                                    }
                                    if (UserManager.get().getUser().saveAvatar.saveAvatarItems.get(i).typeId == 10) {
                                        userAvatarSetModel.pageAccessoriesId = avatarSaveModel.saveAvatarItems.get(i).avatarId;
                                        userAvatarSetModel.pageAccessoriesUrl = this.avatarList.stream().filter(list -> list.type == 10).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageAccessoriesId)).collect(Collectors.toList()).get(0).img;
                                        this.avatarList.stream().filter(list -> list.type == 10).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageAccessoriesId)).collect(Collectors.toList()).get(0).isChecked = true;
                                    }
                                    if (UserManager.get().getUser().saveAvatar.saveAvatarItems.get(i).typeId == 11) {
                                        userAvatarSetModel.pageDetailsId = avatarSaveModel.saveAvatarItems.get(i).avatarId;
                                        userAvatarSetModel.pageDetailsUrl = this.avatarList.stream().filter(list -> list.type == 11).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageDetailsId)).collect(Collectors.toList()).get(0).img;
                                        this.avatarList.stream().filter(list -> list.type == 11).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageDetailsId)).collect(Collectors.toList()).get(0).isChecked = true;
                                    }
                                    if (UserManager.get().getUser().saveAvatar.saveAvatarItems.get(i).typeId == 12) {
                                        userAvatarSetModel.pageJewelryId = avatarSaveModel.saveAvatarItems.get(i).avatarId;
                                        userAvatarSetModel.pageJewelryUrl = this.avatarList.stream().filter(list -> list.type == 12).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageJewelryId)).collect(Collectors.toList()).get(0).img;
                                        this.avatarList.stream().filter(list -> list.type == 12).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageJewelryId)).collect(Collectors.toList()).get(0).isChecked = true;
                                    }
                                    if (UserManager.get().getUser().saveAvatar.saveAvatarItems.get(i).typeId == 13) {
                                        userAvatarSetModel.pageToyId = avatarSaveModel.saveAvatarItems.get(i).avatarId;
                                        userAvatarSetModel.pageToyUrl = this.avatarList.stream().filter(list -> list.type == 13).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageToyId)).collect(Collectors.toList()).get(0).img;
                                        this.avatarList.stream().filter(list -> list.type == 13).collect(Collectors.toList()).get(0).list.stream().filter(list -> Objects.equals(list._id, userAvatarSetModel.pageToyId)).collect(Collectors.toList()).get(0).isChecked = true;
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            Log.e("initAvatar error", ex.toString());
                        }
                    }

                    initHead(99);

                    // When there is no type -1 group the grid keeps its earlier rows.
                    if (!this.avatarTypeList.isEmpty()) {
                        frameAdapter.refreshDatas(avatarTypeList.get(0).list);
                    }
                }
            }
        });

        // This result stream is shared. Only results tagged "updateavatar" are handled here and
        // other types are ignored.
        avatarSettingViewModel.getResResult().observe(this, resResult -> {
            //更新头像结果
            if (Objects.equals(resResult.getBusinessType(), "updateavatar")) {
                if (resResult == null) {
                    if (bottomCommonLoadingPopup != null) {
                        bottomCommonLoadingPopup.dismiss();
                    }
                    return;
                }
                if (resResult.getError() != null) {
                    if (bottomCommonLoadingPopup != null) {
                        bottomCommonLoadingPopup.dismiss();
                    }
                    Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), AvatarSettingActivity.this);
                    return;
                }
                // Every branch dismisses the loading popup if one exists. On success the order is:
                // toast, analytics event, result intent, finish.
                if (resResult.getData() != null) {
                    if (bottomCommonLoadingPopup != null) {
                        bottomCommonLoadingPopup.dismiss();
                    }
                    Util.showSuccess("头像更新成功！", AvatarSettingActivity.this);

                    //埋点
                    UmentUtil.addUmentEvent(AvatarSettingActivity.this, "avatar_setting");

                    //回传结果
                    Intent intent = getIntent();
                    intent.putExtra("backType", 1);
                    setResult(RESULT_OK, intent);

                    finish();
                }
            }
        });

        // The avatar update is sent only from here, so the screenshot upload always finishes
        // before the save request. Only results tagged "useravatar" are handled.
        utilCommonViewModel.getResResult().observe(this, resResult -> {
            //上传截图接口
            if (Objects.equals(resResult.getBusinessType(), "useravatar")) {
                if (resResult == null) {
                    return;
                }
                if (resResult.getError() != null) {
                    Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), AvatarSettingActivity.this);
                    return;
                }
                if (resResult.getData() != null) {
                    // Kept so the update request carries the uploaded image url.
                    this.imageHeadLastUrl = resResult.getData().ImageUrl;

                    AvatarSaveModel avatarSaveModel = new AvatarSaveModel();
                    // The save holds pageHeadCharacterId plus every checked entry from all groups.
                    // Each item's typeId is the entry's own type, the same key the restore loop
                    // matches on. If several entries in one group are checked, all of them are
                    // sent.
                    avatarSaveModel.characterId = this.pageHeadCharacterId;
                    //头像筛选
                    for (int i = 0; i < this.avatarList.size(); i++) {
                        for (int j = 0; j < this.avatarList.get(i).list.size(); j++) {
                            if (this.avatarList.get(i).list.get(j).isChecked) {
                                AvatarSaveModel.SaveAvatarItem saveAvatarItem = new AvatarSaveModel.SaveAvatarItem();
                                saveAvatarItem.avatarId = this.avatarList.get(i).list.get(j)._id;
                                saveAvatarItem.typeId = this.avatarList.get(i).list.get(j).type;
                                avatarSaveModel.saveAvatarItems.add(saveAvatarItem);
                            }
                        }
                    }

                    // The avatar parts travel as JSON next to the image url. The result comes back
                    // through the "updateavatar" observer above.
                    avatarSettingViewModel.user_update_avatar(this.imageHeadLastUrl, Util.toJson(avatarSaveModel));
                }
            }
        });
    }
}
