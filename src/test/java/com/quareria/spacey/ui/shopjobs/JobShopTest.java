/*
 * Walks through the shop screens against the in-process server. The flows covered are product list
 * and detail, choosing a SKU, the order page with an address added through the district wheel, a
 * payment answered unpaid, cancelling, confirming receipt, a partial refund sent back by courier,
 * a review with a photo, a payment notice sent once across recreation, and the nine-photo limit.
 * order() creates orders through the app's ProductOrderRepository; TestBilling.markPaid and ship
 * then move them on by writing into the Store, so each test starts from the state it needs.
 * Screens are opened with Robolectric from the intent the previous screen started, and lists are
 * laid out by hand so their rows are bound.
 */
package com.quareria.spacey.ui.shopjobs;

import static com.quareria.spacey.ui.userinfo.JobSession.popup;
import static com.quareria.spacey.ui.userinfo.JobSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quareria.spacey.R;
import com.quareria.spacey.testing.Gallery;
import com.quareria.spacey.data.ProductOrderRepository;
import com.quareria.spacey.data.Result;
import com.quareria.spacey.data.UtilCommonOrderPayViewModel;
import com.quareria.spacey.data.model.ProductOrderPayModel;
import com.quareria.spacey.ui.shop.ProductDetailActivity;
import com.quareria.spacey.ui.shop.ProductListActivity;
import com.quareria.spacey.ui.shop.ProductOrderPayActivity;
import com.quareria.spacey.ui.shop.address.OrderAddressUpdateActivity;
import com.quareria.spacey.ui.shop.order.MyDefundOrderDetailActivity;
import com.quareria.spacey.ui.shop.order.MyOrderDetailActivity;
import com.quareria.spacey.ui.shop.order.MyOrderListActivity;
import com.quareria.spacey.ui.shop.order.OrderCommentUpdateActivity;
import com.quareria.spacey.ui.shop.order.OrderPaySuccessActivity;
import com.quareria.spacey.ui.userinfo.JobSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Instant;

import backend.Store;
import backend.TestBilling;

