// Stand-in for nested-ceiling (com.tory.nestedceiling, not served): told when the parent list's nested child item
// reaches the top of the parent (and its inner list takes over scrolling) and when it leaves it again.
package com.tory.nestedceiling.widget;

public interface OnChildAttachStateListener {

    void onChildAttachedToTop();

    void onChildDetachedFromTop();
}
