/*
 * Lets the user replace an avatar by taking a photo or picking one from the gallery, and reports
 * the outcome through a static ResultCallback that start() stores before routing here. Each button
 * shows an explanation banner. 500 ms later it either starts the camera (request 101, output
 * written to a new file in the external cache) or asks for the image-read permission, and a grant
 * opens the picker (request 100). onActivityResult turns either result into a File and calls
 * onResult(0, file), while cancelling, and every onDestroy, calls onResult(-1, null). imageFile
 * and imageUri survive recreation through the saved instance state.
 */
package com.pririrex.ydl.page.mine.view.dialog;

import app.binding.EditHeadPicDialogBinding;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.pririrex.ydl.base.activity.BaseActivity;
import com.pririrex.ydl.utils.BuildUtilsKt;
import com.pririrex.ydl.utils.LogHelper;

import java.io.File;
import java.io.IOException;

import app.route.UserCenterRoutes;
import app.callback.ResultCallback;

@Route(path = "/app/EditHeadPicDialogActivity")
public class EditHeadPicDialogActivity extends BaseActivity<EditHeadPicDialogBinding> {
    /**
     * Static so that start(), which runs before any instance exists, can hand the callback to the
     * instance the route creates; it keeps the last value set until start() is called again.
     */
    private static ResultCallback resultCallback;
    /**
     * Set only by openCamera and handed to the callback for a RESULT_OK camera result, which is
     * why onSaveInstanceState keeps it.
     */
    private File imageFile = null; //创建文件：file:///storage/emulated/0/Android/data/包名/cache/图片名称
    private Uri imageUri; //拍照或选图得到的图片 Uri
    private final ActivityResultLauncher<String> requestPermissionLauncher;

