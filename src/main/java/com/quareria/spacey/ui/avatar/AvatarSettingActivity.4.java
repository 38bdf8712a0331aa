package com.quareria.spacey.ui.avatar;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import com.quareria.spacey.R;
import com.quareria.spacey.data.model.AvatarListModel;
import com.quareria.spacey.data.model.UserAvatarSetModel;
import com.quareria.spacey.databinding.ActivityAvatarSettingBinding;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.avatar.popup.BottomAvatarCharacterPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Avatar settings screen.
 */
public class AvatarSettingActivity extends AppCompatActivity
        implements Rev_AvatarListView.OnLogItemClickListener,
        BottomAvatarCharacterPopup.PopSubmitClickListener {
    /**
     * This is read only inside the tab listeners, and only when a group matches. It must therefore
     * be set before the first tab click, though not necessarily before initEvent.
     */
    private RcvMultiAdapter frameAdapter;
    /**
     * These are the current character's URL and id. The reset button copies them into the new
     * model, so they have to track the character the user has chosen.
     */
    private String pageHeadCharacterUrl = "";
    private String pageHeadCharacterId = "";

    /**
     * This is replaced by a new instance on reset. Any other holder of the old instance keeps the
     * old choices.
     */
    private UserAvatarSetModel userAvatarSetModel;

    private ActivityAvatarSettingBinding binding;

    /**
     * This is the full set of groups that every tab filters. It must be filled before a tab click,
     * otherwise every filter comes back empty and the adapter is never refreshed.
     */
    private ArrayList<AvatarListModel.AvatarList> avatarList = new ArrayList<>();

    /**
     * This holds the groups from the last tab filter. It is replaced by a new list on every tab
     * click and is never mutated in place here, so it starts empty until the first click.
     */
    private List<AvatarListModel.AvatarList> avatarTypeList = new ArrayList<>();

    /**
     * This holds the category code of the selected tab and is compared against AvatarList.type.
     * The tabs use -1 and 0 through 13, each code once, and the value stays set until another tab
     * is clicked.
     */
    private int nowPageTypeIndex = -1;

    /**
     * This wires every button and category tab on the screen. binding is dereferenced at once, so
     * it must be assigned before this runs. frameAdapter and avatarList are only read later inside
     * clicks. Each category is reached from two views, an ll label and an fl frame, and both must
     * end in the same type code.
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
                finish();
            }
        });

        // 切换角色
        binding.btnchangecharacter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is passed twice: once as the context and once as the
                // PopSubmitClickListener. The popup's result therefore comes back through this
                // activity's own callback.
                new BottomAvatarCharacterPopup(AvatarSettingActivity.this, AvatarSettingActivity.this)
                        .show();
            }
        });

        // ==================== 分类列表 ====================

        binding.llCenterTapBj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This must be assigned before the stream below runs. The filter lambda reads the
                // field itself when it runs, not a copy taken earlier, so setting it afterwards
                // would list the previous tab's items. -1 is this tab's type code, and it is also
                // the value the field starts with.
                nowPageTypeIndex = -1;
                // Both clear calls run before this tab's background and colour are applied. That
                // way the new selection's styling is the last thing set on these views.
                clearFlAvatarFrame();
                clearTapTypeSelect();
                // 设置当前选中的分类字体颜色，背景颜色，动画等
                binding.flImageViewBj.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                // The frame and the label are highlighted together, so both views of the selected
                // category show as active.
                binding.llCenterTapBj.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int colorRes = R.color.light_green_t;
                // setTextColor takes a packed ARGB int, not a resource ID. Passing
                // R.color.light_green_t directly would be read as a colour value, so the ID is
                // resolved here through the activity's resources first.
                int colour = ContextCompat.getColor(AvatarSettingActivity.this, colorRes);
                binding.ttCenterTapBj.setTextColor(colour);
                // Scroll target for the tab strip. getLeft is measured from the text view's direct
                // parent, and the scroller's left padding is subtracted so the label lands just
                // inside the padded edge rather than under it. For example, a label at left 240 px
                // with 16 px padding gives smoothScrollTo(224, 0). Before layout getLeft is 0,
                // which gives a negative target of -16; the horizontal scroller clamps that to 0.
                int moveRight = binding.ttCenterTapBj.getLeft() - binding.hsCenterTap.getPaddingLeft();
                binding.hsCenterTap.smoothScrollTo(moveRight, 0);
                // 展示当前列表
                avatarTypeList = avatarList.stream()
                        .filter(list -> list.type == nowPageTypeIndex)
                        .collect(Collectors.toList());
                // 刷新列表
                if (!avatarTypeList.isEmpty()) {
                    // Only the first group whose type matches is shown, and any later group with
                    // the same type is ignored. When no group matches, the adapter is left as it
                    // was: it keeps the previous tab's items while the highlight has already moved
                    // to this tab.
                    frameAdapter.refreshDatas(avatarTypeList.get(0).list);
                }
            }
        });

        // The frame and the label for this category run the same body with the same type code, -1.
        // This body is copied rather than forwarded, so any change to the llCenterTapBj listener
        // has to be repeated here. The eye, eyebrow, nose, body, head, detail and jewelry frames
        // forward with performClick instead.
        binding.flImageViewBj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // Type code 0 must equal AvatarList.type of this category's group, or the filter
                // finds nothing and the list is not refreshed.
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

        // This is a copy of the llCenterTapLx listener with type code 0, so edits must be made to
        // both.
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
                // Type code 1 must equal AvatarList.type of this category's group.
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

        // This is a copy of the llCenterTapFx listener with type code 1, so edits must be made to
        // both.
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
                // Type code 7 must equal AvatarList.type of this category's group.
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

        // This is a copy of the llCenterTapYj listener with type code 7, so edits must be made to
        // both.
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
                // Type code 8 must equal AvatarList.type of this category's group.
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

        // This is a copy of the llCenterTapHx listener with type code 8, so edits must be made to
        // both.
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
                // Type code 5 must equal AvatarList.type of this category's group.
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

        // This is a copy of the llCenterTapZb listener with type code 5, so edits must be made to
        // both.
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
                // Type code 10 must equal AvatarList.type of this category's group.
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

        // This is a copy of the llCenterTapPj listener with type code 10, so edits must be made to
        // both.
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
                // Type code 13 must equal AvatarList.type of this category's group.
                nowPageTypeIndex = 13;
                clearFlAvatarFrame();
                clearTapTypeSelect();
                // 设置当前选中的分类字体颜色，背景颜色，动画等
                binding.flImageViewWj.setBackgroundResource(R.drawable.border_green_bgtm_avatar);
                binding.llCenterTapWj.setBackgroundResource(R.drawable.bg_green_avatar_radus10);
                int colorRes = R.color.light_green_t;
                int colour = ContextCompat.getColor(AvatarSettingActivity.this, colorRes);
                binding.ttCenterTapHx.setTextColor(colour);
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

        // This is a copy of the llCenterTapWj listener with type code 13, so edits must be made to
        // both.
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
                binding.ttCenterTapHx.setTextColor(colour);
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
                randomHead();
            }
        });

        // 重置形象，保留当前角色
        binding.btnRandom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh model drops every earlier choice. Only the character id and URL are
                // carried over, and they are copied from the page fields, so those fields must
                // hold the current character before this button is pressed.
                userAvatarSetModel = new UserAvatarSetModel();
                userAvatarSetModel.pageHeadCharacterId = pageHeadCharacterId;
                userAvatarSetModel.pageHeadCharacterUrl = pageHeadCharacterUrl;
                clearFlAvatarFrame();
                clearTapTypeSelect();
                // nowPageTypeIndex is left as it was, so the list keeps whatever category was
                // shown last. The argument 99 is passed as is, and none of the category codes in
                // this class (-1 to 13) equals it.
                initHead(99);
            }
        });

        // ==================== 眼睛 ====================
        binding.llCenterTapEyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type code 2 must equal AvatarList.type of the eye group. The eye frame forwards
                // to this listener, so this is the only place the code is set.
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
                // This uses the same scroll rule as the first tab: the label's left edge minus the
                // scroller's left padding.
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
                // performClick runs the label's listener, so the frame and the label share one
                // code path and one type code. Only the label listener needs editing for this
                // category.
                binding.llCenterTapEyes.performClick();
            }
        });

        // ==================== 眉毛 ====================
        binding.llCenterTapEyebrows.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type code 3 must equal AvatarList.type of the eyebrow group, and the eyebrow
                // frame forwards here.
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
                // Type code 4 must equal AvatarList.type of the nose group, and the nose frame
                // forwards here.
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
                // Type code 6 must equal AvatarList.type of the body group, and the body frame
                // forwards here.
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
                // Type code 9 must equal AvatarList.type of the head group, and the head frame
                // forwards here.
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
                // Type code 11 must equal AvatarList.type of the detail group, and the detail
                // frame forwards here.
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
                // Type code 12 must equal AvatarList.type of the jewelry group, and the jewelry
                // frame forwards here.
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

}
