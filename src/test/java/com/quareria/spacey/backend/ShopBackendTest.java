/*
 * Covers the mall end to end: pricing, order creation, payment, refunds, product reviews, shipping
 * addresses and paid challenges. Each test drives the app's repository singletons against a fresh
 * BackendServer and starts logged in as one user by SMS code. No payment provider is involved: an
 * order stays unpaid until backend.TestBilling.markPaid updates the server's Store. The tests
 * check that the app's calls refuse or accept according to that state. The helpers ok and refused
 * turn each answer into its data or its error and fail the test on the wrong outcome.
 */
package com.quareria.spacey.backend;

import static com.quareria.spacey.testing.RepositoryCalls.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;

import com.quareria.spacey.data.ChallengeMedalRepository;
import com.quareria.spacey.data.LoginDataSource;
import com.quareria.spacey.data.LoginRepository;
import com.quareria.spacey.data.ProductOrderRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.model.MedalDetailModel;
import com.quareria.spacey.data.model.MedalListModel;
import com.quareria.spacey.data.model.MedalUserWorkoutListModel;
import com.quareria.spacey.data.model.ProductOrderDetailModel;
import com.quareria.spacey.data.model.ProductOrderListModel;
import com.quareria.spacey.data.model.ProductOrderPayModel;
import com.quareria.spacey.data.model.ProductRefundOrderListModel;
import com.quareria.spacey.data.model.ProductShareListModel;
import com.quareria.spacey.data.model.ResModel;
import com.quareria.spacey.data.model.User;
import com.quareria.spacey.data.model.temp.OrderSharingUpdateModel;
import com.quareria.spacey.data.model.UserAddressListModel;
import com.quareria.spacey.libnetwork.ApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import backend.BackendServer;

