package com.ixtano.cargo.activity.util;

import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.CompanyValidateEntity;
import com.ixtano.cargo.activity.db.entity.VerifyStatusEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {

    private static AreaTreeEntity area(String name, int code, AreaTreeEntity... children) {
        AreaTreeEntity area = new AreaTreeEntity();
        area.areaName = name;
        area.areaCode = code;
        area.childItem = children.length == 0 ? null : Arrays.asList(children);
        return area;
    }

    @Test
    public void selectGpsAreaFindsTheDistrictOrNothing() {
        List<AreaTreeEntity> tree = Arrays.asList(
                area("北京市", 110000, area("北京市", 110100, area("朝阳区", 110105))),
                area("浙江省", 330000, area("杭州市", 330100, area("上城区", 330102), area("西湖区", 330106))));

        assertEquals(330106, CommonUtil.selectGpsArea("西湖区", tree).areaCode);
        assertNull(CommonUtil.selectGpsArea("南山区", tree));
    }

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
        VerifyStatusEntity passed = status("1", "");
        VerifyStatusEntity pending = status("0", "审核中");
        VerifyStatusEntity rejected = status("-1", "照片不清晰");
        VerifyStatusEntity unsent = status("0", "");

        assertTrue(CommonUtil.verifyUserStatus(company(passed, rejected)));
        assertFalse(CommonUtil.verifyCompanyStatus(company(passed, rejected)));
        assertTrue(CommonUtil.verifyUserStatus(company(pending, pending)));
        assertTrue(CommonUtil.verifyCompanyStatus(company(pending, passed)));
        assertFalse(CommonUtil.verifyUserStatus(company(unsent, passed)));

        CompanyEntity oneRejected = company(passed, passed);
        oneRejected.validate.avatarFile = rejected;
        assertFalse(CommonUtil.verifyUserStatus(oneRejected));
        assertTrue(CommonUtil.verifyCompanyStatus(oneRejected));
    }
}
