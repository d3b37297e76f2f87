/*
 * Drives the order-creation screens as the logged-in owner against the backend replacement held in
 * `backend`, using the ScreenTestBase helpers to open screens, click, follow started screens and
 * poll with waitFor. The full path runs from the main screen through the type choice to the form,
 * fills each part on its own sub-screen or dialog, and hands each sub-screen's result back with
 * back(). After submitting, the test compares the stored order with what was entered and with what
 * the lists and the detail show. Other tests cover refused forms, a location fix arriving after a
 * saved order was loaded, refilling the form from a saved common order, and sending an order to a
 * driver. The private helpers at the end wrap wheels, choice dialogs, the time dialog and list
 * reading.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;

import com.amap.api.location.AMapLocation;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ScreenTestBase;
import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.library.wheelview.widget.WheelView;
import com.ixtano.cargo.activity.ui.activity.bulletin.CreateSelectTypeActivity;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectAreaActivity;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectCarTypeActivity;
import com.ixtano.cargo.activity.ui.activity.selectType.SetEndAreaDetailActivity;
import com.ixtano.cargo.activity.ui.activity.selectType.SetStartAreaDetailActivity;
import com.ixtano.cargo.activity.ui.activity.user.UserAcceptOrderActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A delivery order made on the form (areas, car, choices, time, shipper and receiver), made
 * again from a saved one, and offered to a driver of the owner's list or one found by phone.
 */
public class CreateOrderJobsTest extends ScreenTestBase {

    /**
     * Serves both as the login and as the key for backend.lastOrder; the first test also types it
     * as the shipper phone.
     */
    private static final String OWNER = "13800000000";

    /**
     * Runs before every test, so each screen opened below already sees the owner logged in.
     */
    @Before
    public void login() {
        loginAs(OWNER);
    }

