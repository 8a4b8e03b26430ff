/*
 * Glide transformation that center-crops the source to the target aspect ratio at the source's own
 * resolution, draws it as a rounded rectangle, then squares off selected corners. Radius and the
 * four corner flags are set through the constructor and setSkipCorners before use, and the same
 * values feed updateDiskCacheKey so differently configured instances cache separately. Output
 * bitmaps come from Glide's BitmapPool and go back to it through the returned BitmapResource.
 */
package com.pririrex.ydl.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

public class RoundedCornersTransformation implements Transformation<Bitmap> {
    private float radius;
    /**
     * A true flag leaves that corner rounded; false makes transform paint a square over it.
     */
    private boolean skipTopLeft;
    private boolean skipTopRight;
    private boolean skipBottomLeft;
    private boolean skipBottomRight;
    private final BitmapPool bitmapPool;

    public RoundedCornersTransformation(Context context, float radius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Includes every value that changes the drawn output, so cached results differ whenever
        // the radius or any flag differs.
        messageDigest.update((getClass().getName() + radius + skipTopLeft + skipTopRight
                + skipBottomLeft + skipBottomRight).getBytes(CHARSET));
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        // 获取原始Bitmap
        Bitmap originBitmap = resource.get();

        // 计算目标裁剪尺寸，根据宽高比进行适当裁剪
        int targetWidth;
        int targetHeight;

        // 根据目标宽高比例计算裁剪区域
        if (outWidth > outHeight) {
            // 目标是宽图，可能需要裁剪高度
            float ratio = (float) outHeight / outWidth;
            targetWidth = originBitmap.getWidth();
            // Example: a 600x800 source and 300x100 target give ratio 1/3 and a 600x200 crop,
            // which fits; a 600x100 source would need 200 rows, so the crop becomes 100 high and
            // 300 wide.
            targetHeight = (int) (originBitmap.getWidth() * ratio);

            // 确保高度不超过原图
            if (targetHeight > originBitmap.getHeight()) {
                targetHeight = originBitmap.getHeight();
                targetWidth = (int) (originBitmap.getHeight() * ((float) outWidth / outHeight));
            }
        } else if (outWidth < outHeight) {
            // 目标是长图，可能需要裁剪宽度
            float ratio = (float) outWidth / outHeight;
            targetHeight = originBitmap.getHeight();
            targetWidth = (int) (originBitmap.getHeight() * ratio);

            // 确保宽度不超过原图
            if (targetWidth > originBitmap.getWidth()) {
                targetWidth = originBitmap.getWidth();
                targetHeight = (int) (originBitmap.getWidth() * ((float) outHeight / outWidth));
            }
        } else {
            // 目标是正方形，使用中心区域裁剪
            int size = Math.min(originBitmap.getWidth(), originBitmap.getHeight());
            targetWidth = size;
            targetHeight = size;
        }

        // 根据裁剪高度与目标高度的比例调整圆角半径
        float heightRatio = (float) targetHeight / outHeight;
        // The crop is in source pixels while the radius is meant for the target size, so it is
        // scaled by crop height over target height; in the 600x200 example a radius of 10 becomes
        // 20.
        float radius = this.radius * heightRatio;

        // 从BitmapPool获取可复用的Bitmap，使用裁剪后的尺寸
        Bitmap roundedBitmap = bitmapPool.get(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        if (roundedBitmap == null) {
            roundedBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(roundedBitmap);
        Paint paint = new Paint();

        // 计算裁剪的起始位置（居中裁剪）
        BitmapShader shader = new BitmapShader(originBitmap,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP);
        int offsetX = (originBitmap.getWidth() - targetWidth) / 2;
        // Half the leftover on each axis centers the crop; the 600x200 crop of a 600x800 source
        // starts 300 pixels down.
        int offsetY = (originBitmap.getHeight() - targetHeight) / 2;

        // 设置着色器变换以实现裁剪
        if (offsetX != 0 || offsetY != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-offsetX, -offsetY);
            shader.setLocalMatrix(matrix);
        }

        paint.setShader(shader);
        // 开启抗锯齿以使圆角更平滑
        paint.setAntiAlias(true);

        // 创建整体圆角矩形
        RectF rect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);

        // 对于需要保持直角的角，覆盖圆角
        if (!skipTopLeft) {
            // Painting the corner square with the same shader restores the source pixels that the
            // rounded rectangle left out, making that corner square.
            canvas.drawRect(0, 0, radius, radius, paint);
        }

        if (!skipTopRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }

        if (!skipBottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }

        if (!skipBottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius,
                    canvas.getWidth(), canvas.getHeight(), paint);
        }

        // Wrapping with the pool lets Glide return the bitmap there when the resource is released.
        return BitmapResource.obtain(roundedBitmap, bitmapPool);
    }

    public void setSkipCorners(boolean skipTopLeft, boolean skipTopRight, boolean skipBottomLeft, boolean skipBottomRight) {
        this.skipTopLeft = skipTopLeft;
        this.skipTopRight = skipTopRight;
        this.skipBottomLeft = skipBottomLeft;
        this.skipBottomRight = skipBottomRight;
    }
}
