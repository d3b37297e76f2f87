package com.ixtano.cargo.activity.ui.impl;

public interface IUserComplainView extends IBaseView {

    /**
     * Carries no data; it only signals that the complaint finished.
     */
    void responseOrderComplain();
}
