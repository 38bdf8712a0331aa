/*
 * Carries a WeChat pay result on top of the open SDK's BaseResp. getType always returns 0 and
 * checkArgs always returns false.
 */
package com.quareria.spacey.data.model;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class WxPayResultModel extends BaseResp {
    /**
     * 返回给商户的信息
     */
    public String returnKey;
    /**
     * 预支付交易会话ID
     */
    public String prepayId;
    /**
     * 扩展字段，根据商家需求自定义，可以用来存储一些content信息。用户本次交易记录
     */
    public String extData;
    @Override
    public int getType() {
        return 0;
    }

    @Override
    public boolean checkArgs() {
        return false;
    }
}
