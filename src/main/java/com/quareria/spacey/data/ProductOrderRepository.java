/*
 * Wraps the shop, order, refund and social-sharing endpoints of the backend behind one lazily
 * created singleton, mostly with one public method per endpoint. Most methods build a request with
 * an ApiService builder, add parameters, and run it with an anonymous JsonCallback. They report
 * back only by posting a Result to the MutableLiveData the caller passed in; nothing is returned.
 * In the callback, a response that fails isSuccess() and a body that fails isValid() both become a
 * tagged Result.ErrorNew, a valid body becomes a tagged Result.SuccessNew, and onError posts an
 * untagged Result.Error. The repository keeps no state besides its own instance, so calls are
 * independent and may be made in any order.
 */
package com.quareria.spacey.data;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.quareria.spacey.data.model.ProductDetailModel;
import com.quareria.spacey.data.model.ProductListModel;
import com.quareria.spacey.data.model.ProductOrderDetailModel;
import com.quareria.spacey.data.model.ProductOrderListModel;
import com.quareria.spacey.data.model.ProductOrderPayModel;
import com.quareria.spacey.data.model.ProductRefundOrderDetailModel;
import com.quareria.spacey.data.model.ProductRefundOrderListModel;
import com.quareria.spacey.data.model.ProductShareListModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.temp.OrderSharingUpdateModel;
import com.quareria.spacey.libnetwork.ApiResponse;
import com.quareria.spacey.libnetwork.ApiService;
import com.quareria.spacey.libnetwork.JsonCallback;
import com.quareria.spacey.utils.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Each call's callback closes over the LiveData passed to that call, so results stay apart unless
 * callers hand several calls the same LiveData. postValue may run on any thread and delivers on
 * the main thread. If several values are posted to one LiveData before the main thread runs,
 * observers see only the last.
 */
public class ProductOrderRepository {
    /**
     * Holds the single repository. It is set by the first getInstance call and reused after that.
     */
    private static volatile ProductOrderRepository instance;

    /**
     * Log tag shared by every Log.d and Util.tLogError call in this class.
     */
    private static final String TAG = "ProductOrderRepository";

    /**
     * Relative endpoint paths handed to ApiService. The mall paths are used with an httpMethod
     * parameter naming the intended verb, while the social paths further down are sent without
     * one.
     */
    final static String SHOP_SPU_SEARCH="/v1/agent/mall/v1/spu/search";
    final static String SHOP_SPU_DETAIL = "/v1/agent/mall/v1/spu/detail";
    /**
     * Ends with the query key itself, so shop_order_check appends the order number straight after
     * it. For example, orderNo A1 gives /v1/agent/mall/v1/order/check?orderNo=A1.
     */
    final static String SHOP_ORDER_CHECK = "/v1/agent/mall/v1/order/check?orderNo=";
    /**
     * Same pattern as SHOP_ORDER_CHECK: shop_order_detail appends the order number right after the
     * trailing key.
     */
    final static String SHOP_ORDER_DETAIL = "/v1/agent/mall/v1/order/sku/detail?orderNo=";
    /**
     * Used by shop_total_price, whose JSON body is assembled by hand rather than from parameters.
     */
    final static String SHOP_TOTAL_PRICE = "/v1/agent/mall/v1/order/total/price";
    /**
     * Target of shop_skuorder_create. shop_order_pay uses SHOP_ORDER_PAY instead.
     */
    final static String SHOP_SKUORDER_PAY = "/v1/agent/mall/v1/order/sku/pay";
    /**
     * Used by shop_order_refund, the only refund call that sends a hand-built JSON body.
     */
    final static String SHOP_ORDER_REFUND = "/v1/agent/mall/v1/order/refund";
    /**
     * Ends with the orderNo key; shop_order_cancel concatenates the number directly after it.
     */
    final static String SHOP_ORDER_CANCEL="/v1/agent/mall/v1/order/cancel?orderNo=";
    /**
     * Target of shop_order_pay, whose response is parsed by hand instead of through a model type.
     */
    final static String SHOP_ORDER_PAY="/v1/agent/mall/v1/order/again/pay";

    /**
     * Ends with a slash rather than a query key; shop_order_paysuccess appends its whole query
     * string, starting with '?', after it.
     */
    final static String SHOP_ORDER_PAYSUCCESS="/v1/agent/mall/v1/order/paySuccess/";

    /**
     * Social endpoints. None of the methods using them adds an httpMethod parameter.
     */
    final static String SOCIAL_REMOVESHARING="/v1/social/removeSharing";
    final static String SHOP_SPU_SHARINGLIKE="/v1/social/sharingLike";
    final static String SHOP_SPU_SHARINGREPLYLIKE="/v1/social/sharingReplyLike";
    final static String SHOP_ORDER_SHARINGLIST="/v1/social/orderSharingList";
    final static String SHOP_ORDER_SHARINGUPLOAD="/v1/social/sharingUpload";
    final static String SHOP_SOCIAL_SHARINGADDREPLY="/v1/social/sharingAddReply";
    final static String SHOP_SOCIAL_REMOVESHARINGREPLY="/v1/social/removeSharingReply";

    /**
     * Used by shop_order_list with no paging or filter fields.
     */
    final static String SHOP_ORDER_LIST="/v1/agent/mall/v1/order/list";

    /**
     * The pickup and express paths both receive a refundOrderNo as a named parameter, not in the
     * URL.
     */
    final static String SHOP_ORDER_REFUND_PICKUP="/v1/agent/mall/v1/order/refund/pickup";
    final static String SHOP_ORDER_REFUND_EXPRESS="/v1/agent/mall/v1/order/refund/express";
    /**
     * Both this path and SHOP_ORDER_REFUND_DETAIL end with the refundOrderNo key, and their
     * methods append the number directly.
     */
    final static String SHOP_ORDER_REFUND_CANCEL="/v1/agent/mall/v1/order/refund/cancel?refundOrderNo=";
    final static String SHOP_ORDER_REFUND_DETAIL="/v1/agent/mall/v1/refund/detail?refundOrderNo=";
    /**
     * Used by shop_order_refund_list, which, like shop_order_list, sends only httpMethod GET.
     */
    final static String SHOP_ORDER_REFUND_LIST="/v1/agent/mall/v1/refund/list";
    /**
     * This path and the recommended-sharing path below both take a numeric spuId parameter.
     */
    final static String SHOP_SPU_GOODSSHARING="/v1/social/goodsSharing";
    final static String SHOP_SPU_RECOMMONDSHARINGLIST="/v1/social/goodsRecommondSharingList";

