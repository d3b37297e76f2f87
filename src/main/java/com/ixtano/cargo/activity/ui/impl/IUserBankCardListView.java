/*
 * One callback receives the bank cards as a ResponseListEntity typed with UserBankCardEntity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseListEntity;
import com.ixtano.cargo.activity.db.entity.UserBankCardEntity;

public interface IUserBankCardListView extends IBaseView {

    void responseGetCardList(ResponseListEntity<UserBankCardEntity> data);
}
