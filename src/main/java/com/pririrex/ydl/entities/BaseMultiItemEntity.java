/*
 * Base for list items shown by a multi-type adapter: getItemType tells the adapter which layout to
 * use, and loadedState keeps the item's latest refresh state, starting at RefreshState.None.
 */
package com.pririrex.ydl.entities;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * 多样式item基类
 */
@Keep
public abstract class BaseMultiItemEntity implements MultiItemEntity, IData {

    /**
     * Stays 0 when the no-argument constructor is used, until setItemType is called.
     */
    protected int itemType;
    protected RefreshState loadedState = RefreshState.None; // itemUI最新刷新状态

    public BaseMultiItemEntity() {
    }

    public BaseMultiItemEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public RefreshState getLoadedState() {
        return loadedState;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLoadedState(RefreshState loadedState) {
        this.loadedState = loadedState;
    }
}
