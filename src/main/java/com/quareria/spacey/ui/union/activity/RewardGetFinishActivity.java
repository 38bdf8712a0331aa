/*
 * Shows a completed reward order using values passed in the launching intent. onCreate copies six
 * string extras into fields, initData writes them to the views and loads the product image, and
 * initEnvent wires a contact popup and a close button. Nothing is fetched, so the screen shows
 * only what the caller sent.
 */
package com.quareria.spacey.ui.union.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quareria.spacey.databinding.ActivityRewardGetFinishBinding;
import com.quareria.spacey.ui.help.popup.BottomHelpContactUsPopup;
import com.quareria.spacey.utils.Util;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class RewardGetFinishActivity extends AppCompatActivity {

    private ActivityRewardGetFinishBinding binding;
    private static final String TAG = "RewardGetFinishActivity";
    /**
     * These empty defaults are replaced by null when the intent lacks the matching extra.
     */
    private String pageOrderNo = "";
    private String userName = "";
   private String detailAddress = "";
    private String userPhone = "";
    private String productName = "";
    private String productImg = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRewardGetFinishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        pageOrderNo = intent.getStringExtra("orderNo");
        userName = intent.getStringExtra("userName");
        detailAddress = intent.getStringExtra("detailAddress");
        userPhone = intent.getStringExtra("userPhone");
        productName = intent.getStringExtra("productName");
        productImg = intent.getStringExtra("productImg");
        initData();
        initDataObserve();
        initEnvent();
    }


    public void initData() {
        binding.textorderno.setText(pageOrderNo);
        // The name, phone and address go into the views with ids textordertime, textorderpaytype
        // and textorderpaytime respectively.
        binding.textordertime.setText(userName);
        binding.textorderpaytype.setText(userPhone);
        binding.textorderpaytime.setText(detailAddress);
        binding.orderProductName.setText(productName);
        // The image path is appended to the fixed image host. Corners are rounded with radius 10
        // and no margin, and the memory cache is skipped, so each load reads from disk or network.
        Glide.with(this).load("https://img.app.example/"+productImg).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL))).skipMemoryCache(true).into(binding.imageProductImage);
    }

    public void initEnvent() {
        binding.btnLinkkf.setOnClickListener(view -> {
            if (Util.needIgnoreClick(view)) {
                return;
            }
            // A new popup is created on every accepted click.
            BottomHelpContactUsPopup helpReportPopup = new BottomHelpContactUsPopup(this, "「微信扫码联系客服人员」");
            helpReportPopup.show();
        });

        binding.btnConfrimorder.setOnClickListener(view -> {
            if (Util.needIgnoreClick(view)) {
                return;
            }
            // Confirming only closes this screen.
            finish();
        });
    }

    public void initDataObserve() {

    }
}
