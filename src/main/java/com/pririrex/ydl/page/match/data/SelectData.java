package com.pririrex.ydl.page.match.data;

import androidx.annotation.Keep;

import com.pririrex.ydl.entities.IData;

/**
 * One choice in a picker list (a date, a month or a league): its name and whether it is
 * selected. The lists change the selection in place through setSelected.
 */
@Keep
public class SelectData implements IData {

    private String name;
    private int count;
    private boolean selected;

    public SelectData(String name, int count, boolean selected) {
        this.name = name;
        this.count = count;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
