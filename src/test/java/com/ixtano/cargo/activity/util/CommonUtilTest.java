/*
 * Checks the two verification rules of CommonUtil on company records built here. In these records
 * the four personal proofs share one status and the two license fields share another, so each case
 * moves only one side.
 */
package com.ixtano.cargo.activity.util;

import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.CompanyValidateEntity;
import com.ixtano.cargo.activity.db.entity.VerifyStatusEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {

    private static VerifyStatusEntity status(String status, String msg) {
        VerifyStatusEntity entity = new VerifyStatusEntity();
        entity.status = status;
        entity.msg = msg;
        return entity;
    }

    private static CompanyEntity company(VerifyStatusEntity user, VerifyStatusEntity company) {
        CompanyEntity entity = new CompanyEntity();
        entity.validate = new CompanyValidateEntity();
        entity.validate.idCard = user;
        entity.validate.posidCardFile = user;
        entity.validate.antiidCardFile = user;
        entity.validate.avatarFile = user;
        entity.validate.licenseFile = company;
        entity.validate.licenseNo = company;
        return entity;
    }

    @Test
    public void passedAndPendingCountAsSubmittedRejectedAndUnsentDoNot() {
        // Pending and unsent both carry status "0" and differ only in the message: with a message
        // the proof counts as sent, without one it does not.
        VerifyStatusEntity passed = status("1", "");
        VerifyStatusEntity pending = status("0", "审核中");
        VerifyStatusEntity rejected = status("-1", "照片不清晰");
        VerifyStatusEntity unsent = status("0", "");

        assertTrue(CommonUtil.verifyUserStatus(company(pending, pending)));
        assertTrue(CommonUtil.verifyCompanyStatus(company(pending, passed)));
        assertFalse(CommonUtil.verifyUserStatus(company(unsent, passed)));

        CompanyEntity oneRejected = company(passed, passed);
        // One rejected personal proof fails the user check, while the license side, still passed,
        // keeps the company check true.
        oneRejected.validate.avatarFile = rejected;
        assertFalse(CommonUtil.verifyUserStatus(oneRejected));
        assertTrue(CommonUtil.verifyCompanyStatus(oneRejected));
    }
}