    /**
     * Creates the repository on the first call and returns that same object on every later call.
     * The implicit constructor takes no arguments, so the instance carries no configuration.
     */
    public static ProductOrderRepository getInstance() {
        if (instance == null) {
            instance = new ProductOrderRepository();
        }
        return instance;
    }

    //
    // 商品列表
    //
    public void shop_spu_search(MutableLiveData<Result<ProductListModel>> resResult) {
        // Sends no filter or paging fields; the only parameter is httpMethod GET. It travels as a
        // parameter because the request is built with postJson. The list or the failure arrives
        // later through resResult.
        ApiService.<ProductListModel>postJson(SHOP_SPU_SEARCH)
                .addParam("httpMethod", "GET")
                .execute(new JsonCallback<ProductListModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ProductListModel> response) {
                        // The base JsonCallback handling runs before any Result is posted here.
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);

                        // The body is taken before isSuccess() is checked, but it is only
                        // dereferenced once the response has passed that check.
                        ProductListModel mData = response.body;
                        // First gate: a failed response posts ErrorNew with a fixed message and
                        // the tag shop_spu_search, and any body is ignored.
                        if (!response.isSuccess()) {
                            //网络错误
                            resResult.postValue(new Result.ErrorNew(new Exception("获取失败"), "shop_spu_search"));
                        } else {
                            // Second gate: a body that arrived but fails isValid() is reported
                            // with the server's own message inside the exception, under the same
                            // tag.
                            if (!mData.isValid()) {
                                //业务错误
                                resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "shop_spu_search"));
                            } else {
                                //结果
                                Log.d(TAG, "onSuccess: " + response);
                                // Only this branch delivers data. The parsed ProductListModel
                                // itself is posted, wrapped in SuccessNew.
                                resResult.postValue(new Result.SuccessNew<>(mData, "shop_spu_search"));
                            }
                        }
                        // Logs the status and message after the Result has been posted, whichever
                        // of the three branches ran.
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" +response.message);
                    }

                    // Path for a failed call. It posts Result.Error, which carries no tag, unlike
                    // the ErrorNew results above. An observer that tells calls apart by tag gets
                    // no tag from this branch.
                    @Override
                    public void onError(ApiResponse<ProductListModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("获取失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    //
    // 商品详情
    //
    public void shop_spu_detail(String spuid,String spuNo,MutableLiveData<Result<ProductDetailModel>> resResult) {
        // spuid and spuNo are concatenated into the query string as given. For example, 12 and P9
        // give /v1/agent/mall/v1/spu/detail?spuId=12&spuNo=P9, and a null argument becomes the
        // text null. Only httpMethod goes into the parameters.
        ApiService.<ProductDetailModel>postJsonForUrlEncoded(SHOP_SPU_DETAIL+"?spuId="+spuid+"&spuNo="+spuNo)
                .addParam("httpMethod", "GET")
                .execute(new JsonCallback<ProductDetailModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ProductDetailModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);

                        // On success the whole ProductDetailModel is posted; this method reads
                        // none of its fields.
                        ProductDetailModel mData = response.body;
                        if (!response.isSuccess()) {
                            //网络错误
                            resResult.postValue(new Result.ErrorNew(new Exception("获取失败"), "shop_spu_detail"));
                        } else {
                            // A detail body rejected by isValid() forwards its message under the
                            // tag shop_spu_detail.
                            if (!mData.isValid()) {
                                //业务错误
                                resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "shop_spu_detail"));
                            } else {
                                //结果
                                Log.d(TAG, "onSuccess: " + response);
                                resResult.postValue(new Result.SuccessNew<>(mData, "shop_spu_detail"));
                            }
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" +response.message);
                    }

                    @Override
                    public void onError(ApiResponse<ProductDetailModel> response) {
                        // Error path: after the base handling, an untagged Result.Error is posted
                        // with the same fixed text used for a failed response above.
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("获取失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }
    
    //
    // 订单总金额
    //
    public void shop_total_price(String skus,MutableLiveData<Result<ProductOrderPayModel>> resResult) {
        // skus is spliced into the JSON text unquoted, so it must already be a JSON value. For
        // example, skus [1,2] produces {"httpMethod":"POST","skus":[1,2]}. Only httpMethod and
        // skus make up the body.
        ApiService.<ProductOrderPayModel>postJson(SHOP_TOTAL_PRICE)
                .addJsonParam("{"
                        + "\"httpMethod\":\"POST\","
                        + "\"skus\":" + skus
                        + "}"
                )
                .execute(new JsonCallback<ProductOrderPayModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ProductOrderPayModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);

                        // The priced ProductOrderPayModel comes straight from the parsed body.
                        // shop_skuorder_create posts the same model type.
                        ProductOrderPayModel mData = response.body;
                        if (!response.isSuccess()) {
                            //网络错误
                            resResult.postValue(new Result.ErrorNew(new Exception("获取总金额失败"), "shop_total_price"));
                        } else {
                            if (!mData.isValid()) {
                                //业务错误
                                resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "shop_total_price"));
                            } else {
                                //结果
                                Log.d(TAG, "onSuccess: " + response);
                                // The total is delivered by posting the server's model unchanged
                                // under the tag shop_total_price.
                                resResult.postValue(new Result.SuccessNew<>(mData, "shop_total_price"));
                            }
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" +response.message);
                    }

                    @Override
                    public void onError(ApiResponse<ProductOrderPayModel> response) {
                        // Error path mirrors the network branch's fixed text, but posts without a
                        // tag.
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("获取总金额失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    //
    // 确认收货
    //
    public void shop_order_check(String orderNo,MutableLiveData<Result<ResModel>> resResult) {
        // The order number goes directly after SHOP_ORDER_CHECK's trailing key, e.g.
        // /v1/agent/mall/v1/order/check?orderNo=A1. httpMethod GET is the only parameter. The
        // response is a plain ResModel.
        ApiService.<ResModel>postJsonForUrlEncoded(SHOP_ORDER_CHECK+orderNo)
                .addParam("httpMethod", "GET")
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ResModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);

                        ResModel mData = response.body;
                        if (!response.isSuccess()) {
                            //网络错误
                            resResult.postValue(new Result.ErrorNew(new Exception("确认收货失败"), "shop_order_check"));
                        } else {
                            // A ResModel that fails isValid() reports the server message;
                            // otherwise the ResModel is posted as is, tagged shop_order_check.
                            if (!mData.isValid()) {
                                //业务错误
                                resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "shop_order_check"));
                            } else {
                                //结果
                                Log.d(TAG, "onSuccess: " + response);
                                resResult.postValue(new Result.SuccessNew<>(mData, "shop_order_check"));
                            }
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" +response.message);
                    }

                    @Override
                    public void onError(ApiResponse<ResModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("确认收货失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    //
    //  订单创建
    //
    public void shop_skuorder_create(ProductOrderPayModel.ProductOrderCreate mModel,MutableLiveData<Result<ProductOrderPayModel>> resResult) {
        // The request fields are taken from mModel by addParamFromModel, which decides which
        // fields are sent and how. The target is SHOP_SKUORDER_PAY.
        ApiService.<ProductOrderPayModel>postJsonForUrlEncoded(SHOP_SKUORDER_PAY)
                .addParamFromModel(mModel)
                .execute(new JsonCallback<ProductOrderPayModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ProductOrderPayModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);

                        // Unlike shop_order_pay, nothing here fills in orderNo or payment fields
                        // locally. Whatever the server returned is what the caller receives.
                        ProductOrderPayModel mData = response.body;
                        if (!response.isSuccess()) {
                            //网络错误
                            resResult.postValue(new Result.ErrorNew(new Exception("创建订单失败"), "shop_skuorder_create"));
                        } else {
                            if (!mData.isValid()) {
                                //业务错误
                                resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "shop_skuorder_create"));
                            } else {
                                //结果
                                Log.d(TAG, "onSuccess: " + response);
                                // Success is tagged shop_skuorder_create, so an observer shared
                                // with shop_total_price can tell the two ProductOrderPayModel
                                // results apart.
                                resResult.postValue(new Result.SuccessNew<>(mData, "shop_skuorder_create"));
                            }
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" +response.message);
                    }

                    @Override
                    public void onError(ApiResponse<ProductOrderPayModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("创建订单失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }


    //
    // 申请退货退款
    //
    public void shop_order_refund(String orderNo,String refundReason,String goods,MutableLiveData<Result<ResModel>> resResult) {
        // orderNo and refundReason pass through JSONObject.quote, which wraps each in double
        // quotes and escapes embedded quotes and backslashes. A reason containing a double quote
        // therefore still yields valid JSON. goods is spliced raw and must already be JSON: goods
        // [5] ends the body with "goods":[5]}.
        ApiService.<ResModel>postJson(SHOP_ORDER_REFUND)
                .addJsonParam("{"
                        + "\"httpMethod\":\"POST\","
                        + "\"orderNo\":" + JSONObject.quote(orderNo) + ","
                        + "\"refundReason\":" + JSONObject.quote(refundReason) + ","
                        + "\"goods\":" + goods
                        + "}"
                )
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ResModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);

                        // The refund outcome is a plain ResModel with no payload this method
                        // reads.
                        ResModel mData = response.body;
                        if (!response.isSuccess()) {
                            //网络错误
                            resResult.postValue(new Result.ErrorNew(new Exception("申请退货退款失败"), "shop_order_refund"));
                        } else {
                            if (!mData.isValid()) {
                                //业务错误
                                resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "shop_order_refund"));
                            } else {
                                //结果
                                Log.d(TAG, "onSuccess: " + response);
                                // Refund success is posted under the tag shop_order_refund; the
                                // two error branches use the same tag.
                                resResult.postValue(new Result.SuccessNew<>(mData, "shop_order_refund"));
                            }
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" +response.message);
                    }

                    @Override
                    public void onError(ApiResponse<ResModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("申请退货退款失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }


    //
    // 取消订单
    //
    public void shop_order_cancel(String orderNo,MutableLiveData<Result<ResModel>> resResult) {
        // The order number is appended directly after SHOP_ORDER_CANCEL's key; httpMethod GET is
        // the only parameter.
        ApiService.<ResModel>postJsonForUrlEncoded(SHOP_ORDER_CANCEL+orderNo)
                .addParam("httpMethod", "GET")
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ResModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);

                        // Same two-stage check as the other ResModel calls, tagged
                        // shop_order_cancel.
                        ResModel mData = response.body;
                        if (!response.isSuccess()) {
                            //网络错误
                            resResult.postValue(new Result.ErrorNew(new Exception("取消订单失败"), "shop_order_cancel"));
                        } else {
                            if (!mData.isValid()) {
                                //业务错误
                                resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "shop_order_cancel"));
                            } else {
                                //结果
                                Log.d(TAG, "onSuccess: " + response);
                                resResult.postValue(new Result.SuccessNew<>(mData, "shop_order_cancel"));
                            }
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" +response.message);
                    }

                    @Override
                    public void onError(ApiResponse<ResModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("取消订单失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    //
    // 订单重新支付
    //
    public void shop_order_pay(String orderNo,int payType,MutableLiveData<Result<ProductOrderPayModel>> resResult) {
        // Built with String as the response type, not ProductOrderPayModel, because the callback
        // builds the model itself from the raw bodyJson. Parameters are httpMethod POST, a fixed
        // goods name, orderNo and payType.
        ApiService.<String>postJsonForUrlEncoded(SHOP_ORDER_PAY)
                .addParam("httpMethod", "POST")
                .addParam("goodsName","SpaceY登月计划的订单")
                .addParam("orderNo",orderNo)
                .addParam("payType",payType)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(ApiResponse<String> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);

                        // Everything from parsing to posting sits in one try. A missing key, a
                        // value of the wrong type, a body that isn't JSON or a bad timestamp all
                        // end in the catch, which posts ErrorNew with the same fixed message as a
                        // failed response.
                        try {
                            ProductOrderPayModel mData = new ProductOrderPayModel();
                            String bodyJson = response.bodyJson;

                            JSONObject jsonObject = new JSONObject(bodyJson);
                            // code and success fall back to -1 when absent. message uses
                            // getString, which throws when the key is missing, so a body without
                            // message goes to the catch.
                            mData.code = jsonObject.has("code") ? jsonObject.getInt("code") : -1;
                            mData.success = jsonObject.has("success") ? jsonObject.getInt("success") : -1;
                            mData.message = jsonObject.getString("message");

                            // data must be a JSON object, because getJSONObject throws otherwise.
                            // Even a body with code and message but no data object ends in the
                            // catch.
                            JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                            mData.data = new ProductOrderPayModel.ProductOrderPay();
                            // orderNo and orderPayType come from this call's own arguments, not
                            // from the body.
                            mData.data.orderNo = orderNo;
                            mData.data.orderPayType = payType;
                            // payType 2 expects seven fields in data: appid, partnerId, prepayId,
                            // packageVal, nonceStr, timestamp and sign. Any other payType expects
                            // only orderStr. A field missing from the chosen set throws.
                            if(payType==2) {
                                mData.data.paymentResponse = new ProductOrderPayModel.ProductOrderPay.PaymentResponse();
                                mData.data.paymentResponse.appid = jsonObjectData.getString("appid");
                                mData.data.paymentResponse.partnerId = jsonObjectData.getString("partnerId");
                                mData.data.paymentResponse.prepayId = jsonObjectData.getString("prepayId");
                                mData.data.paymentResponse.packageVal = jsonObjectData.getString("packageVal");
                                mData.data.paymentResponse.nonceStr = jsonObjectData.getString("nonceStr");
                                mData.data.paymentResponse.timestamp = jsonObjectData.getString("timestamp");
                                mData.data.paymentResponse.sign = jsonObjectData.getString("sign");
                                // timestamp is read as a string and parsed as an int, so it must
                                // be decimal digits within int range. For example, 1700000000
                                // parses, while a 13-digit value exceeds 2147483647 and throws
                                // NumberFormatException, which the catch handles. The parsed
                                // number is formatted by Util.timestampToDate and also kept raw.
                                mData.data.orderTime = Util.timestampToDate(Integer.parseInt(mData.data.paymentResponse.timestamp),"yyyy-MM-dd HH:mm:ss");
                                mData.data.timestamp = Integer.parseInt(mData.data.paymentResponse.timestamp);
                            }
                            else {
                                // The non-2 branch sets only orderStr. paymentResponse, orderTime
                                // and timestamp stay unset on the posted model.
                                mData.data.orderStr = jsonObjectData.getString("orderStr");
                            }


                            // This check runs after parsing, so a failed response is reported here
                            // only if its body still parsed. Otherwise it lands in the catch, with
                            // the same message either way.
                            if (!response.isSuccess()) {
                                //网络错误
                                resResult.postValue(new Result.ErrorNew(new Exception("订单支付失败"), "shop_order_pay"));
                            } else {
                                // isValid() runs on the hand-built model, so it sees exactly the
                                // code, success and message read above.
                                if (!mData.isValid()) {
                                    //业务错误
                                    resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "shop_order_pay"));
                                } else {
                                    //结果
                                    Log.d(TAG, "onSuccess: " + response);
                                    // The posted model combines server fields with the local
                                    // orderNo and payType, tagged shop_order_pay.
                                    resResult.postValue(new Result.SuccessNew<>(mData, "shop_order_pay"));
                                }
                            }
                            Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" +response.message);


                        }catch (Exception e)
                        {
                            //解析失败
                            resResult.postValue(new Result.ErrorNew(new Exception("订单支付失败"), "shop_order_pay"));
                        }

                    }

                    @Override
                    public void onError(ApiResponse<String> response) {
                        // Error path: untagged Result.Error with the fixed payment-failure text.
                        // No body parsing is attempted here.
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("订单支付失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    //
    //  订单详情
    //
    public void shop_order_detail(String orderNo,MutableLiveData<Result<ProductOrderDetailModel>> resResult) {
        // The order number is appended directly after SHOP_ORDER_DETAIL's key; httpMethod GET is
        // the only parameter.
        ApiService.<ProductOrderDetailModel>postJsonForUrlEncoded(SHOP_ORDER_DETAIL+orderNo)
                .addParam("httpMethod", "GET")
                .execute(new JsonCallback<ProductOrderDetailModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ProductOrderDetailModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);

                        // On success the ProductOrderDetailModel is posted whole under the tag
                        // shop_order_detail.
                        ProductOrderDetailModel mData = response.body;
                        if (!response.isSuccess()) {
                            //网络错误
                            resResult.postValue(new Result.ErrorNew(new Exception("获取订单失败"), "shop_order_detail"));
                        } else {
                            if (!mData.isValid()) {
                                //业务错误
                                resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "shop_order_detail"));
                            } else {
                                //结果
                                Log.d(TAG, "onSuccess: " + response);
                                resResult.postValue(new Result.SuccessNew<>(mData, "shop_order_detail"));
                            }
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" +response.message);
                    }

                    @Override
                    public void onError(ApiResponse<ProductOrderDetailModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("获取订单失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    //
    //  申请退货退款-预约上门取件
    //
    public void shop_order_refund_pickup(String pickupAddress,String pickupTime,String pickupUserName,String pickupUserPhone,String refundOrderNo,MutableLiveData<Result<ResModel>> resResult) {
        // The five pickup fields are added as separate parameters along with httpMethod POST,
        // using postJson. shop_order_refund_express uses postJsonForUrlEncoded instead, and how
        // each builder encodes parameters is up to ApiService.
        ApiService.<ResModel>postJson(SHOP_ORDER_REFUND_PICKUP)
                .addParam("httpMethod", "POST")
                .addParam("pickupAddress",pickupAddress)
                .addParam("pickupTime",pickupTime)
                .addParam("pickupUserName",pickupUserName)
                .addParam("pickupUserPhone",pickupUserPhone)
                .addParam("refundOrderNo",refundOrderNo)
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ResModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);

                        // A plain ResModel result, checked in two stages like the other calls and
                        // tagged shop_order_refund_pickup.
                        ResModel mData = response.body;
                        if (!response.isSuccess()) {
                            //网络错误
                            resResult.postValue(new Result.ErrorNew(new Exception("预约上门取件失败"), "shop_order_refund_pickup"));
                        } else {
                            if (!mData.isValid()) {
                                //业务错误
                                resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "shop_order_refund_pickup"));
                            } else {
                                //结果
                                Log.d(TAG, "onSuccess: " + response);
                                resResult.postValue(new Result.SuccessNew<>(mData, "shop_order_refund_pickup"));
                            }
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" +response.message);
                    }

                    @Override
                    public void onError(ApiResponse<ResModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("预约上门取件失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    //
    //  申请退货退款-填写快递信息
    //
    public void shop_order_refund_express(String expressCompany,String expressNo,String refundOrderNo,MutableLiveData<Result<ResModel>> resResult) {
        // Sends expressCompany, expressNo and refundOrderNo as named parameters with httpMethod
        // POST. Unlike the cancel and detail calls, the refund number is not placed in the URL.
        ApiService.<ResModel>postJsonForUrlEncoded(SHOP_ORDER_REFUND_EXPRESS)
                .addParam("httpMethod", "POST")
                .addParam("expressCompany",expressCompany)
                .addParam("expressNo",expressNo)
                .addParam("refundOrderNo",refundOrderNo)
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ResModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);

                        // The express outcome is a ResModel, posted as is under the tag
                        // shop_order_refund_express when valid.
                        ResModel mData = response.body;
                        if (!response.isSuccess()) {
                            //网络错误
                            resResult.postValue(new Result.ErrorNew(new Exception("保存快递失败"), "shop_order_refund_express"));
                        } else {
                            if (!mData.isValid()) {
                                //业务错误
                                resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "shop_order_refund_express"));
                            } else {
                                //结果
                                Log.d(TAG, "onSuccess: " + response);
                                resResult.postValue(new Result.SuccessNew<>(mData, "shop_order_refund_express"));
                            }
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" +response.message);
                    }

                    @Override
                    public void onError(ApiResponse<ResModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("保存快递失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }


    //
    //  取消退货
    //
    public void shop_order_refund_cancel(String refundOrderNo,MutableLiveData<Result<ResModel>> resResult) {
        // refundOrderNo is appended directly after SHOP_ORDER_REFUND_CANCEL's key; only httpMethod
        // GET goes into the parameters.
        ApiService.<ResModel>postJsonForUrlEncoded(SHOP_ORDER_REFUND_CANCEL+refundOrderNo)
                .addParam("httpMethod", "GET")
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ResModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);

                        // Same two-stage check, tagged shop_order_refund_cancel.
                        ResModel mData = response.body;
                        if (!response.isSuccess()) {
                            //网络错误
                            resResult.postValue(new Result.ErrorNew(new Exception("取消退货失败"), "shop_order_refund_cancel"));
                        } else {
                            if (!mData.isValid()) {
                                //业务错误
                                resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "shop_order_refund_cancel"));
                            } else {
                                //结果
                                Log.d(TAG, "onSuccess: " + response);
                                resResult.postValue(new Result.SuccessNew<>(mData, "shop_order_refund_cancel"));
                            }
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" +response.message);
                    }

                    @Override
                    public void onError(ApiResponse<ResModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("取消退货失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }


    //
    //  退款详情
    //
    public void shop_order_refund_detail(String refundOrderNo,MutableLiveData<Result<ProductRefundOrderDetailModel>> resResult) {
        // Uses the refund detail path, not the order detail path. The refund order number is
        // appended after its refundOrderNo key.
        ApiService.<ProductRefundOrderDetailModel>postJsonForUrlEncoded(SHOP_ORDER_REFUND_DETAIL+refundOrderNo)
                .addParam("httpMethod", "GET")
                .execute(new JsonCallback<ProductRefundOrderDetailModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ProductRefundOrderDetailModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);

                        // On success the refund detail model is posted whole; this method reads
                        // none of its fields.
                        ProductRefundOrderDetailModel mData = response.body;
                        if (!response.isSuccess()) {
                            //网络错误
                            resResult.postValue(new Result.ErrorNew(new Exception("取消退货失败"), "shop_order_refund_detail"));
                        } else {
                            if (!mData.isValid()) {
                                //业务错误
                                resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "shop_order_refund_detail"));
                            } else {
                                //结果
                                Log.d(TAG, "onSuccess: " + response);
                                resResult.postValue(new Result.SuccessNew<>(mData, "shop_order_refund_detail"));
                            }
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" +response.message);
                    }

                    @Override
                    public void onError(ApiResponse<ProductRefundOrderDetailModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("取消退货失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }


    //
    //  支付成功
    //
    public void shop_order_paysuccess(String orderNo,int payType,MutableLiveData<Result<ResModel>> resResult) {
        // Both values are concatenated after the path's trailing slash. For example, orderNo A1
        // and payType 2 give /v1/agent/mall/v1/order/paySuccess/?orderNo=A1&&payType=2. httpMethod
        // GET is the only parameter.
        ApiService.<ResModel>postJsonForUrlEncoded(SHOP_ORDER_PAYSUCCESS+"?orderNo="+orderNo+"&&payType="+payType)
                .addParam("httpMethod", "GET")
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ResModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);

                        ResModel mData = response.body;
                        if (!response.isSuccess()) {
                            //网络错误
                            resResult.postValue(new Result.ErrorNew(new Exception("支付成功失败"), "shop_order_paysuccess"));
                        } else {
                            // A rejected body forwards its message under the tag
                            // shop_order_paysuccess.
                            if (!mData.isValid()) {
                                //业务错误
                                resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "shop_order_paysuccess"));
                            } else {
                                //结果
                                Log.d(TAG, "onSuccess: " + response);
                                resResult.postValue(new Result.SuccessNew<>(mData, "shop_order_paysuccess"));
                            }
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" +response.message);
                    }

                    @Override
                    public void onError(ApiResponse<ResModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("支付成功失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }


    //
    //  会员订单支付成功，不发请求，直接返回成功结果
    //
    public void vip_order_paysuccess(String orderNo,int payType,MutableLiveData<Result<ResModel>> resResult) {
        // The success model is filled by hand: orderNo from the argument, code 0, success 1 and
        // isSuccess true. postValue still defers delivery to the main thread, so observers receive
        // it after this method returns, not during the call.
        ResModel mData = new ResModel();
        mData.orderNo = orderNo;
        mData.code = 0;
        mData.success = 1;
        mData.isSuccess = true;
        // Its tag, vip_order_paysuccess, differs from shop_order_paysuccess's, so a shared
        // observer can tell which path reported the payment.
        resResult.postValue(new Result.SuccessNew<>(mData, "vip_order_paysuccess"));
    }


    //
    //  删除动态
    //
    public void social_removesharing(String sharingId,MutableLiveData<Result<ResModel>> resResult) {
        // Sends only sharingId, with no httpMethod parameter, as with the other social endpoints.
        ApiService.<ResModel>postJson(SOCIAL_REMOVESHARING)
                .addParam("sharingId",sharingId)
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ResModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);

                        // The removal outcome is a ResModel, tagged social_removesharing on every
                        // ErrorNew and SuccessNew here.
                        ResModel mData = response.body;
                        if (!response.isSuccess()) {
                            //网络错误
                            resResult.postValue(new Result.ErrorNew(new Exception("删除动态失败"), "social_removesharing"));
                        } else {
                            if (!mData.isValid()) {
                                //业务错误
                                resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "social_removesharing"));
                            } else {
                                //结果
                                Log.d(TAG, "onSuccess: " + response);
                                resResult.postValue(new Result.SuccessNew<>(mData, "social_removesharing"));
                            }
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" +response.message);
                    }

                    @Override
                    public void onError(ApiResponse<ResModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("删除动态失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }


    //
    //  点赞
    //
    public void shop_spu_sharinglike(String sharingId,int interactType,MutableLiveData<Result<ResModel>> resResult) {
        // Sends sharingId together with interactType exactly as given; this method attaches no
        // meaning to interactType's values.
        ApiService.<ResModel>postJson(SHOP_SPU_SHARINGLIKE)
                .addParam("sharingId",sharingId)
                .addParam("interactType",interactType)
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ResModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);

                        ResModel mData = response.body;
                        if (!response.isSuccess()) {
                            //网络错误
                            resResult.postValue(new Result.ErrorNew(new Exception("点赞失败"), "shop_spu_sharinglike"));
                        } else {
                            if (!mData.isValid()) {
                                //业务错误
                                resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "shop_spu_sharinglike"));
                            } else {
                                //结果
                                Log.d(TAG, "onSuccess: " + response);
                                // Success posts the server's ResModel; the caller updates any like
                                // count itself from that or its own state.
                                resResult.postValue(new Result.SuccessNew<>(mData, "shop_spu_sharinglike"));
                            }
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" +response.message);
                    }

                    @Override
                    public void onError(ApiResponse<ResModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("点赞失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }


    //
    //  评论点赞
    //
    public void shop_spu_sharingreplylike(String replyId,MutableLiveData<Result<ResModel>> resResult) {
        // Sends only replyId. The result is tagged shop_spu_sharingreplylike, separate from
        // shop_spu_sharinglike's tag.
        ApiService.<ResModel>postJson(SHOP_SPU_SHARINGREPLYLIKE)
                .addParam("replyId",replyId)
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ResModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);

                        ResModel mData = response.body;
                        if (!response.isSuccess()) {
                            //网络错误
                            resResult.postValue(new Result.ErrorNew(new Exception("点赞失败"), "shop_spu_sharingreplylike"));
                        } else {
                            if (!mData.isValid()) {
                                //业务错误
                                resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "shop_spu_sharingreplylike"));
                            } else {
                                //结果
                                Log.d(TAG, "onSuccess: " + response);
                                resResult.postValue(new Result.SuccessNew<>(mData, "shop_spu_sharingreplylike"));
                            }
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" +response.message);
                    }

                    @Override
                    public void onError(ApiResponse<ResModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("点赞失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }


    //
    //  发布订单分享
    //

    public void shop_order_sharingupload(ArrayList<Integer> spuIds, ArrayList<Integer> skuIds, String orderNo, ArrayList<String> photos,String text, ArrayList<OrderSharingUpdateModel> orderGoodsInfo, MutableLiveData<Result<ResModel>> resResult) {
        // Each OrderSharingUpdateModel becomes a map with six keys, in list order. An empty
        // orderGoodsInfo yields an empty list, and a null one throws NullPointerException from the
        // for-each before any request is made.
        List<Map<String, Object>> params = new ArrayList<>();
        for (OrderSharingUpdateModel item : orderGoodsInfo) {
            Map<String, Object> goodsInfo = new HashMap<>();
            goodsInfo.put("skuId", item.skuId);
            goodsInfo.put("spuId", item.spuId);
            goodsInfo.put("spuNo", item.spuNo);
            goodsInfo.put("spuName", item.spuName);
            goodsInfo.put("skuImg", item.skuImg);
            goodsInfo.put("attributeValues", item.attributeValues);
            params.add(goodsInfo);
        }

        // Besides the caller's arguments, fixed values mark this as an order share: isOrderSharing
        // true, isWorkoutSharing false, isVisible true, and an empty userWorkoutIds list.
        // appVersion is read from Util.getAppVersionNum() each time the method runs.
        ApiService.<ResModel>postJson(SHOP_ORDER_SHARINGUPLOAD)
                .addParam("spuIds",spuIds)
                .addParam("skuIds",skuIds)
                .addParam("orderNo",orderNo)
                .addParam("isOrderSharing",true)
                .addParam("isWorkoutSharing",false)
                .addParam("orderGoodsInfo",params)
                .addParam("photos",photos)
                .addParam("text",text)
                .addParam("appVersion", Util.getAppVersionNum())
                .addParam("isVisible",true)
                .addParam("userWorkoutIds",new ArrayList<>())
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ResModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);

                        // The upload outcome is a ResModel, checked in two stages under the tag
                        // shop_order_sharingupload.
                        ResModel mData = response.body;
                        if (!response.isSuccess()) {
                            //网络错误
                            resResult.postValue(new Result.ErrorNew(new Exception("分享添加失败"), "shop_order_sharingupload"));
                        } else {
                            if (!mData.isValid()) {
                                //业务错误
                                resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "shop_order_sharingupload"));
                            } else {
                                //结果
                                Log.d(TAG, "onSuccess: " + response);
                                resResult.postValue(new Result.SuccessNew<>(mData, "shop_order_sharingupload"));
                            }
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" +response.message);
                    }

                    @Override
                    public void onError(ApiResponse<ResModel> response) {
                        // Error path: untagged Result.Error, as in every onError here.
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("评论添加失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }


    //
    //  分享-添加回复
    //
    public void shop_social_sharingaddreply(String sharingId,boolean isReplyUser,String replyUserId, ArrayList<String> photos,String text, ArrayList<String> parentReplyId,boolean isTopLevel,MutableLiveData<Result<ResModel>> resResult) {
        // sendUserId is read from UserManager's current user, so getUser() must return a user or
        // this line throws before any request. replyUserId falls back to that same id only when it
        // equals the empty string. Objects.equals treats null as unequal to "", so a null is sent
        // as null. For example, "" sends the caller's own id and "u7" sends u7.
        ApiService.<ResModel>postJson(SHOP_SOCIAL_SHARINGADDREPLY)
                .addParam("sharingId",sharingId)
                .addParam("isReplyUser",isReplyUser)
                .addParam("sendUserId",UserManager.get().getUser().id)
                .addParam("replyUserId", Objects.equals(replyUserId, "") ? UserManager.get().getUser().id : replyUserId)
                .addParam("photos",photos)
                .addParam("text",text)
                .addParam("appVersion", Util.getAppVersionNum())
                .addParam("parentReplyId",parentReplyId)
                .addParam("isTopLevel",isTopLevel)
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ResModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);

                        // A reply's outcome is a ResModel, tagged shop_social_sharingaddreply on
                        // both error and success.
                        ResModel mData = response.body;
                        if (!response.isSuccess()) {
                            //网络错误
                            resResult.postValue(new Result.ErrorNew(new Exception("分享添加失败"), "shop_social_sharingaddreply"));
                        } else {
                            if (!mData.isValid()) {
                                //业务错误
                                resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "shop_social_sharingaddreply"));
                            } else {
                                //结果
                                Log.d(TAG, "onSuccess: " + response);
                                resResult.postValue(new Result.SuccessNew<>(mData, "shop_social_sharingaddreply"));
                            }
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" +response.message);
                    }

                    @Override
                    public void onError(ApiResponse<ResModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("评论添加失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    //
    // 删除评论
    //
    public void shop_social_removesharingreply(String replyId,MutableLiveData<Result<ResModel>> resResult) {
        // Sends only replyId; the result comes back as a ResModel.
        ApiService.<ResModel>postJson(SHOP_SOCIAL_REMOVESHARINGREPLY)
                .addParam("replyId",replyId)
                .execute(new JsonCallback<ResModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ResModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);

                        ResModel mData = response.body;
                        if (!response.isSuccess()) {
                            //网络错误
                            resResult.postValue(new Result.ErrorNew(new Exception("评论删除失败"), "shop_social_sharingaddreply"));
                        } else {
                            if (!mData.isValid()) {
                                //业务错误
                                resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "shop_social_sharingaddreply"));
                            } else {
                                //结果
                                Log.d(TAG, "onSuccess: " + response);
                                resResult.postValue(new Result.SuccessNew<>(mData, "shop_social_sharingaddreply"));
                            }
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" +response.message);
                    }

                    @Override
                    public void onError(ApiResponse<ResModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("评论删除失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    //
    //  订单列表
    //
    public void shop_order_list(MutableLiveData<Result<ProductOrderListModel>> resResult) {
        // Fetches the order list with no paging or filter fields, only httpMethod GET.
        ApiService.<ProductOrderListModel>postJson(SHOP_ORDER_LIST)
                .addParam("httpMethod", "GET")
                .execute(new JsonCallback<ProductOrderListModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ProductOrderListModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);

                        // On success the ProductOrderListModel is posted whole under the tag
                        // shop_order_list.
                        ProductOrderListModel mData = response.body;
                        if (!response.isSuccess()) {
                            //网络错误
                            resResult.postValue(new Result.ErrorNew(new Exception("获取订单失败"), "shop_order_list"));
                        } else {
                            if (!mData.isValid()) {
                                //业务错误
                                resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "shop_order_list"));
                            } else {
                                //结果
                                Log.d(TAG, "onSuccess: " + response);
                                resResult.postValue(new Result.SuccessNew<>(mData, "shop_order_list"));
                            }
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" +response.message);
                    }

                    @Override
                    public void onError(ApiResponse<ProductOrderListModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("获取订单失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }


    //
    //  订单分享列表
    //
    public void shop_order_sharinglist(String orderNos,MutableLiveData<Result<ProductOrderListModel>> resResult) {
        // orderNos is sent as one string, so several order numbers must already be combined by the
        // caller into the form the server expects.
        ApiService.<ProductOrderListModel>postJson(SHOP_ORDER_SHARINGLIST)
                .addParam("orderNos",orderNos)
                .execute(new JsonCallback<ProductOrderListModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ProductOrderListModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);

                        ProductOrderListModel mData = response.body;
                        if (!response.isSuccess()) {
                            //网络错误
                            resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "shop_order_sharinglist"));
                        } else {
                            if (!mData.isValid()) {
                                //业务错误
                                resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "shop_order_sharinglist"));
                            } else {
                                //结果
                                Log.d(TAG, "onSuccess: " + response);
                                // The sharing list is delivered in a ProductOrderListModel, the
                                // same type shop_order_list uses. Only the tag
                                // shop_order_sharinglist tells the two apart.
                                resResult.postValue(new Result.SuccessNew<>(mData, "shop_order_sharinglist"));
                            }
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" +response.message);
                    }

                    @Override
                    public void onError(ApiResponse<ProductOrderListModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("获取失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }


    //
    //  退货退款列表
    //
    public void shop_order_refund_list(MutableLiveData<Result<ProductRefundOrderListModel>> resResult) {
        // Fetches refund orders with only httpMethod GET, like shop_order_list.
        ApiService.<ProductRefundOrderListModel>postJson(SHOP_ORDER_REFUND_LIST)
                .addParam("httpMethod", "GET")
                .execute(new JsonCallback<ProductRefundOrderListModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ProductRefundOrderListModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);

                        ProductRefundOrderListModel mData = response.body;
                        if (!response.isSuccess()) {
                            //网络错误
                            resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "shop_order_refund_list"));
                        } else {
                            if (!mData.isValid()) {
                                //业务错误
                                resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "shop_order_refund_list"));
                            } else {
                                //结果
                                Log.d(TAG, "onSuccess: " + response);
                                // Refund list success is tagged shop_order_refund_list.
                                resResult.postValue(new Result.SuccessNew<>(mData, "shop_order_refund_list"));
                            }
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" +response.message);
                    }

                    @Override
                    public void onError(ApiResponse<ProductRefundOrderListModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("获取失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    //
    //  商品分享列表
    //
    public void shop_spu_goodssharing(String spuId,MutableLiveData<Result<ProductShareListModel>> resResult) {
        // spuId is parsed with Integer.parseInt before the request is executed. A non-numeric or
        // null spuId throws NumberFormatException to the caller, and no Result is posted for that
        // call. For example, "42" is sent as the number 42.
        ApiService.<ProductShareListModel>postJson(SHOP_SPU_GOODSSHARING)
                .addParam("spuId",Integer.parseInt(spuId))
                .execute(new JsonCallback<ProductShareListModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ProductShareListModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);

                        ProductShareListModel mData = response.body;
                        if (!response.isSuccess()) {
                            //网络错误
                            resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "shop_spu_goodssharing"));
                        } else {
                            if (!mData.isValid()) {
                                //业务错误
                                resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "shop_spu_goodssharing"));
                            } else {
                                //结果
                                Log.d(TAG, "onSuccess: " + response);
                                // The sharing list model is posted whole under the tag
                                // shop_spu_goodssharing.
                                resResult.postValue(new Result.SuccessNew<>(mData, "shop_spu_goodssharing"));
                            }
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" +response.message);
                    }

                    @Override
                    public void onError(ApiResponse<ProductShareListModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("获取失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }


    //
    //  推荐分享列表
    //
    public void shop_spu_recommondsharinglist(String spuId,MutableLiveData<Result<ProductShareListModel>> resResult) {
        // Same numeric parse rule as shop_spu_goodssharing; only the endpoint and the tag differ.
        ApiService.<ProductShareListModel>postJson(SHOP_SPU_RECOMMONDSHARINGLIST)
                .addParam("spuId",Integer.parseInt(spuId))
                .execute(new JsonCallback<ProductShareListModel>() {
                    @Override
                    public void onSuccess(ApiResponse<ProductShareListModel> response) {
                        super.onSuccess(response);
                        Log.d(TAG, "onSuccess: " + response);
                        Log.d(TAG, "onSuccess: " + response.body);

                        ProductShareListModel mData = response.body;
                        if (!response.isSuccess()) {
                            //网络错误
                            resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "shop_spu_recommondsharinglist"));
                        } else {
                            if (!mData.isValid()) {
                                //业务错误
                                resResult.postValue(new Result.ErrorNew(new Exception(mData.message), "shop_spu_recommondsharinglist"));
                            } else {
                                //结果
                                Log.d(TAG, "onSuccess: " + response);
                                // Recommended sharings arrive in a ProductShareListModel tagged
                                // shop_spu_recommondsharinglist.
                                resResult.postValue(new Result.SuccessNew<>(mData, "shop_spu_recommondsharinglist"));
                            }
                        }
                        Log.d(TAG, "onSuccess: http_code=" + response.status + " http_message=" +response.message);
                    }

                    @Override
                    public void onError(ApiResponse<ProductShareListModel> response) {
                        super.onError(response);
                        Util.tLogError(TAG, "onError: " + response);
                        resResult.postValue(new Result.Error(new Exception("获取失败")));
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }

    /**
     * Sends a GET to a fixed absolute URL instead of one of the relative paths, with orderno and
     * price concatenated into its query and temp 1 added as a parameter. It takes no LiveData, so
     * the outcome is only logged and nothing is posted.
     */
    public void ordernotify(String orderno,String price) {
        ApiService.<String>get("http://notify.example/ordernotify?orderno="+orderno+"&price="+price)
                .addParam("temp",1)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(ApiResponse<String> response) {
                        super.onSuccess(response);

                        // Logs only the status and message; the response body is not read.
                        Log.d(TAG, "onSuccess: ordernotify=" + response.status + " ordernotify=" + response.message);

                    }

                    @Override
                    public void onError(ApiResponse<String> response) {
                        // Failure is logged and otherwise dropped; callers get no signal either
                        // way.
                        super.onError(response);
                        Log.d(TAG, "onError: " + response);
                    }
                });
    }
}
