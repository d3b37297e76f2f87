/*
 * Supplies the wheel picker's row labels for area entries, taking each label straight from the
 * entry's areaName.
 */
package com.ixtano.cargo.activity.ui.adapter;

import android.content.Context;

import com.ixtano.cargo.activity.db.entity.AreaTreeEntity;
import com.ixtano.cargo.activity.library.wheelview.adapter.BaseWheelAdapter;

/**
 * Wheel rows for areas: each shows the area's name.
 */
public class AreaWheelAdapter extends BaseWheelAdapter<AreaTreeEntity> {

    public AreaWheelAdapter(Context context) {
        super(context);
    }

    @Override
    protected CharSequence getItemText(AreaTreeEntity item) {
        return item.areaName;
    }
}
