/*
 * Downloads the APK at the given URL into the app's data folder while showing progress, then hands
 * the file to the system installer. onCreate inflates and binds the view and starts the request.
 * OkHttp runs the callbacks on its own thread, so showProgress and showResult post every view
 * change to the activity's UI thread. showResult is the only place the dialog is dismissed, on
 * success and on failure alike.
 */
package com.ixtano.cargo.activity.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.ui.base.BaseDialog;
import com.ixtano.cargo.activity.util.FileUtil;
import com.ixtano.cargo.activity.util.LayoutUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the new version's APK with a progress bar, then opens the system installer.
 */
public class ApkDownloadDialog extends BaseDialog {
    @Bind(R.id.dialog_apk_download_progress)
    ProgressBar progressBar;
    @Bind(R.id.dialog_apk_download_percent)
    TextView tvPercent;

    private String downloadUrl;

    public ApkDownloadDialog(Activity context, String downloadUrl) {
        super(context);

        this.downloadUrl = downloadUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Neither back nor an outside tap closes the dialog while the download runs.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        View view = LayoutUtil.inflate(context, R.layout.dialog_apk_download);
        setContentView(view);

        // 290 dp wide, converted to pixels, and centred horizontally.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutUtil.dip2px(context, 290), FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        view.setLayoutParams(params);

        ButterKnife.bind(this, view);

        init();
    }

    private void init() {
        // The same path is written each time, and FileOutputStream replaces any older file there.
        final File apkFile = new File(FileUtil.getDataPath() + "apk/update.apk");
        Request request = new Request.Builder().url(downloadUrl).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showResult(null);
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseBody body = response.body();
                try {
                    // A non-2xx status or a missing body becomes an IOException, so it takes the
                    // same failure path as a read error.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    FileUtil.createParentFolder(apkFile);
                    // contentLength is -1 when the server sends no length, and then no progress is
                    // shown at all.
                    long total = body.contentLength();
                    long done = 0;
                    InputStream in = body.byteStream();
                    FileOutputStream out = new FileOutputStream(apkFile);
                    try {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0) {
                                // Multiplying as a long keeps large files from overflowing:
                                // 4,096,000 of 8,192,000 bytes gives 409,600,000 / 8,192,000 = 50.
                                showProgress((int) (done * 100 / total));
                            }
                        }
                    } finally {
                        // The file stream is closed even when a read fails; the body's stream is
                        // released by response.close below.
                        out.close();
                    }
                    showResult(apkFile);
                } catch (IOException e) {
                    showResult(null);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void showProgress(final int percent) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBar.setProgress(percent);
                tvPercent.setText(percent + "%");
            }
        });
    }

    private void showResult(final File apkFile) {
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog closes first, whether a toast or the installer follows.
                dismiss();
                if (apkFile == null) {
                    ToastUtil.showToast("下载失败");
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The authority must match a FileProvider declared for this package, and the
                    // read grant lets the installer open the content URI.
                    intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile), "application/vnd.android.package-archive");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(intent);
                }
            }
        });
    }
}
