/*
 * The screen reads orderId, works out the local PDF path, hides the open button and asks the
 * presenter for the waybill URL. A result with category "info" and a non-empty URL starts the
 * download. The body is saved on a worker thread, and back on the main thread the screen shows the
 * path, reveals the open button and opens the file. Every failure goes through showFail, which
 * ends the loading dialog. name, filePrefix and the two request methods are protected so that a
 * subclass can change the title, the file name and the presenter calls.
 */
package com.ixtano.cargo.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ResponseEntity;
import com.ixtano.cargo.activity.presenter.BasePresenter;
import com.ixtano.cargo.activity.presenter.ElectronicOrderFromDetailPresenter;
import com.ixtano.cargo.activity.ui.base.BaseActivity;
import com.ixtano.cargo.activity.ui.impl.IElectronicOrderFromDetailView;
import com.ixtano.cargo.activity.util.FileUtil;
import com.ixtano.cargo.activity.util.StringUtil;
import com.ixtano.cargo.activity.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

/**
 * 电子运单: has the server make the delivery order's electronic waybill for "orderId", downloads the PDF and opens it in the
 * device's PDF viewer. A demand bulletin's waybill (电子回单) is the same screen on its own presenter.
 */
public class ElectronicOrderFromDetailActivity extends BaseActivity implements IElectronicOrderFromDetailView {

    @Bind(R.id.title)
    TextView tvTitle;
    @Bind(R.id.ele_order_status)
    TextView tvStatus;
    @Bind(R.id.ele_order_open_btn)
    TextView btnOpen;

    /**
     * The prefix keeps files of different kinds apart in the pdf folder, for example
     * order_123.pdf.
     */
    protected String name = "电子运单";
    protected String filePrefix = "order_";

    private String orderId;

    private File pdfFile;

    @Override
    public int getContentLayout() {
        return R.layout.activity_electronic_order_from_detail;
    }

    @Override
    public BasePresenter getPresenter() {
        return new ElectronicOrderFromDetailPresenter();
    }

    @Override
    public void getIntentValue() {
        orderId = getIntent().getStringExtra("orderId");
    }

    @Override
    public void bindView(Bundle savedInstanceState) {
        tvTitle.setText(name);
        // Built from orderId; a missing extra makes the name order_null.pdf.
        pdfFile = new File(FileUtil.getDataPath() + "pdf/" + filePrefix + orderId + ".pdf");
        btnOpen.setVisibility(View.GONE);

        // The dialog stays up until showFail or a successful save hides it.
        showLoadingDialog();
        requestPdfUrl("{\"orderId\":\"" + orderId + "\"}");
    }

    /**
     * The cast needs getPresenter to return ElectronicOrderFromDetailPresenter; a subclass with
     * another presenter overrides both request methods.
     */
    protected void requestPdfUrl(String body) {
        ((ElectronicOrderFromDetailPresenter) mPresenter).getPdfUrl(body);
    }

    protected void requestPdf(String url) {
        ((ElectronicOrderFromDetailPresenter) mPresenter).downLoadPdf(url);
    }

    @OnClick({R.id.back_btn, R.id.ele_order_open_btn})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.ele_order_open_btn:
                openPdf();
                break;
        }
    }

    @Override
    public void responseGetOrderFrom(ResponseEntity<String> data) {
        if (data == null) {
            showFail("请求错误");
        } else if (data.category.equals("info") && !StringUtil.isNullOrEmpty(data.results)) {
            requestPdf(data.results);
        } else {
            // Any other category shows the server's message as the failure.
            showFail(data.message);
        }
    }

    @Override
    public void responseDownLoadPdf(final ResponseBody data) {
        if (data == null) {
            showFail(name + "下载失败");
            return;
        }
        // The body is a stream, so it is read off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The file is written on the worker; every view change is sent back through
                // runOnUiThread.
                final boolean saved = savePdf(data);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (saved) {
                            hideLoadingDialog();
                            tvStatus.setText(name + "已保存到：" + pdfFile.getPath());
                            btnOpen.setVisibility(View.VISIBLE);
                            // The file opens once on its own; the open button lets the user open
                            // it again later.
                            openPdf();
                        } else {
                            showFail(name + "下载失败");
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Ends the loading dialog and shows the message both in the status line and as a toast.
     */
    private void showFail(String message) {
        hideLoadingDialog();
        tvStatus.setText(message);
        ToastUtil.showToast(message);
    }

    /**
     * Creates the pdf folder, then copies the body in 8 KB chunks. The inner finally closes the
     * file, and the outer one closes the body even when an IOException makes the method return
     * false.
     */
    private boolean savePdf(ResponseBody body) {
        try {
            FileUtil.createParentFolder(pdfFile);
            InputStream in = body.byteStream();
            FileOutputStream out = new FileOutputStream(pdfFile);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            body.close();
        }
    }

    private void openPdf() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority is the package name plus ".fileprovider", so it must match the
        // FileProvider declared for the app, and the file must lie under one of its configured
        // paths.
        intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", pdfFile), "application/pdf");
        // Lets the viewer app read the content uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // resolveActivity is null when no installed app handles PDFs, so startActivity is never
        // called without a target.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        } else {
            ToastUtil.showToast("没有可以打开PDF的应用");
        }
    }
}
