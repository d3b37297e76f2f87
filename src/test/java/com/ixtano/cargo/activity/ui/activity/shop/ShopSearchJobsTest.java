/*
 * Tests finding shops from the main screen's shop tab and one shop's page. searchFromShopTab opens
 * the main screen and switches to the fourth tab. It starts a search with a category button or the
 * search box, then opens the search screen from the intent the main screen started. shopsShown
 * waits for the list's adapter and reads back the shop names. The tests cover a search by goods, a
 * category plus a fresh search, the other category buttons, paging, and a shop's products, call
 * and navigation.
 */
package com.ixtano.cargo.activity.ui.activity.shop;

import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ScreenTestBase;
import com.ixtano.cargo.activity.db.entity.ShopDetailEntity;
import com.ixtano.cargo.activity.ui.activity.MainActivity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.fragment.MainShopFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Finding shops from the shop tab, and a shop's page with its products, phone and way there.
 */
public class ShopSearchJobsTest extends ScreenTestBase {

    @Before
    public void login() {
        loginAs("13800000000");
    }

    /** The search screen the shop tab opens with the given button or, for 0, the search box text. */
    private SearchShopActivity searchFromShopTab(int button, String text) {
        MainActivity main = open(MainActivity.class);
        tap(main.findViewById(R.id.main_tab_btn4));
        View tab = fragment(main, MainShopFragment.class).getView();
        // 0 can stand for the search box because a valid Android resource id is never 0.
        if (button == 0) {
            EditText box = (EditText) tab.findViewById(R.id.shop_search_edittext);
            box.setText(text);
            // The box's search action is fired as the keyboard's search key would fire it.
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        } else {
            tap(tab.findViewById(button));
        }
        // getNextStartedActivity takes the intent the tab started and removes it from the queue.
        return open(SearchShopActivity.class, shadowOf(main).getNextStartedActivity());
    }

    private List<String> shopsShown(final SearchShopActivity search) {
        // Only waits for an adapter to exist, so it does not notice a later reload on its own.
        waitFor(() -> search.lvShopList.getAdapter() != null);
        BaseRecyclerAdapter<?> adapter = (BaseRecyclerAdapter<?>) search.lvShopList.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            names.add(((ShopDetailEntity) adapter.getItem(i)).shopName);
        }
        return names;
    }

    @Test
    public void theSearchBoxFindsShopsByTheirGoods() {
        SearchShopActivity search = searchFromShopTab(0, "刀削面");
        assertEquals(Arrays.asList("老王面馆"), shopsShown(search));
    }

    @Test
    public void aCategoryListsItsShopsAndTheScreenSearchesAgain() {
        SearchShopActivity search = searchFromShopTab(R.id.shop_tab_btn4, null);
        // Category btn4 lists six shops.
        assertEquals(6, shopsShown(search).size());

        search.etSearch.setText("汽配");
        search.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The first adapter is already set, so the wait is on the count dropping to 1 before the
        // names are read.
        waitFor(() -> search.lvShopList.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("卡友汽配城"), shopsShown(search));
    }

    @Test
    public void eachCategoryButtonListsItsOwnKindOfShop() {
        // The two arrays pair by index: each button should list just the shop at the same
        // position.
        int[] buttons = {R.id.shop_tab_btn2, R.id.shop_tab_btn3, R.id.shop_buy_gasoline_btn, R.id.shop_buy_articles_btn, R.id.shop_leisure_btn};
        String[] shops = {"平安货车修理厂", "司机之家休息站", "通达ETC服务点", "卡友汽配城", "老王面馆"};
        for (int i = 0; i < buttons.length; i++) {
            // Each round opens a fresh main screen and search screen.
            assertEquals(Arrays.asList(shops[i]), shopsShown(searchFromShopTab(buttons[i], null)));
        }
    }

    @Test
    public void aLongListComesPageByPage() {
        // 20 new shops plus the filling station already in that category make 21; the first page
        // shows 20.
        for (int i = 1; i <= 20; i++) {
            backend.addShop("快餐店" + i, "0");
        }
        SearchShopActivity search = searchFromShopTab(R.id.shop_tab_btn1, null);
        assertEquals(20, shopsShown(search).size());

        // Loading more is accepted while rows are missing. After the 21st arrives, all are shown
        // and it is refused.
        assertTrue(search.onBGARefreshLayoutBeginLoadingMore(search.refreshLayout));
        waitFor(() -> search.lvShopList.getAdapter().getItemCount() == 21);
        assertFalse(search.onBGARefreshLayoutBeginLoadingMore(search.refreshLayout));
    }

    /** Opens the page of the filling station from the list of its category. */
    private ShopDetailActivity openShop() {
        SearchShopActivity search = searchFromShopTab(R.id.shop_tab_btn1, null);
        assertEquals(Arrays.asList("中石化天河加油站"), shopsShown(search));
        RecyclerView list = search.lvShopList;
        // Runs the pending main-thread work so the list has laid out its rows before getChildAt.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("7km", ((TextView) list.getChildAt(0).findViewById(R.id.search_shop_list_distance)).getText().toString());
        tap(list.getChildAt(0).findViewById(R.id.rellay_item));
        return open(ShopDetailActivity.class, shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void aShopShowsItsProductsAndCallsIt() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // CALL_PHONE is granted before the page opens, so the call button can start the call
        // intent.
        app.grantPermissions(Manifest.permission.CALL_PHONE);
        final ShopDetailActivity shop = openShop();
        assertEquals("中石化天河加油站", ((TextView) shop.findViewById(R.id.shop_detail_name)).getText().toString());
        assertEquals("7km", ((TextView) shop.findViewById(R.id.shop_detail_distance)).getText().toString());
        final RecyclerView products = (RecyclerView) shop.findViewById(R.id.shop_detail_listview);
        waitFor(() -> products.getAdapter() != null);
        assertEquals(2, products.getAdapter().getItemCount());

        tap(shop.findViewById(R.id.call_btn));
        Intent call = shadowOf(shop).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The call goes to the shop's phone, passed as a tel address.
        assertEquals("tel:0351-6000001", call.getDataString());
    }

    @Test
    public void navigationOpensAMapAppOrAsksForOne() {
        ShopDetailActivity shop = openShop();
        // With activity checks on, a start with no app to handle it fails instead of being
        // recorded, so the first tap leaves nothing started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(shop.findViewById(R.id.navigation_btn));
        assertNull(shadowOf(shop).getNextStartedActivity());
        waitForToast("请安装地图软件");

        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addDataScheme("geo");
        // Registers an app that handles geo views, so the second tap can start the map intent.
        installApp("map.app", filter);
        tap(shop.findViewById(R.id.navigation_btn));
        Intent geo = shadowOf(shop).getNextStartedActivity();
        // The geo address carries the shop's coordinates, with its name as the query.
        assertEquals("geo:23.13,113.33?q=中石化天河加油站", geo.getDataString());
    }
}