/** Browse and buy gear, addresses, orders, refunds and product reviews, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class JobShopTest {
    private JobSession session;
    private Store store;

    @Before
    public void setUp() throws Exception {
        session = JobSession.login("13800000036");
        store = session.server.getStore();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void aBuyerPicksASkuAndQuantityAddsAnAddressAndIsLeftWithAnUnpaidOrder() {
        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class).setup().get();
        RecyclerView products = list.findViewById(R.id.recyclerProductListView);
        // The expected row count is read from the server's catalogue JSON, so the wait follows
        // whatever products it holds.
        int catalogue = store.catalogue("products").getAsJsonObject().getAsJsonArray("spus").size();
        waitFor(() -> products.getAdapter().getItemCount() == catalogue);
        row(products, R.id.textViewProductName, "太空咖啡").findViewById(R.id.clproductone).performClick();
        // The detail screen is built from the intent the list screen started, extras included.
        ProductDetailActivity detail = open(ProductDetailActivity.class, shadowOf(list).getNextStartedActivity());
        waitFor(() -> text(detail, R.id.textViewProductName).equals("太空咖啡"));

        // The SKU: 美式 · 10袋装 (skuId 1003, ￥49.00), two of them.
        detail.findViewById(R.id.btn_submitorder).performClick();
        View buy = popup();
        row(buy.findViewById(R.id.recyclerProductAttr1ListView), R.id.textViewProductAttrName, "美式").findViewById(R.id.clproductattr).performClick();
        // Picking the attribute row sets the SKU, and its price shows in the popup.
        assertEquals("49.00", ((TextView) buy.findViewById(R.id.textViewPrice)).getText().toString());
        // The quantity goes from 1 to 2.
        buy.findViewById(R.id.productnumadd).performClick();
        buy.findViewById(R.id.btn_submitorder).performClick();
        // The pay page opens from the intent the detail screen started.
        ProductOrderPayActivity pay = open(ProductOrderPayActivity.class, shadowOf(detail).getNextStartedActivity());
        waitFor(() -> text(pay, R.id.ordertotalsum).equals("￥108.00")); // 2 × 49.00 and 10.00 shipping under 99.00

        // No address yet: add one from the address list, through the district wheel.
        waitFor(() -> pay.findViewById(R.id.llserviceotherdatasource).getVisibility() == View.GONE); // the empty address list has loaded
        // The list having loaded empty, submitting without an address only shows the toast.
        pay.findViewById(R.id.btn_submitorder).performClick();
        assertEquals("请填入您的收货地址", ShadowToast.getTextOfLatestToast());
        pay.findViewById(R.id.otherservice1go).performClick();
        popup().findViewById(R.id.add_newaddress).performClick();
        // The address screen is started for a result; the test opens it itself and hands the
        // result back to the pay page afterwards.
        Intent toAddress = shadowOf(pay).getNextStartedActivityForResult().intent;
        OrderAddressUpdateActivity address = open(OrderAddressUpdateActivity.class, toAddress);
        fillAddress(address, "张三");
        address.findViewById(R.id.confirm_button).performClick();
        waitFor(address::isFinishing);
        assertEquals(1, store.addresses.size());
        // The pay page gets result code 10 with no data, and then shows the address the server now
        // holds.
        shadowOf(pay).receiveResult(toAddress, 10, null);
        waitFor(() -> text(pay, R.id.orderusername).equals("收货人：张三"));
        assertEquals("收货地址：上海市 上海市 浦东新区 南京东路1号", text(pay, R.id.orderuseraddress));

        // Alipay: the order is made, billing answers unpaid, the order stays unpaid.
        pay.findViewById(R.id.clzfbpay).performClick();
        JobSession.pass(1000);
        pay.findViewById(R.id.btn_submitorder).performClick();
        // The test billing answers unpaid, so the page reports the payment as failed.
        waitFor(() -> "订单支付失败！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, store.orders.size());
        JsonObject order = store.orders.values().iterator().next();
        // The order stays at status 0, with goods 1003 and count 2 as picked on the detail screen.
        assertEquals(0, order.get("orderStatus").getAsInt());
        assertEquals(1003, order.getAsJsonArray("newBeeMallOrderItemVOS").get(0).getAsJsonObject().get("goodsId").getAsInt());
        assertEquals(2, order.getAsJsonArray("newBeeMallOrderItemVOS").get(0).getAsJsonObject().get("goodsCount").getAsInt());
        assertEquals("张三", order.getAsJsonObject("orderAddressV0").get("userName").getAsString());
    }

    @Test
    public void aPaymentMadeEarlierLeavesTheNextOrderPageOpen() {
        String paid = order(2, 1003, 1);
        TestBilling.markPaid(store, paid);
        // The success is recorded on the shared singleton view model, and the wait makes sure its
        // answer is sitting in the LiveData when the next pay page opens.
        UtilCommonOrderPayViewModel.getInstance().shop_order_paysuccess(paid, 2); // as WXPayEntryActivity after WeChat's answer
        var shared = UtilCommonOrderPayViewModel.getInstance().getResResult();
        waitFor(() -> shared.getValue() != null && shared.getValue().getData() != null);
        // The new pay page must not act on that earlier answer: it stays open and starts no
        // screen, showing 49.00 and 10.00 as 59.00.
        ProductOrderPayActivity pay = open(ProductOrderPayActivity.class, new Intent().putExtra("skuId", 1003).putExtra("skuName", "太空咖啡"));
        waitFor(() -> text(pay, R.id.ordertotalsum).equals("￥59.00")); // 49.00 and 10.00 shipping
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void anAddressWithoutARecipientIsRefused() {
        // open turns the null intent into an empty one.
        OrderAddressUpdateActivity address = open(OrderAddressUpdateActivity.class, null);
        fillAddress(address, "");
        address.findViewById(R.id.confirm_button).performClick();
        // The empty recipient is refused before any request; the pause then gives a stray request
        // time to arrive before the store is checked.
        assertEquals("收货人不能为空！", ShadowToast.getTextOfLatestToast());
        JobSession.pass(300);
        assertEquals(0, store.addresses.size());
    }

    @Test
    public void anUnpaidOrderIsPaidAgainUnpaidThenCancelled() {
        String orderNo = order(1, 1003, 1);
        MyOrderListActivity orders = Robolectric.buildActivity(MyOrderListActivity.class).setup().get();
        RecyclerView rows = orders.findViewById(R.id.recyclerViewOrderList);
        // The list holds only the order made above.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        row(rows, R.id.textViewOrderNo, orderNo).findViewById(R.id.clmainview).performClick();
        MyOrderDetailActivity detail = open(MyOrderDetailActivity.class, shadowOf(orders).getNextStartedActivity());
        waitFor(() -> detail.findViewById(R.id.btn_gotopay).isShown());

        detail.findViewById(R.id.btn_gotopay).performClick();
        waitFor(() -> "订单支付失败！".equals(ShadowToast.getTextOfLatestToast()));
        // Paying again is answered unpaid, and the status stays 0.
        assertEquals(0, store.orders.get(orderNo).get("orderStatus").getAsInt());

        detail.findViewById(R.id.btn_ordercansl).performClick();
        // The positive button is tapped, and the main looper is idled so the work the tap posted
        // runs.
        confirmDialog();
        waitFor(() -> text(detail, R.id.orderstatusdesc).equals("订单已取消"));
        // Cancelling sets status -1, and the page then reads 订单已取消.
        assertEquals(-1, store.orders.get(orderNo).get("orderStatus").getAsInt());
    }

    @Test
    public void aPaidOrderIsReceivedThenPartlyRefundedAndSentBack() {
        String orderNo = order(1, 1001, 2);
        // Marked paid in billing and then shipped by writing status 3 and express fields into the
        // stored order.
        TestBilling.markPaid(store, orderNo);
        ship(orderNo);
        MyOrderDetailActivity detail = open(MyOrderDetailActivity.class, new Intent().putExtra("orderNo", orderNo));
        waitFor(() -> detail.findViewById(R.id.btn_confrimorder).isShown());

        detail.findViewById(R.id.btn_confrimorder).performClick();
        confirmDialog();
        waitFor(() -> detail.findViewById(R.id.btn_orderrefuntafterconfirm).isShown());
        // Confirming receipt moves the status from 3 to 5, and the refund-after-receipt button
        // appears.
        assertEquals(5, store.orders.get(orderNo).get("orderStatus").getAsInt());

        // Refund one of the two: a reason from the wheel, then the quantity.
        detail.findViewById(R.id.btn_orderrefuntafterconfirm).performClick();
        confirmDialog();
        // The wheel is left untouched, so the reason sent is the one first selected, asserted
        // below.
        popup().findViewById(R.id.btn_nextorder).performClick();
        View count = popup();
        // The count goes from 2 to 1, so only one item is refunded.
        count.findViewById(R.id.productnumsubtract).performClick();
        count.findViewById(R.id.btn_submitorder).performClick();
        waitFor(() -> detail.findViewById(R.id.btn_gotoorderrefunt).isShown());
        // The refund is the only one in the store.
        JsonObject refund = store.refunds.values().iterator().next();
        assertEquals("商品发错了", refund.get("refundReason").getAsString());
        assertEquals(1, refund.getAsJsonArray("refundGoodsList").get(0).getAsJsonObject().get("goodsCount").getAsInt());

        // The goods go back by courier: the express number is given on the refund page.
        detail.findViewById(R.id.btn_gotoorderrefunt).performClick();
        MyDefundOrderDetailActivity back = open(MyDefundOrderDetailActivity.class, shadowOf(detail).getNextStartedActivity());
        // The refund page starts in the state that waits for the goods to be sent back.
        waitFor(() -> text(back, R.id.orderstatusname).equals("审核通过，等待寄回"));
        back.findViewById(R.id.btn_commitexpress).performClick();
        View express = popup();
        ((TextView) express.findViewById(R.id.expresscompany)).setText("顺丰速运");
        ((TextView) express.findViewById(R.id.expressno)).setText("SF1234567890");
        // After the courier and number are confirmed, the status text changes and the number is
        // shown.
        express.findViewById(R.id.confirm_button).performClick();
        waitFor(() -> text(back, R.id.orderstatusname).equals("包裹已发出，等待商家确认"));
        assertEquals("寄回快递单号：SF1234567890", text(back, R.id.selfexpressinfoexpressno));
    }

    @Test
    public void aReviewWithAPhotoShowsOnTheProduct() throws Exception {
        String orderNo = order(1, 1001, 1);
        TestBilling.markPaid(store, orderNo);
        ship(orderNo);
        store.orders.get(orderNo).addProperty("orderStatus", 5); // received a week ago: the deal is done
        // The order was received 8 × 86400 seconds, eight days, ago.
        store.orders.get(orderNo).addProperty("receivedAt", Instant.now().minusSeconds(8 * 86400).getEpochSecond());
        MyOrderDetailActivity detail = open(MyOrderDetailActivity.class, new Intent().putExtra("orderNo", orderNo));
        waitFor(() -> detail.findViewById(R.id.btn_shareorder).isShown());
        detail.findViewById(R.id.btn_shareorder).performClick();

        // The photo comes from the gallery; it is uploaded to the image store before the review is posted.
        File photo = File.createTempFile("photo", ".png");
        // The test writes an 8 by 8 image to a temporary PNG file for the gallery answer.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo);
        Gallery.serve(photo.getPath());
        // With the permission granted, the tap below starts a pick intent instead of asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        OrderCommentUpdateActivity review = open(OrderCommentUpdateActivity.class, shadowOf(detail).getNextStartedActivity());
        review.findViewById(R.id.ll_pickupimage).performClick();
        Intent pick = shadowOf(review).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked URI comes back with RESULT_OK, and the first photo slot shows once the image
        // has loaded.
        shadowOf(review).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        waitFor(() -> review.findViewById(R.id.imageC1CL).getVisibility() == View.VISIBLE);
        ((TextView) review.findViewById(R.id.userfeedcontent)).setText("冲泡方便，爬楼前一杯刚好");
        review.findViewById(R.id.btn_commit).performClick();
        // The screen finishes after the review is posted.
        waitFor(review::isFinishing);

        ProductDetailActivity product = open(ProductDetailActivity.class, new Intent().putExtra("spuId", "1").putExtra("spuNo", "SPU0001"));
        // The product's review count reads one.
        waitFor(() -> text(product, R.id.viewallcommentnum).equals("开箱信号（1）"));
        View shown = row(product.findViewById(R.id.recyclerProductCommentView), R.id.orderCommentText, "冲泡方便，爬楼前一杯刚好");
        assertEquals(View.VISIBLE, shown.findViewById(R.id.imageC1).getVisibility());
        product.findViewById(R.id.viewallcomment).performClick(); // the whole list of reviews
        row(popup().findViewById(R.id.recyclerProductCommentViewNew), R.id.orderCommentText, "冲泡方便，爬楼前一杯刚好");
        // The review's first photo key must be in the store's objects, so the image was uploaded.
        String key = store.posts.values().iterator().next().json.getAsJsonArray("photos").get(0).getAsString();
        assertTrue(store.objects.containsKey(key));
    }

    @Test
    public void thePaidPageSendsItsPaymentNoticeOnceWhenTurned() {
        String orderNo = order(2, 1003, 1);
        TestBilling.markPaid(store, orderNo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPaySuccessActivity.class).putExtra("orderNo", orderNo);
        ActivityController<OrderPaySuccessActivity> page = Robolectric.buildActivity(OrderPaySuccessActivity.class, intent).setup();
        // Exactly one payment notice is logged after the first creation.
        waitFor(() -> notices() == 1);
        page.recreate(); // the phone is turned
        waitFor(() -> text(page.get(), R.id.textorderno).equals("订单编号：" + orderNo));
        // The pause gives a second notice time to be logged; the count must still be one after the
        // recreation.
        JobSession.pass(1000);
        assertEquals(1, notices());
    }

    @Test
    public void aTenthPhotoCannotBeAddedFromThePickIcon() throws Exception {
        Gallery.photo(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        OrderCommentUpdateActivity review = open(OrderCommentUpdateActivity.class, new Intent().putExtra("skuImage", ""));
        // Photos are added one pick at a time until all nine slots show; each round waits for the
        // count to go up.
        while (photosShown(review) < 9) {
            int before = photosShown(review);
            review.findViewById(R.id.imageViewPick).performClick();
            Intent pick = shadowOf(review).getNextStartedActivityForResult().intent;
            shadowOf(review).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
            waitFor(() -> photosShown(review) > before);
        }
        review.findViewById(R.id.imageViewPick).performClick();
        // The tenth tap starts no pick intent and only shows the limit toast.
        assertNull(shadowOf(review).getNextStartedActivityForResult());
        assertEquals("您好，最多只能分享9张图片！", ShadowToast.getTextOfLatestToast());
    }

    // ---- data through the app's own repository

    /** An order made as ProductOrderPayActivity makes it (address given in the order), answered unpaid. */
    private String order(int payType, int skuId, int count) {
        // The order carries its address itself, so no stored address is needed.
        ProductOrderPayModel.ProductOrderCreate o = new ProductOrderPayModel.ProductOrderCreate();
        o.goodsId = skuId;
        o.goodsCount = count;
        o.goodsName = "太空咖啡";
        o.payType = payType;
        o.userName = "李四";
        o.userPhone = "13900000000";
        o.provinceName = "北京市";
        o.cityName = "北京市";
        o.regionName = "海淀区";
        o.detailAddress = "中关村大街1号";
        MutableLiveData<Result<ProductOrderPayModel>> made = new MutableLiveData<>();
        new ProductOrderRepository().shop_skuorder_create(o, made);
        // The wait passes only once a successful answer with data arrives.
        waitFor(() -> made.getValue() != null && made.getValue().getData() != null);
        // The order number comes from the server and keys the order in store.orders.
        return made.getValue().getData().data.orderNo;
    }

    /** The merchant sends the paid order out. */
    private void ship(String orderNo) {
        JsonObject o = store.orders.get(orderNo);
        // Status 3 with express details is the state in which the receipt button shows on the
        // detail page.
        o.addProperty("orderStatus", 3);
        o.addProperty("expressCompany", "顺丰速运");
        o.addProperty("expressNo", "SF0000000001");
    }

    /** The payment notices the app has sent (ProductOrderRepository logs each answer). */
    private static long notices() {
        // Each payment notice answer is counted by its log line under the repository's tag.
        return ShadowLog.getLogsForTag("ProductOrderRepository").stream().filter(l -> l.msg.startsWith("onSuccess: ordernotify")).count();
    }

    /** How many of the review's nine photo slots show a photo. */
    private static int photosShown(Activity review) {
        int n = 0;
        for (int slot : new int[]{R.id.imageC1CL, R.id.imageC2CL, R.id.imageC3CL, R.id.imageC4CL, R.id.imageC5CL, R.id.imageC6CL, R.id.imageC7CL, R.id.imageC8CL, R.id.imageC9CL}) {
            if (review.findViewById(slot).getVisibility() == View.VISIBLE) n++;
        }
        return n;
    }

    // ---- the screens

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // The intent is pointed at screen, so an intent started by another screen is reused with
        // its extras.
        Intent i = intent == null ? new Intent() : intent;
        i.setClass(RuntimeEnvironment.getApplication(), screen);
        // Robolectric's setup brings the screen up through create, start and resume.
        return Robolectric.buildActivity(screen, i).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Recipient, phone, street, and 上海市 › 上海市 › 浦东新区 from the district wheels (the area wheel opens on its last row). */
    private static void fillAddress(OrderAddressUpdateActivity a, String name) {
        ((TextView) a.findViewById(R.id.textview_name)).setText(name);
        ((TextView) a.findViewById(R.id.textview_phone)).setText("13800000036");
        ((TextView) a.findViewById(R.id.textview_fulladdress)).setText("南京东路1号");
        View wheel = wheel(a, R.id.rlProvince);
        // Five rows are taken to be visible; for a wheel 500 px high, a row is 100 px and the tap
        // lands at 250 - 100 = 150, the row above the middle.
        float row = wheel.getHeight() / 5f;
        // A down and an up 50 ms apart at the same point make a tap.
        long t = SystemClock.uptimeMillis();
        touch(wheel, MotionEvent.ACTION_DOWN, t, wheel.getHeight() / 2f - row);   // the row above the middle:
        touch(wheel, MotionEvent.ACTION_UP, t + 50, wheel.getHeight() / 2f - row); // 上海市, second in the table
        // The pause lets the wheel settle on the tapped row before confirming.
        JobSession.pass(1000);
        popup().findViewById(R.id.btnconfirem).performClick();
        waitFor(() -> text(a, R.id.text_address_province).equals("上海市"));
        // The city and area wheels are confirmed at the rows they open on; the wait below checks
        // the area that results.
        for (int level : new int[]{R.id.rlCity, R.id.rlArea}) {
            wheel(a, level);
            popup().findViewById(R.id.btnconfirem).performClick();
        }
        waitFor(() -> text(a, R.id.text_address_area).equals("浦东新区"));
    }

    /** Taps the level until its list has loaded and its wheel shows. */
    private static View wheel(Activity a, int level) {
        waitFor(() -> {
            // The level is tapped again on each poll until its wheel popup exists, since an early
            // tap can come before the list has loaded.
            if (popup() == null || popup().findViewById(R.id.wheelAddressView) == null) a.findViewById(level).performClick();
            return popup() != null && popup().findViewById(R.id.wheelAddressView) != null;
        });
        return popup().findViewById(R.id.wheelAddressView);
    }

    private static void touch(View view, int action, long time, float y) {
        MotionEvent event = MotionEvent.obtain(time, time, action, view.getWidth() / 2f, y, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to the pool once dispatched.
        event.recycle();
    }

    private static void confirmDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The row of the list whose textId reads text, after laying the list out. */
    private static View row(RecyclerView list, int textId, String text) {
        View[] found = new View[1];
        waitFor(() -> {
            // The list is laid out again on each poll, so rows bound after the data arrives are
            // found; when several rows match, the last one wins.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 6000);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(textId);
                if (t != null && t.getText().toString().equals(text)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }
}
