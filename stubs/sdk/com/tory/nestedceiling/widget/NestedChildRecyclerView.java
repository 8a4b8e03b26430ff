// Stand-in for nested-ceiling (com.tory.nestedceiling, not served): the inner list inside the nested child item.
// A plain RecyclerView: its nested scrolling reaches the NestedParentRecyclerView above it.
package com.tory.nestedceiling.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class NestedChildRecyclerView extends RecyclerView {

    public NestedChildRecyclerView(Context context) {
        super(context);
    }

    public NestedChildRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedChildRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
