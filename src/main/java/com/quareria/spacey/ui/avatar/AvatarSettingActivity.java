/*
 * Lets the user compose a layered avatar and save it, keeping the choice in two places that must
 * agree: the id and image path per part in userAvatarSetModel, which initHead draws, and the
 * isChecked marks in avatarList, which saving reads. initData requests the characters, and that
 * observer requests one character's part groups. The group observer rebuilds avatarList, hides
 * tabs for empty types, restores saved marks and redraws with initHead(99). Tab taps filter
 * avatarList into avatarTypeList for the grid, and grid taps return through onLogItemClick. Saving
 * runs commitHead, then the upload result, then the update result, which finishes the screen.
 */
package com.quareria.spacey.ui.avatar;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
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
import com.quareria.spacey.ui.avatar.popup.BottomAvatarNoGetPopup;
import com.quareria.spacey.ui.common.popup.BottomCommonLoadingPopup;
import com.quareria.spacey.utils.RcvGridDecoration;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;
import java.util.stream.Collectors;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Avatar editor screen. It loads the character list, then the avatar parts of one character, and
 * restores the user's saved choice when the characters match. After the screenshot upload answers,
 * it sends the checked parts with the screenshot url and returns RESULT_OK to the caller.
 * <p>
 * Screen where the avatar is built from a character, a background and the single parts numbered
 * 0..13. Each part has a layer in the stacked preview, a top thumbnail with two frame layers
 * behind it, and a tab icon. initHead keeps all of these in step with userAvatarSetModel.
 * 个性化设置
 * <p>
 * Avatar settings screen.
 * <p>
 * Screen for composing an avatar. A list click applies one part, chosen by keyType, and the
 * character popup swaps the base character and reloads its part list.
 */
public class AvatarSettingActivity extends AppCompatActivity implements Rev_AvatarListView.OnLogItemClickListener, BottomAvatarCharacterPopup.PopSubmitClickListener {

    private static final String TAG = "AvatarSettingActivity";
    /**
     * Obtained through ViewModelProvider in onCreate, so the provider scopes this instance to the
     * activity. It runs the character, part list and update requests whose LiveData initData
     * observes, and it is the only source of avatarList.
     */
    AvatarSettingViewModel avatarSettingViewModel;//Avatar页模组
    /**
     * Created with a plain constructor in onCreate rather than through ViewModelProvider, so each
     * onCreate makes a new instance that only this activity holds. Only its image upload and its
     * result LiveData are used, for the screenshot step of saving.
     */
    UtilCommonViewModel utilCommonViewModel;//CommonViewModel

    /**
     * Replaced by each response. Its entries carry the placeholders and the isChecked
     * marks used for saving.
     * <p>
     * This is the full set of groups that every tab filters. It must be filled before a tab click,
     * otherwise every filter comes back empty and the adapter is never refreshed.
     */
    private ArrayList<AvatarListModel.AvatarList> avatarList = new ArrayList<>();//头像集合
    /**
     * Result of the last type filter: the groups in avatarList whose type equals nowPageTypeIndex
     * at filter time. Only get(0) of it is read, so if several groups shared a type, the grid and
     * onLogItemClick would both use the first. onLogItemClick reads get(0) without an emptiness
     * check, so it relies on this list holding the group the grid is showing.
     */
    private List<AvatarListModel.AvatarList> avatarTypeList = new ArrayList<>();//头像集合

    /**
     * Type of the group shown in the grid. It is -1 after every avatar list load.
     * <p>
     * Index of the tab to highlight, using the same numbering as initHead's type: -1 for
     * background, 0..13 for the single parts. Its starting value of -1 means the background tab is
     * highlighted until the field is changed.
     * <p>
     * This holds the category code of the selected tab and is compared against AvatarList.type.
     * The tabs use -1 and 0 through 13, each code once, and the value stays set until another tab
     * is clicked.
     */
    private int nowPageTypeIndex = -1;//当前页类型索引
    /**
     * Kept across randomHead calls and copied into each new random model, so randomizing never
     * changes the head character.
     * <p>
     * Empty until a character is submitted. onSubmitClick keeps it in step with the copy in
     * userAvatarSetModel.
     */
    private String pageHeadCharacterId = "";//角色ID
    /**
     * Image path of the current character, held beside pageHeadCharacterId. Reset and randomHead
     * copy it into their fresh model so the character layer survives, and onLogItemClick hands it
     * to the information popup.
     */
    private String pageHeadCharacterUrl = "";//角色图片地址
    /**
     * Holds the image url returned by the screenshot upload just before it is sent with the update
     * request. Every part list load clears it, so a url from an earlier character is never reused.
     */
    private String imageHeadLastUrl = "";//截图路由


    /**
     * Loading popup opened by commitHead. It stays null until the first commit, which is why each
     * observer checks it before dismissing. It is dismissed on an upload error or when the update
     * request answers, never on upload success.
     */
    BottomCommonLoadingPopup bottomCommonLoadingPopup;
    /**
     * Same view as binding.recyclerAvatarListView, kept as a field for the grid setup in onCreate.
     */
    RecyclerView recyclerAvatarListView;//头像页跟RecyclerView

    /**
     * Passed as-is to Util.openLoadingShow in commitHead.
     * <p>
     * Cancelled and cleared in onDestroy.
     */
    Timer loadTimer = null;

    /**
     * View binding inflated first in onCreate. Every view access in this class goes through it, so
     * nothing here may touch the views before onCreate has set it.
     */
    private ActivityAvatarSettingBinding binding;

    /**
     * Declared as the RcvMultiAdapter base but holds an AvatarMultiAdapter. Tab clicks, list loads
     * and grid taps hand it one group through refreshDatas, and the list passed is the group's own
     * list object from avatarList, not a copy made here.
     */
    private RcvMultiAdapter frameAdapter;//头像列表组件

    /**
     * Holds the chosen character and the id and image url picked for each part type.
     * <p>
     * Holds the chosen image path for each part. initHead reads one page…Url field per part and
     * appends it to the image host. An empty string marks the part as unset.
     * <p>
     * This is replaced by a new instance on reset. Any other holder of the old instance keeps the
     * old choices.
     */
    private UserAvatarSetModel userAvatarSetModel;

    /**
     * Builds the screen in a fixed order: binding and content view, a fresh UserAvatarSetModel,
     * the transparent status bar, both view models, the four-column grid with its adapter, then
     * the click handlers and finally the data requests. The model must exist before initData,
     * because the character observer writes the chosen character into it.
     */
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
        utilCommonViewModel = new UtilCommonViewModel();

        // Color.argb with alpha 80 out of 255 gives black at about 31 percent opacity (80 / 255 ≈
        // 0.31), used as the grid's backdrop behind the items.
        int color = Color.argb(80, 0, 0, 0);

        //页面赋值,绑定recyclerView
        recyclerAvatarListView = binding.recyclerAvatarListView;

        // 列表背景色
        recyclerAvatarListView.setBackgroundColor(color);

        // 四列网格布局
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        // Span count 4, vertical, not reversed. A group of 9 items, its placeholder included,
        // fills two full rows of four and a third row with one cell.
        recyclerAvatarListView.setLayoutManager(layoutManager);

        int decoration_color = ContextCompat.getColor(this, com.quareria.spacey.R.color.color_black_18);
        recyclerAvatarListView.addItemDecoration(new RcvGridDecoration(decoration_color, 0, 0));

        // Starts with null data; the first items appear only when the part list observer calls
        // refreshDatas. The activity is also the third argument and implements
        // OnLogItemClickListener, whose onLogItemClick below handles grid taps.
        frameAdapter = new AvatarMultiAdapter(this, null, this);
        frameAdapter.enableItemShowingAnim(true); // 开启动画
        recyclerAvatarListView.setAdapter(frameAdapter);

        //初始化事件
        initEvent();

