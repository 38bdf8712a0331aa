/*
 * Lets a user create or edit a climbing team, and for an existing team copy or reset its invite
 * code and disband or leave it. Every button forwards to UnionTeamSettingViewModel, which reports
 * all five operations through one LiveData. A single observer tells them apart by the Result's
 * business type tag and shows a success or error toast. Create versus edit mode depends only on
 * whether team_id is empty, and team_is_leader chooses between disbanding and leaving.
 */
package com.quareria.spacey.ui.union.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.quareria.spacey.R;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.databinding.ActivityUnionTeamSettingBinding;
import com.quareria.spacey.utils.FontDisplayUtil;
import com.quareria.spacey.utils.Util;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.Objects;

public class UnionTeamSettingActivity extends AppCompatActivity {

    private static final String TAG = "UserInfoActivity";

    private UnionTeamSettingViewModel teamsettingViewModel;

    private ActivityUnionTeamSettingBinding binding;

    /**
     * An empty id means create mode; both the layout setup in onCreate and the commit action read
     * it, and the code reset and dismiss actions pass it on unchanged.
     */
    private String team_id="";
    /**
     * Read only by the dismiss handler: true disbands the team, false makes the current user leave
     * it.
     */
    private boolean team_is_leader=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_team_setting);
        UltimateBarX.statusBarOnly(this).transparent().apply();
        // The binding root set next replaces the layout set above, so the binding's views are the
        // ones shown and wired below.
        binding = ActivityUnionTeamSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        teamsettingViewModel = new ViewModelProvider(this).get(UnionTeamSettingViewModel.class);

        // Create mode hides the invite-code row and its title and labels the button for creating;
        // INVISIBLE keeps their space, so the layout does not shift. Edit mode shows them and
        // labels the button for saving.
        if(team_id.isEmpty()){
            binding.linearlayoutYqm.setVisibility(View.INVISIBLE);
            binding.textviewYqmTitle.setVisibility(View.INVISIBLE);
            binding.btnCommit.setText("创建");
        }else{
            binding.linearlayoutYqm.setVisibility(View.VISIBLE);
            binding.textviewYqmTitle.setVisibility(View.VISIBLE);
            binding.btnCommit.setText("保存");
        }

        // The listener does nothing; the switch state is read only when the commit button is
        // pressed.
        binding.switchAuto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });

        // Validation runs in order and stops at the first failure: the description may be at most
        // 500 characters, then the team name must be 1 to 8 characters. For example, a 9-character
        // name passes the first two checks and is rejected by the third, so no request is sent.
        binding.btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断输入框
                if(500<binding.textviewTeamdesc.getText().length()){
                    Util.showError("简介输入字符不能大于500字符!",getApplicationContext());
                    return;
                }
                if(binding.textviewTeamname.getText().length()<1){
                    Util.showError("小队名称输入字符不能大于8个字符!",getApplicationContext());
                    return;
                }
                if(8 < binding.textviewTeamname.getText().length()){
                    Util.showError("小队名称输入字符不能大于8个字符!",getApplicationContext());
                    return;
                }
                // The switch's checked state is sent as the auto-recruiting flag for both create
                // and update.
                if(team_id.isEmpty()){
                    teamsettingViewModel.climber_team_create(binding.textviewTeamname.getText().toString(),binding.textviewTeamdesc.getText().toString(),binding.switchAuto.isChecked());
                }else{
                    teamsettingViewModel.climber_team_update(team_id,binding.textviewTeamname.getText().toString(),binding.textviewTeamdesc.getText().toString(),binding.switchAuto.isChecked());
                }


            }
        });


        binding.textviewCopycode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever text the team code view shows at click time.
                copyTextToClipboard(binding.textviewTeamcode.getText().toString());
            }
        });

        binding.textviewDismission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For a non-leader, the current user's id is read from UserManager at click time.
                if(team_is_leader){
                    teamsettingViewModel.climber_team_disband(team_id);
                }else
                {
                    teamsettingViewModel.climber_team_leave(team_id, UserManager.get().getUser().id);
                }

            }
        });

        binding.textviewReflashcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teamsettingViewModel.climber_team_resetcode(team_id);
            }
        });

        // Registered with this activity as owner, so results are delivered only while it is at
        // least started, and the observer is removed on destroy. The branches are independent ifs,
        // but a Result carries one business type, so at most one runs. A Result with an unmatched
        // type, or with neither error nor data, shows nothing.
        teamsettingViewModel.getResResult().observe(this, new Observer<Result<ResModel>>() {

            @Override
            public void onChanged(Result<ResModel> resResult) {
                if (resResult == null) {
                    return;
                }

                if(Objects.equals(resResult.getBusinessType(), "reflashcode")){

                    // Each branch checks the error first and returns, so a Result carrying both an
                    // error and data shows only the failure toast.
                    if (resResult.getError() != null) {
                        Util.showError("刷新失败！", getApplicationContext());
                        return;
                    }
                    if (resResult.getData() != null) {
                        Util.showSuccess("刷新成功！", getApplicationContext());
                    }

                }

                if(Objects.equals(resResult.getBusinessType(), "teamdismission")){

                    if (resResult.getError() != null) {
                        Util.showError("解散失败！", getApplicationContext());
                        return;
                    }
                    if (resResult.getData() != null) {
                        Util.showSuccess("解散成功！", getApplicationContext());
                    }
                }

                if(Objects.equals(resResult.getBusinessType(), "teamleave")){

                    if (resResult.getError() != null) {

                        Util.showError("退出失败！", getApplicationContext());
                        return;
                    }
                    if (resResult.getData() != null) {
                        Util.showSuccess("退出成功！", getApplicationContext());
                    }
                }

                if(Objects.equals(resResult.getBusinessType(), "teamupdate")){

                    if (resResult.getError() != null) {

                        Util.showError("更新失败！", getApplicationContext());
                        return;
                    }
                    if (resResult.getData() != null) {
                        Util.showSuccess("修改成功！", getApplicationContext());
                    }
                }

                if(Objects.equals(resResult.getBusinessType(),"teamcreate")){

                    if (resResult.getError() != null) {
                        Util.showError("创建失败！", getApplicationContext());
                        return;
                    }
                    if (resResult.getData() != null) {
                        Util.showSuccess("创建成功！", getApplicationContext());
                    }
                }

            }
        });

    }
    /**
     * getResources and attachBaseContext both route through FontDisplayUtil with the same 1f
     * factor.
     */
    @Override
    public Resources getResources() {
        return FontDisplayUtil.getResources(this, super.getResources(), 1f);
    }

    @Override
    protected void attachBaseContext(Context newBase){
        super.attachBaseContext(FontDisplayUtil.attachBaseContext(newBase, 1f));
    }

    public void copyTextToClipboard(String textToCopy) {
        // getSystemService with a class argument needs API level 23 or above.
        ClipboardManager clipboard = getSystemService(ClipboardManager.class);
        ClipData clip = ClipData.newPlainText("label", textToCopy);
        clipboard.setPrimaryClip(clip);
        Util.showSuccess("复制成功:  ",this);
    }

}