/** Mall orders, addresses and paid challenges through the app's repositories against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ShopBackendTest {
    private BackendServer server;

    @Before
    public void startAndLogIn() throws Exception {
        server = new BackendServer().start();
        System.setProperty(ApiService.SERVER_PROPERTY, server.getBaseUrl());
        LoginRepository login = LoginRepository.getInstance(new LoginDataSource());
        ok(ResModel.class, live -> login.sendMsgCode("13800000001", live));
        ok(User.class, live -> login.checkMsgCode("13800000001", server.lastSmsCode("13800000001"), live));
    }

    @After
    public void stop() {
        System.clearProperty(ApiService.SERVER_PROPERTY);
        server.stop();
    }

    /** The answer of a call that must succeed. */
    private static <T> T ok(Class<T> type, Consumer<MutableLiveData<Result<T>>> request) throws InterruptedException {
        Result<T> r = call(type, request);
        assertNull(String.valueOf(r.getError()), r.getError());
        // type.cast checks that the data really is of the requested type before it is returned.
        return type.cast(r.getData());
    }

    /** The refusal of a call that must fail. */
    private static <T> Exception refused(Class<T> type, Consumer<MutableLiveData<Result<T>>> request) throws InterruptedException {
        // The error is returned so a test can inspect it; a call that succeeds fails the test
        // here.
        Exception e = call(type, request).getError();
        assertNotNull(e);
        return e;
    }

    /**
     * Builds an order for count units of goodsId, always with payType 1 and the same recipient and
     * address.
     */
    private static ProductOrderPayModel.ProductOrderCreate order(int goodsId, int count) {
        ProductOrderPayModel.ProductOrderCreate o = new ProductOrderPayModel.ProductOrderCreate();
        o.goodsId = goodsId;
        o.goodsCount = count;
        o.payType = 1;
        o.userName = "张三";
        o.userPhone = "13800000001";
        o.provinceName = "上海市";
        o.cityName = "上海市";
        o.regionName = "浦东新区";
        o.detailAddress = "张江路100号";
        return o;
    }

    private String createSkuOrder() throws Exception {
        ProductOrderPayModel created = ok(ProductOrderPayModel.class, live -> ProductOrderRepository.getInstance().shop_skuorder_create(order(1001, 2), live));
        // orderStr must be present for the app's payment step; the returned order number
        // identifies the order in all later calls.
        assertNotNull(created.data.orderStr);
        return created.data.orderNo;
    }

    @Test
    public void anOrderIsPricedFromTheCatalogueAndStaysUnpaid() throws Exception {
        ProductOrderRepository repo = ProductOrderRepository.getInstance();
        ProductOrderPayModel.ProductOrderPay price = ok(ProductOrderPayModel.class,
                live -> repo.shop_total_price("[{\"skuId\":1001,\"count\":2}]", live)).data;
        assertEquals(11800, price.orderSellingPrice, 0); // 2 x 59.00, free shipping from 99.00
        assertEquals(0, price.actualExpressPrice, 0);

        String orderNo = createSkuOrder();
        // Confirming payment is refused while billing has not marked the order paid, and the order
        // stays at status 0.
        refused(ResModel.class, live -> repo.shop_order_paysuccess(orderNo, 1, live));
        ProductOrderDetailModel.ProductOrderDetail detail = ok(ProductOrderDetailModel.class, live -> repo.shop_order_detail(orderNo, live)).data;
        assertEquals(0, detail.orderStatus);
        assertEquals(11800, detail.totalPrice, 0);
        assertEquals("拿铁 10袋装", detail.newBeeMallOrderItemVOS.get(0).goodsValues);
    }

    @Test
    public void anOrderPaidThroughBillingIsListedPaidThenRefunded() throws Exception {
        ProductOrderRepository repo = ProductOrderRepository.getInstance();
        String orderNo = createSkuOrder();
        // Marks the order paid in the server's Store, as billing's confirmation would, before the
        // app reports success.
        backend.TestBilling.markPaid(server.getStore(), orderNo);

        ok(ResModel.class, live -> repo.shop_order_paysuccess(orderNo, 1, live));
        ProductOrderListModel.ProductOrderList.ProductOrder listed = ok(ProductOrderListModel.class, repo::shop_order_list).data.list.get(0);
        assertEquals(orderNo, listed.orderNo);
        // Once paid, the order is listed first with status 1.
        assertEquals(1, listed.orderStatus);

        // Refunds one of the two units, so the refund comes to 5900, half of the 11800 total;
        // afterwards the order reports status 10.
        ok(ResModel.class, live -> repo.shop_order_refund(orderNo, "不想要了", "[{\"goodsId\":1001,\"goodsCount\":1}]", live));
        ProductRefundOrderListModel.ProductRefundOrderList.ProductRefundOrder refund =
                ok(ProductRefundOrderListModel.class, repo::shop_order_refund_list).data.list.get(0);
        assertEquals(orderNo, refund.orderNo);
        assertEquals(5900, refund.refundPrice, 0);
        assertEquals(10, ok(ProductOrderDetailModel.class, live -> repo.shop_order_detail(orderNo, live)).data.orderStatus);
    }

    @Test
    public void aReviewOfAnOrderIsListedUnderItsProduct() throws Exception {
        ProductOrderRepository repo = ProductOrderRepository.getInstance();
        String orderNo = createSkuOrder();
        OrderSharingUpdateModel goods = new OrderSharingUpdateModel();
        goods.spuId = 1;
        goods.skuId = 1001;
        goods.attributeValues = "拿铁 10袋装";
        // Reviews the order's one SKU of SPU 1, sending matching lists of SPU ids, SKU ids and
        // goods together with the text.
        ok(ResModel.class, live -> repo.shop_order_sharingupload(new ArrayList<>(List.of(1)), new ArrayList<>(List.of(1001)), orderNo,
                new ArrayList<>(), "好喝", new ArrayList<>(List.of(goods)), live));

        ProductShareListModel.ProductShareList reviews = ok(ProductShareListModel.class, live -> repo.shop_spu_goodssharing("1", live)).data;
        assertEquals("好喝", reviews.sharingList.get(0).text);
        // Reviews are listed per SPU: SPU 1 shows the new review, SPU 2 shows none.
        assertTrue(ok(ProductShareListModel.class, live -> repo.shop_spu_goodssharing("2", live)).data.sharingList.isEmpty());
    }

    @Test
    public void anAddressIsAddedUpdatedAndDeleted() throws Exception {
        ChallengeMedalRepository repo = ChallengeMedalRepository.getInstance();
        UserAddressListModel.UserAddress a = new UserAddressListModel.UserAddress();
        a.recipientName = "张三";
        a.recipientPhone = "13800000001";
        // Only the district code is sent; the saved address comes back with district and province
        // names filled in by the server, as the asserts below check.
        a.districtExtId = "310115";
        a.fullAddress = "张江路100号";
        a.defaultAddress = true;
        ok(ResModel.class, live -> repo.shop_user_address_create(a, live));
        UserAddressListModel.UserAddress saved = ok(UserAddressListModel.class, repo::shop_user_address).data.get(0);
        assertEquals("浦东新区", saved.district.extName);
        assertEquals("上海市", saved.province.extName);

        // The saved object is reused for the update, so its _id identifies the same address; the
        // list still holds one entry afterwards.
        saved.fullAddress = "张江路200号";
        ok(ResModel.class, live -> repo.shop_user_address_update(saved, live));
        assertEquals("张江路200号", ok(UserAddressListModel.class, repo::shop_user_address).data.get(0).fullAddress);

        // Deleting by that _id leaves the list empty, which also shows this test created the only
        // address.
        ok(ResModel.class, live -> repo.shop_user_address_delete(saved._id, live));
        assertTrue(ok(UserAddressListModel.class, repo::shop_user_address).data.isEmpty());
    }

    @Test
    public void aChallengeStaysClosedUntilItsOrderIsPaid() throws Exception {
        ChallengeMedalRepository repo = ChallengeMedalRepository.getInstance();
        // Creates the challenge order for goods 101; payment is left to billing further down.
        String orderNo = ok(ProductOrderPayModel.class, live -> repo.medal_order_pay(order(101, 1), live)).data.orderNo;
        MedalListModel.Medal.ChallengeLevels level = ok(MedalDetailModel.class, live -> repo.medal_challenge_item("challenge-1", live)).data.challengeLevels.get(0);
        assertFalse(level.isSignUp);
        assertNull(level.userInfo);
        // The sign-up record's id is absent from the app's answer while the order is unpaid, so it
        // is read from the stored order's userChallengeLevelId.
        String record = server.getStore().orders.get(orderNo).get("userChallengeLevelId").getAsString();
        // The record's workouts are refused while its order is unpaid.
        refused(MedalUserWorkoutListModel.class, live -> repo.medal_user_workouts(record, live));

        // After billing marks the order paid, the level shows as signed up, its userInfo is that
        // same record, and the workout list answers empty instead of refusing.
        backend.TestBilling.markPaid(server.getStore(), orderNo);
        level = ok(MedalDetailModel.class, live -> repo.medal_challenge_item("challenge-1", live)).data.challengeLevels.get(0);
        assertTrue(level.isSignUp);
        assertEquals(record, level.userInfo._id);
        assertTrue(ok(MedalUserWorkoutListModel.class, live -> repo.medal_user_workouts(record, live)).data.workouts.isEmpty());
    }
}
