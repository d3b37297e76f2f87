/*
 * Lets the user rotate and crop an image whose path arrives in the filePath extra, then saves it
 * as JPEG to one fixed file under the data path. bindView relies on getIntentValue having already
 * filled filePath; it then either finishes at once or starts loading the image into mCropView. The
 * buttons rotate by 90 degrees either way or start the crop. A successful save ends the activity
 * with RESULT_OK and no extras, so the output location is only the fixed path from createSaveUri.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.library.cropView.CropImageView;
import com.ixtano.cargo.activity.library.cropView.callback.CropCallback;
import com.ixtano.cargo.activity.library.cropView.callback.LoadCallback;
import com.ixtano.cargo.activity.library.cropView.callback.SaveCallback;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.FileUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import java.io.File;

public class CropImageActivity extends BaseActivity {

    private String filePath;

    public CropImageActivity() {
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_cropview;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void getIntentValue() {
        filePath = getIntent().getStringExtra("filePath");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        // The crop area is free-form, and the output is JPEG at quality 100, bounded to 800 by 800
        // pixels.
        mCropView.setCropMode(CropImageView.CropMode.FREE);
        mCropView.setCompressFormat(Bitmap.CompressFormat.JPEG);
        mCropView.setCompressQuality(100);
        mCropView.setOutputMaxSize(800, 800);
        if (StringUtil.isNullOrEmpty(filePath)) {
            ToastUtil.showToast("图片不存在");
            finish();
        } else {
            // The load is skipped when the view already holds a bitmap, so a bitmap present at
            // bind time is kept.
            if (mCropView.getImageBitmap() == null) {
                mCropView.startLoad(Uri.fromFile(new File(filePath)), mLoadCallback);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Bind(R.id.cropImageView)
    CropImageView mCropView;

    @OnClick({R.id.buttonRotateLeft,
            R.id.buttonRotateRight,
            R.id.buttonDone})
    public void click(View v) {
        // Left rotates by -90 degrees and right by +90 degrees. Done shows the loading dialog and
        // starts the crop.
        switch (v.getId()) {
            case R.id.buttonRotateLeft:
                mCropView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                break;
            case R.id.buttonRotateRight:
                mCropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                break;
            case R.id.buttonDone:
                cropImage();
                break;
            default:
                break;
        }
    }

    private final CropCallback mCropCallback = new CropCallback() {
        @Override
        public void onSuccess(Bitmap cropped) {
        }

        @Override
        public void onError() {
        }
    };

    private final SaveCallback mSaveCallback = new SaveCallback() {
        @Override
        public void onSuccess(Uri outputUri) {
            hideLoadingDialog();
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void onError() {
            hideLoadingDialog();
            ToastUtil.showToast("图片剪切失败");
        }
    };

    /**
     * Load success and failure both only hide the loading dialog, so a failed load shows no
     * message and leaves the activity open.
     */
    private final LoadCallback mLoadCallback = new LoadCallback() {
        @Override
        public void onSuccess() {
            hideLoadingDialog();
        }

        @Override
        public void onError() {
            hideLoadingDialog();
        }
    };

    public void cropImage() {
        // mSaveCallback hides this dialog on both success and error.
        showLoadingDialog();
        mCropView.startCrop(createSaveUri(), mCropCallback, mSaveCallback);
    }

    public Uri createSaveUri() {
        // Every crop targets the same file, camera/imageCrop under the data path, which has no
        // extension.
        File file = new File(FileUtil.getDataPath() + "camera/" + "imageCrop");
        try {
            FileUtil.createParentFolder(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Uri.fromFile(file);
    }

}
