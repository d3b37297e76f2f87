/*
 * Company detail comes as a raw ResponseEntity, and the area as a plain String.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

public interface IMainView extends IBaseView {

    void responseGetCompanyDetail(final ResponseEntity data);

    void responseAreaStr(String data);
}
