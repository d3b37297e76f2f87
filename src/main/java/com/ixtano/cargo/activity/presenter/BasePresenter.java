package com.ixtano.cargo.activity.presenter;

/**
 * Holds the view while its screen lives; the screen's base class attaches and detaches it.
 */
public class BasePresenter<V> {

    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        // After this mView is null, so calls into it must wait for the next attach.
        mView = null;
    }
}
