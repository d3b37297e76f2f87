package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.GalleryEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

public interface IVerifyUserDetail1View extends IBaseView {

    /**
     * The uploaded picture for the slot given by tag, or null when the upload failed.
     */
    void responseUploadImage(int tag, GalleryEntity data);

    /**
     * Answer to the commit request, which is separate from the per-slot picture uploads.
     */
    void responseRequestCommit(ResponseEntity data);
}
