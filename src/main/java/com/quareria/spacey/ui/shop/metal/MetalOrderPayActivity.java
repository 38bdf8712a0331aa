/*
 * Runs the checkout for a medal challenge level. It loads the level's detail and the user's saved
 * addresses, shows the level's rewards, terms and price, lets the user pick an address and a pay
 * method, then creates an order and hands it to the WeChat or Alipay SDK. Results of requests made
 * through MetalOrderPayViewModel arrive in LiveData observers registered in initDataObserve, which
 * fill page fields such as pageMedalDetailModel, pageUserAddress and productOrderPayModel that the
 * click handlers read later. The level detail response triggers the pattern request, the order
 * response starts payment, and a confirmed payment opens MetalOrderPaySuccessActivity, whose
 * result 20 closes this screen with result 30. The address popup and the address edit screen
 * report back through onSubmitClick and the startGotoAddress launcher.
 */
package com.quareria.spacey.ui.shop.metal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.quareria.spacey.MyApplication;
import com.quareria.spacey.R;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UtilCommonOrderPayViewModel;
import com.quareria.spacey.data.model.AliPayResult;
import com.quareria.spacey.data.model.GradeRewardListModel;
import com.quareria.spacey.data.model.MedalDetailModel;
import com.quareria.spacey.data.model.MedalListModel;
import com.quareria.spacey.data.model.MedalPatternListModel;
import com.quareria.spacey.data.model.ProductOrderPayModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.UserAddressListModel;
import com.quareria.spacey.databinding.ActivityMetalOrderPayBinding;
import com.quareria.spacey.ui.shop.adapter.MetalGradeRewardListMultiAdapter;
import com.quareria.spacey.ui.shop.address.OrderAddressUpdateActivity;
import com.quareria.spacey.ui.shop.popup.BottomUserOrderAddressPopup;
import com.quareria.spacey.ui.shop.rev.Rev_GradeRewardHsListView;
import com.quareria.spacey.utils.Util;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class MetalOrderPayActivity extends AppCompatActivity implements Rev_GradeRewardHsListView.OnLogItemClickListener, BottomUserOrderAddressPopup.PopSubmitClickListener {
    private static final String TAG = "MetalOrderPayActivity";
    private String pagePlanId="";
    /**
     * Holds the challengeId extra, replaced by the empty string when absent, and is forwarded to
     * the success page; pageChallengeMetalId below is handled the same way and also selects the
     * challenge level in the detail response.
     */
    private String pageChallengeId="";
    private String pageChallengeMetalId="";
    /**
     * The goodId extra, -1 when the intent lacks it; compared with each goods entry's goodsId to
     * pick the good whose terms and price are shown.
     */
    private int pageChallengeMetaGoodlId;
    /**
     * Holds the order being paid; its data stays null until the first medal_order_pay response and
     * is replaced by a new object on each one, so the pay calls and success handlers read the
     * latest order number.
     */
    private ProductOrderPayModel productOrderPayModel = new ProductOrderPayModel();
    private MedalListModel.Medal pageChallengeDetailModel = new MedalListModel.Medal();

    private MedalPatternListModel.MedalPattern pageMedalPatternModel=new MedalPatternListModel.MedalPattern();
    /**
     * The selected challenge level, replaced when the detail response arrives; its goodsId and
     * name go into the created order.
     */
    private MedalListModel.Medal.ChallengeLevels pageMedalDetailModel= new MedalListModel.Medal.ChallengeLevels();
    private MedalPatternListModel.MedalPattern.Good pageMedalGoodModel= new MedalPatternListModel.MedalPattern.Good();

    private RecyclerView mGradeRewardListRecyclerView;
    private MetalGradeRewardListMultiAdapter gradeRewardListMultiAdapter;
    /**
     * Flattened reward rows for the adapter, cleared and rebuilt on every level detail response.
     */
    public  ArrayList<GradeRewardListModel.RewardAvatarList.Reward> rewardAvatarList=new ArrayList<>();

    /**
     * This value is read as payType when the order is submitted and copied into submittedPayType,
     * which the pay response uses to choose the WeChat or Alipay branch.
     */
    int pagePayType=2;//1支付宝 2微信
    /**
     * Snapshot of pagePayType taken when the order is submitted, so switching the pay method after
     * submit but before the order response arrives cannot send the response down the other branch.
     */
    private int submittedPayType=2;
//recipientName  recipientPhone fullAddress defaultAddress
    UserAddressListModel userAddressListModel = new UserAddressListModel();
    /**
     * Address used for the order and shown on the page; null means no address is available, which
     * blocks submission.
     */
    UserAddressListModel.UserAddress pageUserAddress=new UserAddressListModel.UserAddress();
    /**
     * Created on the first tap of either address row and then reused, so the address observer can
     * refresh that same popup.
     */
    BottomUserOrderAddressPopup bottomUserOrderAddressPopup;
    private ActivityMetalOrderPayBinding binding;
    MetalOrderPayViewModel metalOrderPayViewModel;
    /**
     * Starts the two initial requests; the pattern request needs ids from the level detail
     * response, so it is issued from that observer instead of here.
     */
    public void initData(){
        metalOrderPayViewModel.medal_challenge_item(pageChallengeId);
        metalOrderPayViewModel.shop_user_address();
    }

    /**
     * Launcher for the address edit screen: result code 10 reloads the address list, which
     * reselects the default address and refreshes the popup; 0 and any other code leave the page
     * as it is.
     */
    private ActivityResultLauncher<Intent> startGotoAddress = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if(result==null){
                Toast.makeText(getApplicationContext(), " 地址拉取失败",Toast.LENGTH_SHORT).show();
            }else{
                switch(result.getResultCode()) {
                    case 10: {
                        metalOrderPayViewModel.shop_user_address();
                    }
                    break;
                    default:
                    case 0: {

                    }
                    break;
                }
            }
        }
    });

    /**
     * Launcher for the success page: when that screen returns 20 this activity returns 30 to its
     * own caller and closes, passing the outcome up the chain; any other code keeps the checkout
     * open.
     */
    private ActivityResultLauncher<Intent> startGotoSuccessPage = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if(result!=null&&result.getResultCode()==20) {

                    setResult(30);
                    finish();
                }
        }
    });


    /**
     * Registers one observer per result stream; each checks null, then error and businessType, and
     * drops anything it does not handle without user feedback.
     */
    public void initDataObserve() {
        metalOrderPayViewModel.getResMedalDetailResult().observe(this, new Observer<Result<MedalDetailModel>>() {
            @Override
            public void onChanged(Result<MedalDetailModel> resResult) {
                if (resResult == null) {
                    return;
                }
                if (Objects.equals(resResult.getBusinessType(), "medal_challenge_item")) {
                    if (resResult.getError() != null) {
                        return;
                    }
                    if(resResult.getData()==null){
                    }else{
                        pageChallengeDetailModel = resResult.getData().data;
                        // Keeps the first level whose _id equals the metalId extra; if none
                        // matches, get(0) throws, so the caller must pass an id present in
                        // challengeLevels.
                        pageMedalDetailModel=pageChallengeDetailModel.challengeLevels.stream().filter(levels -> Objects.equals(levels._id, pageChallengeMetalId)).collect(Collectors.toList()).get(0);
                        // The pattern request needs patternId and the level's challengeId, which
                        // only exist once this response is in, so it is chained here.
                        metalOrderPayViewModel.medal_pattern_detail(pageChallengeDetailModel.patternId,pageMedalDetailModel.challengeId);

                        // Rebuilding from an empty list keeps a repeated response from appending
                        // duplicate rows.
                        rewardAvatarList.clear();

                        // Five loops copy each reward kind into the shared Reward type in the
                        // order characters, avatar frames, real medals, medals, avatars, tagged
                        // rewardType 3, 4, 0, 1 and 2, all with isBgWhite set; for example two
                        // characters and one frame give rows 0 and 1 with type 3 and row 2 with
                        // type 4.
                        for (int i = 0; i <pageMedalDetailModel.characters.size() ; i++) {
                            GradeRewardListModel.RewardAvatarList.Reward tmpReward=new GradeRewardListModel.RewardAvatarList.Reward();
                            tmpReward._id=pageMedalDetailModel.characters.get(i)._id;
                            tmpReward.name=pageMedalDetailModel.characters.get(i).name;
                            tmpReward.img=pageMedalDetailModel.characters.get(i).img;
                            tmpReward.characterId=pageMedalDetailModel.characters.get(i).characterId;
                            tmpReward.desc=pageMedalDetailModel.characters.get(i).desc;
                            tmpReward.how=pageMedalDetailModel.characters.get(i).how;
                            tmpReward.type=pageMedalDetailModel.characters.get(i).type;
                            tmpReward.sort=pageMedalDetailModel.characters.get(i).sort;
                            tmpReward.level=pageMedalDetailModel.characters.get(i).level;
                            tmpReward.isGet=pageMedalDetailModel.characters.get(i).isGet;
                            tmpReward.isBgWhite=true;
                            tmpReward.rewardType=3;
                            rewardAvatarList.add(tmpReward);
                        }

                        // Frames copy imgDetail but, unlike characters, no characterId.
                        for (int i = 0; i <pageMedalDetailModel.avatarFrames.size() ; i++) {
                            GradeRewardListModel.RewardAvatarList.Reward tmpReward=new GradeRewardListModel.RewardAvatarList.Reward();
                            tmpReward._id=pageMedalDetailModel.avatarFrames.get(i)._id;
                            tmpReward.name=pageMedalDetailModel.avatarFrames.get(i).name;
                            tmpReward.img=pageMedalDetailModel.avatarFrames.get(i).img;
                            tmpReward.imgDetail=pageMedalDetailModel.avatarFrames.get(i).imgDetail;
                            tmpReward.desc=pageMedalDetailModel.avatarFrames.get(i).desc;
                            tmpReward.how=pageMedalDetailModel.avatarFrames.get(i).how;
                            tmpReward.type=pageMedalDetailModel.avatarFrames.get(i).type;
                            tmpReward.sort=pageMedalDetailModel.avatarFrames.get(i).sort;
                            tmpReward.level=pageMedalDetailModel.avatarFrames.get(i).level;
                            tmpReward.isGet=pageMedalDetailModel.avatarFrames.get(i).isGet;
                            tmpReward.isBgWhite=true;
                            tmpReward.rewardType=4;
                            rewardAvatarList.add(tmpReward);
                        }

                        for (int i = 0; i <pageMedalDetailModel.realMedals.size() ; i++) {
                            GradeRewardListModel.RewardAvatarList.Reward tmpReward=new GradeRewardListModel.RewardAvatarList.Reward();
                            tmpReward._id=pageMedalDetailModel.realMedals.get(i)._id;
                            tmpReward.name=pageMedalDetailModel.realMedals.get(i).name;
                            tmpReward.img=pageMedalDetailModel.realMedals.get(i).img;
                            tmpReward.characterId=pageMedalDetailModel.realMedals.get(i).characterId;
                            tmpReward.desc=pageMedalDetailModel.realMedals.get(i).desc;
                            tmpReward.how=pageMedalDetailModel.realMedals.get(i).how;
                            tmpReward.type=pageMedalDetailModel.realMedals.get(i).type;
                            tmpReward.sort=pageMedalDetailModel.realMedals.get(i).sort;
                            tmpReward.level=pageMedalDetailModel.realMedals.get(i).level;
                            tmpReward.isGet=pageMedalDetailModel.realMedals.get(i).isGet;
                            tmpReward.isBgWhite=true;
                            tmpReward.rewardType=0;
                            rewardAvatarList.add(tmpReward);
                        }

                        for (int i = 0; i <pageMedalDetailModel.medals.size() ; i++) {
                            GradeRewardListModel.RewardAvatarList.Reward tmpReward=new GradeRewardListModel.RewardAvatarList.Reward();
                            tmpReward._id=pageMedalDetailModel.medals.get(i)._id;
                            tmpReward.name=pageMedalDetailModel.medals.get(i).name;
                            tmpReward.img=pageMedalDetailModel.medals.get(i).img;
                            tmpReward.characterId=pageMedalDetailModel.medals.get(i).characterId;
                            tmpReward.desc=pageMedalDetailModel.medals.get(i).desc;
                            tmpReward.how=pageMedalDetailModel.medals.get(i).how;
                            tmpReward.type=pageMedalDetailModel.medals.get(i).type;
                            tmpReward.sort=pageMedalDetailModel.medals.get(i).sort;
                            tmpReward.level=pageMedalDetailModel.medals.get(i).level;
                            tmpReward.isGet=pageMedalDetailModel.medals.get(i).isGet;
                            tmpReward.isBgWhite=true;
                            tmpReward.rewardType=1;
                            rewardAvatarList.add(tmpReward);
                        }

                        // Avatars are the only kind that also copy isCommon, and with frames the
                        // only ones that copy imgDetail.
                        for (int i = 0; i <pageMedalDetailModel.avatars.size() ; i++) {
                            GradeRewardListModel.RewardAvatarList.Reward tmpReward=new GradeRewardListModel.RewardAvatarList.Reward();
                            tmpReward._id=pageMedalDetailModel.avatars.get(i)._id;
                            tmpReward.name=pageMedalDetailModel.avatars.get(i).name;
                            tmpReward.img=pageMedalDetailModel.avatars.get(i).img;
                            tmpReward.imgDetail=pageMedalDetailModel.avatars.get(i).imgDetail;
                            tmpReward.characterId=pageMedalDetailModel.avatars.get(i).characterId;
                            tmpReward.desc=pageMedalDetailModel.avatars.get(i).desc;
                            tmpReward.how=pageMedalDetailModel.avatars.get(i).how;
                            tmpReward.type=pageMedalDetailModel.avatars.get(i).type;
                            tmpReward.sort=pageMedalDetailModel.avatars.get(i).sort;
                            tmpReward.isCommon=pageMedalDetailModel.avatars.get(i).isCommon;

                            tmpReward.level=pageMedalDetailModel.avatars.get(i).level;
                            tmpReward.isGet=pageMedalDetailModel.avatars.get(i).isGet;
                            tmpReward.isBgWhite=true;
                            tmpReward.rewardType=2;
                            rewardAvatarList.add(tmpReward);
                        }

                        // The adapter is refreshed once, after all five kinds are added.
                        gradeRewardListMultiAdapter.refreshDatas(rewardAvatarList);
                    }

                }
            }
        });
        metalOrderPayViewModel.getResMedalPatternListResult().observe(this, new Observer<Result<MedalPatternListModel>>() {
            @Override
            public void onChanged(Result<MedalPatternListModel> resResult) {
                if (resResult == null) {
                    return;
                }

                if (Objects.equals(resResult.getBusinessType(), "medal_pattern_detail")) {
                    if (resResult.getError() != null) {
                        return;
                    }
                    if(resResult.getData()==null){

                    }else{
                        pageMedalPatternModel = resResult.getData().data;
                        // Picks the first good whose goodsId equals the goodId extra; get(0)
                        // throws when none matches, including when the extra was missing and its
                        // -1 default matches no good.
                        pageMedalGoodModel=pageMedalPatternModel.goods.stream().filter(good -> good.goodsId== pageChallengeMetaGoodlId).collect(Collectors.toList()).get(0);
                        binding.textbaomingzubie.setText(pageMedalGoodModel.finishConditionText);
                        binding.textshijianxianzhi.setText(pageMedalGoodModel.durationText);
                        binding.baomingcishu.setText("每人限报名"+pageMedalGoodModel.limitNum+"次");
                        // Shows the selling price with two decimals in the device's default
                        // locale, e.g. 12.5 becomes 12.50 and 9 becomes 9.00.
                        binding.textOrderPaySum.setText(String.format("%.2f", Double.valueOf(pageMedalGoodModel.sellingPrice)));
                    }
                }
            }
        });

        metalOrderPayViewModel.getProductOrderPayModelResult().observe(this, new Observer<Result<ProductOrderPayModel>>() {
            @Override
            public void onChanged(Result<ProductOrderPayModel> resResult) {
                if (resResult == null) {
                    return;
                }
                // Here the error check comes before the businessType check, so a failed order
                // creation is dropped before its type is looked at.
                if (resResult.getError() != null) {
                    return;
                }
                    if (Objects.equals(resResult.getBusinessType(), "medal_order_pay")) {
                        if(resResult.getData()!=null) {
                            // A fresh pay record per response, so fields from an earlier order
                            // cannot carry over into this one.
                            productOrderPayModel.data=new ProductOrderPayModel.ProductOrderPay();
                            // Branches on submittedPayType rather than pagePayType; 2 is WeChat
                            // and any other value goes to Alipay.
                            if (submittedPayType == 2) {
                                //wx
                                productOrderPayModel.data.orderPayType = submittedPayType;
                                productOrderPayModel.data.orderNo = resResult.getData().data.orderNo;
                                // The WeChat response carries its timestamp as a string, so it is
                                // parsed to int for both the stored time and the formatted date; a
                                // non-numeric value throws NumberFormatException.
                                productOrderPayModel.data.orderTime = Util.timestampToDate(Integer.parseInt(resResult.getData().data.paymentResponse.timestamp), "yyyy-MM-dd HH:mm:ss");
                                productOrderPayModel.data.timestamp = Integer.parseInt(resResult.getData().data.paymentResponse.timestamp);
                                // paymentResponse is kept whole because startPayWx reads its
                                // fields from productOrderPayModel on a background thread.
                                productOrderPayModel.data.paymentResponse = resResult.getData().data.paymentResponse;
                                startPayWx();
                            } else {
                                //zfb
                                productOrderPayModel.data.orderPayType = submittedPayType;
                                productOrderPayModel.data.orderNo = resResult.getData().data.orderNo;
                                // The Alipay response has an int timestamp at the top level, used
                                // as is.
                                productOrderPayModel.data.orderTime = Util.timestampToDate(resResult.getData().data.timestamp, "yyyy-MM-dd HH:mm:ss");
                                productOrderPayModel.data.timestamp = resResult.getData().data.timestamp;
                                productOrderPayModel.data.orderStr = resResult.getData().data.orderStr;
                                // orderStr is passed unchanged to payV2 through startAlipayV2.
                                startAlipayV2(productOrderPayModel.data.orderStr);


                            }
                        }
                    }
            }
        });

        //UserAddressListModel
        metalOrderPayViewModel.getUserAddressListResult().observe(this, new Observer<Result<UserAddressListModel>>() {
            @Override
            public void onChanged(Result<UserAddressListModel> resResult) {
                if (resResult == null) {
                    return;
                }
                if (resResult.getError() != null) {
                    return;
                }

                // Address responses are not filtered by businessType; any non-error payload
                // replaces the list.
                if(resResult.getData()!=null){
                    // Cleared first so the choice below is recomputed from the new list rather
                    // than keeping a stale selection.
                    pageUserAddress=null;
                    userAddressListModel = resResult.getData();
                    if(bottomUserOrderAddressPopup!=null){
                        // Keeps an already created popup in step with the new list, e.g. after an
                        // address was added on the edit screen.
                        bottomUserOrderAddressPopup.refashlist(userAddressListModel.data);
                    }
                    if (!userAddressListModel.data.isEmpty()) {
                        // With no break, the last address flagged defaultAddress wins when several
                        // are flagged; with none flagged the first address is used.
                        for (int i = 0; i < userAddressListModel.data.size(); i++) {
                            if(userAddressListModel.data.get(i).defaultAddress==true){
                                pageUserAddress=userAddressListModel.data.get(i);
                            }
                        }
                        if(pageUserAddress==null){
                            pageUserAddress=userAddressListModel.data.get(0);
                        }
                    }
                    // An empty list leaves pageUserAddress null, which shows the no-address hint
                    // and hides the details row; onSubmitClick repeats this rendering for
                    // backtoorder.
                    if(pageUserAddress==null){
                        //暂无收货地址
                        binding.noaddressdesc.setVisibility(View.VISIBLE);
                        binding.llserviceotherdatasource.setVisibility(View.GONE);
                    }else{
                        binding.llserviceotherdatasource.setVisibility(View.VISIBLE);
                        binding.noaddressdesc.setVisibility(View.GONE);
                        binding.orderusername.setText("收货人："+pageUserAddress.recipientName);
                        binding.orderusermobile.setText("电话："+pageUserAddress.recipientPhone);
                        // The shown address joins the province, city and district names and the
                        // street line with single spaces.
                        binding.orderuseraddress.setText("收货地址："+pageUserAddress.province.extName+" "+pageUserAddress.city.extName+" "+pageUserAddress.district.extName+" "+pageUserAddress.fullAddress);
                    }
                }
            }
        });

        //shop_order_paysuccess
        metalOrderPayViewModel.getResResult().observe(this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {
                if (resResult == null) {
                    return;
                }

                // Handles the confirmation that malipayHandler requests after an Alipay 9000
                // status.
                if (Objects.equals(resResult.getBusinessType(), "shop_order_paysuccess")) {
                    if (resResult.getError() != null) {
                        return;
                    }
                    if(resResult.getData()!=null){
                        Util.showSuccess("订单支付成功！", MetalOrderPayActivity.this);
                        // The success page receives the order number plus both ids;
                        // productOrderPayModel.data is set by this point because payment only
                        // starts from the order response.
                        Intent gotoOrderSucessIntent=new Intent(MetalOrderPayActivity.this,MetalOrderPaySuccessActivity.class);
                        gotoOrderSucessIntent.putExtra("orderNo",productOrderPayModel.data.orderNo);
                        gotoOrderSucessIntent.putExtra("challengeId",pageChallengeId);
                        gotoOrderSucessIntent.putExtra("metalId",pageChallengeMetalId);
                        startGotoSuccessPage.launch(gotoOrderSucessIntent);
                        //跳转到支付成功界面
                    }
                }
            }
        });

        //shop_order_paysuccess
        final Result<ResModel> staleCommonResult = UtilCommonOrderPayViewModel.getInstance().getResResult().getValue();
        // UtilCommonOrderPayViewModel is a singleton whose LiveData outlives this activity, so
        // observe would replay a result left by an earlier order; the value captured just before
        // is compared by reference and skipped, letting only results posted after registration
        // through.
        UtilCommonOrderPayViewModel.getInstance().getResResult().observe(this, new Observer<Result<ResModel>>() {
            @Override
            public void onChanged(Result<ResModel> resResult) {
                if (resResult == null || resResult == staleCommonResult) {
                    return;
                }

                if (Objects.equals(resResult.getBusinessType(), "shop_order_paysuccess")) {
                    if (resResult.getError() != null) {
                        return;
                    }
                    if(resResult.getData()!=null){
                        Util.showSuccess("订单支付成功！", MetalOrderPayActivity.this);
                        // The success toast is shown before this check; the success page opens
                        // only when this activity has created an order, otherwise only the toast
                        // appears.
                        if(productOrderPayModel.data==null){
                            return;
                        }
                        Intent gotoOrderSucessIntent=new Intent(MetalOrderPayActivity.this,MetalOrderPaySuccessActivity.class);
                        gotoOrderSucessIntent.putExtra("orderNo",productOrderPayModel.data.orderNo);
                        gotoOrderSucessIntent.putExtra("challengeId",pageChallengeId);
                        gotoOrderSucessIntent.putExtra("metalId",pageChallengeMetalId);
                        startGotoSuccessPage.launch(gotoOrderSucessIntent);
                        //跳转到支付成功界面
                    }
                }
            }
        });

    }


    /**
     * Wires the close button, the two pay method toggles, the address rows and the submit button;
     * each handler first drops clicks for which Util.needIgnoreClick returns true.
     */
    public void initEnvent(){
        binding.closeWindowBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                finish();
            }
        });

        //handlerSelectOrderPayWeix
        binding.clweixinpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                // Choosing WeChat sets pagePayType to 2 and moves the highlight and check icon to
                // this option; the Alipay handler mirrors it with 1.
                pagePayType=2;
                binding.clweixinpay.setBackgroundResource(R.drawable.bg_gray_brand_select);
                binding.clzfbpay.setBackgroundResource(R.drawable.bg_gray_brand);
                binding.imageViewWeiXinCheck.setImageResource(R.drawable.yescheck);
                binding.imageViewZfbCheck.setImageResource(R.drawable.nocheck);
            }
    });
        binding.clzfbpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                pagePayType=1;
                binding.clzfbpay.setBackgroundResource(R.drawable.bg_gray_brand_select);
                binding.clweixinpay.setBackgroundResource(R.drawable.bg_gray_brand);
                binding.imageViewZfbCheck.setImageResource(R.drawable.yescheck);
                binding.imageViewWeiXinCheck.setImageResource(R.drawable.nocheck);
            }
        });

        // Both address rows open the same popup with the current list; the user's choice comes
        // back through onSubmitClick.
        binding.llserviceotherdatasource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                if(bottomUserOrderAddressPopup==null){
                    bottomUserOrderAddressPopup=new BottomUserOrderAddressPopup(MetalOrderPayActivity.this,MetalOrderPayActivity.this);
                }
                bottomUserOrderAddressPopup.show(userAddressListModel.data);
            }
        });
        binding.otherservice1go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                if(bottomUserOrderAddressPopup==null){
                    bottomUserOrderAddressPopup=new BottomUserOrderAddressPopup(MetalOrderPayActivity.this,MetalOrderPayActivity.this);
                }
                bottomUserOrderAddressPopup.show(userAddressListModel.data);
            }
        });
        //btn_submitorder
        binding.btnSubmitorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.needIgnoreClick(v)) {
                    return;
                }
                // Submission needs a chosen address whose fullAddress is not equal to the empty
                // string; otherwise a prompt asks for an address and no request is sent.
                if(pageUserAddress!=null&&!Objects.equals(pageUserAddress.fullAddress, "")){
                    ProductOrderPayModel.ProductOrderCreate productOrderCreate=new ProductOrderPayModel.ProductOrderCreate();
                    productOrderCreate.addressId=pageUserAddress._id;
                    productOrderCreate.userName=pageUserAddress.recipientName;
                    productOrderCreate.userPhone=pageUserAddress.recipientPhone;
                    //三级联动的
                    productOrderCreate.provinceName=pageUserAddress.province.extName;
                    productOrderCreate.cityName=pageUserAddress.city.extName;
                    productOrderCreate.regionName=pageUserAddress.district.extName;
                    productOrderCreate.detailAddress=pageUserAddress.fullAddress;
                    // The pay type goes into the request and into submittedPayType together, so
                    // the response is paired with the type actually sent.
                    productOrderCreate.payType=pagePayType;
                    submittedPayType=pagePayType;
                    // Always one item; goodsId and goodsName come from the selected level.
                    productOrderCreate.goodsCount=1;
                    productOrderCreate.goodsId=pageMedalDetailModel.goodsId;
                    productOrderCreate.goodsName=pageMedalDetailModel.name;
                    metalOrderPayViewModel.shop_order_pay(productOrderCreate);
                }else{
                    Util.showM("请填入您的收货地址",MetalOrderPayActivity.this);
                }
    }
});
    }

    /**
     * Builds a WeChat PayReq from the stored paymentResponse and sends it through
     * MyApplication.iwxapi on a new thread; this method does not handle the outcome, and the
     * success page opens only when a shop_order_paysuccess result reaches the
     * UtilCommonOrderPayViewModel observer.
     */
    public void startPayWx()
    {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayReq request = new PayReq();
                request.appId = productOrderPayModel.data.paymentResponse.appid;
                request.partnerId = productOrderPayModel.data.paymentResponse.partnerId;
                request.prepayId= productOrderPayModel.data.paymentResponse.prepayId;
                // The fixed package value the WeChat SDK takes for app payments.
                request.packageValue = "Sign=WXPay";
                // extData is returned with the pay response and tags it with the order, e.g. order
                // number 123 gives orderfirstpay@123.
                request.extData			= "orderfirstpay@"+productOrderPayModel.data.orderNo; // optional
                request.nonceStr= productOrderPayModel.data.paymentResponse.nonceStr;
                request.timeStamp= productOrderPayModel.data.paymentResponse.timestamp;
                request.sign= productOrderPayModel.data.paymentResponse.sign;
                // MyApplication.iwxapi must be non-null here; the request fields were read from
                // productOrderPayModel, which the order response filled just before this thread
                // started.
                MyApplication.iwxapi.sendReq(request);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Tags Alipay result messages so handleMessage can tell them apart from any other message.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Built with the no-argument constructor while the activity is constructed on the main thread,
     * so it is bound to the main Looper and handleMessage runs there, where it may update views
     * and call the ViewModel after the pay thread ends.
     */
    private Handler malipayHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2 in startAlipayV2.
                    AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only status 9000 leads to the shop_order_paysuccess request, sent with the
                    // order number and pay type; its result reaches the getResResult observer,
                    // which opens the success page, while any other status only shows a failure
                    // message.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        metalOrderPayViewModel.shop_order_paysuccess(productOrderPayModel.data.orderNo,productOrderPayModel.data.orderPayType);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Util.showM("订单支付失败！",getApplicationContext());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * 支付宝支付业务
     */
    public void startAlipayV2(String payorderInfo) {
        // payV2 blocks until the user leaves the Alipay flow, so it runs on its own thread; true
        // asks the SDK to show its loading view.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MetalOrderPayActivity.this);
                Map<String, String> result = alipay.payV2(payorderInfo, true);

                // The result map goes to malipayHandler so it is handled back on the main thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                malipayHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }



    /**
     * Receives popup actions: addresscreate opens a blank edit screen, addressedit opens it
     * prefilled, and backtoorder makes keyId the order address; the three checks are independent
     * and a keyType matches at most one.
     */
    @Override
    public void onSubmitClick(String keyType, String keyId) {
        if(Objects.equals(keyType, "addresscreate")){
            //新增
            Intent gotoAddress=new Intent(MetalOrderPayActivity.this,OrderAddressUpdateActivity.class);
            startGotoAddress.launch(gotoAddress);
        }
        if(Objects.equals(keyType, "addressedit")){
            //修改
            Intent gotoAddress=new Intent(MetalOrderPayActivity.this,OrderAddressUpdateActivity.class);
            // Copies every field of the address with the matching id into extras; if no id
            // matches, the edit screen still opens, just without extras.
            if (!userAddressListModel.data.isEmpty()) {
                for (int i = 0; i < userAddressListModel.data.size(); i++) {
                    if(Objects.equals(userAddressListModel.data.get(i)._id, keyId)){
                        gotoAddress.putExtra("addressId",keyId);
                        gotoAddress.putExtra("recipientName",userAddressListModel.data.get(i).recipientName);
                        gotoAddress.putExtra("recipientPhone",userAddressListModel.data.get(i).recipientPhone);
                        gotoAddress.putExtra("fullAddress",userAddressListModel.data.get(i).fullAddress);
                        gotoAddress.putExtra("districtExtId",userAddressListModel.data.get(i).districtExtId);
                        gotoAddress.putExtra("defaultAddress",userAddressListModel.data.get(i).defaultAddress);
                        gotoAddress.putExtra("provinceName",userAddressListModel.data.get(i).province.extName);
                        gotoAddress.putExtra("provinceId",userAddressListModel.data.get(i).province.id);
                        gotoAddress.putExtra("cityName",userAddressListModel.data.get(i).city.extName);
                        gotoAddress.putExtra("cityId",userAddressListModel.data.get(i).city.id);
                        gotoAddress.putExtra("districtId",userAddressListModel.data.get(i).district.id);
                        gotoAddress.putExtra("areaName",userAddressListModel.data.get(i).district.extName);
                    }
                }
            }
            // Create and edit both return through startGotoAddress, where result 10 reloads the
            // list.
            startGotoAddress.launch(gotoAddress);
        }
        if(Objects.equals(keyType, "backtoorder")){
            // Falls back to the first address when keyId matches none, and stays null only for an
            // empty list.
            pageUserAddress=null;
            if (!userAddressListModel.data.isEmpty()) {
                for (int i = 0; i < userAddressListModel.data.size(); i++) {
                    if(Objects.equals(userAddressListModel.data.get(i)._id, keyId)){
                        pageUserAddress=userAddressListModel.data.get(i);
                    }
                }
                if(pageUserAddress==null){
                    pageUserAddress=userAddressListModel.data.get(0);
                }
            }
            // Same rendering as in the address observer, so both paths show the chosen address the
            // same way.
            if(pageUserAddress==null){
                //暂无收货地址
                binding.noaddressdesc.setVisibility(View.VISIBLE);
                binding.llserviceotherdatasource.setVisibility(View.GONE);
            }else{
                binding.llserviceotherdatasource.setVisibility(View.VISIBLE);
                binding.noaddressdesc.setVisibility(View.GONE);
                binding.orderusername.setText("收货人："+pageUserAddress.recipientName);
                binding.orderusermobile.setText("电话："+pageUserAddress.recipientPhone);
                binding.orderuseraddress.setText("收货地址："+pageUserAddress.province.extName+" "+pageUserAddress.city.extName+" "+pageUserAddress.district.extName+" "+pageUserAddress.fullAddress);
            }
        }
    }

    /**
     * Reward row taps from the adapter are accepted and ignored on this screen.
     */
    @Override
    public void onLogItemClick(String keyType, String honourId, int rewardType, String rewardId, boolean isGet) {}


    /**
     * Reads the intent ids, sets up the reward list, then issues requests, registers observers and
     * wires clicks, all before any callback can run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMetalOrderPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        UltimateBarX
                .statusBarOnly(this)
                .transparent()
                .apply();
        metalOrderPayViewModel = new ViewModelProvider(MetalOrderPayActivity.this).get(MetalOrderPayViewModel.class);
        Intent gotoIntent=getIntent();
        pageChallengeId=gotoIntent.getStringExtra("challengeId");
        pageChallengeMetalId=gotoIntent.getStringExtra("metalId");
        pageChallengeMetaGoodlId=gotoIntent.getIntExtra("goodId",-1);
        // Missing string extras become empty strings so later Objects.equals comparisons and
        // putExtra calls get a non-null value.
        pageChallengeMetalId=pageChallengeMetalId!=null?pageChallengeMetalId:"";
        pageChallengeId=pageChallengeId!=null?pageChallengeId:"";
        mGradeRewardListRecyclerView=binding.recyclerMetalRewardListView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(MetalOrderPayActivity.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mGradeRewardListRecyclerView.setLayoutManager(layoutManager);
        mGradeRewardListRecyclerView.setHasFixedSize(true);
        // Starts without rows; the detail observer fills it through refreshDatas.
        gradeRewardListMultiAdapter = new MetalGradeRewardListMultiAdapter(this,null,MetalOrderPayActivity.this);
        // 设置 item 显示动画
        gradeRewardListMultiAdapter.enableItemShowingAnim(true);
        mGradeRewardListRecyclerView.setAdapter(gradeRewardListMultiAdapter);
        // Requests go out before the observers exist; LiveData hands the latest value to a newly
        // registered observer, so a response that lands first is not lost.
        initData();
        initDataObserve();
        initEnvent();
    }
}
