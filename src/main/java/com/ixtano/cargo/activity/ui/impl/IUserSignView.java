/*
 * Callback that gives a view the response of a sign request.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

public interface IUserSignView extends IBaseView {

    void responseSign(ResponseEntity data);
}
