/*
 * Holds two paged-list pairs. setAdapter/loadMore take a typed UserOrderEntity, while
 * setAdapter2/loadMore2 take an untyped ResponseEntity. Company detail comes as a CompanyEntity,
 * and the message count as a ResponseEntity typed with UserMessageCountEntitiy.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.CompanyEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.db.entity.UserMessageCountEntitiy;
import com.ixtano.cargo.activity.db.entity.UserOrderEntity;

/**
 * Fragment显示
 */

public interface IDeliveryOrderFragmentView extends IBaseView {

    void setAdapter(UserOrderEntity data);

    void loadMore(UserOrderEntity data);

    void setAdapter2(ResponseEntity data);

    void loadMore2(ResponseEntity data);

    void responseGetCompanyDetail(CompanyEntity data);

    void responseGetMessageCount(ResponseEntity<UserMessageCountEntitiy> data);
}
