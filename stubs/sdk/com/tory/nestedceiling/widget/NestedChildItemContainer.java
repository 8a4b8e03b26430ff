// Stand-in for nested-ceiling (com.tory.nestedceiling, not served): a container that marks its item in a
// NestedParentRecyclerView as the nested child item (the one holding the inner list), like the
// R.id.nested_child_item_container tag does.
package com.tory.nestedceiling.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NestedChildItemContainer extends FrameLayout {

    public NestedChildItemContainer(Context context) {
        super(context);
    }

    public NestedChildItemContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestedChildItemContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
