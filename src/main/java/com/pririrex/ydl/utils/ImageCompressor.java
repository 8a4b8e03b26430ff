/*
 * Downsamples an image file so its long side is near 1024 pixels, rotates it upright from its EXIF
 * orientation and writes it as a JPEG at quality 90 into a new file under the compress cache path.
 * compressImage does decode, rotate and write in that order, with readExifRotation supplying the
 * angle; an IOException yields null.
 */
package com.pririrex.ydl.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩工具类
 */
public class ImageCompressor {

    /**
     * 压缩图片
     * <p>
     * 先通过采样率降低内存占用，再根据 EXIF 方向旋转图片，最后以 JPEG 格式保存
     *
     * @param imagePath 原始图片路径
     * @return 压缩后的图片文件，失败返回 null
     */
    public static File compressImage(String imagePath) {
        Bitmap originBitmap = null;
        Bitmap resultBitmap = null;
        try {
            // 第一步：只读取图片元信息（宽高），不加载像素数据，避免大图导致内存溢出
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);

            // 第二步：根据图片长边与 1024px 的比例，计算采样率
            // 采样率越大，加载的图片越小，内存占用越低
            float maxPixels = (float) Math.max(options.outWidth, options.outHeight);
            float scaleRatio = maxPixels / 1024F;

            options.inJustDecodeBounds = false;
            // The ratio is truncated: a 4000x3000 image gives 3.9, so 3, which the decoder rounds
            // down to the power of two 2 for 2000x1500; images under 1024 give 0, which the
            // decoder treats as 1.
            options.inSampleSize = (int) scaleRatio;

            // 第三步：按采样率加载缩小后的 Bitmap
            originBitmap = BitmapFactory.decodeFile(imagePath, options);
            // A file that cannot be decoded returns null here, before any output file is created.
            if (originBitmap == null) return null;

            // 读取 EXIF 中的旋转角度，修正部分手机拍照图片方向被旋转的问题
            int rotationAngle = readExifRotation(imagePath);
            Matrix matrix = new Matrix();
            // With angle 0 the matrix is identity, and createBitmap may hand back the source
            // bitmap itself.
            matrix.postRotate(rotationAngle);

            // 用矩阵对 Bitmap 执行旋转
            resultBitmap = Bitmap.createBitmap(
                    originBitmap, 0, 0, originBitmap.getWidth(), originBitmap.getHeight(), matrix, true
            );

            // 第四步：将最终 Bitmap 写入文件并以 JPEG 格式保存
            File compressedFile = FileUtilsKt.createImageCompressFile(FilePath.INSTANCE.getCOMPRESS_CACHE_PATH());
            FileOutputStream fos = new FileOutputStream(compressedFile);
            try {
                resultBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
            } finally {
                fos.close();
            }

            return compressedFile;

        } catch (IOException e) {
            return null;
        } finally {
            // 及时释放 Bitmap 内存
            if (resultBitmap != null) resultBitmap.recycle();
        }
    }

    /**
     * 从 EXIF 读取图片旋转角度
     *
     * @param imagePath 图片路径
     * @return 旋转角度（0/90/180/270 度）
     */
    private static int readExifRotation(String imagePath) {
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
            );
            // 将方向标记映射为实际旋转角度
            return switch (orientation) {
                // Only the three pure rotation tags map to angles; mirrored orientations, unknown
                // values and read failures all give 0.
                case ExifInterface.ORIENTATION_ROTATE_90 -> 90;
                case ExifInterface.ORIENTATION_ROTATE_180 -> 180;
                case ExifInterface.ORIENTATION_ROTATE_270 -> 270;
                default -> 0;
            };
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
