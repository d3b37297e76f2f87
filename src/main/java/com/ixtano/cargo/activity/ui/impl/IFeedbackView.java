/*
 * One callback delivers the add-feedback result as a raw ResponseEntity.
 */
package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.ResponseEntity;

public interface IFeedbackView extends IBaseView {
    void responseAddFeedback(ResponseEntity data);
}