    @Test
    public void theFilledFormCreatesTheOrderThatTheHomeTabListAndDetailShow() {
        // The form is reached the way a user reaches it: through the create button and the
        // order-type choice.
        MainActivity main = open(MainActivity.class);
        click(main, R.id.create_delivery_order_btn);
        CreateSelectTypeActivity select = next(main, CreateSelectTypeActivity.class);
        click(select, R.id.create_select_type_order_btn);
        CreateOrderActivity form = next(select, CreateOrderActivity.class);

        // A fix that carries only a district still fills the whole province, city and district
        // text, so the form looks up the district's parents.
        form.onLocationChanged(fix("南山区"));
        assertEquals("广东省 深圳市 南山区", text(form, R.id.create_order_starting_area));
        click(form, R.id.create_order_ending_area_rellay);
        SelectAreaActivity area = next(form, SelectAreaActivity.class);
        // The main wheel is set before the sub wheel because turning the main wheel refills the
        // sub wheel; positions 2 and 1 give the end area asserted below.
        wheel(area, R.id.main_wheelview, 2);
        wheel(area, R.id.sub_wheelview, 1);
        click(area, R.id.commit_btn);
        // Without handing the area screen's result back, the form never learns the end area and
        // the assertion below fails.
        back(form, area);
        assertEquals("江苏省 苏州市 姑苏区", text(form, R.id.create_order_ending_area));

        click(form, R.id.create_order_car_type_rellay);
        SelectCarTypeActivity car = next(form, SelectCarTypeActivity.class);
        // Both lists load asynchronously, so rows are tapped only once each list has at least one
        // row.
        waitFor(() -> rows(car, R.id.select_car_type_listview) > 0 && rows(car, R.id.select_car_length_listview) > 0);
        // Row 0 of the type list is the no-limit entry, so row 3 and length row 5 are counted with
        // it included; together they give the text asserted below.
        assertEquals("不限", text(row(car, R.id.select_car_type_listview, 0), R.id.select_car_type_item));
        tap(row(car, R.id.select_car_type_listview, 3).findViewById(R.id.rellay_item));
        tap(row(car, R.id.select_car_length_listview, 5).findViewById(R.id.rellay_item));
        click(car, R.id.commit_btn);
        back(form, car);
        assertEquals("厢式 9.6米", text(form, R.id.create_order_car_type));

        // Each pick opens the row's choice dialog, sets its wheel to the given index and confirms;
        // the indexes correspond to the goods type, payment, loading and danger values asserted on
        // the stored order.
        pick(form, R.id.create_order_cargo_type_rellay, 3);
        pick(form, R.id.create_order_payment_method_rellay, 1);
        pick(form, R.id.create_order_load_type_rellay, 2);
        pick(form, R.id.create_order_is_dengerous_rellay, 0);
        // Confirms the date dialog's default choice; the stored loadTime is later checked to begin
        // with the date shown on the form followed by a colon.
        pickTime(form);

        click(form, R.id.create_order_owner_detail_rellay);
        SetStartAreaDetailActivity shipper = next(form, SetStartAreaDetailActivity.class);
        type(shipper, R.id.create_order_owner_name, "周明");
        // A seven-digit phone is refused with a toast and the screen stays open; the full number
        // typed next is accepted.
        type(shipper, R.id.create_order_owner_phone, "1380000");
        type(shipper, R.id.create_order_starting_address, "南山区科技园1号");
        click(shipper, R.id.commit_btn);
        assertEquals("请输入正确的联系人电话", ShadowToast.getTextOfLatestToast());
        assertFalse(shipper.isFinishing());
        type(shipper, R.id.create_order_owner_phone, "13800000000");
        click(shipper, R.id.commit_btn);
        back(form, shipper);

        click(form, R.id.create_order_revceiver_detail_rellay);
        SetEndAreaDetailActivity receiver = next(form, SetEndAreaDetailActivity.class);
        type(receiver, R.id.create_order_receiver_name, "孙立");
        type(receiver, R.id.create_order_receiver_phone, "13600000001");
        type(receiver, R.id.create_order_receiver_address, "姑苏区观前街2号");
        click(receiver, R.id.commit_btn);
        back(form, receiver);

        type(form, R.id.create_order_cargo_weight, "5.5");
        type(form, R.id.create_order_cargo_cube, "12");
        type(form, R.id.create_order_cargo_name, "手机");
        type(form, R.id.create_order_remark, "轻拿轻放");
        ((CheckBox) form.findViewById(R.id.create_order_save_route)).setChecked(true);
        // Submitting both finishes the form and opens the offer screen, which receives the new
        // order under the "order" extra.
        click(form, R.id.commit_btn);

        SendOfferActivity offer = next(form, SendOfferActivity.class);
        assertTrue(form.isFinishing());
        // The backend's newest order for the owner must be the same order the offer screen was
        // given.
        DeliveryOrderEntity order = backend.lastOrder(OWNER);
        assertEquals(order.id, ((DeliveryOrderEntity) offer.getIntent().getSerializableExtra("order")).id);
        // The start code comes from the location fix and the end code from the wheel choice.
        assertEquals(440305, order.startArea.areaCode);
        assertEquals(320508, order.endArea.areaCode);
        assertEquals("厢式", order.carShape);
        assertEquals("9.6米", order.carLength);
        assertEquals("电子产品", order.goodsType);
        assertEquals("到付", order.paymentMethod);
        assertEquals("叉车装卸", order.loadMethod);
        assertEquals(1, order.isDangerous);
        assertTrue(order.loadTime.startsWith(text(form, R.id.create_order_cargo_date) + ":"));
        assertEquals("周明", order.contactName);
        assertEquals("南山区科技园1号", order.startAddress);
        assertEquals("13600000001", order.receivePhone);
        assertEquals(5.5, order.weight, 0);
        assertEquals(12, order.volume, 0);
        assertEquals("手机", order.goodsName);
        // No price was typed, so it is stored as 0, which the detail screen later shows as the
        // negotiable label.
        assertEquals(0, order.price, 0);
        assertEquals("轻拿轻放", order.remark);
        assertEquals(1, order.isCommonly);
        assertEquals(0, order.isRefresh);

        // The second tab of the main screen lists the new order first; the list loads
        // asynchronously, so it is polled.
        click(main, R.id.main_order_type2);
        waitFor(() -> order.id.equals(first(main, R.id.delivery_order_list_listview).id));
        click(main, R.id.delivery_order_text1);
        UserAcceptOrderActivity list = next(main, UserAcceptOrderActivity.class);
        waitFor(() -> order.id.equals(first(list, R.id.delivery_order_list_listview).id));

        // Skipping the offer opens the detail with the order id under "orderId".
        click(offer, R.id.skip_btn);
        OrderDetailActivity detail = next(offer, OrderDetailActivity.class);
        assertEquals(order.id, detail.getIntent().getStringExtra("orderId"));
        // The detail loads asynchronously; the receiver name is the sign that it has filled.
        waitFor(() -> "孙立".equals(text(detail, R.id.order_detail_receiver_name)));
        assertEquals("议价", text(detail, R.id.delivery_order_detail_price));
        assertEquals("姑苏区", text(detail, R.id.delivery_order_ending_point_city));
    }