    public EditHeadPicDialogActivity() {
        // 权限申请回调，须在 onCreate 之前注册
        requestPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            this::onPermissionResult
        );
    }

    @Override
    protected String getPageTitle() {
        return "更新头像选择图片弹窗页";
    }

    @Override
    protected void onReadArguments(Bundle bundle) {
        super.onReadArguments(bundle);
        binding.lyTop.setVisibility(View.GONE);
        binding.tvTakePhoto.setOnClickListener(this::onTakePhotoClick);
        binding.tvSelectAlbum.setOnClickListener(this::onSelectAlbumClick);
        binding.tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                cancelAndFinish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

        });
    }

    @SensorsDataInstrumented
    private void onTakePhotoClick(View view) {
        // The banner appears at once and openCamera runs 500 ms later, so the camera explanation
        // is on screen when the capture intent starts.
        binding.getRoot().postDelayed(this::openCamera, 500);
        binding.lyTop.setVisibility(View.VISIBLE);
        binding.tvTitle.setText("相机");
        binding.tvContent.setText("用于拍摄照片或视频，供用户更换头像及快速发表图片内容，拒绝后无法进行快捷拍摄，但并不影响产品其他功能的正常使用。");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSelectAlbumClick(View view) {
        // The permission request is always posted, but the banner is shown only when the
        // permission is not yet held; if it already is, the launcher reports true and
        // onPermissionResult opens the picker straight away.
        binding.getRoot().postDelayed(this::requestStoragePermission, 500);
        // Uses the same version test as requestStoragePermission, so the permission checked here
        // is the one requested there; change both together.
        if (ContextCompat.checkSelfPermission(this, BuildUtilsKt.buildMinVersion33() ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            binding.lyTop.setVisibility(View.VISIBLE);
            binding.tvTitle.setText("存储");
            binding.tvContent.setText("用于读取设备中的图片内容信息，以实现头像上传/更换、内容发布，拒绝后无法发布这些信息；或用于将APP内的图片、日志等信息存储至设备中，拒绝后将无法保存这些信息。如拒绝存储权限不影响产品其他功能的正常使用。");
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void requestStoragePermission() {
        if (BuildUtilsKt.buildMinVersion33()) {//33
            requestPermissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            requestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * The banner is hidden whatever the answer; only a grant goes on to openAlbum, while a denial
     * shows a toast and leaves the dialog open.
     */
    private void onPermissionResult(Boolean isGranted) {
        binding.lyTop.setVisibility(View.GONE);
        if (isGranted) {
            openAlbum();
        } else {
            // 处理权限被拒绝的情况
            Toast.makeText(this, "您已拒绝了存储权限，请在手机“设置”-“应用管理”中找到该APP打开存储权限", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reports cancellation in two ways: as RESULT_CANCELED with image = "0", and as onResult(-1,
     * null) when a callback is set, then finishes. Called from the cancel button and from
     * onDestroy.
     */
    private void cancelAndFinish() {
        //选择图片取消，则不更新UI
        Intent intent = new Intent();
        intent.putExtra("image", "0");
        setResult(RESULT_CANCELED, intent);
        if (resultCallback != null)
            resultCallback.onResult(-1, null);
        finish();
    }

    /**
     * A null source returns at once, leaving the previous callback in place and opening nothing.
     */
    public static void start(Activity from, ResultCallback callback) {
        if (from == null)
            return;

        EditHeadPicDialogActivity.resultCallback = callback;

        UserCenterRoutes.navigateToEditHeadPic();
    }

    private void openCamera() {
        //创建一个文件
        imageFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        if (imageFile.exists()) {
            imageFile.delete();
        } else {
            try {
                imageFile.createNewFile();//创建输出文件
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        //适配Android版本（N 7.0 以上使用 FileProvider）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过FileProvider构建图片的URI
            LogHelper.e("outputImage", "outputImage=====" + imageFile.getAbsolutePath());
            imageUri = FileProvider.getUriForFile(this, "com.pririrex.ydl.fileprovider", imageFile);
        } else {
            //否则使用Uri.fromFile(file)方法构建图片的URI
            imageUri = Uri.fromFile(imageFile);  //拍照之后创建的原始图，用来存放拍摄图片的地址
        }
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the picture into imageUri and the result intent need
        // not carry it, which is why case 101 returns imageFile instead of reading fromIntent.
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加flag，读写访问
        intentCamera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intentCamera, 101);//开启意图
    }

    private void openAlbum() {
        Intent intentAlbum = new Intent(Intent.ACTION_PICK);  // "android.intent.action.PICK"
        intentAlbum.setType("image/*");// 只选择图片
        startActivityForResult(intentAlbum, 100);//进入相册
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent fromIntent) {
        super.onActivityResult(requestCode, resultCode, fromIntent);

        //回传数据时，
        switch (requestCode) {
            // The album case finishes for any result code; only RESULT_OK with a resolved path
            // sends onResult(0, file), otherwise the callback hears nothing here.
            case 100://相册
                if (resultCode == RESULT_OK) {
                    // Queries the _data column to turn the picked content URI into a file path;
                    // with no row or column there is no path, and no File is passed on.
                    imageUri = fromIntent.getData();
                    String path = null;
                    String[] pojo = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(imageUri, pojo,
                            null, null, null);
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                int columnIndex = cursor.getColumnIndex(pojo[0]);
                                if (columnIndex >= 0)
                                    path = cursor.getString(columnIndex);
                            }
                        } finally {
                            cursor.close();
                        }
                    }

                    //跳转回去更換頭像
                    if (path != null && resultCallback != null)
                        resultCallback.onResult(0, new File(path));

                    LogHelper.e("imageUri", "imageUri11111111111=========" + imageUri.toString());
                }
                finish();
                break;
            case 101://拍照之后
                // 拍照取消时不关闭弹窗
                if (resultCode == RESULT_OK) {
                    // imageFile is the one openCamera created, or the one restored from saved
                    // state if the activity was recreated while the camera ran.
                    if (resultCallback != null)
                        resultCallback.onResult(0, imageFile);

                    LogHelper.e("imageUri", "imageUri11111111111=========" + imageUri.toString());
                    finish();
                }
                break;
            default:
                finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // File is Serializable and Uri is Parcelable, so both fit the Bundle; without this a
        // recreated instance would pass a null file for request 101.
        outState.putSerializable("imageFile", imageFile);
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imageFile = (File) savedInstanceState.getSerializable("imageFile");
        imageUri = savedInstanceState.getParcelable("imageUri");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every destroy runs the cancel path, so the callback also gets onResult(-1, null) after
        // any earlier 0 result.
        cancelAndFinish();
    }
}
