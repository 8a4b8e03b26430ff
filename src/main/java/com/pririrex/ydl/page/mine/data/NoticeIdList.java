/*
 * Wraps a list of notice ids as an IData payload. The getter returns the stored list object
 * itself, so changes a caller makes to it are seen here.
 */
package com.pririrex.ydl.page.mine.data;

import androidx.annotation.Keep;

import com.pririrex.ydl.entities.IData;

import java.util.List;

@Keep
public class NoticeIdList implements IData {

    private List<Integer> noticeIdList;

    public List<Integer> getNoticeIdList() {
        return noticeIdList;
    }

    public void setNoticeIdList(List<Integer> noticeIdList) {
        this.noticeIdList = noticeIdList;
    }
}
