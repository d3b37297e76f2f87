/*
 * Tests the list of saved demands in two ways. Opened from the new-demand form, a tapped row fills
 * that form. Opened alone, a row's delete button asks for confirmation and the list reloads. Setup
 * marks the seeded demand as saved by setting isCommonly on the backend's entity. The deletion
 * test then expects no rows and the flag back at 0.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.DemandBulletinEntity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The saved demands: one fills the new demand's form, or is deleted from the list.
 */
public class CommonlyBulletinActivityTest extends BulletinScreenTest {

    /**
     * The backend's entity; deletion shows up in its isCommonly once the list has reloaded.
     */
    private DemandBulletinEntity saved;

    @Before
    public void saveADemand() {
        loginAs(OWNER);
        saved = backend.addDemand(OWNER);
        // The flag is set on the entity itself, so the list has a row without first publishing
        // through the form.
        saved.isCommonly = 1;
    }

    @Test
    public void aTapFillsTheForm() {
        CreateBulletinActivity form = open(CreateBulletinActivity.class);
        click(form, R.id.select_commonly_btn);
        Intent intent = started(form, CommonlyBulletinActivity.class);
        CommonlyBulletinActivity list = open(CommonlyBulletinActivity.class, intent);
        // The first row is tapped and the list's result goes back to the form that started it.
        tap(row((RecyclerView) list.findViewById(R.id.commenly_order_list_listview), 0, 1));
        giveBack(form, intent, list);

        assertEquals("山东省 青岛市 黄岛区", text(form, R.id.create_order_starting_area));
        assertEquals("浙江省 宁波市 鄞州区", text(form, R.id.create_order_ending_area));
        assertEquals("动力煤", text(form, R.id.create_order_cargo_name));
        assertEquals("85", text(form, R.id.create_order_price));
        // The weight comes back as 600.0 while the price shows 85, so the two fields are formatted
        // differently.
        assertEquals("600.0", text(form, R.id.create_order_sum_weight));
        assertEquals("吴刚  13600000002", text(form, R.id.create_order_receiver_detail));
    }

    @Test
    public void deletingAsksThenReloadsTheList() {
        CommonlyBulletinActivity list = open(CommonlyBulletinActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.commenly_order_list_listview);
        tap(row(rows, 0, 1).findViewById(R.id.delete_btn));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认删除委托单吗？", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Confirming triggers a reload; the wait lasts until the list holds no rows.
        waitForRows(rows, 0);
        // Deletion clears the saved flag on the backend's demand.
        assertEquals(0, saved.isCommonly);
    }
}
