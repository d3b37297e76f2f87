/*
 * Tests publishing a demand the way a user reaches it: 发货 on the main screen, then the bulletin
 * choice, then the form. fillAllButThePrice walks every picker and sub-screen: both areas, car
 * type and length, cargo type, load date, and the shipper and receiver screens. It also types the
 * weight and cargo name, leaving the unit price to each test. The first test adds a price, a
 * remark and both check boxes, then compares every field of the owner's last stored demand. The
 * other two compare that demand's id before and after, so an unchanged id shows nothing was
 * published.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.ui.activity.MainActivity;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectCarTypeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Publishing a demand bulletin: 发货 on the main screen, the company gate, the choice of a demand,
 * and the form with its pickers.
 */
public class CreateBulletinActivityTest extends BulletinScreenTest {

    /**
     * next() gives the opened activity; started() gives only the intent, which open() then turns
     * into a screen.
     */
    private CreateBulletinActivity form;

    @Before
    public void openForm() {
        loginAs(OWNER);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.create_delivery_order_btn);
        CreateSelectTypeActivity select = next(main, CreateSelectTypeActivity.class);
        click(select, R.id.create_select_type_bulletin_btn);
        form = next(select, CreateBulletinActivity.class);
    }

    @Test
    public void theFilledFormPublishesTheDemand() {
        fillAllButThePrice();
        ((EditText) form.findViewById(R.id.create_order_price)).setText("85");
        ((EditText) form.findViewById(R.id.create_order_remark)).setText("夜间装车");
        ((CheckBox) form.findViewById(R.id.create_order_save_route)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.create_order_refresh_checkbox)).setChecked(true);
        // The commit runs with a price of 85, a remark and both boxes checked.
        click(form, R.id.commit_btn);

        waitForToast("创建委托单成功!");
        // Success closes the form.
        assertTrue(form.isFinishing());
        DemandBulletinEntity d = backend.lastDemand(OWNER);
        // The area codes and names follow from the positions picked with pickArea in
        // fillAllButThePrice.
        assertEquals(320102, d.startArea.areaCode);
        assertEquals("江苏省 南京市 玄武区", d.startArea.fullAddress);
        assertEquals(370211, d.endArea.areaCode);
        // The car shape and length are the texts tapped on the car type screen.
        assertEquals("自卸", d.carShape);
        assertEquals("13米", d.carLength);
        // 块煤 is the cargo type at the wheel position spun to.
        assertEquals("块煤", d.goodsType);
        // The stored load time only has to start with the date the form shows, so it may go on
        // past it.
        assertTrue(d.loadTime.startsWith(((TextView) form.findViewById(R.id.create_order_cargo_date)).getText().toString()));
        assertEquals(600.0, d.sumWeight, 0);
        assertEquals("动力煤", d.goodsName);
        assertEquals(85.0, d.unitPrice, 0);
        assertEquals("夜间装车", d.remark);
        assertEquals("周明", d.contactName);
        // startTag comes from the shipper screen's tag field. The receiver screen's field, also
        // named create_order_starting_tag, lands in endTag.
        assertEquals("南京煤场", d.startTag);
        assertEquals("黄岛区港口路9号", d.endAddress);
        assertEquals("黄岛电厂", d.endTag);
        // The save-route box maps to isCommonly and the refresh box to isRefresh, each stored as
        // 1.
        assertEquals(1, d.isCommonly);
        assertEquals(1, d.isRefresh);
    }

    @Test
    public void withoutAUnitPriceNothingIsPublished() {
        // The id is read before filling, so an unchanged id afterwards proves no demand was added.
        String seeded = backend.lastDemand(OWNER).id;
        fillAllButThePrice();
        click(form, R.id.commit_btn);

        waitForToast("请填写货物单价");
        // On a missing price the form stays open.
        assertFalse(form.isFinishing());
        assertEquals(seeded, backend.lastDemand(OWNER).id);
    }

    @Test
    public void aUnitPriceThatIsNoNumberIsRefused() {
        String seeded = backend.lastDemand(OWNER).id;
        fillAllButThePrice();
        ((EditText) form.findViewById(R.id.create_order_price)).setText(".");
        click(form, R.id.commit_btn);

        waitForToast("请填写正确的数字");
        assertEquals(seeded, backend.lastDemand(OWNER).id);
    }

    /**
     * Each sub-screen is opened from the intent the form started. Its result is handed back with
     * giveBack before the next field is filled.
     */
    private void fillAllButThePrice() {
        click(form, R.id.create_order_starting_area_rellay);
        pickArea(form, 2, 0, 0);
        click(form, R.id.create_order_ending_area_rellay);
        pickArea(form, 3, 1, 1);

        click(form, R.id.create_order_car_type_rellay);
        Intent carIntent = started(form, SelectCarTypeActivity.class);
        SelectCarTypeActivity cars = open(SelectCarTypeActivity.class, carIntent);
        // Waits until the type list holds 11 rows and the length list 9, so the texts to tap are
        // there.
        tapText(waitForRows((RecyclerView) cars.findViewById(R.id.select_car_type_listview), 11), "自卸");
        tapText(waitForRows((RecyclerView) cars.findViewById(R.id.select_car_length_listview), 9), "13米");
        // Commit comes before giveBack, so the picked type is in the result handed back.
        click(cars, R.id.commit_btn);
        giveBack(form, carIntent, cars);

        click(form, R.id.create_order_cargo_type_rellay);
        Dialog cargoTypes = ShadowDialog.getLatestDialog();
        // The wheel is spun to position 2 and then confirmed.
        spin(cargoTypes.findViewById(R.id.child_wheelview), 2);
        tap(cargoTypes.findViewById(R.id.commit_btn));

        click(form, R.id.create_order_cargo_date_rellay);
        // The date dialog is found by its fragment tag. Confirming with 确定 keeps its preset date,
        // which the first test reads back from the form.
        DialogFragment time = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("选择装货日期");
        tapText(time.getView(), "确定");

        ((EditText) form.findViewById(R.id.create_order_sum_weight)).setText("600");
        ((EditText) form.findViewById(R.id.create_order_cargo_name)).setText("动力煤");

        click(form, R.id.create_order_owner_detail_rellay);
        Intent shipperIntent = started(form, SetStartAreaDetailActivity2.class);
        SetStartAreaDetailActivity2 shipper = open(SetStartAreaDetailActivity2.class, shipperIntent);
        ((EditText) shipper.findViewById(R.id.create_order_owner_name)).setText("周明");
        ((EditText) shipper.findViewById(R.id.create_order_owner_phone)).setText("13800000000");
        ((EditText) shipper.findViewById(R.id.create_order_starting_address)).setText("玄武区中山路1号");
        ((EditText) shipper.findViewById(R.id.create_order_starting_tag)).setText("南京煤场");
        click(shipper, R.id.commit_btn);
        giveBack(form, shipperIntent, shipper);

        // The receiver screen is filled the same way, with its own name, phone, address and tag.
        click(form, R.id.create_order_revceiver_detail_rellay);
        Intent receiverIntent = started(form, SetEndAreaDetailActivity2.class);
        SetEndAreaDetailActivity2 receiver = open(SetEndAreaDetailActivity2.class, receiverIntent);
        ((EditText) receiver.findViewById(R.id.create_order_receiver_name)).setText("吴刚");
        ((EditText) receiver.findViewById(R.id.create_order_receiver_phone)).setText("13600000002");
        ((EditText) receiver.findViewById(R.id.create_order_receiver_address)).setText("黄岛区港口路9号");
        ((EditText) receiver.findViewById(R.id.create_order_starting_tag)).setText("黄岛电厂");
        click(receiver, R.id.commit_btn);
        giveBack(form, receiverIntent, receiver);
    }
}
