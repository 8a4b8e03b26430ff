/*
 * Footer contract that adds a no-more-data switch, limited to library and subclass use.
 */
package app.refresh;

import androidx.annotation.RestrictTo;

public interface RefreshFooter extends RefreshInternal {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setNoMoreData(boolean noMoreData);
}
