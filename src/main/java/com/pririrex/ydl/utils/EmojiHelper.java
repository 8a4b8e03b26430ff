/*
 * Turns bracketed tokens in text into inline images: a static table maps each token to a mipmap
 * resource, and replaceEmojiWithSpans scans the text with a regex, resolves each match through
 * getEmojiResId and attaches an ImageSpan sized from the TextView's text size. The table is filled
 * once in the static initializer and only read by the methods below.
 */
package com.pririrex.ydl.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.ArrayMap;
import android.widget.TextView;

import com.hnzhiqianli.ydl.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 表情处理类
 */
public class EmojiHelper {

    public static ArrayMap<String, Integer> emojiLookup = new ArrayMap<>();

    /**
     * Keys include the square brackets, so a lookup must pass the whole matched token, such as
     * "[emoji_7]".
     */
    public static ArrayMap<String, Integer> emojiResources = new ArrayMap<>();

    static {
        emojiResources.put("[emoji_1]", R.mipmap.emoji_01);
        emojiResources.put("[emoji_2]", R.mipmap.emoji_02);
        emojiResources.put("[emoji_3]", R.mipmap.emoji_03);
        emojiResources.put("[emoji_4]", R.mipmap.emoji_04);
        emojiResources.put("[emoji_5]", R.mipmap.emoji_05);
        emojiResources.put("[emoji_6]", R.mipmap.emoji_06);
        emojiResources.put("[emoji_7]", R.mipmap.emoji_07);
        emojiResources.put("[emoji_8]", R.mipmap.emoji_08);
        emojiResources.put("[emoji_9]", R.mipmap.emoji_09);
        emojiResources.put("[emoji_10]", R.mipmap.emoji_10);
        emojiResources.put("[emoji_11]", R.mipmap.emoji_11);
        emojiResources.put("[emoji_12]", R.mipmap.emoji_12);
        emojiResources.put("[emoji_13]", R.mipmap.emoji_13);
        emojiResources.put("[emoji_14]", R.mipmap.emoji_14);
        emojiResources.put("[emoji_15]", R.mipmap.emoji_15);
        emojiResources.put("[emoji_16]", R.mipmap.emoji_16);
        emojiResources.put("[emoji_17]", R.mipmap.emoji_17);
        emojiResources.put("[emoji_18]", R.mipmap.emoji_18);
        emojiResources.put("[emoji_19]", R.mipmap.emoji_19);
        emojiResources.put("[emoji_20]", R.mipmap.emoji_20);
        emojiResources.put("[emoji_21]", R.mipmap.emoji_21);
        emojiResources.put("[emoji_22]", R.mipmap.emoji_22);
        emojiResources.put("[emoji_23]", R.mipmap.emoji_23);
        emojiResources.put("[emoji_24]", R.mipmap.emoji_24);
        emojiResources.put("[emoji_25]", R.mipmap.emoji_25);
        emojiResources.put("[emoji_26]", R.mipmap.emoji_26);
        emojiResources.put("[emoji_27]", R.mipmap.emoji_27);
        emojiResources.put("[emoji_28]", R.mipmap.emoji_28);
        emojiResources.put("[emoji_29]", R.mipmap.emoji_29);
        emojiResources.put("[emoji_30]", R.mipmap.emoji_30);
        emojiResources.put("[emoji_31]", R.mipmap.emoji_31);
        emojiResources.put("[emoji_32]", R.mipmap.emoji_32);
        emojiResources.put("[emoji_33]", R.mipmap.emoji_33);
    }

    public static SpannableString replaceEmojiWithSpans(Context context, TextView textView, String content) {
        // 创建SpannableString
        SpannableString spannableString = new SpannableString(content);
        // 获取资源管理器
        Resources resources = context.getResources();
        // 正则表达式匹配 [xxx]
        Pattern pattern = Pattern.compile("\\[[a-zA-Z0-9_\\u4e00-\\u9fa5]+\\]");
        // The regex accepts ASCII letters, digits, underscore and CJK ideographs between brackets,
        // so tokens like "[hello]" also match but are skipped when no resource is found.
        Matcher matcher = pattern.matcher(spannableString);
        // 查找并替换表情
        while (matcher.find()) {
            String emojiKey = matcher.group();
            // 表情在文本中的位置
            int startIndex = matcher.start();
            // 获取对应的图片资源ID
            Integer resourceId = getEmojiResId(emojiKey);
            if (resourceId != null && resourceId > 0) {
                // Images are 1.3 times the text size, truncated to int; a 40 px text size gives 52
                // px square images.
                int imageSize = (int)((textView.getTextSize() * 13) / 10);
                // Each match decodes the resource again; a decode that returns null leaves the
                // token as plain text.
                Bitmap originalBitmap = BitmapFactory.decodeResource(resources, resourceId);
                if (originalBitmap != null) {
                    Bitmap resizedBitmap = Bitmap.createScaledBitmap(originalBitmap,
                            imageSize, imageSize, true);
                    ImageSpan span = new ImageSpan(context, resizedBitmap);
                    // The span covers exactly the token's characters, so the string still holds
                    // the token while the image is drawn in its place; EXCLUSIVE_EXCLUSIVE keeps
                    // text inserted at either edge outside the span.
                    spannableString.setSpan(span, startIndex, startIndex + emojiKey.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        // The TextView is only read for its text size; this method does not set the returned text
        // on it.
        return spannableString;
    }

    public static int getEmojiResId(String emojiCode) {
        int resId;
        // 从map中获取对应的资源ID，如果没有找到则返回-1
        Integer resultId = emojiResources.get(emojiCode);
        // A missing key becomes -1, which the caller's positive-id check rejects together with any
        // non-positive id.
        if (resultId == null) {
            resId = -1;
        } else {
            resId = resultId;
        }
        return resId;
    }
}
