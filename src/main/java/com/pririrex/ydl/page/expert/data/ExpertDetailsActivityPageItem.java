/*
 * A list row for the expert details page, whose item type selects its content: type 1 carries an
 * ExpertBaseData, and type 2 a list of integer ids. The factories keep each type paired with its
 * field and leave the other field null.
 */
package com.pririrex.ydl.page.expert.data;

import com.pririrex.ydl.entities.BaseMultiItemEntity;

import java.util.List;

public class ExpertDetailsActivityPageItem extends BaseMultiItemEntity {
    public ExpertBaseData baseData;
    public List<Integer> ids;

    public ExpertDetailsActivityPageItem(int itemType) {
        super(itemType);
    }

    public static ExpertDetailsActivityPageItem createBaseData(ExpertBaseData baseData) {
        ExpertDetailsActivityPageItem item = new ExpertDetailsActivityPageItem(1);
        item.baseData = baseData;
        return item;
    }

    public static ExpertDetailsActivityPageItem createIds(List<Integer> ids) {
        ExpertDetailsActivityPageItem item = new ExpertDetailsActivityPageItem(2);
        item.ids = ids;
        return item;
    }

    public ExpertBaseData getBaseData() {
        return baseData;
    }

    public List<Integer> getIds() {
        return ids;
    }
}
