/*
 * Runs the find-drivers tab of MainActivity on ScreenTestBase: the setup logs in, opens tab 3 and
 * waits for six drivers. Filters are applied without running a picker. A filter button is clicked,
 * pick checks which activity was started and hands back a RESULT_OK intent built in the test, and
 * the names in the fragment's list are awaited. Paging and calls use the fragment's refresh
 * callbacks and list fields directly.
 */
package com.ixtano.cargo.activity.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ScreenTestBase;
import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.db.entity.CarLengthEntity;
import com.ixtano.cargo.activity.db.entity.CarTypeEntity;
import com.ixtano.cargo.activity.ui.activity.MainActivity;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectAreaActivity;
import com.ixtano.cargo.activity.ui.activity.selectType.SelectCarTypeActivity;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Find drivers (tab 3): the list of driver/all under the area, car type and length filters, and a
 * call that passes the company gate.
 */
public class MainFindDriverFragmentTest extends ScreenTestBase {

    private MainActivity main;
    private MainFindDriverFragment fragment;

    @Before
    public void openTab() {
        loginAs("13800000000");
        main = open(MainActivity.class);
        tap(main.findViewById(R.id.main_tab_btn3));
        fragment = fragment(main, MainFindDriverFragment.class);
        // The six drivers in list order, as names renders them; each later filter narrows this
        // same set.
        waitFor(() -> names().equals("王建国 李志强 张海涛 赵文斌 刘德明 陈永利"));
    }

    @Test
    public void filtersByAreaCarTypeAndLength() {
        fragment.btnFilterType2.performClick();
        AreaTreeEntity area = new AreaTreeEntity();
        area.areaName = "江苏省";
        area.areaCode = 320000;
        // 江苏省 with code 320000 keeps three of the six drivers.
        pick(SelectAreaActivity.class, new Intent().putExtra("area", area));
        waitFor(() -> names().equals("王建国 李志强 赵文斌"));
        assertEquals("江苏省", fragment.btnFilterType2.getText().toString());

        fragment.btnFilterType4.performClick();
        CarTypeEntity type = new CarTypeEntity();
        type.fieldName = "自卸";
        CarLengthEntity length = new CarLengthEntity();
        length.fieldName = "13米";
        // Type and length come back in one result, and together they leave a single driver.
        pick(SelectCarTypeActivity.class, new Intent().putExtra("type", type).putExtra("length", length));
        waitFor(() -> names().equals("李志强"));
    }

    @Test
    public void pullsTheFirstPageAgainAndLoadsTheNext() {
        // Six plus 15 makes 21: the refresh shows the first 20, one load-more adds the last
        // driver, and a further call returns false because nothing is left.
        for (int i = 0; i < 15; i++) {
            backend.addDriver("3005");
        }
        fragment.onBGARefreshLayoutBeginRefreshing(fragment.refreshLayout);
        waitFor(() -> fragment.lvDriverList.getAdapter().getItemCount() == 20);
        fragment.onBGARefreshLayoutBeginLoadingMore(fragment.refreshLayout);
        waitFor(() -> fragment.lvDriverList.getAdapter().getItemCount() == 21);
        assertFalse(fragment.onBGARefreshLayoutBeginLoadingMore(fragment.refreshLayout));
    }

    @Test
    public void callIconPassesTheCompanyGateAndCalls() {
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The call is awaited below because it starts only after the company gate is passed; the
        // permission is granted beforehand so that the tap dials.
        row(fragment.lvDriverList, 2).findViewById(R.id.find_driver_list_call_btn).performClick();
        Intent call = waitForStarted(main);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13700000003", call.getDataString());
    }

    /**
     * Asserts which picker was started, then returns the given intent as its RESULT_OK result
     * without running the picker itself.
     */
    private void pick(Class<?> screen, Intent result) {
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), picker.getComponent().getClassName());
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, result);
    }

    private String names() {
        return names(fragment.lvDriverList);
    }
}
