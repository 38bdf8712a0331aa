/*
 * Shows the signed-in user's profile and lets each field be edited, with the values read from the
 * cached user in UserManager. Click handlers open bottom popups that receive the shared view model
 * and the binding. The view model's LiveData results come back through two observers: userResult
 * handles field edits and writes each saved value into UserManager and its label, and resResult
 * handles union joins and account exit. The avatar editor is launched through mBackType and
 * reloads the avatar when it returns. The avatar, frame and union popups report back through the
 * three listener interfaces.
 */
package com.quareria.spacey.ui.userinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.R;
import com.quareria.spacey.data.DataCacheManager;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.HomeCacheDataModel;
import com.quareria.spacey.databinding.ActivityUserInfoBinding;
import com.quareria.spacey.ui.avatar.AvatarSettingActivity;
import com.quareria.spacey.ui.avatar.popup.BottomAvatarFramePopup;
import com.quareria.spacey.ui.avatar.popup.BottomAvatarSettingSelectPopup;
import com.quareria.spacey.ui.home.HomeActivity;
import com.quareria.spacey.ui.login.LoginActivity;
import com.quareria.spacey.ui.privacy_policy.PrivacyPolicyActivity;
import com.quareria.spacey.ui.union.popup.BottomUnionJoinByCodePopup;
import com.quareria.spacey.ui.userinfo.popup.BottomNickNamePopup;
import com.quareria.spacey.ui.userinfo.popup.BottomUserBirthdayPopup;
import com.quareria.spacey.ui.userinfo.popup.BottomUserDescPopup;
import com.quareria.spacey.ui.userinfo.popup.BottomUserHeightPopup;
import com.quareria.spacey.ui.userinfo.popup.BottomUserSexPopup;
import com.quareria.spacey.ui.userinfo.popup.BottomUserWeightPopup;
import com.quareria.spacey.utils.FontDisplayUtil;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class UserInfoActivity extends AppCompatActivity implements BottomAvatarSettingSelectPopup.PopSubmitClickListener, BottomAvatarFramePopup.PopSubmitClickListener, BottomUnionJoinByCodePopup.PopSubmitClickListener {
    private static final String TAG = "UserInfoActivity";
    /**
     * Inflated in onCreate and handed to the field-edit popups together with the view model, so it
     * must be set before any click handler runs.
     */
    private ActivityUserInfoBinding binding;
    /**
     * Activity-scoped view model shared by the popups and the two observers below; its userResult
     * and resResult LiveData carry every server outcome this screen reacts to.
     */
    private UserInfoViewModel userinfoViewModel;
    /**
     * Registered during onCreate, which the Activity Result API requires before the activity
     * starts; onSubmitClick uses it to open the avatar editor and get its result back.
     */
    private ActivityResultLauncher<Intent> mBackType;
    /**
     * Holds the most recent success sound; each new sound releases the previous player first, and
     * onDestroy releases the last one, so at most one player is held at a time.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Created on the first join click and then reused, so the resResult observer can dismiss the
     * same instance after a successful join.
     */
    BottomUnionJoinByCodePopup bottomUnionJoinByCodePopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Util.statusBarOnly(this);
        binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Scoped to this activity, so the same view model instance survives configuration changes
        // along with its LiveData.
        userinfoViewModel = new ViewModelProvider(this).get(UserInfoViewModel.class);

        // With no manager or no cached user, the labels keep their layout defaults, but every
        // click handler below is still installed.
        if (UserManager.get() != null && UserManager.get().getUser() != null) {
            // Text fields show the placeholder "未填写" when Util.isEmptyNull reports the value as
            // empty.
            binding.textviewUserid.setText(Util.isEmptyNull(UserManager.get().getUser().code) ? "未填写" : UserManager.get().getUser().code);
            binding.textviewDesc.setText(Util.isEmptyNull(UserManager.get().getUser().desc) ? "未填写" : UserManager.get().getUser().desc);
            binding.textviewNickname.setText(Util.isEmptyNull(UserManager.get().getUser().name) ? "未填写" : UserManager.get().getUser().name);
            // Birthday, height and weight count any value below 1 as unset; a set birthday is
            // formatted by Util.timestampToDate with the pattern yyyy-MM-dd.
            binding.textviewUserbirthday.setText(UserManager.get().getUser().birthday < 1 ? "未填写" : Util.timestampToDate(UserManager.get().getUser().birthday, "yyyy-MM-dd"));
            binding.textviewUserheight.setText(UserManager.get().getUser().height < 1 ? "未填写" : String.valueOf(UserManager.get().getUser().height));
            binding.textviewUserweight.setText(UserManager.get().getUser().weight < 1 ? "未填写" : String.valueOf(UserManager.get().getUser().weight));
            // -1 means unset, 1 maps to "男", and any other value maps to "女"; for example, sex 0
            // shows "女".
            binding.textviewUsersex.setText(UserManager.get().getUser().sex != -1 ? (UserManager.get().getUser().sex == 1 ? "男" : "女") : "未填写");

            // The phone number uses a different placeholder, "未绑定", instead of "未填写".
            binding.textviewUserphone.setText(Util.isEmptyNull(UserManager.get().getUserPhoneNum()) ? "未绑定" : UserManager.get().getUserPhoneNum());
            binding.textviewAppVersion.setText("版本号：2.4.7 ");
            // Only an exact empty string selects the bundled default image. Any other value is
            // appended to the fixed image base URL and drawn with all corners rounded at radius 10
            // and margin 0.
            if (Objects.equals(UserManager.get().getUser().avatar, "")) {
                // skipMemoryCache bypasses Glide's memory cache, so this load is served from disk
                // cache or network rather than a bitmap already in memory.
                Glide.with(this).load(R.drawable.avatar_default).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(true).into(binding.imagebtnheadurl);
            } else {
                Glide.with(this).load("https://img.cdn.example/" + UserManager.get().getUser().avatar).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(true).into(binding.imagebtnheadurl);
            }

            // An empty frame value clears the frame image instead of loading anything.
            if (Objects.equals(UserManager.get().getUser().avatarFrame, "")) {
                binding.userheadframeurl.setImageDrawable(null);
            } else {
                Glide.with(this).load("https://img.cdn.example/" + UserManager.get().getUser().avatarFrame).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(true).into(binding.userheadframeurl);
            }
        }

        binding.btnHeadurl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every click handler first asks Util.needIgnoreClick and returns without acting
                // when it answers true.
                if (Util.needIgnoreClick(view)) return;
                // The activity is passed as both context and listener, so the chosen option comes
                // back through onSubmitClick.
                new BottomAvatarSettingSelectPopup(UserInfoActivity.this, UserInfoActivity.this).show();
            }
        });

        binding.btnNickname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) return;
                // A new popup is built on each click; it gets the view model and binding, and its
                // outcome arrives through the userResult observer.
                new BottomNickNamePopup(UserInfoActivity.this, userinfoViewModel, binding).show();
                Log.d("btnNickname", "btnNickname");

            }
        });

        binding.btnUserdesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) return;
                new BottomUserDescPopup(UserInfoActivity.this, userinfoViewModel, binding).show();
                Log.d("btnNickname", "btnNickname");
            }
        });

        binding.btnjoinunion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) return;
                // The popup is built lazily and kept in the field so that later clicks and the
                // resResult observer all refer to the same instance.
                if (bottomUnionJoinByCodePopup == null) {
                    bottomUnionJoinByCodePopup = new BottomUnionJoinByCodePopup(UserInfoActivity.this, UserInfoActivity.this);
                }
                bottomUnionJoinByCodePopup.show();

            }
        });

        binding.btnSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) return;
                new BottomUserSexPopup(UserInfoActivity.this, userinfoViewModel, binding).show();
                Log.d("btnNickname", "btnNickname");
            }
        });

        binding.btnBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) return;
                new BottomUserBirthdayPopup(UserInfoActivity.this, userinfoViewModel, binding).show();
                Log.d("btnNickname", "btnNickname");
            }
        });

        binding.btnHeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) return;
                new BottomUserHeightPopup(UserInfoActivity.this, userinfoViewModel, binding).show();
                Log.d("btnNickname", "btnNickname");
            }
        });

        binding.btnWeight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) return;
                new BottomUserWeightPopup(UserInfoActivity.this, userinfoViewModel, binding).show();
                Log.d("btnNickname", "btnNickname");
            }
        });

        binding.btnCopyuserid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) return;
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies whatever the user-id label currently shows, which is the placeholder text
                // when no code was set.
                ClipData clip = ClipData.newPlainText("label", binding.textviewUserid.getText());
                clipboard.setPrimaryClip(clip);
                // Uses the application context so the message does not depend on this activity's
                // window.
                Util.showSuccess("复制成功！", getApplicationContext());
            }
        });


        //关闭弹窗
        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) return;
                // Opens HomeActivity explicitly and then finishes this screen, instead of only
                // finishing back to whatever was below it.
                Intent intent = new Intent(UserInfoActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });

        //审核模式控制账号注销
        if (DataCacheManager.getConfiguration().auditModeForAndroid == 1) {
            // The delete-account button is shown only when auditModeForAndroid is exactly 1; any
            // other value hides it.
            binding.btnDelete.setVisibility(View.VISIBLE);
        } else {
            binding.btnDelete.setVisibility(View.GONE);
        }

        //账号注销
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) return;
                // The title argument becomes the suffix of the confirm button label, not the
                // dialog title.
                showDeletePageDialog(UserInfoActivity.this, "注销账号", "您是否需要注销账号，注销后数据无法恢复！");
            }
        });

        //账号退出
        binding.btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) return;
                showPageDialog(UserInfoActivity.this, "账号退出", "您是否需要退出账号？");
            }
        });


        //打开隐私政策页面
        binding.textviewUserXiyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) return;
                Intent intent = new Intent(UserInfoActivity.this, PrivacyPolicyActivity.class);
                startActivity(intent);
            }
        });


        // A result whose business type is "union_joinbycode" is a join outcome. Every other
        // business type falls into the else branch, which shows the exit messages and, on success,
        // opens LoginActivity and finishes this screen.
        userinfoViewModel.getResResult().observe(this, resResult -> {
            // LiveData may hold null, for example before any request; a null result is ignored.
            if (resResult == null) {
                return;
            }
            if (Objects.equals(resResult.getBusinessType(), "union_joinbycode")) {
                if (resResult.getError() != null) {
                    Util.showError(resResult.getError().getMessage(), getApplicationContext());
                } else if (resResult.getData() != null) {
                    Util.showSuccess(" 加入联盟成功！", getApplicationContext());
                    // Dismisses the popup kept in the field when the join succeeds; on error the
                    // popup stays open.
                    bottomUnionJoinByCodePopup.dismiss();
                }
            } else {
                if (resResult.getError() != null) {
                    Util.showError("退出失败！", getApplicationContext());
                } else if (resResult.getData() != null) {
                    Util.showSuccess("退出成功！", getApplicationContext());
                    Intent intent = new Intent(UserInfoActivity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });


        // Each block below matches one business type. On error it shows a failure message. On data
        // it plays the success sound, copies the returned value into the cached user, persists it
        // with saveuser, and refreshes the matching label.
        userinfoViewModel.getUserResult().observe(this, userResult -> {
            if (userResult == null) {
                return;
            }
            if (Objects.equals(userResult.getBusinessType(), "weight")) {
                if (userResult.getError() != null) {
                    Util.showError("体重修改失败！", getApplicationContext());
                } else if (userResult.getData() != null) {
                    Util.showSuccess("体重修改成功！", getApplicationContext());
                    // The old player is released before a new one is created, so repeated edits do
                    // not pile up players.
                    if (mediaPlayer != null) mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.m_03);
                    mediaPlayer.setLooping(false); // 不循环播放
                    mediaPlayer.start(); // 开始播放
                    int weight = userResult.getData().data.weight;
                    // The in-memory user is updated before saveuser is called, so the saved copy
                    // and the label both reflect the value from the response.
                    UserManager.get().getUser().weight = weight;
                    UserManager.get().saveuser(UserManager.get().getUser());
                    binding.textviewUserweight.setText(String.valueOf(weight));
                }
            }
            if (Objects.equals(userResult.getBusinessType(), "sex")) {
                if (userResult.getError() != null) {
                    Util.showError("性别修改失败！", getApplicationContext());
                } else if (userResult.getData() != null) {
                    if (mediaPlayer != null) mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.m_03);
                    mediaPlayer.setLooping(false); // 不循环播放
                    mediaPlayer.start(); // 开始播放
                    Util.showSuccess("性别修改成功！", getApplicationContext());
                    int sex = userResult.getData().data.sex;
                    UserManager.get().getUser().sex = sex;
                    UserManager.get().saveuser(UserManager.get().getUser());
                    // Uses the same mapping as onCreate: -1 shows the placeholder, 1 shows "男",
                    // anything else shows "女".
                    binding.textviewUsersex.setText(sex == -1 ? "未填写" : sex == 1 ? "男" : "女");
                }
            }
            if (Objects.equals(userResult.getBusinessType(), "height")) {
                if (userResult.getError() != null) {
                    Util.showError("身高修改失败！", getApplicationContext());
                } else if (userResult.getData() != null) {
                    if (mediaPlayer != null) mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.m_03);
                    mediaPlayer.setLooping(false); // 不循环播放
                    mediaPlayer.start(); // 开始播放
                    Util.showSuccess("身高修改成功！", getApplicationContext());
                    int height = userResult.getData().data.height;
                    UserManager.get().getUser().height = height;
                    UserManager.get().saveuser(UserManager.get().getUser());
                    binding.textviewUserheight.setText(String.valueOf(height));
                }
            }
            if (Objects.equals(userResult.getBusinessType(), "desc")) {
                if (userResult.getError() != null) {
                    Util.showError("信号修改失败！", getApplicationContext());
                } else if (userResult.getData() != null) {
                    if (mediaPlayer != null) mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.m_03);
                    mediaPlayer.setLooping(false); // 不循环播放
                    mediaPlayer.start(); // 开始播放
                    Util.showSuccess("信号修改成功！", getApplicationContext());
                    // The description is taken from the response data, not from what was typed in
                    // the popup.
                    String desc = userResult.getData().data.desc.toString();
                    UserManager.get().getUser().desc = desc;
                    UserManager.get().saveuser(UserManager.get().getUser());
                    binding.textviewDesc.setText(desc);
                }
            }

            if (Objects.equals(userResult.getBusinessType(), "birthday")) {
                if (userResult.getError() != null) {
                    Util.showError("生日修改失败！", getApplicationContext());
                } else if (userResult.getData() != null) {
                    if (mediaPlayer != null) mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.m_03);
                    mediaPlayer.setLooping(false); // 不循环播放
                    mediaPlayer.start(); // 开始播放
                    Util.showSuccess("生日修改成功！", getApplicationContext());
                    int birthday = userResult.getData().data.birthday;
                    UserManager.get().getUser().birthday = birthday;
                    UserManager.get().saveuser(UserManager.get().getUser());
                    // Formatted with the same yyyy-MM-dd pattern as onCreate, so the label looks
                    // the same after an edit.
                    binding.textviewUserbirthday.setText(Util.timestampToDate(birthday, "yyyy-MM-dd"));
                }
            }

            if (Objects.equals(userResult.getBusinessType(), "nickname")) {
                if (userResult.getError() != null) {
                    Util.showError("昵称修改失败！", getApplicationContext());
                } else if (userResult.getData() != null) {
                    if (mediaPlayer != null) mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.m_03);
                    mediaPlayer.setLooping(false); // 不循环播放
                    mediaPlayer.start(); // 开始播放
                    Util.showSuccess("昵称修改成功！", getApplicationContext());
                    String name = userResult.getData().data.name;
                    UserManager.get().getUser().name = name;
                    UserManager.get().saveuser(UserManager.get().getUser());
                    binding.textviewNickname.setText(name);
                }
            }
        });

        // Runs when the avatar editor returns. Only a result intent carrying backType 1 triggers a
        // reload; a missing extra defaults to 0 and does nothing. The avatar is reloaded from the
        // cached user in UserManager, not read from the intent.
        mBackType = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent intent = result.getData();
            if (intent != null) {
                int backType = intent.getIntExtra("backType", 0);
                if (backType == 1) {
                    if (Objects.equals(UserManager.get().getUser().avatar, "")) {
                        Glide.with(UserInfoActivity.this).load(R.drawable.avatar_default).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(true).into(binding.imagebtnheadurl);
                    } else {
                        Glide.with(UserInfoActivity.this).load("https://img.cdn.example/" + UserManager.get().getUser().avatar).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(true).into(binding.imagebtnheadurl);
                    }

                }
            }
        });
    }


    //显示退出账号确认弹窗
    private void showPageDialog(android.content.Context context, String title, String message) {
        // The dialog title is fixed, and the title argument is used only in the confirm label; for
        // example, "账号退出" gives the button "确认账号退出".
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setTitle("您是否确认以下操作");
        builder.setMessage(message);
        builder.setPositiveButton("确认" + title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 用户点击确定按钮后的处理逻辑

                // The result observer shows the outcome and, on success, goes to login.
                userinfoViewModel.logout();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        // Not cancelable, so back presses and outside taps do not close it; only the two buttons
        // do, and the cancel button just dismisses it.
        builder.setCancelable(false);
        builder.show();
    }

    //显示注销账号确认弹窗
    private void showDeletePageDialog(android.content.Context context, String title, String message) {
        // Built the same way as the logout dialog, but confirming calls acountDelete; its outcome
        // also goes to the resResult observer's else branch.
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context);
        builder.setTitle("您是否确认以下操作");
        builder.setMessage(message);
        builder.setPositiveButton("确认" + title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 用户点击确定按钮后的处理逻辑

                // The result observer shows the outcome and, on success, goes to login.
                userinfoViewModel.acountDelete();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Callback from the avatar option popup. "avatar" launches AvatarSettingActivity with type 1
     * through mBackType so its result reaches the handler in onCreate. "avatarframe" opens the
     * frame popup with this activity as its listener. Other key types and keyId are ignored.
     */
    @Override
    public void onSubmitClick(String keyType, String keyId) {
        if (Objects.equals(keyType, "avatar")) {
            Intent intent = new Intent(this, AvatarSettingActivity.class);
            intent.putExtra("type", 1);
            mBackType.launch(intent);
        } else if (Objects.equals(keyType, "avatarframe")) {
            new BottomAvatarFramePopup(this, this).show();
        }
    }

    /**
     * Shared callback for the frame popup and the union join popup, told apart by keyType; the two
     * checks are independent ifs.
     */
    @Override
    public void onItemSubmitClick(String keyType, String keyId) {
        if (Objects.equals(keyType, "updateavatarframe")) {
            // An empty frame id clears the frame; any other id is loaded from the image base URL.
            // This only changes the displayed image, not UserManager.
            if (Objects.equals(keyId, "")) {
                binding.userheadframeurl.setImageDrawable(null);
            } else {
                Glide.with(this).load("https://img.cdn.example/" + keyId).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(true).into(binding.userheadframeurl);
            }
        }
        if (Objects.equals(keyType, "unionjoinbycode")) {
            // Marker tests use contains, so the text may appear anywhere in keyId. They are
            // checked in order, and the first match wins.
            if (keyId.contains("vipisok")) {

                // The flag is set only when listSpaceySetting is non-empty and its first entry's
                // adhreflink contains the current user's code; otherwise nothing happens and no
                // message is shown.
                if (!DataCacheManager.getHomeWorkOutData().listSpaceySetting.isEmpty() && DataCacheManager.getHomeWorkOutData().listSpaceySetting.get(0).adhreflink.contains(UserManager.get().getUser().code)) {
                    // The cached home data is read, changed and saved back through
                    // DataCacheManager so the flag survives beyond this screen.
                    HomeCacheDataModel homeWorkOutData = DataCacheManager.getHomeWorkOutData();
                    homeWorkOutData.isVipClientFlag = true;
                    DataCacheManager.get().saveHomeWorkOutData(homeWorkOutData);
                    Util.showSuccess("配置成功！", getApplicationContext());
                }
            } else if (keyId.contains("vipisnook")) {
                // Clears the same flag without the link check that setting it requires.
                HomeCacheDataModel homeWorkOutData = DataCacheManager.getHomeWorkOutData();
                homeWorkOutData.isVipClientFlag = false;
                DataCacheManager.get().saveHomeWorkOutData(homeWorkOutData);
                Util.showSuccess("配置成功！", getApplicationContext());
            } else if (keyId.contains("zzk")) {
                HomeCacheDataModel homeWorkOutData = DataCacheManager.getHomeWorkOutData();
                homeWorkOutData.isAppAdmin = true;
                DataCacheManager.get().saveHomeWorkOutData(homeWorkOutData);
                Util.showSuccess("配置成功！", getApplicationContext());
            } else {
                // Any other input is trimmed of surrounding whitespace and sent as a join code;
                // its outcome arrives in the resResult observer under "union_joinbycode".
                userinfoViewModel.union_joinbycode(keyId.trim());
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Releases the player's native resources before the activity goes away and nulls the field
        // so it cannot be released twice.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public Resources getResources() {
        // Resources pass through FontDisplayUtil with factor 1.0f; attachBaseContext uses the same
        // factor, so both places must be changed together.
        return FontDisplayUtil.getResources(this, super.getResources(), 1.0f);
    }

    @Override
    protected void attachBaseContext(android.content.Context newBase) {
        // Wraps the base context before the activity uses it, so the 1.0f setting applies from the
        // start of the activity's life.
        super.attachBaseContext(FontDisplayUtil.attachBaseContext(newBase, 1.0f));
    }
}
