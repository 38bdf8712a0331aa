/*
 * Shows one of two agreement texts under a transparent status bar. The boolean extra "isvip"
 * chooses the member service agreement or the registered-user privacy policy, and that choice sets
 * both the title and the body. The close button finishes the activity.
 */
package com.quareria.spacey.ui.privacy_policy;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.quareria.spacey.R;
import com.quareria.spacey.databinding.ActivityPrivacyPolicyBinding;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

public class PrivacyPolicyActivity extends AppCompatActivity {
    private ActivityPrivacyPolicyBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UltimateBarX.statusBarOnly(this).transparent().apply();

        // A missing extra defaults to false, so a caller that passes nothing gets the privacy
        // policy.
        boolean isvip = getIntent().getBooleanExtra("isvip",false);
        // The body TextView sits inside the included layout with id incLayout, so it is found
        // through that included view.
        TextView _policyContent = findViewById(R.id.incLayout).findViewById(R.id.policyContent);
        if(isvip) {
            binding.textView40.setText("会员用户服务协议");
            _policyContent.setText(R.string.vip_policy_content);
        }else{
            binding.textView40.setText("注册用户隐私协议");
            _policyContent.setText(R.string.privacy_policy_content);
        }

        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
