/*
 * Shows the payment-success screen after a VIP order is paid. onCreate inflates the view binding,
 * reads the order number from the launching Intent and logs two analytics events. It then runs the
 * init steps in order, and only initEnvent wires anything: one button opens a contact-support
 * popup and the other closes the screen.
 */
package com.quareria.spacey.ui.vip;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quareria.spacey.data.model.ProductOrderDetailModel;
import com.quareria.spacey.databinding.ActivityViporderPaySuccessBinding;
import com.quareria.spacey.ui.help.popup.BottomHelpContactUsPopup;
import com.quareria.spacey.utils.UmentUtil;
import com.quareria.spacey.utils.Util;

public class VIPOrderPaySuccessActivity extends AppCompatActivity {

    private String pageOrderNo="";
    private ProductOrderDetailModel.ProductOrderDetail pageProductOrderDetail;

    private static final String TAG = "OrderPaySuccessActivity";
    private ActivityViporderPaySuccessBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityViporderPaySuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getStringExtra returns null when the Intent has no "orderNo" extra, and that null
        // replaces the empty default.
        pageOrderNo = getIntent().getStringExtra("orderNo");

        // Both events are logged on every creation of this Activity, including a recreation after
        // a configuration change.
        UmentUtil.addUmentEvent(this,"shop_order_pay");
        UmentUtil.addUmentEvent(this,"pay_viporder");
        initData();
        initDataObserve();
        initEnvent();
    }

    public void initEnvent(){
        binding.btnLinkkf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                // A new popup, with this caption, is built on each accepted tap.
                new BottomHelpContactUsPopup(VIPOrderPaySuccessActivity.this,"「微信扫码联系客服人员」").show();
            }
        });
        binding.btnConfrimorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Handle confirm order button click
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                // Closing returns to whatever screen is below in the task's back stack; no result
                // is set.
                finish();
            }
        });

    }
    public void initData(){

    }

    public void initDataObserve(){

    }
}
