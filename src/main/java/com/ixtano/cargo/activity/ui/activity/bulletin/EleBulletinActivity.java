/*
 * Reuses ElectronicOrderFromDetailActivity's electronic waybill screen for bulletins, changing
 * only its title, its file prefix and where its two requests go: both the PDF address lookup and
 * the PDF download are sent to EleBulletinPresenter.
 */
package com.ixtano.cargo.activity.ui.activity.bulletin;

import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.EleBulletinPresenter;
import com.ixtano.cargo.activity.ui.activity.ElectronicOrderFromDetailActivity;
import com.ixtano.cargo.activity.ui.impl.IEleBulletinView;

/**
 * 电子回单: the electronic waybill screen for a demand bulletin's order "orderId", through the
 * bulletin's presenter.
 */
public class EleBulletinActivity extends ElectronicOrderFromDetailActivity implements IEleBulletinView {

    public EleBulletinActivity() {
        name = "电子回单";
        filePrefix = "bulletin_";
    }

    @Override
    public BasePresenter getPresenter() {
        return new EleBulletinPresenter();
    }

    /**
     * Both overrides cast mPresenter to EleBulletinPresenter, so it must hold that type or the
     * cast throws ClassCastException.
     */
    @Override
    protected void requestPdfUrl(String body) {
        ((EleBulletinPresenter) mPresenter).getPdfUrl(body);
    }

    @Override
    protected void requestPdf(String url) {
        ((EleBulletinPresenter) mPresenter).downLoadPdf(url);
    }
}