    @Test
    public void aFormWithoutItsEndIsRefused() {
        // Reads .id at once, so it needs the backend to hold an order for the owner already; the
        // id staying the same at the end shows that no order was created.
        String last = backend.lastOrder(OWNER).id;
        CreateOrderActivity form = open(CreateOrderActivity.class);
        form.onLocationChanged(fix("南山区"));
        // Only the start is set, so submitting must stop on the missing end.
        click(form, R.id.commit_btn);

        assertEquals("请设置目的地", ShadowToast.getTextOfLatestToast());
        // Nothing is started, so the offer screen is never reached.
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals(last, backend.lastOrder(OWNER).id);
    }

    @Test
    public void aWeightThatIsNoNumberIsRefused() {
        String last = backend.lastOrder(OWNER).id;
        // The form is filled from a stored order and the time is picked, which leaves the weight
        // as the only field at fault.
        CreateOrderActivity form = open(CreateOrderActivity.class, new Intent().putExtra("order", backend.order(last)));
        pickTime(form);
        // A lone dot is text that is not a number.
        type(form, R.id.create_order_cargo_weight, ".");
        click(form, R.id.commit_btn);

        assertEquals("请填写正确的数字", ShadowToast.getTextOfLatestToast());
        assertEquals(last, backend.lastOrder(OWNER).id);
    }

    @Test
    public void aFixAfterASavedOrderKeepsItsStart() {
        // The added order's start area is the one asserted below, which differs from the district
        // of the fix.
        DeliveryOrderEntity saved = backend.addOrder(OWNER);
        CreateOrderActivity form = open(CreateOrderActivity.class, new Intent().putExtra("order", saved));
        // The fix arrives after the saved order has been loaded and must not replace its start.
        form.onLocationChanged(fix("南山区"));
        assertEquals("广东省 广州市 天河区", text(form, R.id.create_order_starting_area));
        pickTime(form);
        click(form, R.id.commit_btn);

        next(form, SendOfferActivity.class);
        assertEquals(saved.startArea.areaCode, backend.lastOrder(OWNER).startArea.areaCode);
    }

