/*
 * setAdapter and loadMore both take an untyped ResponseListEntity of search results.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseListEntity;

public interface ISearchShopView extends IBaseView {

    void setAdapter(ResponseListEntity data);

    void loadMore(ResponseListEntity data);
}
