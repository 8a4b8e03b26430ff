// Stand-in for the sticky-headers library (stickydata/stickyhelper, not served): the adapter side, which hands the
// layout manager the items it shows, in adapter order.
package stickydata;

import java.util.List;

public interface ListProvider {

    List<?> getList();
}
