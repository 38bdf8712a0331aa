package com.quareria.spacey.ui.avatar;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.appcompat.app.AppCompatActivity;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.UtilCommonViewModel;
import com.quareria.spacey.data.model.AvatarListModel;
import com.quareria.spacey.data.model.UserAvatarSetModel;
import com.quareria.spacey.data.model.temp.AvatarSaveModel;
import com.quareria.spacey.databinding.ActivityAvatarSettingBinding;
import com.quareria.spacey.ui.avatar.popup.BottomAvatarCharacterPopup;
import com.quareria.spacey.ui.common.popup.BottomCommonLoadingPopup;
import com.quareria.spacey.utils.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.stream.Collectors;

//个性化设置
public class AvatarSettingActivity extends AppCompatActivity implements Rev_AvatarListView.OnLogItemClickListener, BottomAvatarCharacterPopup.PopSubmitClickListener {

    private ActivityAvatarSettingBinding binding;
    AvatarSettingViewModel avatarSettingViewModel;
    BottomCommonLoadingPopup bottomCommonLoadingPopup;
    UtilCommonViewModel utilCommonViewModel;
    private ArrayList<AvatarListModel.AvatarList> avatarList = new ArrayList<>();
    private UserAvatarSetModel userAvatarSetModel;
    /**
     * Kept across randomHead calls and copied into each new random model, so randomizing never
     * changes the head character.
     */
    private String pageHeadCharacterId = "";
    private String pageHeadCharacterUrl = "";
    /**
     * Passed as-is to Util.openLoadingShow in commitHead.
     */
    Timer loadTimer = null;


    //随机头像
    public void randomHead() {
        // A fresh model is built on every call, so only the head character carries over from the
        // page; every other part is either re-picked below or left at the model's defaults.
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
            // Only the first group whose type is -1 is used, and only items the user owns (isGet)
            // can be picked. Items not owned keep whatever isChecked they had.
            List<AvatarListModel.AvatarList.Avatar> isGetList = filteredBackgroundList.get(0).list.stream().filter(item -> item.isGet == true).collect(Collectors.toList());
            if (!isGetList.isEmpty()) {
                Random random = new Random();
                // nextInt(n) returns 0..n-1 and throws for n <= 0, which the isEmpty check above
                // rules out. With 3 owned items, randomIndex is 0, 1 or 2.
                int randomIndex = random.nextInt(isGetList.size());
                // The filtered list holds the same Avatar objects as avatarList, so this marks the
                // choice in the shared data that commitHead later scans: exactly one owned item
                // checked, all other owned items cleared.
                for (int i = 0; i < isGetList.size(); i++) {
                    if (i == randomIndex) {
                        isGetList.get(i).isChecked = true;
                    } else {
                        isGetList.get(i).isChecked = false;
                    }
                }
                // If the group is missing or nothing in it is owned, this field is never set and
                // the old isChecked flags stay as they were.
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
        // Called a second time, after every part of the model has been filled in.
        initHead(99);
    }

    public void commitHead() {
        boolean isCheckedRoot = false;
        // There is no early exit, so every item of every group is scanned. One checked item
        // anywhere is enough to upload a composed image.
        for (int i = 0; i < avatarList.size(); i++) {
            for (int j = 0; j < avatarList.get(i).list.size(); j++) {
                if (avatarList.get(i).list.get(j).isChecked) {
                    isCheckedRoot = true;
                }
            }
        }
        // The loading popup opens before either branch, so both the upload path and the plain
        // update path start with it showing.
        bottomCommonLoadingPopup = Util.openLoadingShow(AvatarSettingActivity.this, loadTimer);
        if (isCheckedRoot) {
            // This captures flTopCenter exactly as drawn now, at its current pixel size.
            // createBitmap throws if the view has zero width or height, for example before layout.
            Bitmap bitmap = Bitmap.createBitmap(binding.flTopCenter.getWidth(), binding.flTopCenter.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            binding.flTopCenter.draw(canvas);
            String file_name = "";
            // The path has the form <user id>/avatar/<millis>.jpeg. The timestamp keeps repeated
            // saves by the same user from reusing one name.
            file_name = UserManager.get().getUser().id + "/avatar/" + System.currentTimeMillis() + ".jpeg";
            utilCommonViewModel.uploadImgToOss(AvatarSettingActivity.this, file_name, bitmap, "useravatar");
        } else {
            // When nothing is checked, no image is sent. The update carries an empty first
            // argument and a default AvatarSaveModel as JSON.
            AvatarSaveModel avatarSaveModel = new AvatarSaveModel();
            avatarSettingViewModel.user_update_avatar("", Util.toJson(avatarSaveModel));
        }
    }
}
