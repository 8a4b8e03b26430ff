/*
 * Queries a fixed content URI with trackId as the only selection argument, reads a timestamp and a
 * JSON string from the first row, and copies fields from that JSON into a HwStatisticalBean. Every
 * failure is logged or swallowed, so a bean is always returned, possibly with no fields set.
 */
package com.pririrex.ydl.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.pririrex.ydl.entities.HwStatisticalBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 华为渠道统计工具类
 * 用于获取华为渠道传递的统计数据
 */
public class HwStatisticalHelper {

    /**
     * 查询华为统计数据
     *
     * @param context 上下文对象
     * @param trackId 查询参数
     * @return 华为统计数据Bean
     */
    public static HwStatisticalBean queryStatisticalBean(Context context, String trackId) {
        HwStatisticalBean hwStatisticalBean = new HwStatisticalBean();
        String jsonStr = null;
        // 华为渠道数据查询地址
        Uri uri = Uri.parse("content://com.huawei.appmarket.commondata/item/5");
        ContentResolver contentResolver = context.getContentResolver();
        // The selection clause passed below is null, so how trackId is used is left to the
        // provider.
        String[] selectionArgs = new String[]{trackId};
        // 查询游标
        Cursor cursor = null;
        try {
            // 执行查询
            cursor = contentResolver.query(uri, null, null, selectionArgs, null);
            if (cursor != null) {
                // On an empty cursor the later getString throws, and the catch below leaves the
                // bean empty.
                cursor.moveToFirst();
                int columnCount = cursor.getColumnCount();
                // Column 4 must exist before it is read; column 2 holds the report timestamp and
                // column 4 the JSON.
                if (columnCount > 4) {
                    // 获取华为参数上报时间
                    hwStatisticalBean.setTs(cursor.getString(2));
                    // 获取华为参数json对象
                    jsonStr = cursor.getString(4);
                } else {
                    LogHelper.e("HwStatisticalUtil", "AppGallery not support");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // 解析华为参数Json对象
        if (!TextUtils.isEmpty(jsonStr)) {
            try {
                // getString throws if "channel" is missing, which skips the remaining fields;
                // fields set before a failure stay set.
                JSONObject jsonObject = new JSONObject(jsonStr);
                // 渠道id
                hwStatisticalBean.setChannelId(jsonObject.getString("channel"));
                // 回调信息
                hwStatisticalBean.setCallback(jsonObject.get("callback"));
                // 计划id
                hwStatisticalBean.setTaskId(jsonObject.get("taskid"));
                // 子任务id
                hwStatisticalBean.setSubTaskId(jsonObject.get("subTaskId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        LogHelper.i("HwStatisticalUtil", "json track id = " + jsonStr);
        return hwStatisticalBean;
    }

}