    @Test
    public void aSavedOrderFoundByKeywordAndAreaFillsTheForm() {
        DeliveryOrderEntity saved = backend.addOrder(OWNER);
        saved.isCommonly = 1; // kept as a common route when it was made
        CreateOrderActivity form = open(CreateOrderActivity.class);
        click(form, R.id.select_commonly_btn);
        SelectCommenlyOrderActivity commonly = next(form, SelectCommenlyOrderActivity.class);
        // Before any search the common list holds just the saved order.
        waitFor(() -> rows(commonly, R.id.commenly_order_list_listview) == 1);
        // The first keyword matches nothing; the second is part of the saved cargo name, so the
        // list returns to one row.
        type(commonly, R.id.order_search_edittext, "电视");
        click(commonly, R.id.search_driver_btn);
        waitFor(() -> rows(commonly, R.id.commenly_order_list_listview) == 0);
        type(commonly, R.id.order_search_edittext, "发电");
        click(commonly, R.id.search_driver_btn);
        waitFor(() -> rows(commonly, R.id.commenly_order_list_listview) == 1);

        // The area filter opens the same area screen that the form uses.
        click(commonly, R.id.find_delivery_order_filter_type_btn1);
        SelectAreaActivity area = next(commonly, SelectAreaActivity.class);
        wheel(area, R.id.main_wheelview, 2);
        // After the main wheel turns, the sub wheel's first item is the no-limit entry.
        assertEquals("不限", ((AreaTreeEntity) ((WheelView) area.findViewById(R.id.sub_wheelview)).getSelectionItem()).areaName);
        // A fix in a district the area screen does not serve is refused with a toast; the next fix
        // is accepted and becomes the filter.
        area.onLocationChanged(fix("小店区"));
        click(area, R.id.select_area_gps);
        assertEquals("当前定位位置不在处理范围内", ShadowToast.getTextOfLatestToast());
        area.onLocationChanged(fix("姑苏区"));
        click(area, R.id.select_area_gps);
        back(commonly, area);
        assertEquals("姑苏区", text(commonly, R.id.find_delivery_order_filter_type_btn1));
        // With this area as the filter, the saved order drops out of the list.
        waitFor(() -> rows(commonly, R.id.commenly_order_list_listview) == 0);

        click(commonly, R.id.find_delivery_order_filter_type_btn1);
        area = next(commonly, SelectAreaActivity.class);
        // The country option clears the area filter, so the saved order shows again.
        click(area, R.id.select_area_country_text);
        back(commonly, area);
        assertEquals("全国", text(commonly, R.id.find_delivery_order_filter_type_btn1));
        waitFor(() -> rows(commonly, R.id.commenly_order_list_listview) == 1);

        // Tapping the row returns the saved order to the form, which takes its cargo name and
        // start from it.
        tap(row(commonly, R.id.commenly_order_list_listview, 0).findViewById(R.id.rellay_item));
        back(form, commonly);
        assertEquals("发电机组", text(form, R.id.create_order_cargo_name));
        assertEquals("广东省 广州市 天河区", text(form, R.id.create_order_starting_area));
        pickTime(form);
        click(form, R.id.commit_btn);
        next(form, SendOfferActivity.class);
        DeliveryOrderEntity made = backend.lastOrder(OWNER);
        // Submitting creates a new order instead of changing the saved one, while keeping its end,
        // receiver and price.
        assertFalse(saved.id.equals(made.id));
        assertEquals(saved.endArea.areaCode, made.endArea.areaCode);
        assertEquals(saved.receiveName, made.receiveName);
        assertEquals(saved.price, made.price, 0);
    }

    @Test
    public void aDriverOfTheOwnersListGetsTheOrderAndItsDetailOpens() {
        Intent intent = new Intent();
        intent.putExtra("order", backend.addOrder(OWNER));
        SendOfferActivity offer = open(SendOfferActivity.class, intent);
        // The owner's list loads asynchronously and holds two entries for this owner.
        waitFor(() -> rows(offer, R.id.send_offer_driver_company_listview) == 2);
        // Sending from a list row opens the search screen with the order's price already filled
        // in.
        tap(row(offer, R.id.send_offer_driver_company_listview, 0).findViewById(R.id.send_btn));
        SearchDriverSendOfferActivity search = next(offer, SearchDriverSendOfferActivity.class);
        assertEquals("3200", text(search, R.id.search_driver_assigned_price));
        click(search, R.id.commit_btn);

        OrderDetailActivity detail = next(search, OrderDetailActivity.class);
        // Handing the result back finishes the offer screen, while the detail of the sent order
        // stays open.
        back(offer, search);
        assertTrue(offer.isFinishing());
        waitFor(() -> "已派单,等待司机确认".equals(text(detail, R.id.delivery_order_tips_text)));
        DeliveryOrderEntity order = backend.lastOrder(OWNER);
        // After the driver is sent, the backend stores status 1 for the order.
        assertEquals(1, order.status);
        assertEquals(order.orderNo, text(detail, R.id.delivery_order_detail_orderno));
    }

