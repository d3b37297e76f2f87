/*
 * A single argument-free callback, so the view receives no data through it.
 */
package com.ixtano.cargo.activity.ui.impl;

public interface IStartView extends IBaseView {
    void jumpToHome();
}
