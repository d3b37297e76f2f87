/*
 * Exercises the order detail screen against the backend replacement: before each test the owner is
 * logged in, a fresh order is added and CALL_PHONE is granted. carriedTo moves that order to a
 * status before detail() opens the screen and waits until it has loaded. Each test clicks on the
 * detail or on the screens and dialogs it opens, then checks backend state, toasts, dialogs and
 * started intents; a child screen's result is fed back to the detail by hand with receiveResult.
 * The last test reads the OrderDetailActivity class file with ASM to check that the ids named by
 * its click handler are exactly the views its cases expect.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ScreenTestBase;
import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.ui.dialog.PaymentFailDialog;
import com.ixtano.cargo.activity.ui.dialog.PaymentPriceDialog;
import com.ixtano.cargo.activity.ui.dialog.PaymentSuccessDialog;
import com.ixtano.cargo.activity.ui.dialog.UserCancelDeliveryOrderDialog;
import com.ixtano.cargo.activity.util.FileUtil;

import org.junit.Before;
import org.junit.Test;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The order detail against the backend replacement: what it shows, and what the owner (or a
 * broker) does there and on the screens it opens. The drivers are moved by the replacement.
 */
public class OrderDetailJobsTest extends ScreenTestBase {

    private static final String OWNER = "13800000000";
    /**
     * Orders of this owner are handled by the logged-in owner acting as a broker.
     */
    private static final String OTHER_OWNER = "13900000001";
    private static final int TIPS = R.id.delivery_order_tips_text;

    /**
     * A new order per test, set by newOrder and read by carriedTo().
     */
    private DeliveryOrderEntity order;

