package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

public interface IUserComplainView extends IBaseView {

    /**
     * Carries the server's answer, or null when the request failed.
     */
    void responseOrderComplain(ResponseEntity responseEntity);
}
