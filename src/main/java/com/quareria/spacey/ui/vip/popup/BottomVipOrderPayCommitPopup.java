/*
 * Everything is set up in the constructor: the product's name and prices, the default pay
 * selection, and listeners on the two pay rows, the confirm button and the close button. payType
 * is the popup's only selection state. selectPayType is the only method that changes it, and it
 * keeps the row backgrounds and check icons in step with it. window, taken from an Activity
 * context, is what setAlpha adjusts on show and dismiss.
 */
package com.quareria.spacey.ui.vip.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.quareria.spacey.R;
import com.quareria.spacey.data.model.VipProductListModel;
import com.quareria.spacey.databinding.PopwindowViporderPayBinding;
import com.quareria.spacey.utils.Util;

/**
 * Full-screen popup anchored at the bottom that shows the chosen VIP product and lets the user pick
 * WeChat Pay (pay type 2, the default) or Alipay (pay type 1). Confirming reports "payorder" with
 * the pay type; creating and paying the order is left to the listener.
 */
public class BottomVipOrderPayCommitPopup {
    private final PopwindowViporderPayBinding binding;
    private PopupWindow popupWindow;
    /**
     * Null unless the constructor received an Activity context. setAlpha reads it.
     */
    private Window window;
    /**
     * Matches the selectPayType(2) call in the constructor.
     */
    private int payType = 2;

    public BottomVipOrderPayCommitPopup(Context context, VipProductListModel.ProductList.Product good, PopSubmitClickListener mListener) {
        binding = PopwindowViporderPayBinding.inflate(LayoutInflater.from(context));

        popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setClippingEnabled(false);
        if (context instanceof Activity) {
            window = ((Activity) context).getWindow();
        }

        binding.textSelecttitle.setText("选择支付方式");
        binding.textorderleibie.setText(good.name);
        // The price is shown to two decimals, so 19.9 shows as "￥19.90". This String.format call
        // uses the default locale.
        binding.textordertotalsum.setText("￥" + String.format("%.2f", good.sellingPrice));
        // The original price is struck through only when the product is on offer.
        if (good.sellingPrice < good.originalPrice) {
            binding.ordertotalsumorg.setVisibility(View.VISIBLE);
            binding.ordertotalsumorg.setText("￥" + String.format("%.2f", good.originalPrice));
            binding.ordertotalsumorg.setPaintFlags(binding.ordertotalsumorg.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            binding.ordertotalsumorg.setVisibility(View.GONE);
        }
        // A membership is not shipped, so the shipping rows stay hidden.
        binding.textorderyunfei.setVisibility(View.GONE);
        binding.orderyunfeihuaxian.setVisibility(View.GONE);
        binding.textWeiXinCheck.setText("微信支付");
        binding.textZfbCheck.setText("支付宝支付");
        binding.btnNextorder.setText("确认支付");
        // Applied before any listener is set, so the rows and icons match payType on first show.
        selectPayType(2);

        binding.clweixinpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap that Util.needIgnoreClick rejects leaves the selection unchanged.
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                selectPayType(2);
            }
        });
        binding.clzfbpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                selectPayType(1);
            }
        });
        binding.btnNextorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.needIgnoreClick(view)) {
                    return;
                }
                // The listener runs before the popup closes and receives payType as text, for
                // example "1" after Alipay was picked.
                mListener.onSubmitClick("payorder", String.valueOf(payType));
                dismiss();
            }
        });
        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * 2 selects WeChat Pay, 1 selects Alipay.
     */
    private void selectPayType(int type) {
        payType = type;
        // Any value other than 2 gets the Alipay look, while payType keeps the exact value passed.
        boolean weixin = type == 2;
        binding.clweixinpay.setBackgroundResource(weixin ? R.drawable.bg_gray_brand_select : R.drawable.bg_gray_brand);
        binding.clzfbpay.setBackgroundResource(weixin ? R.drawable.bg_gray_brand : R.drawable.bg_gray_brand_select);
        binding.imageViewWeiXinCheck.setImageResource(weixin ? R.drawable.yescheck : R.drawable.nocheck);
        binding.imageViewZfbCheck.setImageResource(weixin ? R.drawable.nocheck : R.drawable.yescheck);
    }

    private void setAlpha(float alpha) {
        // Changes the alpha of the host Activity's window. Both show and dismiss set it to 1.0,
        // fully opaque.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    public void show() {
        if (popupWindow != null) {
            setAlpha(1.0f);
            popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            setAlpha(1.0f);
            // Once popupWindow is cleared, later show and dismiss calls do nothing, so a dismissed
            // instance cannot be shown again and a new popup must be built.
            popupWindow = null;
        }
    }

    /**
     * keyType is "payorder" and keyId the chosen pay type as a number string ("2" WeChat, "1" Alipay).
     */
    public interface PopSubmitClickListener {
        void onSubmitClick(String keyType, String keyId);
    }
}