    @Before
    public void newOrder() {
        loginAs(OWNER);
        order = backend.addOrder(OWNER);
        // The permission is granted before any screen opens, so the call buttons below can be
        // expected to start ACTION_CALL intents.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    @Test
    public void showsTheOrderAndCallsItsContacts() {
        OrderDetailActivity detail = detail(order.id);
        // Prices are shown with two decimals followed by the currency sign.
        assertEquals("3200.00元", text(detail, R.id.delivery_order_detail_price));
        // The expected text is built from the order's own distance field divided by 1000, followed
        // by km.
        assertEquals(order.distance.distance / 1000 + "km", text(detail, R.id.delivery_order_detail_density));
        assertEquals("天河区天河路88号", text(detail, R.id.order_detail_contact_address));
        assertEquals("孙立", text(detail, R.id.order_detail_receiver_name));

        // Each call button starts ACTION_CALL with a tel: URI: the contact and the owner get the
        // owner's number, the receiver gets the receiver's.
        assertEquals("tel:13800000000", call(detail, R.id.order_detail_contact_phone_call));
        assertEquals("tel:13600000001", call(detail, R.id.order_detail_receiver_phone_call));
        assertEquals("tel:13800000000", call(detail, R.id.delivery_order_detail_owner_call));

        // The open screen has already loaded, so a fresh detail is opened to see the zero price
        // shown as the negotiable label.
        backend.order(order.id).price = 0;
        assertEquals("议价", text(detail(order.id), R.id.delivery_order_detail_price));
    }

    @Test
    public void sendsTheOrderToADriverWhoOffered() {
        backend.order(order.id).price = 0;
        // One offer at 3000 on an order without price makes the tip ask the owner to choose among
        // one driver.
        backend.offer(order.id, "3001", 3000);
        OrderDetailActivity detail = detail(order.id);
        assertEquals("1位司机已联系,请选择司机", text(detail, TIPS));

        // Sending the offer row assigns the order to that driver at the offered price, as the
        // status, price and driver row below show.
        row(detail, R.id.delivery_order_detail_driver_listview, 0).findViewById(R.id.send_btn).performClick();

        waitForText(detail, TIPS, "已派单,等待司机确认");
        assertEquals(1, backend.order(order.id).status);
        assertEquals("3000.00元", text(detail, R.id.delivery_order_detail_price));
        assertEquals("王建国", rowText(detail, R.id.delivery_order_detail_driver_listview, R.id.find_driver_list_name));
    }

    @Test
    public void sendsTheOrderToAnotherDriverFoundByPhone() {
        backend.order(order.id).price = 0;
        OrderDetailActivity detail = detail(order.id);
        click(detail, R.id.select_other_driver_btn);
        // The search screen is started with type 1; the test opens it itself from the captured
        // intent.
        Intent search = shadowOf(detail).getNextStartedActivity();
        assertEquals(1, search.getIntExtra("type", 0));

        SearchDriverSendOfferActivity screen = open(SearchDriverSendOfferActivity.class, search);
        type(screen, R.id.search_driver_edittext, "13700000003");
        click(screen, R.id.search_driver_btn);
        // Commit is enabled only once the phone search has found a driver.
        waitFor(() -> screen.findViewById(R.id.commit_btn).isEnabled());
        tap(row(screen, R.id.search_driver_listview, 0).findViewById(R.id.rellay_item));
        // Tapping the found driver opens his detail, which the test expects to be started from the
        // detail screen, not from the search screen.
        started(detail, DriverDetailActivity.class);
        assertNull(shadowOf(screen).getNextStartedActivity());
        type(screen, R.id.search_driver_assigned_price, "2800");
        click(screen, R.id.commit_btn);
        waitFor(screen::isFinishing);
        // The search screen closes with RESULT_OK; the detail only reloads once that result is
        // handed to it below.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        shadowOf(detail).receiveResult(search, Activity.RESULT_OK, null);
        waitForText(detail, TIPS, "已派单,等待司机确认");
        assertEquals("2800.00元", text(detail, R.id.delivery_order_detail_price));
        assertEquals("张海涛", rowText(detail, R.id.delivery_order_detail_driver_listview, R.id.find_driver_list_name));
    }

    @Test
    public void aBrokerSendsAnotherOwnersOrderToHisDriverAndTakesItBack() {
        DeliveryOrderEntity other = backend.addOrder(OTHER_OWNER);
        OrderDetailActivity detail = detail(other.id);
        SearchDriverSendOfferActivity search = brokerPicksHisFirstDriver(detail);
        // The accept price is the other owner's order price of 3200.
        assertEquals("3200", text(search, R.id.search_driver_accept_price));

        // An assigned price of 3500 is above the 3200 accept price and is refused; 3000 passes.
        type(search, R.id.search_driver_assigned_price, "3500");
        click(search, R.id.commit_btn);
        waitForToast("指定司机接单价格不能大于原价格");
        type(search, R.id.search_driver_assigned_price, "3000");
        click(search, R.id.commit_btn);
        waitFor(search::isFinishing);
        // Peek leaves the started intent queued, so the same search intent that
        // brokerPicksHisFirstDriver peeked is found here again.
        shadowOf(detail).receiveResult(shadowOf(detail).peekNextStartedActivity(), Activity.RESULT_OK, null);

        waitFor(() -> detail.findViewById(R.id.cancel_order_assigned_btn).getVisibility() == View.VISIBLE);
        // After a broker assignment the backend stores status 1111, and the detail shows both the
        // accept and the assigned price.
        assertEquals(1111, backend.order(other.id).status);
        assertEquals("3200.00元", text(detail, R.id.delivery_order_detail_accept_price));
        assertEquals("3000.00元", text(detail, R.id.delivery_order_detail_assigned_price));

        // Taking the assignment back returns the status to 0 and shows the send-to-another-driver
        // section again.
        click(detail, R.id.cancel_order_assigned_btn);
        waitFor(() -> detail.findViewById(R.id.delivery_order_detail_second_owner_send_other_driver_linlay).getVisibility() == View.VISIBLE);
        assertEquals(0, backend.order(other.id).status);
    }

    @Test
    public void aBrokerSendsTheLoadingAddressToHisDriver() {
        DeliveryOrderEntity other = backend.addOrder(OTHER_OWNER);
        SearchDriverSendOfferActivity search = brokerPicksHisFirstDriver(detail(other.id));
        type(search, R.id.search_driver_assigned_price, "3000");
        click(search, R.id.commit_btn);
        waitFor(search::isFinishing);
        // The backend moves the order on to status 22, and a new detail is opened so it loads that
        // status.
        backend.moveOrder(other.id, 22);

        OrderDetailActivity detail = detail(other.id);
        click(detail, R.id.send_location_todriver_btn);
        waitForToast("地址发送成功");
    }

    @Test
    public void cancelsTheOrderWithAReason() {
        OrderDetailActivity detail = detail(order.id);
        click(detail, R.id.owner_cancel_order_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UserCancelDeliveryOrderDialog);
        // The stored log holds exactly the fixed prefix and the typed text, with no label of the
        // checked reason.
        dialog.findViewById(R.id.cancel_delivery_order_reason_checkbox4).performClick();
        ((EditText) dialog.findViewById(R.id.cancel_delivery_order_reason_edittext)).setText("货物延期发运");
        click(dialog, R.id.ok_btn);

        waitFor(detail::isFinishing);
        // A cancelled order is stored with status -1 and the detail closes.
        assertEquals(-1, backend.order(order.id).status);
        assertEquals("货主取消订单: 货物延期发运", backend.orderLog(order.id));
    }

    @Test
    public void republishesTheOrderInTheCreateForm() {
        OrderDetailActivity detail = detail(order.id);
        click(detail, R.id.reset_order_btn);
        // Republishing cancels the old order, closes the detail and starts the create form, whose
        // fields are then filled from the old order.
        Intent create = waitForStarted(detail);
        assertTrue(detail.isFinishing());
        assertEquals(-1, backend.order(order.id).status);

        CreateOrderActivity form = open(CreateOrderActivity.class, create);
        assertEquals("发电机组", text(form, R.id.create_order_cargo_name));
        assertEquals("机械设备", text(form, R.id.create_order_cargo_type));
        assertEquals("一装一卸", text(form, R.id.create_order_load_type));
        assertEquals("孙立  13600000001", text(form, R.id.create_order_receiver_detail));
    }

    @Test
    public void aRepublishTheServerRefusesKeepsTheOrder() {
        OrderDetailActivity detail = detail(order.id);
        // At status 5 the server refuses the republish: a toast appears, nothing is started and
        // the detail stays open.
        carriedTo(5);
        click(detail, R.id.reset_order_btn);

        waitForToast("订单当前状态不能取消");
        assertNull(shadowOf(detail).getNextStartedActivity());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void confirmsReceiptDirectlyWhenTheOrderSaysSo() {
        carriedTo(4);
        // At status 4 with a receipt uploaded, confirming needs no signing screen and the tip
        // moves on to the unpaid state.
        backend.uploadReceipt(order.id);
        OrderDetailActivity detail = detail(order.id);
        click(detail, R.id.order_successed_btn);
        waitForToast("确认收货成功");
        waitForText(detail, TIPS, "订单待支付");
    }

    @Test
    public void confirmsReceiptOnTheSigningScreenWithTheReceiptPictures() {
        // At status 5 the confirm button opens the signing screen, which lists two receipt
        // pictures.
        carriedTo(5);
        OrderDetailActivity detail = detail(order.id);
        click(detail, R.id.order_successed_btn);
        Intent signing = shadowOf(detail).getNextStartedActivity();
        UserSignActivity sign = open(UserSignActivity.class, signing);
        assertEquals(2, ((RecyclerView) sign.findViewById(R.id.user_sign_card_image_listview)).getAdapter().getItemCount());

        // The first commit is refused until the agree box is checked; the rating of 4 ends up in
        // the order log.
        click(sign, R.id.commit_btn);
        waitForToast("请确认货物已送达");
        ((CheckBox) sign.findViewById(R.id.user_sign_agree_checkbox)).setChecked(true);
        ((RatingBar) sign.findViewById(R.id.user_sign_review_driver_rating)).setRating(4);
        click(sign, R.id.commit_btn);
        waitForToast("确认收货成功");
        assertTrue(sign.isFinishing());
        assertEquals(6, backend.order(order.id).status);
        assertEquals("货主已确认收货,评价司机4星", backend.orderLog(order.id));

        // Feeding the signing result back closes the detail.
        shadowOf(detail).receiveResult(signing, shadowOf(sign).getResultCode(), null);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void paysTheAgreedFreightOfAnOrderWithoutPrice() {
        // The order price is 0, yet the dialog offers 3000 to the named driver, and the balance
        // falls by exactly that; the tolerance covers double rounding.
        backend.order(order.id).price = 0;
        carriedTo(6);
        double balance = backend.account(OWNER).balance;
        OrderDetailActivity detail = detail(order.id);
        Dialog price = openPayment(detail);
        assertEquals("您将向司机 王建国 支付运费", text(price, R.id.dialog_payment_price_driver));
        assertEquals("￥3000.00", text(price, R.id.dialog_payment_price_price));

        click(price, R.id.commit_btn);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaymentSuccessDialog);
        waitForText(detail, TIPS, "订单已支付");
        assertEquals(balance - 3000, backend.account(OWNER).balance, 0.001);
    }

    @Test
    public void aRefusedPaymentShowsTheReason() {
        carriedTo(6);
        // The backend refuses payments with this message, which appears both in the fail dialog
        // and as a toast while the status stays 6.
        backend.failPayments("支付通道维护中");
        OrderDetailActivity detail = detail(order.id);
        click(openPayment(detail), R.id.commit_btn);

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaymentFailDialog);
        assertEquals("支付通道维护中", text(ShadowDialog.getLatestDialog(), R.id.dialog_payment_fail_remark));
        waitForToast("支付通道维护中");
        assertEquals(6, backend.order(order.id).status);
    }

    @Test
    public void showsTheReceiptAndSignature() {
        carriedTo(7);
        OrderDetailActivity detail = detail(order.id);
        click(detail, R.id.delivery_order_user_sign_btn);
        OrderSignDetailActivity sign = open(OrderSignDetailActivity.class, shadowOf(detail).getNextStartedActivity());
        // The signature screen lists two receipt pictures and shows the signature text view.
        assertEquals(2, ((RecyclerView) sign.findViewById(R.id.user_sign_card_image_listview)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, sign.findViewById(R.id.user_sign_card_text).getVisibility());
    }

    @Test
    public void tracksTheTruckOnTheReplacementsPage() throws Exception {
        carriedTo(4);
        OrderDetailActivity detail = detail(order.id);
        click(detail, R.id.delivery_order_location_map);
        OrderMapWebActivity map = open(OrderMapWebActivity.class, shadowOf(detail).getNextStartedActivity());

        // The web view loads the replacement's track page for this order; the page is then fetched
        // over the network and must mention the order number.
        String url = shadowOf((WebView) map.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(backend.url() + "map/track/" + order.id, url);
        try (InputStream page = new URL(url).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains(order.orderNo));
        }
    }

    @Test
    public void downloadsAndOpensTheElectronicWaybill() throws Exception {
        // A viewer for PDF is installed so that the view intent started for the waybill resolves.
        installApp("pdf.viewer", new IntentFilter(Intent.ACTION_VIEW, "application/pdf"));
        carriedTo(22);

        OrderDetailActivity detail = detail(order.id);
        click(detail, R.id.delivery_order_electronic_waybill_btn);
        ElectronicOrderFromDetailActivity ele = open(ElectronicOrderFromDetailActivity.class, shadowOf(detail).getNextStartedActivity());

        Intent view = waitForStarted(ele);
        assertEquals("application/pdf", view.getType());
        // The waybill is saved under the data path as order_<id>.pdf and must begin with the PDF
        // magic bytes.
        byte[] pdf = Files.readAllBytes(new File(FileUtil.getDataPath() + "pdf/order_" + order.id + ".pdf").toPath());
        assertEquals("%PDF", new String(pdf, 0, 4, StandardCharsets.US_ASCII));
    }

    @Test
    public void buysCargoInsuranceOnceTheFormIsComplete() {
        carriedTo(22);
        OrderDetailActivity detail = detail(order.id);
        click(detail, R.id.buy_insurance_btn);
        UserBuyInsuranceActivity form = open(UserBuyInsuranceActivity.class, shadowOf(detail).getNextStartedActivity());
        click(form, R.id.commit_btn);
        // An empty form is refused at its first field, the insurance amount.
        waitForToast("请输入保险金额");

        // The fields and values arrays are parallel, so index i of one must match index i of the
        // other and both must have the same length.
        int[] fields = {R.id.user_buy_insurance_price, R.id.user_buy_insurance_type, R.id.user_buy_insurance_angency_rate,
                R.id.user_buy_insurance_fee, R.id.user_buy_insurance_deductible_amount, R.id.user_buy_insurance_start_date,
                R.id.user_buy_insurance_user_name, R.id.user_buy_insurance_insurer_name, R.id.user_buy_insurance_insurer_phone,
                R.id.user_buy_insurance_cargo_name, R.id.user_buy_insurance_cargo_package, R.id.user_buy_insurance_cargo_quantity,
                R.id.user_buy_insurance_truck_number};
        String[] values = {"100000", "货运险", "0.03%", "30", "500", "2026-01-01", "晋通物流", "晋通物流", "13800000000",
                "发电机组", "木箱", "2", "晋A12345"};
        for (int i = 0; i < fields.length; i++) {
            type(form, fields[i], values[i]);
        }
        // Areas are picked through pickArea, which hands the form a result directly instead of
        // using the area screen.
        pickArea(form, R.id.user_buy_insurance_starting_area_rellay, 140105, "山西省 太原市 小店区");
        pickArea(form, R.id.user_buy_insurance_ending_area_rellay, 110105, "北京市 北京市 朝阳区");
        click(form, R.id.commit_btn);
        // With every field filled, only the unchecked terms box still blocks submitting.
        waitForToast("请确认同意保险须知和保险条款");

        ((CheckBox) form.findViewById(R.id.user_buy_insurance_checkbox)).setChecked(true);
        click(form, R.id.commit_btn);
        // The submitted form reaches the owner's letters as JSON, with the start area as a code
        // string and the plate under carNo; on failure the letter is shown in the message.
        waitFor(() -> !backend.account(OWNER).letters.isEmpty());
        String letter = backend.account(OWNER).letters.get(0);
        assertTrue(letter, letter.contains("\"startArea\":\"140105\"") && letter.contains("\"carNo\":\"晋A12345\""));
    }

    @Test
    public void complainsAboutTheDriver() {
        carriedTo(22);
        OrderDetailActivity detail = detail(order.id);
        click(detail, R.id.complain_btn);
        UserComplainActivity form = open(UserComplainActivity.class, shadowOf(detail).getNextStartedActivity());
        type(form, R.id.user_complain_driver_name, "王建国");
        type(form, R.id.user_complain_driver_phone, "13700000001");
        type(form, R.id.user_complain_driver_car_id, "晋A12345");
        ((CheckBox) form.findViewById(R.id.user_complain_reason_checkbox1)).setChecked(true);
        // The complaint reaches the owner's letters as one line: order number, driver name, phone,
        // plate and the reason of the checked box.
        click(form, R.id.commit_btn);

        waitForToast("投诉成功，请等待查验处理");
        assertTrue(form.isFinishing());
        assertEquals("complaint: " + order.orderNo + " 王建国 13700000001 晋A12345 司机不来接货", backend.account(OWNER).letters.get(0));
    }

    @Test
    public void theClickIdsWrittenAsNumbersAreTheViewsOfItsCases() throws Exception {
        OrderDetailActivity detail = detail(order.id);
        // These 18 views are the ones expected behind the ids that the click annotation names.
        int[] cases = {R.id.back_btn, R.id.delivery_order_electronic_waybill_btn, R.id.owner_cancel_order_btn,
                R.id.delivery_order_user_sign_btn, R.id.order_payment_btn, R.id.complain_btn, R.id.delivery_order_location_map,
                R.id.delivery_order_detail_owner_call, R.id.delivery_order_detail_second_owner_send_other_driver,
                R.id.order_detail_contact_phone_call, R.id.order_detail_receiver_phone_call, R.id.send_location_todriver_btn,
                R.id.buy_insurance_btn, R.id.order_successed_btn, R.id.select_other_driver_btn, R.id.reset_order_btn,
                R.id.cancel_order_assigned_btn, R.id.delivery_order_insurance};
        Set<View> caseViews = new HashSet<>();
        for (int id : cases) {
            caseViews.add(detail.findViewById(id));
        }
        Set<View> numberViews = new HashSet<>();
        // Every annotated id must find a view on the detail that has a click listener; the two
        // view sets are then compared.
        for (int id : onClickIds()) {
            View view = detail.findViewById(id);
            assertTrue(view != null && view.hasOnClickListeners());
            numberViews.add(view);
        }
        assertEquals(caseViews, numberViews);
    }

    private void carriedTo(int status) {
        // Moves this test's order through the ScreenTestBase overload that takes the order.
        carriedTo(order, status);
    }

    private OrderDetailActivity detail(String orderId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", orderId);
        final OrderDetailActivity detail = open(OrderDetailActivity.class, intent);
        // The cargo type text stays empty until the order has loaded, so it serves as the sign
        // that the screen is filled.
        waitFor(() -> text(detail, R.id.delivery_order_detail_cargo_type).length() > 0);
        return detail;
    }

    /** On another owner's order: the first of the broker's own drivers, sent from driver/list. */
    private SearchDriverSendOfferActivity brokerPicksHisFirstDriver(OrderDetailActivity detail) {
        RecyclerView drivers = detail.findViewById(R.id.send_offer_driver_company_listview);
        // The broker's driver list loads asynchronously, so row 0 is read only after the adapter
        // is set.
        waitFor(() -> drivers.getAdapter() != null);
        row(detail, R.id.send_offer_driver_company_listview, 0).findViewById(R.id.send_btn).performClick();
        // Peeks instead of taking the started intent, so callers can later deliver a result
        // against the same intent.
        Intent search = shadowOf(detail).peekNextStartedActivity();
        assertEquals(1, search.getIntExtra("type", 0));
        return open(SearchDriverSendOfferActivity.class, search);
    }

    private Dialog openPayment(OrderDetailActivity detail) {
        click(detail, R.id.order_payment_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PaymentPriceDialog);
        return dialog;
    }

    private static void pickArea(Activity form, int row, int code, String fullAddress) {
        // The click starts the area screen; its intent is taken off the queue and a result
        // carrying a built area under "area" is handed straight to the form.
        click(form, row);
        AreaTreeEntity area = new AreaTreeEntity();
        area.areaCode = code;
        area.fullAddress = fullAddress;
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("area", area));
    }

    private String call(Activity activity, int id) {
        click(activity, id);
        // Takes the started intent off the queue, so each call check sees only the intent of its
        // own click.
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        return call.getDataString();
    }

    private void waitForText(Activity activity, int id, String text) {
        waitFor(() -> text.equals(text(activity, id)));
    }

    /** The ids that the @OnClick of OrderDetailActivity.click names, read from the class file. */
    private static Set<Integer> onClickIds() throws Exception {
        Set<Integer> ids = new HashSet<>();
        // ClassReader(String) loads the class file by name from the class path, and flags 0 asks
        // for a full parse.
        new ClassReader(OrderDetailActivity.class.getName()).accept(new ClassVisitor(Opcodes.ASM9) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String signature, String[] exceptions) {
                // Only methods named click are visited, including any overloads of that name.
                return !name.equals("click") ? null : new MethodVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String annotation, boolean visible) {
                        return new AnnotationVisitor(Opcodes.ASM9) {
                            @Override
                            public void visit(String value, Object numbers) {
                                // Each value that ASM reports through visit is cast to int[],
                                // which holds for an annotation whose value is an array of ids.
                                for (int id : (int[]) numbers) {
                                    ids.add(id);
                                }
                            }
                        };
                    }
                };
            }
        }, 0);
        // A set drops repeats, so the 18 ids must all be distinct, matching the 18 cases of the
        // test above.
        assertEquals(18, ids.size());
        return ids;
    }

    private static String rowText(Activity activity, int listId, int textId) {
        // Reads a text view of the first row of the list.
        return text(row(activity, listId, 0), textId);
    }

    private static void click(Dialog dialog, int id) {
        // Clicks a view of a dialog instead of a view of an activity.
        tap(dialog.findViewById(id));
    }
}
