/*
 * Runs the find-goods page of MainActivity with the helpers of BulletinScreenTest. Before each
 * test OWNER logs in, OTHER gets one demand with car shape 厢式, and every view lookup goes through
 * the fragment's root view. A filter is set by tapping a filter button, opening the picker
 * activity that was started, acting in it, and handing its result back to main with giveBack. The
 * lists are then read through shown and awaited with waitFor until they match.
 */
package com.ixtano.cargo.activity.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;
import com.ixtano.cargo.activity.ui.activity.MainActivity;
import com.ixtano.cargo.activity.ui.activity.OrderDetailActivity;
import com.ixtano.cargo.activity.ui.activity.bulletin.BulletinScreenTest;
import com.ixtano.cargo.activity.ui.activity.bulletin.DemandDetailActivity;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectAreaActivity;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectCarTypeActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * 找货: the demands and the orders of other owners, filtered by areas, car type and length; a row
 * opens its detail and its phone icon calls, once the owner's company has passed.
 */
public class MainFindDeliveryOrderFragmentTest extends BulletinScreenTest {

    private static final String OTHER = "13900000001";

    private DemandBulletinEntity other;
    private MainActivity main;
    private View page;

    @Before
    public void openFindGoods() {
        loginAs(OWNER);
        other = backend.addDemand(OTHER);
        // The shape that the 厢式 filter later matches, so that filter leaves this demand alone in
        // the list.
        other.carShape = "厢式";
        main = open(MainActivity.class);
        page = fragment(main, MainFindDeliveryOrderFragment.class).getView();
    }

    @Test
    public void demandsFilteredByAreasAndCarType() {
        RecyclerView list = (RecyclerView) page.findViewById(R.id.find_delivery_order_list_listview2);
        waitFor(() -> shown(list).size() == 4);

        tap(page.findViewById(R.id.find_delivery_order_filter_type_btn1));
        // After this area pick the list is OTHER's demand followed by OWNER's latest one. The
        // order matters, since shown keeps the adapter's order and equals compares it.
        pickArea(main, 3, 2, 0);
        waitFor(() -> shown(list).equals(Arrays.asList(other.id, backend.lastDemand(OWNER).id)));
        tap(page.findViewById(R.id.find_delivery_order_filter_type_btn2));
        // The second area button starts the same picker, and choosing the country text sets that
        // button to 全国.
        Intent everywhere = started(main, SelectAreaActivity.class);
        SelectAreaActivity picker = open(SelectAreaActivity.class, everywhere);
        click(picker, R.id.select_area_country_text);
        giveBack(main, everywhere, picker);
        pickCar("厢式", "不限");

        waitFor(() -> shown(list).equals(Arrays.asList(other.id)));
        // Button 3 shows the length and button 4 the shape, so pickCar("厢式", "不限") reads back as
        // 不限 and then 厢式.
        assertEquals(Arrays.asList("青岛市", "全国", "不限", "厢式"), Arrays.asList(text(R.id.find_delivery_order_filter_type_btn1),
                text(R.id.find_delivery_order_filter_type_btn2), text(R.id.find_delivery_order_filter_type_btn3),
                text(R.id.find_delivery_order_filter_type_btn4)));
    }

    @Test
    public void ordersFilteredByCarLength() {
        tap(page.findViewById(R.id.find_order_title_btn2));
        RecyclerView list = (RecyclerView) page.findViewById(R.id.find_delivery_order_list_listview);
        waitFor(() -> shown(list).size() == 4);
        // Only a length is chosen here; the two orders left are named by their goods, with 螺纹钢
        // first.
        pickCar("不限", "13米");

        waitFor(() -> shown(list).equals(Arrays.asList("螺纹钢", "块煤")));
        tap(row(list, 0, 2).findViewById(R.id.rellay_item));
        Intent detail = started(main, OrderDetailActivity.class);
        // The detail receives the order's id under orderId, and the backend maps that id back to
        // 螺纹钢.
        assertEquals("螺纹钢", backend.order(detail.getStringExtra("orderId")).goodsName);
    }

    @Test
    public void aDemandOpensItsDetail() {
        RecyclerView list = (RecyclerView) page.findViewById(R.id.find_delivery_order_list_listview2);
        tap(row(list, 0, 4).findViewById(R.id.rellay_item));

        Intent detail = started(main, DemandDetailActivity.class);
        assertEquals(other.id, detail.getStringExtra("orderId"));
        RecyclerView waybills = open(DemandDetailActivity.class, detail).findViewById(R.id.delivery_order_detail_driver_listview);
        // Stops on either the adapter or the error toast, so a failed load ends the wait early and
        // the next assertion reports it.
        waitFor(() -> waybills.getAdapter() != null || ShadowToast.showedToast("数据加载错误!"));
        assertFalse(ShadowToast.showedToast("数据加载错误!"));
    }

    @Test
    public void thePhoneIconCallsTheContact() {
        // Granted up front so that the tap starts the call itself instead of asking for the
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        RecyclerView list = (RecyclerView) page.findViewById(R.id.find_delivery_order_list_listview2);
        tap(row(list, 0, 4).findViewById(R.id.delivery_order_call_btn));

        // Awaited because the call starts only once the owner's company check has passed; the
        // number dialled is OTHER's phone.
        Intent call = waitForStarted(main);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getDataString());
    }

    private void pickCar(String shape, String length) {
        tap(page.findViewById(R.id.find_delivery_order_filter_type_btn4));
        Intent intent = started(main, SelectCarTypeActivity.class);
        SelectCarTypeActivity cars = open(SelectCarTypeActivity.class, intent);
        // The type list must reach 11 rows and the length list 9 rows before a row is tapped by
        // its text.
        tapText(waitForRows((RecyclerView) cars.findViewById(R.id.select_car_type_listview), 11), shape);
        tapText(waitForRows((RecyclerView) cars.findViewById(R.id.select_car_length_listview), 9), length);
        click(cars, R.id.commit_btn);
        giveBack(main, intent, cars);
    }

    private String text(int id) {
        return text(page, id);
    }

    /** Demands by id, orders by goods. */
    private static List<String> shown(RecyclerView list) {
        List<String> shown = new ArrayList<>();
        BaseRecyclerAdapter<?> adapter = (BaseRecyclerAdapter<?>) list.getAdapter();
        // A missing adapter gives an empty list, so waits on shown can begin before the first
        // load. Any item that is not a demand is read as an order.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            Object item = adapter.getItem(i);
            shown.add(item instanceof DemandBulletinEntity ? ((DemandBulletinEntity) item).id : ((DeliveryOrderEntity) item).goodsName);
        }
        return shown;
    }
}
