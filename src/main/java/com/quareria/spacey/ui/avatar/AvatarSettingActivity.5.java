package com.quareria.spacey.ui.avatar;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import com.quareria.spacey.data.model.AvatarListModel;
import com.quareria.spacey.data.model.UserAvatarSetModel;
import com.quareria.spacey.databinding.ActivityAvatarSettingBinding;
import com.quareria.spacey.rev.adapter.RcvMultiAdapter;
import com.quareria.spacey.ui.avatar.popup.BottomAvatarCharacterPopup;
import com.quareria.spacey.ui.avatar.popup.BottomAvatarNoGetPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

/**
 * Screen for composing an avatar. A list click applies one part, chosen by keyType, and the
 * character popup swaps the base character and reloads its part list.
 */
public class AvatarSettingActivity extends AppCompatActivity implements Rev_AvatarListView.OnLogItemClickListener, BottomAvatarCharacterPopup.PopSubmitClickListener {

    private ActivityAvatarSettingBinding binding;

    private UserAvatarSetModel userAvatarSetModel;
    AvatarSettingViewModel avatarSettingViewModel;
    private List<AvatarListModel.AvatarList> avatarTypeList = new ArrayList<>();

    private RcvMultiAdapter frameAdapter;
    /**
     * Empty until a character is submitted. onSubmitClick keeps it in step with the copy in
     * userAvatarSetModel.
     */
    private String pageHeadCharacterId = "";
    private String pageHeadCharacterUrl = "";
    /**
     * Cancelled and cleared in onDestroy.
     */
    Timer loadTimer = null;

    /**
     * 清空上方头像内容
     */
    public void clearFlAvatarFrame() {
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
        // Resolved once and applied to every tab label, resetting them all to the dim text color.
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

    @Override
    public void onLogItemClick(String keyType, String keyId,String keyValue) {
        // 改变选中状态, 局部刷新
        int index = 0;
        // Only the first group in avatarTypeList is searched, so an empty avatarTypeList throws
        // here. Items whose _id equals keyId are checked and all others unchecked. With duplicate
        // ids every match stays checked and index ends at the last one.
        for (int i = 0; i < avatarTypeList.get(0).list.size(); i++) {
            if (Objects.equals(avatarTypeList.get(0).list.get(i)._id, keyId)) {
                avatarTypeList.get(0).list.get(i).isChecked = true;
                index = i;
            } else {
                avatarTypeList.get(0).list.get(i).isChecked = false;
            }
        }
        // Type "99" opens a details popup instead of applying the item. If keyId matched nothing,
        // index is still 0 and the first item is shown.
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
            // Redraw the list so the new check marks appear. This runs for every type except "99",
            // even types with no branch below.
            frameAdapter.refreshDatas(avatarTypeList.get(0).list);
            frameAdapter.notifyDataSetChanged();
            // Each keyType from "-1" to "13" writes its own id/url pair and redraws the preview
            // with the same number. For example, "7" sets pageGlassId and pageGlassUrl, then calls
            // initHead(7). Other types only refresh the list.
            if (Objects.equals(keyType, "-1")) {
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
        // Any other submit type is ignored.
        if (Objects.equals(submitType, "characterchange")) {
            // 保存数据
            userAvatarSetModel = new UserAvatarSetModel();
            userAvatarSetModel.pageHeadCharacterId = keyId;
            userAvatarSetModel.pageHeadCharacterUrl = keyValue;
            pageHeadCharacterId = keyId;
            pageHeadCharacterUrl = keyValue;
            // Reload the part list for the newly chosen character.
            avatarSettingViewModel.get_avatar_list(pageHeadCharacterId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling discards any scheduled tasks so they do not run after the activity is
        // destroyed. Nulling the field lets a repeated check skip the cancel.
        if (loadTimer != null) {
            loadTimer.cancel();
            loadTimer = null;
        }
        Log.d("lifeCycle","onDestroy");
    }
}
