/*
 * Opens a driver's profile from two places, the find-driver list on the main screen and the list
 * on the send-offer screen, and checks what the profile shows and that it can send an order. The
 * geocoder shadow keeps the listener and the query in static fields instead of calling AMap, so
 * the first test delivers the reverse-geocode answer itself and sees it in the address field. Each
 * screen is opened from the intent the previous one started, taken with waitForStarted or
 * getNextStartedActivity, and the backend replacement supplies the driver's data and the order.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ScreenTestBase;
import com.ixtano.cargo.activity.db.entity.DeliveryOrderEntity;
import com.ixtano.cargo.activity.ui.fragment.MainFindDriverFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A driver's profile, and an order offered to him from it.
 */
@Config(shadows = DriverDetailActivityTest.ShadowGeocodeSearch.class)
public class DriverDetailActivityTest extends ScreenTestBase {

    /** AMap's geocoder as far as the profile uses it: no AMap server answers here. */
    @Implements(GeocodeSearch.class)
    public static class ShadowGeocodeSearch {
        /**
         * The fields are static, so the test can reach them without getting hold of the shadow
         * instance.
         */
        static GeocodeSearch.OnGeocodeSearchListener listener;
        static RegeocodeQuery query;

        @Implementation
        protected void setOnGeocodeSearchListener(GeocodeSearch.OnGeocodeSearchListener l) {
            listener = l;
        }

        @Implementation
        protected void getFromLocationAsyn(RegeocodeQuery q) {
            query = q;
        }
    }

    @Before
    public void login() {
        // Clears the listener left by an earlier test, so each test uses the one its own screen
        // set.
        ShadowGeocodeSearch.listener = null;
        loginAs("13800000000");
    }

    @Test
    public void showsTheDriverHisRoutesAndThePlaceOfHisLastPosition() {
        MainActivity main = open(MainActivity.class);
        RecyclerView list = fragment(main, MainFindDriverFragment.class).lvDriverList;
        // The list gets its adapter once the drivers have loaded, so rows can be clicked only
        // after that.
        waitFor(() -> list.getAdapter() != null);
        row(list, 0).findViewById(R.id.rellay_item).performClick();
        // waitForStarted returns the intent the main screen started, and open builds the profile
        // from that intent.
        DriverDetailActivity detail = open(DriverDetailActivity.class, waitForStarted(main));

        assertEquals("王建国", text(detail, R.id.driver_detail_name));
        // The profile hides the middle four digits of the driver's phone number.
        assertEquals("137****0001", text(detail, R.id.driver_detail_phone));
        assertEquals("高栏", text(detail, R.id.driver_detail_car_type));
        assertEquals("9.6米", text(detail, R.id.driver_detail_car_length));
        assertEquals("晋A12345", text(detail, R.id.driver_detail_cars_number));
        assertEquals(4f, ((RatingBar) detail.findViewById(R.id.driver_detail_ratingbar)).getRating(), 0f);
        RecyclerView routes = detail.findViewById(R.id.driver_detail_route_listview);
        assertEquals(2, routes.getAdapter().getItemCount());
        assertEquals("广州市", ((TextView) row(routes, 0).findViewById(R.id.route_list_starting_point_city)).getText().toString());
        assertEquals("广东省", ((TextView) row(routes, 0).findViewById(R.id.route_list_starting_point_area)).getText().toString());
        assertEquals("南京市", ((TextView) row(routes, 0).findViewById(R.id.route_list_ending_point_city)).getText().toString());

        // The query's point is the driver's last position as the backend sends it: latitude 23.12,
        // longitude 113.36.
        assertEquals(23.12, ShadowGeocodeSearch.query.getPoint().getLatitude(), 0);
        assertEquals(113.36, ShadowGeocodeSearch.query.getPoint().getLongitude(), 0);
        RegeocodeAddress place = new RegeocodeAddress();
        place.setFormatAddress("广东省广州市天河区天河路");
        // The result goes straight to the captured listener with code 1000, and the profile shows
        // its formatted address.
        ShadowGeocodeSearch.listener.onRegeocodeSearched(new RegeocodeResult(ShadowGeocodeSearch.query, place), 1000);
        assertEquals("广东省广州市天河区天河路", text(detail, R.id.driver_detail_address));
    }

    @Test
    public void sendsTheOrderToTheDriver() {
        DeliveryOrderEntity order = backend.lastOrder("13800000000");
        // The send-offer screen gets the order as the "order" extra, the way it is started
        // elsewhere.
        SendOfferActivity offer = open(SendOfferActivity.class, new Intent().putExtra("order", order));
        RecyclerView bound = offer.findViewById(R.id.send_offer_driver_company_listview);
        waitFor(() -> bound.getAdapter() != null);
        row(bound, 0).findViewById(R.id.rellay_item).performClick();
        DriverDetailActivity detail = open(DriverDetailActivity.class, waitForStarted(offer));

        detail.findViewById(R.id.driver_detail_send_order_btn).performClick();
        // The intent is kept so that the search screen's result can be handed back to the profile
        // later.
        Intent send = shadowOf(detail).getNextStartedActivity();
        SearchDriverSendOfferActivity search = open(SearchDriverSendOfferActivity.class, send);
        search.findViewById(R.id.commit_btn).performClick();
        Intent next = waitForStarted(search);

        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // After the commit, the backend holds the order with status 1 and the search screen has
        // set RESULT_OK.
        assertEquals(1, backend.order(order.id).status);
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // Handing RESULT_OK back to the profile for its send request makes it finish.
        shadowOf(detail).receiveResult(send, Activity.RESULT_OK, null);
        assertTrue(detail.isFinishing());
    }
}
