/*
 * Carries one time string as a header row that implements both StickyHeaderItem and IData.
 */
package com.pririrex.ydl.page.match.data;

import androidx.annotation.Keep;

import com.pririrex.ydl.entities.IData;

import stickydata.StickyHeaderItem;

@Keep
public class HeaderItem implements StickyHeaderItem, IData {
    public final String time;

    public HeaderItem(String time) {
        this.time = time;
    }
}
