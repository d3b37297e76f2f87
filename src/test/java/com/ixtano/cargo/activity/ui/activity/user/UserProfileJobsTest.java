/*
 * Checks the owner's profile screen: the masked phone, the identity and company fields, each
 * company entry's review state, the entry that leads back to verification, the verify panel for an
 * owner with no company, and the refresh a review push triggers. Rejections and approvals are set
 * on the backend before the screen opens. The push test is the exception: there they change
 * afterwards, and the screen learns of it from a broadcast JPush message.
 */
package com.ixtano.cargo.activity.ui.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ScreenTestBase;
import com.ixtano.cargo.activity.db.entity.VerifyStatusEntity;
import com.ixtano.cargo.activity.ui.activity.VerifyUserDetail1Activity;
import com.ixtano.cargo.activity.ui.activity.VerifyUserDetail2Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The owner's profile: each entry with its review state, the ways to verify, and the refresh a
 * review push brings.
 */
public class UserProfileJobsTest extends ScreenTestBase {

    private static final String OWNER = "13800000000";

    @Test
    public void showsEachEntryWithItsReviewState() {
        loginAs(OWNER);
        // Only the license number is rejected, so the license file entry still shows as approved.
        backend.rejectCompany(OWNER, "licenseNo", "编号与照片不符");
        UserProfileActivity profile = openLoaded(UserProfileActivity.class);

        // The middle four digits of 13800000000 are masked with asterisks.
        assertEquals("138****0000", text(profile, R.id.user_profile_user_phone));
        assertEquals("周明", text(profile, R.id.user_profile_user_name));
        assertEquals("140105198001011234", text(profile, R.id.user_profile_user_idcard));
        assertEquals("晋通物流有限公司", text(profile, R.id.user_profile_company_name));
        assertEquals("审核通过", text(profile, R.id.user_profile_company_lisenceFile));
        assertEquals("审核未通过", text(profile, R.id.user_profile_company_lisenceno));

        tap(profile.findViewById(R.id.user_profile_company_lisenceno_rellay));
        Intent started = shadowOf(profile).getNextStartedActivity();
        assertEquals(VerifyUserDetail2Activity.class.getName(), started.getComponent().getClassName());
        // The rejected entry opens the second verification step with type 2 and the current
        // company, so that entry can be corrected.
        assertEquals(2, started.getIntExtra("type", 0));
        assertNotNull(started.getSerializableExtra("company"));
    }

    @Test
    public void anOwnerWithoutCompanyIsSentToVerify() {
        loginAs("13800000001");
        UserProfileActivity profile = openLoaded(UserProfileActivity.class);

        assertEquals(View.VISIBLE, profile.findViewById(R.id.user_profile_verify_rellay).getVisibility());
        tap(profile.findViewById(R.id.user_profile_verify_btn));
        assertEquals(VerifyUserDetail1Activity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aReviewPushRefreshesTheProfile() {
        loginAs("13800000001");
        backend.submitCompany("13800000001", "新通物流");
        backend.rejectCompany("13800000001", "name", "名称不符");
        UserProfileActivity profile = openLoaded(UserProfileActivity.class);
        assertEquals("审核未通过", text(profile, R.id.user_profile_company_name));

        VerifyStatusEntity name = backend.account("13800000001").company.validate.name;
        // Sets the name entry back to status 0 with its message before approving.
        name.status = "0";
        name.msg = "审核中";
        backend.approveCompany("13800000001");
        Intent push = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        // The extra is a JSON object with mtype 3 and an empty referID; it is delivered as a
        // received-message broadcast.
        push.putExtra(JPushInterface.EXTRA_EXTRA, "{\"title\":\"认证审核\",\"mtype\":\"3\",\"referID\":\"\"}");
        RuntimeEnvironment.getApplication().sendBroadcast(push);
        waitFor(() -> "新通物流".equals(text(profile, R.id.user_profile_company_name)));
        // Once reloaded, the company name must be drawn in the black color resource.
        assertEquals(profile.getResources().getColor(R.color.black),
                ((TextView) profile.findViewById(R.id.user_profile_company_name)).getCurrentTextColor());
    }
}
