/*
 * Car lengths and car types come back as two separate lists, List<CarLengthEntity> and
 * List<CarTypeEntity>.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.CarLengthEntity;
import com.ixtano.cargo.activity.db.entity.CarTypeEntity;

import java.util.List;

public interface ISelectCarTypeView extends IBaseView {

    void responseCarLengthList(List<CarLengthEntity> data);

    void responseCarTypeList(List<CarTypeEntity> data);
}
