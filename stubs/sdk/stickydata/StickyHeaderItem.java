// Stand-in for the sticky-headers library (not served): marks an item whose row sticks to the top of the list
// while the rows under it scroll by.
package stickydata;

public interface StickyHeaderItem {
}
