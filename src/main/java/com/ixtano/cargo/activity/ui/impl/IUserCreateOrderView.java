/*
 * Marker contract that declares nothing beyond the empty IBaseView.
 */
package com.ixtano.cargo.activity.ui.impl;

public interface IUserCreateOrderView extends IBaseView {
}
