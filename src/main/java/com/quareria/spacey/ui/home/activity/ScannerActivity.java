/*
 * Hosts the barcode scanner that ScanOptions.setCaptureActivity opens, driving a
 * DecoratedBarcodeView through a journeyapps CaptureManager. onCreate first checks the current
 * user's body data and shows a non-cancelable dialog if any value is out of range. The dialog does
 * not block, so the scanner is set up right after it. onResume, onPause, onDestroy and
 * onSaveInstanceState each forward to the CaptureManager, so onCreate must create it first.
 */
package com.quareria.spacey.ui.home.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.quareria.spacey.R;
import com.quareria.spacey.data.UserManager;
import com.quareria.spacey.ui.userinfo.UserInfoActivity;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class ScannerActivity extends AppCompatActivity {
    /**
     * Created in onCreate. The lifecycle overrides call it with no null check.
     */
    private CaptureManager capture;
    private DecoratedBarcodeView barcodeScannerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_capture);

        Toolbar toolbar = findViewById(R.id.my_awesome_toolbar);
        toolbar.setTitle("打开智能手表应用 扫码登录");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Accepted ranges are height 100–300, weight 30–300, sex 0 or more and birthday 1 or more.
        int currentHeight = UserManager.get().getUser().height;
        int currentWeight = UserManager.get().getUser().weight;
        int sex = UserManager.get().getUser().sex;
        int birthday = UserManager.get().getUser().birthday;

        // Height sets the text, and each later failing check appends its label after a 、
        // separator. For example, height 90 and weight 20 give 身高、体重.
        String repairItem = "";

        if(currentHeight < 100 || currentHeight > 300) {
            repairItem = "身高";
        }
        if(currentWeight < 30 || currentWeight > 300) {
            repairItem = repairItem.concat("、体重");
        }
        if(sex < 0) {
            repairItem = repairItem+"、性别";
        }
        if(birthday < 1) {
            repairItem = repairItem+"、生日";
        }

        // An empty string means every check passed, so no dialog is shown.
        if(!repairItem.equals("")) {
            showSettingPageDialog(repairItem);
        }

        barcodeScannerView = findViewById(R.id.zxing_barcode_scanner);

        capture = new CaptureManager(this, barcodeScannerView);
        // Reads the scan options carried by the launching intent plus any saved state, then
        // decode() starts looking for a code.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();
    }

    @Override
    protected void onResume() {
        super.onResume();
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onSupportNavigateUp() {
        this.onBackPressed();
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the key first. Normal activity handling runs only when the view
        // does not consume it.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * item is appended verbatim to the message. Because setCancelable(false) is set, only the two
     * buttons close the dialog.
     */
    private void showSettingPageDialog(String item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("身体数据设置不正确提示");
        builder.setMessage("SpaceY登月计划手机应用计算热量消耗依赖您的个人身体数据（身高、体重、性别、生日），发现您的数据填写有误，请进入【首页=》档案】检查确认以下数据："+item);

        // 设置确定按钮
        builder.setPositiveButton("立即设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(ScannerActivity.this, UserInfoActivity.class);
                ScannerActivity.this.startActivity(intent);
            }
        });

        // 设置取消按钮
        builder.setNegativeButton("稍后设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 用户取消操作
            }
        });

        // 不允许点击外部取消
        builder.setCancelable(false);

        // 显示对话框
        builder.show();
    }
}
