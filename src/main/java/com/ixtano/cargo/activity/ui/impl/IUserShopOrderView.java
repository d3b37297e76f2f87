/*
 * A view type that adds no callbacks to IBaseView.
 */
package com.ixtano.cargo.activity.ui.impl;

public interface IUserShopOrderView extends IBaseView {
}
