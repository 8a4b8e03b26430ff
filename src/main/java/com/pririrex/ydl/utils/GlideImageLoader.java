package com.pririrex.ydl.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.hnzhiqianli.ydl.R;
import com.pririrex.ydl.ProjectApplication;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide图片加载工具类
 */
public class GlideImageLoader {

    /**
     * 清理图片资源（仅当 context 为未销毁的 Activity 时）
     *
     * @param context   上下文对象
     * @param imageView 目标图片视图
     */
    public static void clearImage(Context context, ImageView imageView) {
        // A null context skips the call, and the view is left as it is.
        if (context == null) {
            return;
        }
        // Non-Activity contexts do nothing here, so nothing is cleared for them.
        if (context instanceof Activity) {
            Activity mActivity = (Activity) context;
            if (isActivityDestroyed(mActivity)) {
                return;
            }
            // The call goes through ProjectApplication.getAppContext(), not the passed context. The Activity
            // only decides whether the call happens.
            Glide.with(ProjectApplication.getAppContext()).clear(imageView);
        }
    }

    /**
     * 判断 Activity 是否已销毁
     *
     * @param activity Activity 实例
     * @return 如果 Activity 为 null、正在结束或已销毁则返回 true
     */
    public static boolean isActivityDestroyed(Activity activity) {
        // A null activity counts as destroyed, so callers can pass it unchecked.
        return activity == null
                || activity.isFinishing()
                || activity.isDestroyed();
    }

    /**
     * 加载头像图片
     *
     * @param context   上下文对象
     * @param url       头像链接
     * @param imageView 目标图片视图
     */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        // The default avatar is set directly. imageView must be non-null even when context is
        // null.
        if (url == null || url.isEmpty() || context == null) {
            imageView.setImageResource(R.mipmap.icon_head_pic_mine);
            return;
        }
        RequestOptions options = RequestOptions.circleCropTransform();
        RequestBuilder builder = (RequestBuilder) ((RequestBuilder) Glide.with(ProjectApplication.getAppContext())
                .load(url)
                .placeholder(R.mipmap.icon_head_pic_mine))
                .apply(options)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE);
        builder.into(imageView);
    }

    /**
     * 加载普通图片
     *
     * @param context   上下文对象
     * @param url       图片链接
     * @param imageView 目标图片视图
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        // Unlike loadAvatar, a null or empty url is passed on to the request unchanged.
        if (context == null) {
            return;
        }
        ((RequestBuilder) Glide.with(ProjectApplication.getAppContext())
                .load(url)
                .placeholder(R.mipmap.icon_head_pic_mine))
                .into(imageView);
    }

    /**
     * 加载占位图片
     *
     * @param context   上下文对象
     * @param url       图片链接
     * @param imageView 目标图片视图
     */
    public static void loadPlaceholderImage(Context context, String url, ImageView imageView) {
        // A null context leaves the view untouched. No placeholder is set here.
        if (context == null) {
            return;
        }
        ((RequestBuilder) Glide.with(ProjectApplication.getAppContext())
                .load(url)
                .placeholder(R.mipmap.icon_placeholder))
                .into(imageView);
    }

    /**
     * 加载资源图片（例如 drawable 资源）
     *
     * @param context    上下文对象
     * @param resourceId 资源 ID
     * @param imageView  目标图片视图
     */
    public static void loadResourceImage(Context context, int resourceId, ImageView imageView) {
        if (context == null) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        ((RequestBuilder) Glide.with(ProjectApplication.getAppContext())
                .asGif()
                .load(resourceId)
                .apply(options)
                .placeholder(R.mipmap.icon_placeholder))
                .into(imageView);
    }

    /**
     * 加载圆角图片
     *
     * @param context           上下文对象
     * @param url               图片链接
     * @param imageView         目标图片视图
     * @param skipTopLeft       左上角是否保留圆角
     * @param skipTopRight      右上角是否保留圆角
     * @param skipBottomLeft    左下角是否保留圆角
     * @param skipBottomRight   右下角是否保留圆角
     * @param corner            圆角半径
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView,
                                        boolean skipTopLeft, boolean skipTopRight,
                                        boolean skipBottomLeft, boolean skipBottomRight,
                                        int corner) {
        if (context == null) {
            return;
        }
        // Each call builds a new transformation, because this class changes its radius field while
        // transforming.
        RoundedCornersTransformation corners = new RoundedCornersTransformation(
                ProjectApplication.getAppContext(),
                SizeUtils.dp2px(corner));
        // A flag value of true keeps that corner rounded, and false squares it off.
        corners.setSkipCorners(skipTopLeft, skipTopRight, skipBottomLeft, skipBottomRight);
        RequestOptions options = new RequestOptions()
                .transform(corners);
        Glide.with(ProjectApplication.getAppContext())
                .asBitmap()
                .load(url)
                .apply(options)
                .into(imageView);
    }
}
