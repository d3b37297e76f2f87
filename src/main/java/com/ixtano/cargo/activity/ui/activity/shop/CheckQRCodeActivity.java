/*
 * Scans a QR code from a photo: the system camera writes its picture to a fixed file through a
 * FileProvider URI, onActivityResult reads that file back, decodeQRCode scales and decodes it with
 * ZXing, and found text goes to TransferPaymentActivity as the qrCode extra. A missing camera, a
 * cancelled capture or an unreadable code leaves the screen open for another try.
 */
package com.ixtano.cargo.activity.ui.activity.shop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;

import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.util.FileUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import java.io.File;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * 扫码: takes a picture with the system camera, reads the QR code in it and goes on to pay the
 * shop it names.
 */
public class CheckQRCodeActivity extends BaseActivity {

    /**
     * Fixed capture target rebuilt the same way in bindView, so a recreated screen still reads the
     * picture the camera wrote; each capture overwrites it.
     */
    private File mTmpFile;

    @Override
    public int getContentLayout() {
        return R.layout.activity_check_qrcode;
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        mTmpFile = new File(FileUtil.getDataPath() + "camera/qrcode");
        // A screen rebuilt while the camera was open waits for the picture instead of asking again.
        if (savedInstanceState == null) {
            showCameraAction();
        }
    }

    @OnClick({R.id.back_btn, R.id.check_qrcode_camera_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.check_qrcode_camera_btn:
                showCameraAction();
                break;
        }
    }

    private void showCameraAction() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no app handles the capture intent, so starting it
        // would fail.
        if (intent.resolveActivity(getPackageManager()) != null) {
            try {
                FileUtil.createParentFolder(mTmpFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The camera gets a content URI rather than a file path; the authority must match the
            // app's declared FileProvider and the file must lie under its configured paths, or
            // getUriForFile throws.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mTmpFile));
            // Grants the camera app write access to that URI for this request.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, 100);
        } else {
            ToastUtil.showToast("没找到系统相机");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the one used in showCameraAction; a cancelled capture returns
        // another result code and is ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            String qrCode = decodeQRCode(mTmpFile);
            if (qrCode == null) {
                ToastUtil.showToast("未识别到二维码");
            } else {
                Intent intent = getIntent(TransferPaymentActivity.class);
                intent.putExtra("qrCode", qrCode);
                startActivity(intent);
                // Finishing here means backing out of the payment screen does not return to the
                // scanner.
                finish();
            }
        }
    }

    private String decodeQRCode(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inSampleSize = 1;
        // Doubles the sample size until the longer side is at most 1600 pixels: a 4000x3000 photo
        // gives 4000 > 1600, then 2000 > 1600, then 1000, so inSampleSize ends at 4 and about
        // 1000x750 is decoded.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1600) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        // An unreadable file also lands here: the bounds pass yields no usable size, the loop does
        // not run, and the full decode returns null.
        if (bitmap == null) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The pixels are already copied, so the bitmap's memory can be freed before decoding.
        bitmap.recycle();

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        try {
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
            return new MultiFormatReader().decode(binaryBitmap, hints).getText();
        } catch (ReaderException e) {
            return null;
        }
    }
}
