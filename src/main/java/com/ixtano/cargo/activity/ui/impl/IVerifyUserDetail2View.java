package com.ixtano.cargo.activity.ui.impl;

import com.ixtano.cargo.activity.db.entity.GalleryEntity;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;

public interface IVerifyUserDetail2View extends IBaseView {

    /**
     * The uploaded licence picture, or null when the upload failed.
     */
    void responseUploadImage(GalleryEntity data);

    /**
     * Answer to the commit request. Uploads report through responseUploadImage instead.
     */
    void responseRequestCommit(ResponseEntity data);
}
