// Stand-in for the nested-ceiling library's R class (com.tory.nestedceiling, not served): the one id the app uses,
// the view-tag key that marks a nested child item. It is a tag key only, so any id of the application range that
// no resource uses serves; 0x7e (a package id aapt never assigns here) keeps it apart from the app's 0x7f ids.
package com.tory.nestedceiling;

public final class R {

    public static final class id {
        public static final int nested_child_item_container = 0x7e010001;
    }
}
