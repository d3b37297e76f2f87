/*
 * Account entries arrive as a ResponseListEntity typed with AccountListEntity, the same entity
 * that UserPointListHolder renders. Totals come as a UserAccountEntity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.AccountListEntity;
import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserAccountEntity;

public interface IUserDepositView extends IBaseView {
    void responseGetAccountList(ResponseListEntity<AccountListEntity> data);

    void responseGetUserTotal(UserAccountEntity data);
}
