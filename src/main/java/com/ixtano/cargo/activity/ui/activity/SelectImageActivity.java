package com.ixtano.cargo.activity.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ixtano.cargo.activity.R;
import com.ixtano.cargo.activity.db.entity.ImageEntity;
import com.ixtano.cargo.activity.ui.base.BaseRecyclerAdapter;
import com.ixtano.cargo.activity.ui.holder.SelectImageAdapterHolder;
import com.ixtano.cargo.activity.util.FileUtil;
import com.ixtano.cargo.activity.util.ImageUtil;
import com.ixtano.cargo.activity.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.List;

public class SelectImageActivity extends FragmentActivity{
    /**
     * 返回按钮
     */
    private ImageView btnBack;
    private RecyclerView recyclerView;
    /**
     * 图片数据
     */
    private List<ImageEntity> imageList;
    /**
     * 列表适配器
     */
    private BaseRecyclerAdapter<ImageEntity> recyclerAdapter;
    /**
     * 布局管理器
     */
    private GridLayoutManager gridLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_select_image);
        initView();
        initListener();
        setData();
    }

    /**
     * 初始化数据
     */
    private void setData() {
        // Loads images from the device with a very large limit, in effect every image.
        imageList = ImageUtil.getImagesCursor(this, 999999);
        // Index 0 always holds an entry with an empty path; it is the camera tile, which
        // onEventMainThread tells apart by its empty path.
        if (imageList.size() > 0) {
            imageList.add(0, new ImageEntity(0, "", ""));
        } else {
            imageList.add(new ImageEntity(0, "", ""));
        }
        recyclerAdapter = new BaseRecyclerAdapter<ImageEntity>(imageList, R.layout.adapter_item_select_image, SelectImageAdapterHolder.class);
        recyclerView.setAdapter(recyclerAdapter);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        btnBack = (ImageView) findViewById(R.id.back_btn);
        recyclerView = (RecyclerView) findViewById(R.id.select_image_recyclerView);
        // Three columns per row.
        gridLayoutManager = new GridLayoutManager(this, 3);//每行3列
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    /**
     * 初始化监听器
     */
    private void initListener(){
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 图片选择事件
     */
    public void onEventMainThread(ImageEntity imageEntity){
        //打开相机
        if (StringUtil.isNullOrEmpty(imageEntity.getPath())){
            initCameraPermission();
        } else {
            beginCrop(imageEntity.getPath());
        }
    }

    private File imageCropFile;

    /**
     * 开始裁剪
     */
    private void beginCrop(String path) {
        // The crop file is created each time and its parent folder is made first; a failure is
        // only logged. CropImageActivity is given only the source path.
        imageCropFile = new File(FileUtil.getDataPath()+"camera/imageCrop");
        try {
            //生成文件
            FileUtil.createParentFolder(imageCropFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Uri source = Uri.fromFile(imageCropFile);
        Intent intent = new Intent(SelectImageActivity.this, CropImageActivity.class);
        intent.putExtra("filePath", path);
        startActivityForResult(intent, 100);
    }

    //1、相机的回调
    private File mTmpFile;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 1 is the camera, 100 is the crop screen, and 2 is used for the camera
        // permission request.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (mTmpFile != null) {
                    beginCrop(mTmpFile.getPath());
                }
            } else {
                // A cancelled capture deletes the file made for it so no empty photo is left
                // behind.
                if (mTmpFile != null && mTmpFile.exists()) {
                    mTmpFile.delete();
                }
            }
        } else if (requestCode == 100) {//裁剪返回
            if (resultCode == Activity.RESULT_OK) {
                // The crop result intent is passed back unchanged to whoever started this screen.
                setResult(RESULT_OK, data);
                finish();
            }
        }
    }

    private void showCameraAction() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) != null) {
            // Every capture writes to the same fixed file, so a new photo replaces the last one.
            mTmpFile = new File(FileUtil.getDataPath()+"camera/image");
            try {
                //生成文件
                FileUtil.createParentFolder(mTmpFile);
            } catch (Exception e) {
                e.printStackTrace();
            }
            //文件路径转化为URI格式,打开相机
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mTmpFile));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, 1);
        } else {
            Toast.makeText(this, "没找到系统相机", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 判断并申请相机使用权限
     * CAMERA
     */
    private void initCameraPermission() {
        //判断是否有相机使用权限
        int cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        //未授权 ，则申请获取权限
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义）
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 2);
        } else {// 有权限，直接获取
            showCameraAction();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
