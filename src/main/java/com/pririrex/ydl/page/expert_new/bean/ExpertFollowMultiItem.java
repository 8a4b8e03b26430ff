/*
 * Wraps one ExpertFollowData record with the item type handed to BaseMultiItemEntity, so one list
 * can hold several kinds of item and still return the record.
 */
package com.pririrex.ydl.page.expert_new.bean;

import com.pririrex.ydl.entities.BaseMultiItemEntity;
import com.pririrex.ydl.page.home.data.ExpertFollowData;

public class ExpertFollowMultiItem extends BaseMultiItemEntity {
    private final ExpertFollowData data;

    public ExpertFollowMultiItem(int itemType, ExpertFollowData data) {
        super(itemType);
        this.data = data;
    }

    public ExpertFollowData getData() {
        return data;
    }
}
