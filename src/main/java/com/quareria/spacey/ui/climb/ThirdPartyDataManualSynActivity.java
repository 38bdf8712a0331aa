/*
 * Runs a one-screen manual sync for the Huawei Health link: onCreate fills the texts, registers
 * the result observer and the click handlers, then asks the view model for the latest sync time.
 * The sync-time lookup and the pull both report on the view model's single shared result stream,
 * so the observer routes each result by its business type, "getsynctime" or "pullhuawei". After a
 * successful pull it sends a broadcast to this app's own package and requests the sync time again,
 * so the label shows the new time. Resources and the base context both pass through
 * FontDisplayUtil with the argument 1.
 */
package com.quareria.spacey.ui.climb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.databinding.ActivityThirdPartyDataManualSynBinding;
import com.quareria.spacey.utils.FontDisplayUtil;
import com.quareria.spacey.utils.Util;

import java.util.Objects;

/**
 * Manual sync with Huawei Health: shows when the account last synced and, on confirm, asks the
 * server to pull the latest Huawei workouts. A successful pull is announced with the
 * "com.syn.NOTIFY_CHANGE" broadcast, on which ThirdPartyDataSourceActivity reloads its list.
 */
public class ThirdPartyDataManualSynActivity extends AppCompatActivity {

    private ThirdPartyDataSourceViewModel thirdPartyDataSourceViewModel;
    private ActivityThirdPartyDataManualSynBinding binding;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityThirdPartyDataManualSynBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // ViewModelProvider scoped to this activity returns the same instance across configuration
        // changes, so a request still running keeps reporting to the same stream.
        thirdPartyDataSourceViewModel = new ViewModelProvider(this).get(ThirdPartyDataSourceViewModel.class);

        binding.textView40.setText("手动同步华为运动健康数据");
        binding.datasourceDesc.setText("立即同步会从华为运动健康云端拉取您最近的运动记录，同步后可在「未上传」列表中上传。请先在华为运动健康中开启「同步健康数据到云」。");
        // Placeholder that the "getsynctime" branch of the observer replaces once an answer with
        // data arrives.
        binding.lastsyntime.setText("正在获取同步时间...");
        binding.confirmButton.setText("立即同步");

        initDataObserve();
        initEvent();
        // First request; its answer is handled by the observer registered above.
        thirdPartyDataSourceViewModel.userworkout_gethuaweilatestsynctime();
    }

    @SuppressLint("SetTextI18n")
    public void initDataObserve() {
        thirdPartyDataSourceViewModel.getResResult().observe(this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {
                // A null value carries nothing to route, so it is skipped.
                if (resResult == null) return;
                if (Objects.equals(resResult.getBusinessType(), "getsynctime")) {
                    // The server's own error message is shown, and the label keeps its
                    // placeholder.
                    if (resResult.getError() != null) {
                        Util.showError(resResult.getError().getMessage(), ThirdPartyDataManualSynActivity.this);
                        return;
                    }
                    if (resResult.getData() != null) {
                        // needLogin takes priority over any time; a null or empty latestSyncTime
                        // gets the "none yet" text, and any other value is appended after the
                        // label prefix.
                        if (resResult.getData().needLogin) {
                            binding.lastsyntime.setText("还未授权华为运动健康，请先授权");
                        } else if (Util.isEmptyNull(resResult.getData().latestSyncTime)) {
                            binding.lastsyntime.setText("最近同步时间：暂无");
                        } else {
                            binding.lastsyntime.setText("最近同步时间：" + resResult.getData().latestSyncTime);
                        }
                    }
                }
                if (Objects.equals(resResult.getBusinessType(), "pullhuawei")) {
                    if (resResult.getError() != null) {
                        // Unlike the sync-time branch, a pull error always shows this fixed text
                        // rather than the error's message.
                        Util.showError("同步失败！", ThirdPartyDataManualSynActivity.this);
                        return;
                    }
                    // A result with data but isSuccess false, or with null data, gives no feedback
                    // at all.
                    if (resResult.getData() != null && resResult.getData().isSuccess) {
                        Util.showSuccess("同步成功！", ThirdPartyDataManualSynActivity.this);
                        Intent intent = new Intent("com.syn.NOTIFY_CHANGE");
                        // setPackage limits delivery to receivers inside this app.
                        intent.setPackage(getPackageName());
                        // The extra is the string "1", not a boolean or an int, so receivers must
                        // read it as a string.
                        intent.putExtra("isMoreData", "1");
                        sendBroadcast(intent);
                        // Re-reads the sync time so the label reflects this pull.
                        thirdPartyDataSourceViewModel.userworkout_gethuaweilatestsynctime();
                    }
                }
            }
        });
    }

    public void initEvent() {
        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When Util.needIgnoreClick reports that the click should be ignored, the handler
                // does nothing.
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                finish();
            }
        });

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                // Starts the pull; the outcome comes back through the "pullhuawei" branch of the
                // observer.
                thirdPartyDataSourceViewModel.post_pullhuaweiactivitydata();
            }
        });
    }

    @Override
    public Resources getResources() {
        // Every resource lookup of this activity goes through FontDisplayUtil, with the same
        // argument 1 as attachBaseContext.
        return FontDisplayUtil.getResources(ThirdPartyDataManualSynActivity.this, super.getResources(), 1);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(FontDisplayUtil.attachBaseContext(newBase, 1));
    }
}
