/*
 * A list row for the expert details fragment that can only be built through its factories, since
 * the constructor is private. Each factory fixes the item type and fills only its own fields.
 * Unset fields keep null, 0 or false, so readers should check the type first.
 */
package com.pririrex.ydl.page.expert.data;

import com.pririrex.ydl.entities.BaseMultiItemEntity;

public class ExpertDetailsFragmentPageItem extends BaseMultiItemEntity {
    public ExpertCoreData coreData;
    public SchemeData scheme;
    public CharSequence title;
    public int amount;
    public boolean checked;
    public boolean enabled;

    private ExpertDetailsFragmentPageItem(int itemType) {
        super(itemType);
    }

    /**
     * Type 3 holds a scheme and its enabled flag.
     */
    public static ExpertDetailsFragmentPageItem createScheme(boolean enabled, SchemeData scheme) {
        ExpertDetailsFragmentPageItem item = new ExpertDetailsFragmentPageItem(3);
        item.enabled = enabled;
        item.scheme = scheme;
        return item;
    }

    /**
     * Type 2 holds a title with its amount and checked state.
     */
    public static ExpertDetailsFragmentPageItem createTitle(int amount, CharSequence title, boolean checked) {
        ExpertDetailsFragmentPageItem item = new ExpertDetailsFragmentPageItem(2);
        item.amount = amount;
        item.title = title;
        item.checked = checked;
        return item;
    }

    /**
     * Type 1 holds only the expert core data.
     */
    public static ExpertDetailsFragmentPageItem createCore(ExpertCoreData coreData) {
        ExpertDetailsFragmentPageItem item = new ExpertDetailsFragmentPageItem(1);
        item.coreData = coreData;
        return item;
    }
}