        //初始化数据
        initData();
    }

    /**
     * Starts the character request and then registers four observers. LiveData hands a newly
     * registered observer its latest value once the activity is active, so a response that comes
     * back before observe is still delivered. All observers are tied to this activity's lifecycle
     * and run on the main thread.
     */
    public void initData() {
        //获取角色列表
        avatarSettingViewModel.get_avatar_characterlist();

        // Chooses which character to edit and starts the part list request for it. An error is
        // shown as a message and stops here. An empty character list starts no part request, so
        // the grid and preview stay empty.
        avatarSettingViewModel.getCharactersListResult().observe(this, resResult -> {
            if (resResult == null) {
                return;
            }
            if (resResult.getError() != null) {
                Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), getApplicationContext());
                return;
            }
            if (resResult.getData() != null) {
                frameAdapter.enableItemShowingAnim(true); //开启动画
                if (!resResult.getData().characters.isEmpty()) {
                    // The saved avatar comes from the current user held by UserManager. A null
                    // save and a save with an empty characterId both fall to the first character
                    // in the response.
                    AvatarSaveModel avatarSaveModel = UserManager.get().getUser().saveAvatar;
                    if (avatarSaveModel == null || Objects.equals(UserManager.get().getUser().saveAvatar.characterId, "")) {
                        //取首个值
                        userAvatarSetModel.pageHeadCharacterId = resResult.getData().characters.get(0)._id;
                        userAvatarSetModel.pageHeadCharacterUrl = resResult.getData().characters.get(0).img;

                        this.pageHeadCharacterId = resResult.getData().characters.get(0)._id;
                        this.pageHeadCharacterUrl = resResult.getData().characters.get(0).img;

                        avatarSettingViewModel.get_avatar_list(resResult.getData().characters.get(0)._id);
                    } else {
                        //取保有值
                        int avatarCharaterIndex = -1;
                        for (int i = 0; i < resResult.getData().characters.size(); i++) {
                            if (Objects.equals(resResult.getData().characters.get(i)._id, UserManager.get().getUser().saveAvatar.characterId)) {
                                avatarCharaterIndex = i;
                            }
                        }
                        if (-1 < avatarCharaterIndex) {
                            //取保有角色
                            userAvatarSetModel.pageHeadCharacterId = resResult.getData().characters.get(avatarCharaterIndex)._id;
                            userAvatarSetModel.pageHeadCharacterUrl = resResult.getData().characters.get(avatarCharaterIndex).img;

                            this.pageHeadCharacterId = resResult.getData().characters.get(avatarCharaterIndex)._id;
                            this.pageHeadCharacterUrl = resResult.getData().characters.get(avatarCharaterIndex).img;

                            // Saved part choices are not applied here. The part list observer
                            // applies them when this request answers, after comparing the loaded
                            // character id with the saved one.
                            avatarSettingViewModel.get_avatar_list(resResult.getData().characters.get(avatarCharaterIndex)._id);
                        } else {
                            //取首个值
                            userAvatarSetModel.pageHeadCharacterId = resResult.getData().characters.get(0)._id;
                            userAvatarSetModel.pageHeadCharacterUrl = resResult.getData().characters.get(0).img;

                            this.pageHeadCharacterId = resResult.getData().characters.get(0)._id;
                            this.pageHeadCharacterUrl = resResult.getData().characters.get(0).img;

                            avatarSettingViewModel.get_avatar_list(resResult.getData().characters.get(0)._id);
                        }
                    }
                }
            }
        });

        // Rebuilds all grid state from a new part list. It runs on the first load and again after
        // each character change from onSubmitClick, so everything it sets replaces what the
        // previous character left behind.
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

                // Setting this before the filter and initHead(99) below means both the grid
                // contents and the green tab belong to the background after each load.
                this.nowPageTypeIndex = -1;
                this.imageHeadLastUrl = "";
                //取返回列表
                this.avatarList = resResult.getData().avatarList;
                if (!resResult.getData().avatarList.isEmpty()) {
                    this.avatarList = resResult.getData().avatarList;

                    // Puts one placeholder at index 0 of each non-empty group, carrying the
                    // group's type and marked as owned, so randomHead can pick it. A group of 5
                    // items grows to 6. An empty group gets none and stays empty, which keeps the
                    // visibility checks below giving the same answer as before the insert.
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

                    // Each block below shows the thumbnail frame and the tab for one part type
                    // only when a group of that type exists and the first such group has items;
                    // otherwise both become GONE. The background has no such block, so its frame
                    // and tab are not changed here. Example: a response with no type 7 group hides
                    // flImageViewYj and llCenterTapYj.
                    if (this.avatarList.stream().anyMatch((list) -> list.type == 0)) {
                        if (!this.avatarList.stream().filter(list -> list.type == 0).collect(Collectors.toList()).get(0).list.isEmpty()) {
                            binding.flImageViewLx.setVisibility(View.VISIBLE);
                            binding.llCenterTapLx.setVisibility(View.VISIBLE);
                        } else {
                            binding.flImageViewLx.setVisibility(View.GONE);
                            binding.llCenterTapLx.setVisibility(View.GONE);
                        }
                    } else {
                        binding.flImageViewLx.setVisibility(View.GONE);
                        binding.llCenterTapLx.setVisibility(View.GONE);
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

                    // Drops every green frame and dims every tab label, so the highlight drawn by
                    // initHead(99) from nowPageTypeIndex is the only one left.
                    clearFlAvatarFrame();
                    clearTapTypeSelect();

                    //初始值从UserManager中取值
                    AvatarSaveModel avatarSaveModel = UserManager.get().getUser().saveAvatar;
                    // Saved parts are restored only when a user save exists and the list has
                    // groups, and further down only when the loaded character is the saved one.
                    // Restoring copies the saved id into the model, looks up that item's image
                    // path in its type group and sets isChecked on the same item, so the preview
                    // and the save marks agree.
                    if (UserManager.get().getUser().saveAvatar != null && !this.avatarList.isEmpty()) {
                        // A saved id that is missing from its type group, or a typeId with no
                        // group at all, makes get(0) throw. That item is only logged and skipped,
                        // and the loop goes on with the later items. A null saveAvatarItems ends
                        // up in the outer catch.
                        try {
                            // Example: saved character B with items (-1, bg2) and (1, h5). Loading
                            // B sets pageBackgroundId to bg2 and pageHairId to h5 with their image
                            // paths and checks both items. Loading A skips this block, so every
                            // part shows unset.
                            if (Objects.equals(this.pageHeadCharacterId, avatarSaveModel.characterId)) {
                                for (int i = 0; i < avatarSaveModel.saveAvatarItems.size(); i++) {
                                    try {
                                    // Each saved item is tested against each type from -1 to 13
                                    // with separate ifs. An item has one typeId, so at most one
                                    // branch runs for it, and a typeId outside that range matches
                                    // none and is passed over.
                                    if (avatarSaveModel.saveAvatarItems.get(i).typeId == -1) {
                                        userAvatarSetModel.pageBackgroundId = avatarSaveModel.saveAvatarItems.get(i).avatarId;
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
                                    } catch (Exception ex) {
                                        Log.e("initAvatar error", ex.toString());
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            Log.e("initAvatar error", ex.toString());
                        }
                    }

                    // Type 99 redraws the character and every part from userAvatarSetModel, and
                    // the switch at the top of initHead highlights the background tab because
                    // nowPageTypeIndex is -1.
                    initHead(99);

                    // Shows the first background group. With no background group in the response,
                    // refreshDatas is not called and the grid keeps what it showed before.
                    if (!this.avatarTypeList.isEmpty()) {
                        frameAdapter.refreshDatas(avatarTypeList.get(0).list);
                    }
                }
            }
        });

        // Final step of saving. Results on this LiveData carry a business type, and only those
        // tagged updateavatar are handled, so other tags posted to the same LiveData pass through
        // untouched.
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
                // On success the loading popup closes, a success message shows, an analytics event
                // named avatar_setting is sent, and the screen finishes with a result.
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

        // Second step of saving, reached after commitHead uploads the screenshot with the
        // useravatar tag. On error the popup closes and the message shows. On success the popup is
        // left open, because the update request started here dismisses it when it answers.
        utilCommonViewModel.getResResult().observe(this, resResult -> {
            //上传截图接口
            if (Objects.equals(resResult.getBusinessType(), "useravatar")) {
                if (resResult == null) {
                    return;
                }
                if (resResult.getError() != null) {
                    if (bottomCommonLoadingPopup != null) {
                        bottomCommonLoadingPopup.dismiss();
                    }
                    Util.showError(Objects.requireNonNull(resResult.getError().getMessage()), AvatarSettingActivity.this);
                    return;
                }
                if (resResult.getData() != null) {
                    // The url returned for the uploaded screenshot is the one the update request
                    // carries.
                    this.imageHeadLastUrl = resResult.getData().ImageUrl;

                    AvatarSaveModel avatarSaveModel = new AvatarSaveModel();
                    // The saved character id comes from the activity field, which the character
                    // observer and onSubmitClick keep equal to the character on screen.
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

                    // The screenshot url and the JSON of the choices go out together. The answer
                    // comes back on getResResult tagged updateavatar, handled by the observer
                    // above.
                    avatarSettingViewModel.user_update_avatar(this.imageHeadLastUrl, Util.toJson(avatarSaveModel));
                }
            }
        });
    }

    /**
     * Highlights the current part tab and loads the preview images for the given part type
     * (-2 character, -1 background, 0..13 the single parts, 99 all of them).
     */
    public void initHead(int type) {
        // Sizes are converted with Util.dpToPx on each call: 10 for an unset thumbnail icon, 2 for
        // a set image, and 5 for the rounded corners of the stacked preview layers.
        final int defaultPadding = Util.dpToPx(this, 10.0F);
        final int selectedPadding = Util.dpToPx(this, 2.0F);
        final int previewRadius = Util.dpToPx(this, 5.0F);

        // The highlight follows nowPageTypeIndex, the tab the user is on, not the type being
        // redrawn, so redrawing one part after a grid tap keeps the current tab green. Values
        // outside -1 to 13 leave every tab plain. Cases 1 to 4 and 8 to 13 also scroll the tab
        // strip to x = 400, while -1, 0, 5, 6 and 7 leave its scroll where it is.
        switch (nowPageTypeIndex) {
            case -1:
                binding.llCenterTapBj.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapBj.setTextColor(textColor);
                binding.flImageViewBj.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                break;
            case 0:
                binding.llCenterTapLx.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor1 = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapLx.setTextColor(textColor1);
                binding.flImageViewLx.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                break;
            case 1:
                binding.llCenterTapFx.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor2 = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapFx.setTextColor(textColor2);
                binding.flImageViewFx.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.hsCenterTap.smoothScrollTo(400 , 0);
                break;
            case 2:
                binding.llCenterTapEyes.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor3 = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapEyes.setTextColor(textColor3);
                binding.flImageViewEyes.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.hsCenterTap.smoothScrollTo(400 , 0);
                break;
            case 3:
                binding.llCenterTapEyebrows.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor4 = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapEyebrows.setTextColor(textColor4);
                binding.flImageViewEyebrows.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.hsCenterTap.smoothScrollTo(400 , 0);
                break;
            case 4:
                binding.llCenterTapNose.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor5 = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapNose.setTextColor(textColor5);
                binding.flImageViewNose.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.hsCenterTap.smoothScrollTo(400 , 0);
                break;
            case 5:
                binding.flImageViewZb.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapZb.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor14 = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapZb.setTextColor(textColor14);
                break;
            case 6:
                binding.flImageViewBody.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapBody.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor15 = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapBody.setTextColor(textColor15);
                break;
            case 7:
                binding.flImageViewYj.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapYj.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor9 = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapYj.setTextColor(textColor9);
                break;
            case 8:
                binding.flImageViewHx.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapHx.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor10 = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapHx.setTextColor(textColor10);
                binding.hsCenterTap.smoothScrollTo(400 , 0);
                break;
            case 9:
                binding.flImageViewHead.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapHead.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor11 = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapHead.setTextColor(textColor11);
                binding.hsCenterTap.smoothScrollTo(400 , 0);
                break;
            case 10:
                binding.flImageViewPj.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapPj.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor12 = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapPj.setTextColor(textColor12);
                binding.hsCenterTap.smoothScrollTo(400 , 0);
                break;
            case 11:
                binding.flImageViewDetails.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapDetails.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor6 = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapDetails.setTextColor(textColor6);
                binding.hsCenterTap.smoothScrollTo(400 , 0);
                break;
            case 12:
                binding.flImageViewJewelry.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapJewelry.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor7 = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapJewelry.setTextColor(textColor7);
                binding.hsCenterTap.smoothScrollTo(400 , 0);
                break;
            case 13:
                binding.flImageViewWj.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapWj.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int textColor8 = ContextCompat.getColor(this, R.color.light_green_t);
                binding.ttCenterTapWj.setTextColor(textColor8);
                binding.hsCenterTap.smoothScrollTo(400 , 0);
                break;
        }
        // The character goes to two views: the stacked preview with the dp-based radius and the
        // title image with a fixed radius of 100 pixels, which does not scale with screen density.
        // An empty path clears only headcharacter.
        if (type == -2 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageHeadCharacterUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageHeadCharacterUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headcharacter);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageHeadCharacterUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(100, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTitleHead);
            } else {
                binding.headcharacter.setImageDrawable(null);
            }
        }
        // The background block is the only one that changes a tab icon's padding: 10 raw pixels
        // around a loaded image and none around no_set.
        if (type == -1 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageBackgroundUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageBackgroundUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headbackground);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageBackgroundUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewBj1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageBackgroundUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabBj);
                // setPadding takes raw pixels, so this 10 does not scale with density, unlike the
                // dp-based padding given to layer 1 just below.
                binding.imageViewTabBj.setPadding(10,10,10,10);
                binding.topImageViewBj2.setImageResource(R.drawable.reward_00back);
                binding.topImageViewBj3.setImageResource(R.drawable.reward_00);
                binding.topImageViewBj1.setAlpha(1.0f);
                binding.topImageViewBj1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabBj.setImageResource(R.drawable.no_set);
                binding.imageViewTabBj.setPadding(0,0,0,0);
                binding.topImageViewBj2.setImageResource(R.drawable.reward_00);
                binding.topImageViewBj3.setImageResource(R.drawable.avatar_box_background);
                binding.topImageViewBj1.setImageResource(R.drawable.avatar_type_icon_0);
                binding.headbackground.setImageDrawable(null);
                binding.topImageViewBj1.setAlpha(0.4f);
                binding.topImageViewBj1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }

        }
        if (type == 0 || type == 99) {
            // A set part loads the same path three times: into its preview layer with rounded
            // corners, and into thumbnail layer 1 and the tab icon with no rounding. Layer 1 then
            // shows at full opacity with the small padding. When unset, the tab shows no_set,
            // layer 1 shows the type icon at 40 percent opacity with the larger padding, and the
            // preview layer is cleared.
            if (!java.util.Objects.equals(userAvatarSetModel.pageFaceUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageFaceUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headface);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageFaceUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewLx1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageFaceUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabLx);
                binding.topImageViewLx2.setImageResource(R.drawable.reward_00back);
                binding.topImageViewLx3.setImageResource(R.drawable.reward_00);
                binding.topImageViewLx1.setAlpha(1.0f);
                binding.topImageViewLx1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                // Type icons are numbered one above the part type, and the background takes icon
                // 0: type 0 uses avatar_type_icon_1 and type 13 uses avatar_type_icon_14.
                binding.imageViewTabLx.setImageResource(R.drawable.no_set);
                binding.topImageViewLx2.setImageResource(R.drawable.reward_00);
                binding.topImageViewLx3.setImageResource(R.drawable.avatar_box_background);
                binding.topImageViewLx1.setImageResource(R.drawable.avatar_type_icon_1);
                binding.headface.setImageDrawable(null);
                binding.topImageViewLx1.setAlpha(0.4f);
                binding.topImageViewLx1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }
        }
        if (type == 1 || type == 99) {
            // Types 1 to 4, 6, 9, 11 and 12 put reward_00 into both frame layers when set, while
            // -1, 0, 5, 7, 8, 10 and 13 put reward_00back into layer 2 instead.
            if (!java.util.Objects.equals(userAvatarSetModel.pageHairUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageHairUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headhair);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageHairUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewFx1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageHairUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabFx);
                binding.topImageViewFx2.setImageResource(R.drawable.reward_00);
                binding.topImageViewFx3.setImageResource(R.drawable.reward_00);
                binding.topImageViewFx1.setAlpha(1.0f);
                binding.topImageViewFx1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabFx.setImageResource(R.drawable.no_set);
                binding.topImageViewFx2.setImageResource(R.drawable.reward_00);
                binding.topImageViewFx3.setImageResource(R.drawable.avatar_box_background);
                binding.topImageViewFx1.setImageResource(R.drawable.avatar_type_icon_2);
                binding.headhair.setImageDrawable(null);
                binding.topImageViewFx1.setAlpha(0.4f);
                binding.topImageViewFx1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }
        }
        // Type 2 is not among the types randomHead fills, so after a random build it shows unset
        // until a grid tap in the Eyes tab sets it.
        if (type == 2 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageEyesUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageEyesUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headeyes);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageEyesUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewEyes1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageEyesUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabEyes);
                binding.topImageViewEyes2.setImageResource(R.drawable.reward_00);
                binding.topImageViewEyes3.setImageResource(R.drawable.reward_00);
                binding.topImageViewEyes1.setAlpha(1.0f);
                binding.topImageViewEyes1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabEyes.setImageResource(R.drawable.no_set);
                binding.topImageViewEyes2.setImageResource(R.drawable.reward_00);
                binding.topImageViewEyes3.setImageResource(R.drawable.avatar_box_background);
                binding.topImageViewEyes1.setImageResource(R.drawable.avatar_type_icon_3);
                binding.headeyes.setImageDrawable(null);
                binding.topImageViewEyes1.setAlpha(0.4f);
                binding.topImageViewEyes1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }
        }
        // Type 3 is also left out of randomHead; its values come only from a restore or a grid tap
        // in the Eyebrows tab.
        if (type == 3 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageEyebrowsUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageEyebrowsUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headeyebrows);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageEyebrowsUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewEyebrows1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageEyebrowsUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabEyebrows);
                binding.topImageViewEyebrows2.setImageResource(R.drawable.reward_00);
                binding.topImageViewEyebrows3.setImageResource(R.drawable.reward_00);
                binding.topImageViewEyebrows1.setAlpha(1.0f);
                binding.topImageViewEyebrows1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabEyebrows.setImageResource(R.drawable.no_set);
                binding.topImageViewEyebrows2.setImageResource(R.drawable.reward_00);
                binding.topImageViewEyebrows3.setImageResource(R.drawable.avatar_box_background);
                binding.topImageViewEyebrows1.setImageResource(R.drawable.avatar_type_icon_4);
                binding.headeyebrows.setImageDrawable(null);
                binding.topImageViewEyebrows1.setAlpha(0.4f);
                binding.topImageViewEyebrows1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }
        }
        // Type 4 is left out of randomHead as well, so only a restore or a grid tap in the Nose
        // tab fills it.
        if (type == 4 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageNoseUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageNoseUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headnose);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageNoseUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewNose1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageNoseUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabNose);
                binding.topImageViewNose2.setImageResource(R.drawable.reward_00);
                binding.topImageViewNose3.setImageResource(R.drawable.reward_00);
                binding.topImageViewNose1.setAlpha(1.0f);
                binding.topImageViewNose1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabNose.setImageResource(R.drawable.no_set);
                binding.topImageViewNose2.setImageResource(R.drawable.reward_00);
                binding.topImageViewNose3.setImageResource(R.drawable.avatar_box_background);
                binding.topImageViewNose1.setImageResource(R.drawable.avatar_type_icon_5);
                binding.headnose.setImageDrawable(null);
                binding.topImageViewNose1.setAlpha(0.4f);
                binding.topImageViewNose1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }
        }
        // Unset types 5, 7, 8, 10 and 13 keep reward_00back in frame layer 2, while the other
        // unset types use reward_00 there. Layer 3 gets avatar_box_background in every unset case.
        if (type == 5 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageMouthUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageMouthUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headmouth);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageMouthUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewZb1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageMouthUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabZb);
                binding.topImageViewZb2.setImageResource(R.drawable.reward_00back);
                binding.topImageViewZb3.setImageResource(R.drawable.reward_00);
                binding.topImageViewZb1.setAlpha(1.0f);
                binding.topImageViewZb1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabZb.setImageResource(R.drawable.no_set);
                binding.topImageViewZb2.setImageResource(R.drawable.reward_00back);
                binding.topImageViewZb3.setImageResource(R.drawable.avatar_box_background);
                binding.headmouth.setImageDrawable(null);
                binding.topImageViewZb1.setImageResource(R.drawable.avatar_type_icon_6);
                binding.topImageViewZb1.setAlpha(0.4f);
                binding.topImageViewZb1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }
        }
        // Type 6 is left out of randomHead, so after a random build the Body layer stays cleared
        // until a grid tap or a restore sets it.
        if (type == 6 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageBodyUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageBodyUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headbody);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageBodyUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewBody1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageBodyUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabBody);
                binding.topImageViewBody2.setImageResource(R.drawable.reward_00);
                binding.topImageViewBody3.setImageResource(R.drawable.reward_00);
                binding.topImageViewBody1.setAlpha(1.0f);
                binding.topImageViewBody1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabBody.setImageResource(R.drawable.no_set);
                binding.topImageViewBody2.setImageResource(R.drawable.reward_00);
                binding.topImageViewBody3.setImageResource(R.drawable.avatar_box_background);
                binding.topImageViewBody1.setImageResource(R.drawable.avatar_type_icon_7);
                binding.headbody.setImageDrawable(null);
                binding.topImageViewBody1.setAlpha(0.4f);
                binding.topImageViewBody1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }
        }
        // Type 7 is one of the eight types randomHead fills, and one of those whose frame layer 2
        // holds reward_00back whether the part is set or not.
        if (type == 7 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageGlassUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageGlassUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headglass);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageGlassUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewYj1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageGlassUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabYj);
                binding.topImageViewYj2.setImageResource(R.drawable.reward_00back);
                binding.topImageViewYj3.setImageResource(R.drawable.reward_00);
                binding.topImageViewYj1.setAlpha(1.0f);
                binding.topImageViewYj1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabYj.setImageResource(R.drawable.no_set);
                binding.topImageViewYj2.setImageResource(R.drawable.reward_00back);
                binding.topImageViewYj3.setImageResource(R.drawable.avatar_box_background);
                binding.headglass.setImageDrawable(null);
                binding.topImageViewYj1.setImageResource(R.drawable.avatar_type_icon_8);
                binding.topImageViewYj1.setAlpha(0.4f);
                binding.topImageViewYj1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }
        }
        // Type 8 follows the same frame pattern as type 7 and is also filled by randomHead.
        if (type == 8 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageBeardUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageBeardUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headbeard);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageBeardUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewHx1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageBeardUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabHx);
                binding.topImageViewHx2.setImageResource(R.drawable.reward_00back);
                binding.topImageViewHx3.setImageResource(R.drawable.reward_00);
                binding.topImageViewHx1.setAlpha(1.0f);
                binding.topImageViewHx1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabHx.setImageResource(R.drawable.no_set);
                binding.topImageViewHx2.setImageResource(R.drawable.reward_00back);
                binding.topImageViewHx3.setImageResource(R.drawable.avatar_box_background);
                binding.headbeard.setImageDrawable(null);
                binding.topImageViewHx1.setImageResource(R.drawable.avatar_type_icon_9);
                binding.topImageViewHx1.setAlpha(0.4f);
                binding.topImageViewHx1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }
        }
        // Type 9 fills headhead from pageHeadUrl, a part like the others and separate from the
        // character image drawn for type -2. randomHead does not fill it.
        if (type == 9 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageHeadUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageHeadUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headhead);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageHeadUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewHead1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageHeadUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabHead);
                binding.topImageViewHead2.setImageResource(R.drawable.reward_00);
                binding.topImageViewHead3.setImageResource(R.drawable.reward_00);
                binding.topImageViewHead1.setAlpha(1.0f);
                binding.topImageViewHead1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabHead.setImageResource(R.drawable.no_set);
                binding.topImageViewHead2.setImageResource(R.drawable.reward_00);
                binding.topImageViewHead3.setImageResource(R.drawable.avatar_box_background);
                binding.topImageViewHead1.setImageResource(R.drawable.avatar_type_icon_10);
                binding.headhead.setImageDrawable(null);
                binding.topImageViewHead1.setAlpha(0.4f);
                binding.topImageViewHead1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }
        }
        // Type 10 is filled by randomHead and keeps reward_00back in frame layer 2 in both states.
        if (type == 10 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageAccessoriesUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageAccessoriesUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headaccessories);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageAccessoriesUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewPj1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageAccessoriesUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabPj);
                binding.topImageViewPj2.setImageResource(R.drawable.reward_00back);
                binding.topImageViewPj3.setImageResource(R.drawable.reward_00);
                binding.topImageViewPj1.setAlpha(1.0f);
                binding.topImageViewPj1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabPj.setImageResource(R.drawable.no_set);
                binding.topImageViewPj2.setImageResource(R.drawable.reward_00back);
                binding.topImageViewPj3.setImageResource(R.drawable.avatar_box_background);
                binding.headaccessories.setImageDrawable(null);
                binding.topImageViewPj1.setImageResource(R.drawable.avatar_type_icon_11);
                binding.topImageViewPj1.setAlpha(0.4f);
                binding.topImageViewPj1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }
        }
        // Type 11 is left out of randomHead, so only a restore or a grid tap in the Details tab
        // sets it.
        if (type == 11 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageDetailsUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageDetailsUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headdetails);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageDetailsUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewDetails1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageDetailsUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabDetails);
                binding.topImageViewDetails2.setImageResource(R.drawable.reward_00);
                binding.topImageViewDetails3.setImageResource(R.drawable.reward_00);
                binding.topImageViewDetails1.setAlpha(1.0f);
                binding.topImageViewDetails1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabDetails.setImageResource(R.drawable.no_set);
                binding.topImageViewDetails2.setImageResource(R.drawable.reward_00);
                binding.topImageViewDetails3.setImageResource(R.drawable.avatar_box_background);
                binding.topImageViewDetails1.setImageResource(R.drawable.avatar_type_icon_12);
                binding.headdetails.setImageDrawable(null);
                binding.topImageViewDetails1.setAlpha(0.4f);
                binding.topImageViewDetails1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }
        }
        // Type 12 is left out of randomHead, so only a restore or a grid tap in the Jewelry tab
        // sets it.
        if (type == 12 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageJewelryUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageJewelryUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headjewelry);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageJewelryUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewJewelry1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageJewelryUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabJewelry);
                binding.topImageViewJewelry2.setImageResource(R.drawable.reward_00);
                binding.topImageViewJewelry3.setImageResource(R.drawable.reward_00);
                binding.topImageViewJewelry1.setAlpha(1.0f);
                binding.topImageViewJewelry1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabJewelry.setImageResource(R.drawable.no_set);
                binding.topImageViewJewelry2.setImageResource(R.drawable.reward_00);
                binding.topImageViewJewelry3.setImageResource(R.drawable.avatar_box_background);
                binding.topImageViewJewelry1.setImageResource(R.drawable.avatar_type_icon_13);
                binding.headjewelry.setImageDrawable(null);
                binding.topImageViewJewelry1.setAlpha(0.4f);
                binding.topImageViewJewelry1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }
        }
        // Type 13 is the last block and the last type randomHead fills; like 5, 7, 8 and 10 it
        // keeps reward_00back in frame layer 2.
        if (type == 13 || type == 99) {
            if (!java.util.Objects.equals(userAvatarSetModel.pageToyUrl, "")) {
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageToyUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(previewRadius, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.headtoy);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageToyUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.topImageViewWj1);
                Glide.with(this)
                        .load("https://img.avatars.example/" + userAvatarSetModel.pageToyUrl)
                        .apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(0, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.imageViewTabWj);
                binding.topImageViewWj2.setImageResource(R.drawable.reward_00back);
                binding.topImageViewWj3.setImageResource(R.drawable.reward_00);
                binding.topImageViewWj1.setAlpha(1.0f);
                binding.topImageViewWj1.setPadding(selectedPadding, selectedPadding, selectedPadding, selectedPadding);
            } else {
                binding.imageViewTabWj.setImageResource(R.drawable.no_set);
                binding.topImageViewWj2.setImageResource(R.drawable.reward_00back);
                binding.topImageViewWj3.setImageResource(R.drawable.avatar_box_background);
                binding.headtoy.setImageDrawable(null);
                binding.topImageViewWj1.setImageResource(R.drawable.avatar_type_icon_14);
                binding.topImageViewWj1.setAlpha(0.4f);
                binding.topImageViewWj1.setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            }
        }
    }

    //随机头像
    public void randomHead() {
        // Starts from an empty model that keeps only the character, and draws it once so every
        // part shows unset before any pick. The picks below then fill the model and the final
        // initHead(99) draws them. Nothing is sent to the server until commitHead.
        userAvatarSetModel = new UserAvatarSetModel();
        userAvatarSetModel.pageHeadCharacterId = pageHeadCharacterId;
        userAvatarSetModel.pageHeadCharacterUrl = pageHeadCharacterUrl;
        clearFlAvatarFrame();
        clearTapTypeSelect();
        initHead(99);
        ArrayList<String> gainList = new ArrayList<>();
        ArrayList<String> normalList = new ArrayList<>();
        //背景
        List<AvatarListModel.AvatarList> filteredBackgroundList = avatarList.stream().filter(item -> item.type == -1).collect(Collectors.toList());
        if (!filteredBackgroundList.isEmpty()) {
            List<AvatarListModel.AvatarList.Avatar> isGetList = filteredBackgroundList.get(0).list.stream().filter(item -> item.isGet == true).collect(Collectors.toList());
            if (!isGetList.isEmpty()) {
                Random random = new Random();
                // nextInt(n) returns a value from 0 to n - 1 and throws when n is zero, which the
                // emptiness check above rules out.
                int randomIndex = random.nextInt(isGetList.size());
                for (int i = 0; i < isGetList.size(); i++) {
                    if (i == randomIndex) {
                        isGetList.get(i).isChecked = true;
                    } else {
                        isGetList.get(i).isChecked = false;
                    }
                }
                // The id and path of the pick go into the fresh model; the initHead(99) at the end
                // of the method reads the path.
                userAvatarSetModel.pageBackgroundId = isGetList.get(randomIndex)._id;
                userAvatarSetModel.pageBackgroundUrl = isGetList.get(randomIndex).img;
            }
        }
        //脸
        List<AvatarListModel.AvatarList> filteredFaceList = avatarList.stream().filter(item -> item.type == 0).collect(Collectors.toList());
        if (!filteredFaceList.isEmpty()) {
            List<AvatarListModel.AvatarList.Avatar> isGetList = filteredFaceList.get(0).list.stream().filter(item -> item.isGet == true).collect(Collectors.toList());
            if (!isGetList.isEmpty()) {
                Random random = new Random();
                int randomIndex = random.nextInt(isGetList.size());
                for (int i = 0; i < isGetList.size(); i++) {
                    if (i == randomIndex) {
                        isGetList.get(i).isChecked = true;
                    } else {
                        isGetList.get(i).isChecked = false;
                    }
                }
                userAvatarSetModel.pageFaceId = isGetList.get(randomIndex)._id;
                userAvatarSetModel.pageFaceUrl = isGetList.get(randomIndex).img;

            }
        }
        //头发
        List<AvatarListModel.AvatarList> filteredHairList = avatarList.stream().filter(item -> item.type == 1).collect(Collectors.toList());
        if (!filteredHairList.isEmpty()) {
            List<AvatarListModel.AvatarList.Avatar> isGetList = filteredHairList.get(0).list.stream().filter(item -> item.isGet == true).collect(Collectors.toList());
            if (!isGetList.isEmpty()) {
                Random random = new Random();
                int randomIndex = random.nextInt(isGetList.size());
                for (int i = 0; i < isGetList.size(); i++) {
                    if (i == randomIndex) {
                        isGetList.get(i).isChecked = true;
                    } else {
                        isGetList.get(i).isChecked = false;
                    }
                }
                userAvatarSetModel.pageHairId = isGetList.get(randomIndex)._id;
                userAvatarSetModel.pageHairUrl = isGetList.get(randomIndex).img;
            }
        }
        //嘴
        List<AvatarListModel.AvatarList> filteredMouthList = avatarList.stream().filter(item -> item.type == 5).collect(Collectors.toList());
        if (!filteredMouthList.isEmpty()) {
            List<AvatarListModel.AvatarList.Avatar> isGetList = filteredMouthList.get(0).list.stream().filter(item -> item.isGet == true).collect(Collectors.toList());
            if (!isGetList.isEmpty()) {
                Random random = new Random();
                int randomIndex = random.nextInt(isGetList.size());
                for (int i = 0; i < isGetList.size(); i++) {
                    if (i == randomIndex) {
                        isGetList.get(i).isChecked = true;
                    } else {
                        isGetList.get(i).isChecked = false;
                    }
                }
                userAvatarSetModel.pageMouthId = isGetList.get(randomIndex)._id;
                userAvatarSetModel.pageMouthUrl = isGetList.get(randomIndex).img;
            }
        }
        //眼镜
        List<AvatarListModel.AvatarList> filteredGlassList = avatarList.stream().filter(item -> item.type == 7).collect(Collectors.toList());
        if (!filteredGlassList.isEmpty()) {
            List<AvatarListModel.AvatarList.Avatar> isGetList = filteredGlassList.get(0).list.stream().filter(item -> item.isGet == true).collect(Collectors.toList());
            if (!isGetList.isEmpty()) {
                Random random = new Random();
                int randomIndex = random.nextInt(isGetList.size());
                for (int i = 0; i < isGetList.size(); i++) {
                    if (i == randomIndex) {
                        isGetList.get(i).isChecked = true;
                    } else {
                        isGetList.get(i).isChecked = false;
                    }
                }
                userAvatarSetModel.pageGlassId = isGetList.get(randomIndex)._id;
                userAvatarSetModel.pageGlassUrl = isGetList.get(randomIndex).img;
            }
        }
        //胡子
        List<AvatarListModel.AvatarList> filteredBeardList = avatarList.stream().filter(item -> item.type == 8).collect(Collectors.toList());
        if (!filteredBeardList.isEmpty()) {
            List<AvatarListModel.AvatarList.Avatar> isGetList = filteredBeardList.get(0).list.stream().filter(item -> item.isGet == true).collect(Collectors.toList());
            if (!isGetList.isEmpty()) {
                Random random = new Random();
                int randomIndex = random.nextInt(isGetList.size());
                for (int i = 0; i < isGetList.size(); i++) {
                    if (i == randomIndex) {
                        isGetList.get(i).isChecked = true;
                    } else {
                        isGetList.get(i).isChecked = false;
                    }
                }
                userAvatarSetModel.pageBeardId = isGetList.get(randomIndex)._id;
                userAvatarSetModel.pageBeardUrl = isGetList.get(randomIndex).img;
            }
        }
        //配饰
        List<AvatarListModel.AvatarList> filteredAccessoryList = avatarList.stream().filter(item -> item.type == 10).collect(Collectors.toList());
        if (!filteredAccessoryList.isEmpty()) {
            List<AvatarListModel.AvatarList.Avatar> isGetList = filteredAccessoryList.get(0).list.stream().filter(item -> item.isGet == true).collect(Collectors.toList());
            if (!isGetList.isEmpty()) {
                Random random = new Random();
                int randomIndex = random.nextInt(isGetList.size());
                for (int i = 0; i < isGetList.size(); i++) {
                    if (i == randomIndex) {
                        isGetList.get(i).isChecked = true;
                    } else {
                        isGetList.get(i).isChecked = false;
                    }
                }
                userAvatarSetModel.pageAccessoriesId = isGetList.get(randomIndex)._id;
                userAvatarSetModel.pageAccessoriesUrl = isGetList.get(randomIndex).img;
            }
        }
        //玩具
        List<AvatarListModel.AvatarList> filteredToyList = avatarList.stream().filter(item -> item.type == 13).collect(Collectors.toList());
        if (!filteredToyList.isEmpty()) {
            List<AvatarListModel.AvatarList.Avatar> isGetList = filteredToyList.get(0).list.stream().filter(item -> item.isGet == true).collect(Collectors.toList());
            if (!isGetList.isEmpty()) {
                Random random = new Random();
                int randomIndex = random.nextInt(isGetList.size());
                for (int i = 0; i < isGetList.size(); i++) {
                    if (i == randomIndex) {
                        isGetList.get(i).isChecked = true;
                    } else {
                        isGetList.get(i).isChecked = false;
                    }
                }
                userAvatarSetModel.pageToyId = isGetList.get(randomIndex)._id;
                userAvatarSetModel.pageToyUrl = isGetList.get(randomIndex).img;
            }
        }
        // Redraws every layer from the picks written into the model above.
        initHead(99);
    }

    /**
     * Chooses between two save paths by scanning every group for a checked item. With at least
     * one, it captures the preview and uploads it, and the upload observer sends the update. With
     * none, it sends an empty save with an empty url at once. The loading popup opens in both
     * cases and the observers close it.
     */
    public void commitHead() {
        boolean isCheckedRoot = false;
        for (int i = 0; i < avatarList.size(); i++) {
            for (int j = 0; j < avatarList.get(i).list.size(); j++) {
                if (avatarList.get(i).list.get(j).isChecked) {
                    isCheckedRoot = true;
                }
            }
        }
        // The popup reference is kept so the observers can dismiss it later; loadTimer is passed
        // as it stands.
        bottomCommonLoadingPopup = Util.openLoadingShow(AvatarSettingActivity.this, loadTimer);
        if (isCheckedRoot) {
            // Copies flTopCenter into an ARGB_8888 bitmap of the view's size, 4 bytes per pixel: a
            // 1080 by 1080 view needs 4,665,600 bytes. createBitmap rejects a zero width or
            // height, so the view must be laid out with a non-zero size. View.draw paints what the
            // view shows now, so an image Glide is still loading is not in the capture.
            Bitmap bitmap = Bitmap.createBitmap(binding.flTopCenter.getWidth(), binding.flTopCenter.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            binding.flTopCenter.draw(canvas);
            String file_name = "";
            // Upload path is the current user id, then avatar, then the time in milliseconds, for
            // example u1/avatar/12345.jpeg, so each save gets a new name.
            file_name = UserManager.get().getUser().id + "/avatar/" + System.currentTimeMillis() + ".jpeg";
            // The last argument tags the result useravatar, the tag the upload observer in
            // initData waits for.
            utilCommonViewModel.uploadImgToOss(AvatarSettingActivity.this, file_name, bitmap, "useravatar");
        } else {
            AvatarSaveModel avatarSaveModel = new AvatarSaveModel();
            // A new AvatarSaveModel is serialized as it is, with no items added, and goes out with
            // an empty url; this path never uploads.
            avatarSettingViewModel.user_update_avatar("", Util.toJson(avatarSaveModel));
        }
    }

    /**
     * Registers all click handlers. Each tab body sets nowPageTypeIndex, clears all frames and tab
     * styles, highlights its own frame and tab, scrolls the tab strip, then filters avatarList by
     * the new type and shows the first match in the grid.
     */
    public void initEvent() {
        // 提交
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitHead();
            }
        });

        // 退出
        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult leaves the default RESULT_CANCELED, so the caller
                // gets no result data.
                finish();
            }
        });

        // 切换角色
        binding.btnchangecharacter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is passed as the submit listener, so a character chosen in the
                // popup comes back through onSubmitClick.
                new BottomAvatarCharacterPopup(AvatarSettingActivity.this, AvatarSettingActivity.this)
                        .show();
            }
        });

        // ==================== 分类列表 ====================

        binding.llCenterTapBj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Background tab, type -1. Tapping either the tab or its thumbnail frame runs this
                // same body.
                nowPageTypeIndex = -1;
                clearFlAvatarFrame();
                clearTapTypeSelect();
                // 设置当前选中的分类字体颜色，背景颜色，动画等
                binding.flImageViewBj.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapBj.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int colorRes = R.color.light_green_t;
                int colour = ContextCompat.getColor(AvatarSettingActivity.this, colorRes);
                binding.ttCenterTapBj.setTextColor(colour);
                // The scroll target is the label's left edge minus the strip's left padding, which
                // brings the label to the start of the visible area. Example: a label at x = 300
                // in a strip with 16 px padding scrolls to 284.
                int moveRight = binding.ttCenterTapBj.getLeft() - binding.hsCenterTap.getPaddingLeft();
                binding.hsCenterTap.smoothScrollTo(moveRight, 0);
                // 展示当前列表
                avatarTypeList = avatarList.stream()
                        .filter(list -> list.type == nowPageTypeIndex)
                        .collect(Collectors.toList());
                // 刷新列表
                if (!avatarTypeList.isEmpty()) {
                    // The group's own list is handed over, so grid taps change isChecked on the
                    // same items the save step later reads.
                    frameAdapter.refreshDatas(avatarTypeList.get(0).list);
                }
            }
        });

        binding.flImageViewBj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The thumbnail handlers for background, Lx, Fx, Yj, Hx, Zb, Pj and Wj repeat the
                // tab body instead of delegating, so a change to one body must be made to its twin
                // too.
                nowPageTypeIndex = -1;
                clearFlAvatarFrame();
                clearTapTypeSelect();
                // 设置当前选中的分类字体颜色，背景颜色，动画等
                binding.flImageViewBj.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapBj.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int colorRes = R.color.light_green_t;
                int colour = ContextCompat.getColor(AvatarSettingActivity.this, colorRes);
                binding.ttCenterTapBj.setTextColor(colour);
                int moveRight = binding.ttCenterTapBj.getLeft() - binding.hsCenterTap.getPaddingLeft();
                binding.hsCenterTap.smoothScrollTo(moveRight, 0);
                // 展示当前列表
                avatarTypeList = avatarList.stream()
                        .filter(list -> list.type == nowPageTypeIndex)
                        .collect(Collectors.toList());
                // 刷新列表
                if (!avatarTypeList.isEmpty()) {
                    frameAdapter.refreshDatas(avatarTypeList.get(0).list);
                }
            }
        });

        binding.llCenterTapLx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab for type 0, which initHead draws from the pageFace fields.
                nowPageTypeIndex = 0;
                clearFlAvatarFrame();
                clearTapTypeSelect();
                // 设置当前选中的分类字体颜色，背景颜色，动画等
                binding.flImageViewLx.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapLx.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int colorRes = R.color.light_green_t;
                int colour = ContextCompat.getColor(AvatarSettingActivity.this, colorRes);
                binding.ttCenterTapLx.setTextColor(colour);
                int moveRight = binding.ttCenterTapLx.getLeft() - binding.hsCenterTap.getPaddingLeft();
                binding.hsCenterTap.smoothScrollTo(moveRight, 0);
                // 展示当前列表
                avatarTypeList = avatarList.stream()
                        .filter(list -> list.type == nowPageTypeIndex)
                        .collect(Collectors.toList());
                // 刷新列表
                if (!avatarTypeList.isEmpty()) {
                    frameAdapter.refreshDatas(avatarTypeList.get(0).list);
                }
            }
        });

        binding.flImageViewLx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowPageTypeIndex = 0;
                clearFlAvatarFrame();
                clearTapTypeSelect();
                // 设置当前选中的分类字体颜色，背景颜色，动画等
                binding.flImageViewLx.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapLx.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int colorRes = R.color.light_green_t;
                int colour = ContextCompat.getColor(AvatarSettingActivity.this, colorRes);
                binding.ttCenterTapLx.setTextColor(colour);
                int moveRight = binding.ttCenterTapLx.getLeft() - binding.hsCenterTap.getPaddingLeft();
                binding.hsCenterTap.smoothScrollTo(moveRight, 0);
                // 展示当前列表
                avatarTypeList = avatarList.stream()
                        .filter(list -> list.type == nowPageTypeIndex)
                        .collect(Collectors.toList());
                // 刷新列表
                if (!avatarTypeList.isEmpty()) {
                    frameAdapter.refreshDatas(avatarTypeList.get(0).list);
                }
            }
        });

        binding.llCenterTapFx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab for type 1; grid taps here arrive in onLogItemClick with keyType 1 and set
                // the pageHair fields.
                nowPageTypeIndex = 1;
                clearFlAvatarFrame();
                clearTapTypeSelect();
                // 设置当前选中的分类字体颜色，背景颜色，动画等
                binding.flImageViewFx.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapFx.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int colorRes = R.color.light_green_t;
                int colour = ContextCompat.getColor(AvatarSettingActivity.this, colorRes);
                binding.ttCenterTapFx.setTextColor(colour);
                int moveRight = binding.ttCenterTapFx.getLeft() - binding.hsCenterTap.getPaddingLeft();
                binding.hsCenterTap.smoothScrollTo(moveRight, 0);
                // 展示当前列表
                avatarTypeList = avatarList.stream()
                        .filter(list -> list.type == nowPageTypeIndex)
                        .collect(Collectors.toList());
                // 刷新列表
                if (!avatarTypeList.isEmpty()) {
                    frameAdapter.refreshDatas(avatarTypeList.get(0).list);
                }
            }
        });

        binding.flImageViewFx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowPageTypeIndex = 1;
                clearFlAvatarFrame();
                clearTapTypeSelect();
                // 设置当前选中的分类字体颜色，背景颜色，动画等
                binding.flImageViewFx.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapFx.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int colorRes = R.color.light_green_t;
                int colour = ContextCompat.getColor(AvatarSettingActivity.this, colorRes);
                binding.ttCenterTapFx.setTextColor(colour);
                int moveRight = binding.ttCenterTapFx.getLeft() - binding.hsCenterTap.getPaddingLeft();
                binding.hsCenterTap.smoothScrollTo(moveRight, 0);
                // 展示当前列表
                avatarTypeList = avatarList.stream()
                        .filter(list -> list.type == nowPageTypeIndex)
                        .collect(Collectors.toList());
                // 刷新列表
                if (!avatarTypeList.isEmpty()) {
                    frameAdapter.refreshDatas(avatarTypeList.get(0).list);
                }
            }
        });

        binding.llCenterTapYj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab for type 7; grid taps here set the pageGlass fields.
                nowPageTypeIndex = 7;
                clearFlAvatarFrame();
                clearTapTypeSelect();
                // 设置当前选中的分类字体颜色，背景颜色，动画等
                binding.flImageViewYj.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapYj.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int colorRes = R.color.light_green_t;
                int colour = ContextCompat.getColor(AvatarSettingActivity.this, colorRes);
                binding.ttCenterTapYj.setTextColor(colour);
                int moveRight = binding.ttCenterTapYj.getLeft() - binding.hsCenterTap.getPaddingLeft();
                binding.hsCenterTap.smoothScrollTo(moveRight, 0);
                // 展示当前列表
                avatarTypeList = avatarList.stream()
                        .filter(list -> list.type == nowPageTypeIndex)
                        .collect(Collectors.toList());
                // 刷新列表
                if (!avatarTypeList.isEmpty()) {
                    frameAdapter.refreshDatas(avatarTypeList.get(0).list);
                }
            }
        });

        binding.flImageViewYj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowPageTypeIndex = 7;
                clearFlAvatarFrame();
                clearTapTypeSelect();
                // 设置当前选中的分类字体颜色，背景颜色，动画等
                binding.flImageViewYj.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapYj.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int colorRes = R.color.light_green_t;
                int colour = ContextCompat.getColor(AvatarSettingActivity.this, colorRes);
                binding.ttCenterTapYj.setTextColor(colour);
                int moveRight = binding.ttCenterTapYj.getLeft() - binding.hsCenterTap.getPaddingLeft();
                binding.hsCenterTap.smoothScrollTo(moveRight, 0);
                // 展示当前列表
                avatarTypeList = avatarList.stream()
                        .filter(list -> list.type == nowPageTypeIndex)
                        .collect(Collectors.toList());
                // 刷新列表
                if (!avatarTypeList.isEmpty()) {
                    frameAdapter.refreshDatas(avatarTypeList.get(0).list);
                }
            }
        });

        binding.llCenterTapHx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab for type 8; grid taps here set the pageBeard fields.
                nowPageTypeIndex = 8;
                clearFlAvatarFrame();
                clearTapTypeSelect();
                // 设置当前选中的分类字体颜色，背景颜色，动画等
                binding.flImageViewHx.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapHx.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int colorRes = R.color.light_green_t;
                int colour = ContextCompat.getColor(AvatarSettingActivity.this, colorRes);
                binding.ttCenterTapHx.setTextColor(colour);
                int moveRight = binding.ttCenterTapHx.getLeft() - binding.hsCenterTap.getPaddingLeft();
                binding.hsCenterTap.smoothScrollTo(moveRight, 0);
                // 展示当前列表
                avatarTypeList = avatarList.stream()
                        .filter(list -> list.type == nowPageTypeIndex)
                        .collect(Collectors.toList());
                // 刷新列表
                if (!avatarTypeList.isEmpty()) {
                    frameAdapter.refreshDatas(avatarTypeList.get(0).list);
                }
            }
        });

        binding.flImageViewHx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowPageTypeIndex = 8;
                clearFlAvatarFrame();
                clearTapTypeSelect();
                // 设置当前选中的分类字体颜色，背景颜色，动画等
                binding.flImageViewHx.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapHx.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int colorRes = R.color.light_green_t;
                int colour = ContextCompat.getColor(AvatarSettingActivity.this, colorRes);
                binding.ttCenterTapHx.setTextColor(colour);
                int moveRight = binding.ttCenterTapHx.getLeft() - binding.hsCenterTap.getPaddingLeft();
                binding.hsCenterTap.smoothScrollTo(moveRight, 0);
                // 展示当前列表
                avatarTypeList = avatarList.stream()
                        .filter(list -> list.type == nowPageTypeIndex)
                        .collect(Collectors.toList());
                // 刷新列表
                if (!avatarTypeList.isEmpty()) {
                    frameAdapter.refreshDatas(avatarTypeList.get(0).list);
                }
            }
        });

        binding.llCenterTapZb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab for type 5; grid taps here set the pageMouth fields.
                nowPageTypeIndex = 5;
                clearFlAvatarFrame();
                clearTapTypeSelect();
                // 设置当前选中的分类字体颜色，背景颜色，动画等
                binding.flImageViewZb.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapZb.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int colorRes = R.color.light_green_t;
                int colour = ContextCompat.getColor(AvatarSettingActivity.this, colorRes);
                binding.ttCenterTapZb.setTextColor(colour);
                int moveRight = binding.ttCenterTapZb.getLeft() - binding.hsCenterTap.getPaddingLeft();
                binding.hsCenterTap.smoothScrollTo(moveRight, 0);
                // 展示当前列表
                avatarTypeList = avatarList.stream()
                        .filter(list -> list.type == nowPageTypeIndex)
                        .collect(Collectors.toList());
                // 刷新列表
                if (!avatarTypeList.isEmpty()) {
                    frameAdapter.refreshDatas(avatarTypeList.get(0).list);
                }
            }
        });

        binding.flImageViewZb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowPageTypeIndex = 5;
                clearFlAvatarFrame();
                clearTapTypeSelect();
                // 设置当前选中的分类字体颜色，背景颜色，动画等
                binding.flImageViewZb.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapZb.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int colorRes = R.color.light_green_t;
                int colour = ContextCompat.getColor(AvatarSettingActivity.this, colorRes);
                binding.ttCenterTapZb.setTextColor(colour);
                int moveRight = binding.ttCenterTapZb.getLeft() - binding.hsCenterTap.getPaddingLeft();
                binding.hsCenterTap.smoothScrollTo(moveRight, 0);
                // 展示当前列表
                avatarTypeList = avatarList.stream()
                        .filter(list -> list.type == nowPageTypeIndex)
                        .collect(Collectors.toList());
                // 刷新列表
                if (!avatarTypeList.isEmpty()) {
                    frameAdapter.refreshDatas(avatarTypeList.get(0).list);
                }
            }
        });

        binding.llCenterTapPj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab for type 10; grid taps here set the pageAccessories fields.
                nowPageTypeIndex = 10;
                clearFlAvatarFrame();
                clearTapTypeSelect();
                // 设置当前选中的分类字体颜色，背景颜色，动画等
                binding.flImageViewPj.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapPj.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int colorRes = R.color.light_green_t;
                int colour = ContextCompat.getColor(AvatarSettingActivity.this, colorRes);
                binding.ttCenterTapPj.setTextColor(colour);
                int moveRight = binding.ttCenterTapPj.getLeft() - binding.hsCenterTap.getPaddingLeft();
                binding.hsCenterTap.smoothScrollTo(moveRight, 0);
                // 展示当前列表
                avatarTypeList = avatarList.stream()
                        .filter(list -> list.type == nowPageTypeIndex)
                        .collect(Collectors.toList());
                // 刷新列表
                if (!avatarTypeList.isEmpty()) {
                    frameAdapter.refreshDatas(avatarTypeList.get(0).list);
                }
            }
        });

        binding.flImageViewPj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowPageTypeIndex = 10;
                clearFlAvatarFrame();
                clearTapTypeSelect();
                // 设置当前选中的分类字体颜色，背景颜色，动画等
                binding.flImageViewPj.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapPj.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int colorRes = R.color.light_green_t;
                int colour = ContextCompat.getColor(AvatarSettingActivity.this, colorRes);
                binding.ttCenterTapPj.setTextColor(colour);
                int moveRight = binding.ttCenterTapPj.getLeft() - binding.hsCenterTap.getPaddingLeft();
                binding.hsCenterTap.smoothScrollTo(moveRight, 0);
                // 展示当前列表
                avatarTypeList = avatarList.stream()
                        .filter(list -> list.type == nowPageTypeIndex)
                        .collect(Collectors.toList());
                // 刷新列表
                if (!avatarTypeList.isEmpty()) {
                    frameAdapter.refreshDatas(avatarTypeList.get(0).list);
                }
            }
        });

        binding.llCenterTapWj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab for type 13; grid taps here set the pageToy fields.
                nowPageTypeIndex = 13;
                clearFlAvatarFrame();
                clearTapTypeSelect();
                // 设置当前选中的分类字体颜色，背景颜色，动画等
                binding.flImageViewWj.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapWj.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int colorRes = R.color.light_green_t;
                int colour = ContextCompat.getColor(AvatarSettingActivity.this, colorRes);
                binding.ttCenterTapWj.setTextColor(colour);
                int moveRight = binding.llCenterTapWj.getLeft() - binding.hsCenterTap.getPaddingLeft();
                binding.hsCenterTap.smoothScrollTo(moveRight, 0);
                // 展示当前列表
                avatarTypeList = avatarList.stream()
                        .filter(list -> list.type == nowPageTypeIndex)
                        .collect(Collectors.toList());
                // 刷新列表
                if (!avatarTypeList.isEmpty()) {
                    frameAdapter.refreshDatas(avatarTypeList.get(0).list);
                }
            }
        });

        binding.flImageViewWj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowPageTypeIndex = 13;
                clearFlAvatarFrame();
                clearTapTypeSelect();
                // 设置当前选中的分类字体颜色，背景颜色，动画等
                binding.flImageViewWj.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapWj.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int colorRes = R.color.light_green_t;
                int colour = ContextCompat.getColor(AvatarSettingActivity.this, colorRes);
                binding.ttCenterTapWj.setTextColor(colour);
                int moveRight = binding.llCenterTapWj.getLeft() - binding.hsCenterTap.getPaddingLeft();
                binding.hsCenterTap.smoothScrollTo(moveRight, 0);
                // 展示当前列表
                avatarTypeList = avatarList.stream()
                        .filter(list -> list.type == nowPageTypeIndex)
                        .collect(Collectors.toList());
                // 刷新列表
                if (!avatarTypeList.isEmpty()) {
                    frameAdapter.refreshDatas(avatarTypeList.get(0).list);
                }
            }
        });

        // ==================== 分类列表 ====================

        // 随机生成
        binding.btnRandomText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Random build of the eight types randomHead covers; the other part types end up
                // unset.
                randomHead();
            }
        });

        // 重置形象，保留当前角色
        binding.btnRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset keeps the character and clears every part: a fresh model, frames and tabs
                // cleared, all layers drawn unset, then every isChecked in every group set to
                // false, so a later commit finds nothing checked and takes the empty-save path.
                // The current tab stays green because initHead highlights it from
                // nowPageTypeIndex.
                userAvatarSetModel = new UserAvatarSetModel();
                userAvatarSetModel.pageHeadCharacterId = pageHeadCharacterId;
                userAvatarSetModel.pageHeadCharacterUrl = pageHeadCharacterUrl;
                clearFlAvatarFrame();
                clearTapTypeSelect();
                initHead(99);
                for (int i = 0; i < avatarList.size(); i++) {
                    for (int j = 0; j < avatarList.get(i).list.size(); j++) {
                        avatarList.get(i).list.get(j).isChecked = false;
                    }
                }
                // Redraws the grid so the cleared marks show at once.
                frameAdapter.notifyDataSetChanged();
            }
        });

        // ==================== 眼睛 ====================
        binding.llCenterTapEyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab for type 2; grid taps here set the pageEyes fields.
                nowPageTypeIndex = 2;
                clearFlAvatarFrame();
                clearTapTypeSelect();
                // 设置当前选中的分类字体颜色，背景颜色，动画等
                binding.flImageViewEyes.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapEyes.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int colorRes = R.color.light_green_t;
                int colour = ContextCompat.getColor(AvatarSettingActivity.this, colorRes);
                binding.ttCenterTapEyes.setTextColor(colour);
                int moveRight = binding.ttCenterTapEyes.getLeft() - binding.hsCenterTap.getPaddingLeft();
                binding.hsCenterTap.smoothScrollTo(moveRight, 0);
                // 展示当前列表
                avatarTypeList = avatarList.stream()
                        .filter(list -> list.type == nowPageTypeIndex)
                        .collect(Collectors.toList());
                // 刷新列表
                if (!avatarTypeList.isEmpty()) {
                    frameAdapter.refreshDatas(avatarTypeList.get(0).list);
                }
            }
        });

        binding.flImageViewEyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From here on, each thumbnail frame delegates to its tab through performClick, so
                // one handler body serves both views.
                binding.llCenterTapEyes.performClick();
            }
        });

        // ==================== 眉毛 ====================
        binding.llCenterTapEyebrows.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab for type 3; grid taps here set the pageEyebrows fields.
                nowPageTypeIndex = 3;
                clearFlAvatarFrame();
                clearTapTypeSelect();
                // 设置当前选中的分类字体颜色，背景颜色，动画等
                binding.flImageViewEyebrows.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapEyebrows.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int colorRes = R.color.light_green_t;
                int colour = ContextCompat.getColor(AvatarSettingActivity.this, colorRes);
                binding.ttCenterTapEyebrows.setTextColor(colour);
                int moveRight = binding.ttCenterTapEyebrows.getLeft() - binding.hsCenterTap.getPaddingLeft();
                binding.hsCenterTap.smoothScrollTo(moveRight, 0);
                // 展示当前列表
                avatarTypeList = avatarList.stream()
                        .filter(list -> list.type == nowPageTypeIndex)
                        .collect(Collectors.toList());
                // 刷新列表
                if (!avatarTypeList.isEmpty()) {
                    frameAdapter.refreshDatas(avatarTypeList.get(0).list);
                }
            }
        });

        binding.flImageViewEyebrows.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llCenterTapEyebrows.performClick();
            }
        });

        // ==================== 鼻子 ====================
        binding.llCenterTapNose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab for type 4; grid taps here set the pageNose fields.
                nowPageTypeIndex = 4;
                clearFlAvatarFrame();
                clearTapTypeSelect();
                // 设置当前选中的分类字体颜色，背景颜色，动画等
                binding.flImageViewNose.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapNose.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int colorRes = R.color.light_green_t;
                int colour = ContextCompat.getColor(AvatarSettingActivity.this, colorRes);
                binding.ttCenterTapNose.setTextColor(colour);
                int moveRight = binding.ttCenterTapNose.getLeft() - binding.hsCenterTap.getPaddingLeft();
                binding.hsCenterTap.smoothScrollTo(moveRight, 0);
                // 展示当前列表
                avatarTypeList = avatarList.stream()
                        .filter(list -> list.type == nowPageTypeIndex)
                        .collect(Collectors.toList());
                // 刷新列表
                if (!avatarTypeList.isEmpty()) {
                    frameAdapter.refreshDatas(avatarTypeList.get(0).list);
                }
            }
        });

        binding.flImageViewNose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llCenterTapNose.performClick();
            }
        });

        // ==================== 身体 ====================
        binding.llCenterTapBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab for type 6; grid taps here set the pageBody fields.
                nowPageTypeIndex = 6;
                clearFlAvatarFrame();
                clearTapTypeSelect();
                // 设置当前选中的分类字体颜色，背景颜色，动画等
                binding.flImageViewBody.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapBody.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int colorRes = R.color.light_green_t;
                int colour = ContextCompat.getColor(AvatarSettingActivity.this, colorRes);
                binding.ttCenterTapBody.setTextColor(colour);
                int moveRight = binding.ttCenterTapBody.getLeft() - binding.hsCenterTap.getPaddingLeft();
                binding.hsCenterTap.smoothScrollTo(moveRight, 0);
                // 展示当前列表
                avatarTypeList = avatarList.stream()
                        .filter(list -> list.type == nowPageTypeIndex)
                        .collect(Collectors.toList());
                // 刷新列表
                if (!avatarTypeList.isEmpty()) {
                    frameAdapter.refreshDatas(avatarTypeList.get(0).list);
                }
            }
        });

        binding.flImageViewBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llCenterTapBody.performClick();
            }
        });

        // ==================== 头部 ====================
        binding.llCenterTapHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab for type 9; grid taps here set the pageHead fields, which are a part and not
                // the character.
                nowPageTypeIndex = 9;
                clearFlAvatarFrame();
                clearTapTypeSelect();
                // 设置当前选中的分类字体颜色，背景颜色，动画等
                binding.flImageViewHead.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapHead.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int colorRes = R.color.light_green_t;
                int colour = ContextCompat.getColor(AvatarSettingActivity.this, colorRes);
                binding.ttCenterTapHead.setTextColor(colour);
                int moveRight = binding.ttCenterTapHead.getLeft() - binding.hsCenterTap.getPaddingLeft();
                binding.hsCenterTap.smoothScrollTo(moveRight, 0);
                // 展示当前列表
                avatarTypeList = avatarList.stream()
                        .filter(list -> list.type == nowPageTypeIndex)
                        .collect(Collectors.toList());
                // 刷新列表
                if (!avatarTypeList.isEmpty()) {
                    frameAdapter.refreshDatas(avatarTypeList.get(0).list);
                }
            }
        });

        binding.flImageViewHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llCenterTapHead.performClick();
            }
        });

        // ==================== 细节 ====================
        binding.llCenterTapDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab for type 11; grid taps here set the pageDetails fields.
                nowPageTypeIndex = 11;
                clearFlAvatarFrame();
                clearTapTypeSelect();
                // 设置当前选中的分类字体颜色，背景颜色，动画等
                binding.flImageViewDetails.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapDetails.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int colorRes = R.color.light_green_t;
                int colour = ContextCompat.getColor(AvatarSettingActivity.this, colorRes);
                binding.ttCenterTapDetails.setTextColor(colour);
                int moveRight = binding.ttCenterTapDetails.getLeft() - binding.hsCenterTap.getPaddingLeft();
                binding.hsCenterTap.smoothScrollTo(moveRight, 0);
                // 展示当前列表
                avatarTypeList = avatarList.stream()
                        .filter(list -> list.type == nowPageTypeIndex)
                        .collect(Collectors.toList());
                // 刷新列表
                if (!avatarTypeList.isEmpty()) {
                    frameAdapter.refreshDatas(avatarTypeList.get(0).list);
                }
            }
        });

        binding.flImageViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llCenterTapDetails.performClick();
            }
        });

        // ==================== 首饰 ====================
        binding.llCenterTapJewelry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab for type 12; grid taps here set the pageJewelry fields.
                nowPageTypeIndex = 12;
                clearFlAvatarFrame();
                clearTapTypeSelect();
                // 设置当前选中的分类字体颜色，背景颜色，动画等
                binding.flImageViewJewelry.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapJewelry.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int colorRes = R.color.light_green_t;
                int colour = ContextCompat.getColor(AvatarSettingActivity.this, colorRes);
                binding.ttCenterTapJewelry.setTextColor(colour);
                int moveRight = binding.ttCenterTapJewelry.getLeft() - binding.hsCenterTap.getPaddingLeft();
                binding.hsCenterTap.smoothScrollTo(moveRight, 0);
                // 展示当前列表
                avatarTypeList = avatarList.stream()
                        .filter(list -> list.type == nowPageTypeIndex)
                        .collect(Collectors.toList());
                // 刷新列表
                if (!avatarTypeList.isEmpty()) {
                    frameAdapter.refreshDatas(avatarTypeList.get(0).list);
                }
            }
        });

        binding.flImageViewJewelry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llCenterTapJewelry.performClick();
            }
        });
    }

    /**
     * 清空上方头像内容
     */
    public void clearFlAvatarFrame() {
        // Removes the background drawable from all 15 thumbnail frames, the background plus the
        // fourteen parts, so only a frame a caller sets afterwards keeps the green border.
        binding.flImageViewWj.setBackground(null);
        binding.flImageViewPj.setBackground(null);
        binding.flImageViewZb.setBackground(null);
        binding.flImageViewHx.setBackground(null);
        binding.flImageViewYj.setBackground(null);
        binding.flImageViewFx.setBackground(null);
        binding.flImageViewLx.setBackground(null);
        binding.flImageViewBj.setBackground(null);
        binding.flImageViewEyes.setBackground(null);
        binding.flImageViewEyebrows.setBackground(null);
        binding.flImageViewNose.setBackground(null);
        binding.flImageViewBody.setBackground(null);
        binding.flImageViewHead.setBackground(null);
        binding.flImageViewDetails.setBackground(null);
        binding.flImageViewJewelry.setBackground(null);
    }

    /**
     * 清空Tab标签
     */
    public void clearTapTypeSelect() {
        binding.llCenterTapWj.setBackground(null);
        // The dim color is read once and given to all 15 tab labels while each tab container loses
        // its background; a caller then restyles only the selected tab.
        int color = ContextCompat.getColor(this, com.quareria.spacey.R.color.gray_dim_text); //获取该颜色，返回为int类型
        binding.ttCenterTapWj.setTextColor(color);
        binding.llCenterTapPj.setBackground(null);
        binding.ttCenterTapPj.setTextColor(color);
        binding.llCenterTapHx.setBackground(null);
        binding.ttCenterTapHx.setTextColor(color);
        binding.llCenterTapYj.setBackground(null);
        binding.ttCenterTapYj.setTextColor(color);
        binding.llCenterTapZb.setBackground(null);
        binding.ttCenterTapZb.setTextColor(color);
        binding.llCenterTapFx.setBackground(null);
        binding.ttCenterTapFx.setTextColor(color);
        binding.llCenterTapLx.setBackground(null);
        binding.ttCenterTapLx.setTextColor(color);
        binding.llCenterTapBj.setBackground(null);
        binding.ttCenterTapBj.setTextColor(color);
        binding.llCenterTapEyes.setBackground(null);
        binding.ttCenterTapEyes.setTextColor(color);
        binding.llCenterTapEyebrows.setBackground(null);
        binding.ttCenterTapEyebrows.setTextColor(color);
        binding.llCenterTapNose.setBackground(null);
        binding.ttCenterTapNose.setTextColor(color);
        binding.llCenterTapBody.setBackground(null);
        binding.ttCenterTapBody.setTextColor(color);
        binding.llCenterTapHead.setBackground(null);
        binding.ttCenterTapHead.setTextColor(color);
        binding.llCenterTapDetails.setBackground(null);
        binding.ttCenterTapDetails.setTextColor(color);
        binding.llCenterTapJewelry.setBackground(null);
        binding.ttCenterTapJewelry.setTextColor(color);
    }

    /**
     * Handles a tap on a grid item of the shown group. The tapped item is found by id and checked
     * while every other item of that group is unchecked, so a group holds at most one checked item
     * after a tap. It reads avatarTypeList.get(0) without a check, so a group must be shown.
     */
    @Override
    public void onLogItemClick(String keyType, String keyId,String keyValue) {
        // 改变选中状态, 局部刷新
        int index = 0;
        for (int i = 0; i < avatarTypeList.get(0).list.size(); i++) {
            if (Objects.equals(avatarTypeList.get(0).list.get(i)._id, keyId)) {
                avatarTypeList.get(0).list.get(i).isChecked = true;
                index = i;
            } else {
                avatarTypeList.get(0).list.get(i).isChecked = false;
            }
        }
        // keyType 99 opens an information popup for the tapped item with the current character
        // image and leaves userAvatarSetModel as it is. The marks were already moved above, so the
        // tapped item stays checked in its group and the save step counts it.
        if (Objects.equals(keyType, "99")) {
            // 弹出提示
            BottomAvatarNoGetPopup popupView = new BottomAvatarNoGetPopup(this,3,
                    avatarTypeList.get(0).list.get(index).name,
                    avatarTypeList.get(0).list.get(index).isGet,
                    avatarTypeList.get(0).list.get(index).level,
                    avatarTypeList.get(0).list.get(index).img,
                    avatarTypeList.get(0).list.get(index).desc,
                    avatarTypeList.get(0).list.get(index).how,
                    pageHeadCharacterUrl);
            popupView.show();
        }else {
            // Any other keyType refreshes the grid, copies the id and value into the model fields
            // of that type and redraws only that type with initHead. The strings -1 to 13 match
            // the numbers initHead uses; any other string changes only the marks.
            frameAdapter.refreshDatas(avatarTypeList.get(0).list);
            frameAdapter.notifyDataSetChanged();
            if (Objects.equals(keyType, "-1")) {
                // Example: a background item with id bg2 arriving with keyType -1 sets
                // pageBackgroundId to bg2 and pageBackgroundUrl to keyValue, and initHead(-1)
                // reloads the background preview, thumbnail and tab image.
                userAvatarSetModel.pageBackgroundId = keyId;
                userAvatarSetModel.pageBackgroundUrl = keyValue;
                initHead(-1);
            }
            if (Objects.equals(keyType, "0")) {
                userAvatarSetModel.pageFaceId = keyId;
                userAvatarSetModel.pageFaceUrl = keyValue;
                initHead(0);
            }
            if (Objects.equals(keyType, "1")) {
                userAvatarSetModel.pageHairId = keyId;
                userAvatarSetModel.pageHairUrl = keyValue;
                initHead(1);
            }
            if (Objects.equals(keyType, "2")) {
                userAvatarSetModel.pageEyesId = keyId;
                userAvatarSetModel.pageEyesUrl = keyValue;
                initHead(2);
            }
            if (Objects.equals(keyType, "3")) {
                userAvatarSetModel.pageEyebrowsId = keyId;
                userAvatarSetModel.pageEyebrowsUrl = keyValue;
                initHead(3);
            }
            if (Objects.equals(keyType, "4")) {
                userAvatarSetModel.pageNoseId = keyId;
                userAvatarSetModel.pageNoseUrl = keyValue;
                initHead(4);
            }
            if (Objects.equals(keyType, "5")) {
                userAvatarSetModel.pageMouthId = keyId;
                userAvatarSetModel.pageMouthUrl = keyValue;
                initHead(5);
            }
            if (Objects.equals(keyType, "6")) {
                userAvatarSetModel.pageBodyId = keyId;
                userAvatarSetModel.pageBodyUrl = keyValue;
                initHead(6);
            }
            if (Objects.equals(keyType, "7")) {
                userAvatarSetModel.pageGlassId = keyId;
                userAvatarSetModel.pageGlassUrl = keyValue;
                initHead(7);
            }
            if (Objects.equals(keyType, "8")) {
                userAvatarSetModel.pageBeardId = keyId;
                userAvatarSetModel.pageBeardUrl = keyValue;
                initHead(8);
            }
            // Type 9 writes the pageHead part fields, which are separate from pageHeadCharacterId
            // and pageHeadCharacterUrl that hold the character.
            if (Objects.equals(keyType, "9")) {
                userAvatarSetModel.pageHeadId = keyId;
                userAvatarSetModel.pageHeadUrl = keyValue;
                initHead(9);
            }
            if (Objects.equals(keyType, "10")) {
                userAvatarSetModel.pageAccessoriesId = keyId;
                userAvatarSetModel.pageAccessoriesUrl = keyValue;
                initHead(10);
            }
            if (Objects.equals(keyType, "11")) {
                userAvatarSetModel.pageDetailsId = keyId;
                userAvatarSetModel.pageDetailsUrl = keyValue;
                initHead(11);
            }
            if (Objects.equals(keyType, "12")) {
                userAvatarSetModel.pageJewelryId = keyId;
                userAvatarSetModel.pageJewelryUrl = keyValue;
                initHead(12);
            }
            if (Objects.equals(keyType, "13")) {
                userAvatarSetModel.pageToyId = keyId;
                userAvatarSetModel.pageToyUrl = keyValue;
                initHead(13);
            }
        }
    }

    // 保存对应形象
    @Override
    public void onSubmitClick(String submitType, String keyId, String keyValue) {
        // Only the characterchange submit is handled; any other submitType is ignored. A new
        // character replaces the model with one holding just that character, dropping all part
        // choices, then its part list is requested. The list observer rebuilds groups, tabs and
        // preview when it answers and restores saved parts only if this id is the saved one.
        if (Objects.equals(submitType, "characterchange")) {
            // 保存数据
            userAvatarSetModel = new UserAvatarSetModel();
            // Model and activity fields get the same id and path, so the copy that reset and
            // randomHead carry over matches the one initHead draws.
            userAvatarSetModel.pageHeadCharacterId = keyId;
            userAvatarSetModel.pageHeadCharacterUrl = keyValue;
            pageHeadCharacterId = keyId;
            pageHeadCharacterUrl = keyValue;
            avatarSettingViewModel.get_avatar_list(pageHeadCharacterId);
        }
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy runs first; then a timer, if one is held, is cancelled and the field
        // cleared.
        super.onDestroy();
        if (loadTimer != null) {
            loadTimer.cancel();
            loadTimer = null;
        }
        Log.d("lifeCycle","onDestroy");
    }
}