    @Test
    public void aDriverFoundByPhoneOpensHisDetailOnceAndGetsTheOrder() {
        DeliveryOrderEntity order = backend.addOrder(OWNER);
        SendOfferActivity offer = open(SendOfferActivity.class, new Intent().putExtra("order", order));
        click(offer, R.id.search_driver_btn);
        SearchDriverSendOfferActivity search = next(offer, SearchDriverSendOfferActivity.class);
        // Commit stays disabled until a driver has been found.
        assertFalse(search.findViewById(R.id.commit_btn).isEnabled());
        type(search, R.id.search_driver_edittext, "13700000005");
        click(search, R.id.search_driver_btn);
        waitFor(() -> rows(search, R.id.search_driver_listview) == 1);
        assertEquals("刘德明", text(row(search, R.id.search_driver_listview, 0), R.id.find_driver_list_name));

        // Tapping the found driver opens his detail, which the test expects to be started from the
        // offer screen; the search screen itself starts nothing, so the detail opens only once.
        tap(row(search, R.id.search_driver_listview, 0).findViewById(R.id.rellay_item));
        started(offer, DriverDetailActivity.class);
        assertNull(shadowOf(search).getNextStartedActivity());
        click(search, R.id.commit_btn);
        OrderDetailActivity detail = next(search, OrderDetailActivity.class);
        waitFor(() -> rows(detail, R.id.delivery_order_detail_driver_listview) == 1);
        assertEquals("刘德明", text(row(detail, R.id.delivery_order_detail_driver_listview, 0), R.id.find_driver_list_name));
        assertEquals(1, order.status);
    }

    /**
     * Builds a location with error code 0, which AMap reports for a successful fix, and the
     * district in both the district and the address.
     */
    private static AMapLocation fix(String district) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setDistrict(district);
        fix.setAddress(district);
        return fix;
    }

    /** Hands the result of the finished screen to the one that started it. */
    private void back(Activity to, Activity from) {
        // The finished screen's own starting intent is what gets handed back as its result.
        giveBack(to, from.getIntent(), from);
    }

    private static void wheel(Activity activity, int id, int position) {
        spin(activity.findViewById(id), position);
    }

    /** Opens a choice dialog of the form, turns its wheel and confirms. */
    private static void pick(Activity form, int row, int position) {
        // Depends on the click having just opened a dialog, since ShadowDialog.getLatestDialog
        // returns the most recent one.
        click(form, row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(R.id.child_wheelview)).setSelection(position);
        tap(dialog.findViewById(R.id.commit_btn));
    }

    private static void pickTime(CreateOrderActivity form) {
        click(form, R.id.create_order_cargo_date_rellay);
        // The tag has to match the one the form shows the date dialog under, or time is null; the
        // confirm button is found by its text.
        DialogFragment time = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("选择装货日期");
        tap(withText(time.getView(), "确定"));
    }

    private static int rows(Activity activity, int list) {
        RecyclerView view = activity.findViewById(list);
        // Returns 0 while no adapter is set yet, so waitFor conditions can poll before the list
        // has loaded.
        return view.getAdapter() == null ? 0 : view.getAdapter().getItemCount();
    }

    private static DeliveryOrderEntity first(Activity activity, int list) {
        RecyclerView view = activity.findViewById(list);
        // Returns an empty entity instead of null for an empty list, so a condition such as
        // order.id.equals(first(...).id) compares against a null id, gives false and keeps
        // waiting; the cast assumes the adapter holds orders.
        return view.getAdapter() == null || view.getAdapter().getItemCount() == 0 ? new DeliveryOrderEntity()
                : ((BaseRecyclerAdapter<DeliveryOrderEntity>) view.getAdapter()).getItem(0);
    }
}
