package scroll;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;

/**
 * The scroller.
 */
public abstract class Scroller {

    /**
     * Create scroller scroller.
     *
     * @param context the context
     * @return the scroller
     */
    public static Scroller create(Context context) {
        return new ScrollerImpl(context);
    }

    /**
     * Force stop.
     *
     * @param started the finished state to set
     */
    public abstract void forceFinished(boolean started);

    /**
     * Start scrolling based on a fling gesture.
     *
     * @param velocityX The initial velocity along the X axis, in pixels per second
     * @param velocityY The initial velocity along the Y axis, in pixels per second
     * @param minX      The minimum x value.
     * @param maxX      The maximum x value.
     * @param minY      The minimum y value.
     * @param maxY      The maximum y value.
     */
    public abstract void fling(int startX, int startY, int velocityX, int velocityY,
                               int minX, int maxX, int minY, int maxY, int overX, int overY);

    /**
     * Calculate offset and return running status.
     *
     * @return true if animation playing.
     */
    public abstract boolean computeScrollOffset();

    /**
     * Get curr x int.
     *
     * @return the int
     */
    public abstract int getCurrX();

    /**
     * Get curr y int.
     *
     * @return the int
     */
    public abstract int getCurrY();


    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private static class ScrollerImpl extends Scroller {

        private final OverScroller scroller;

        public ScrollerImpl(Context context) {
            scroller = new OverScroller(context);
        }

        @Override
        public void forceFinished(boolean started) {
            scroller.forceFinished(started);
        }

        @Override
        public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX,
                          int minY, int maxY, int overX, int overY) {
            scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
        }

        @Override
        public boolean computeScrollOffset() {
            return scroller.computeScrollOffset();
        }

        @Override
        public int getCurrX() {
            return scroller.getCurrX();
        }

        @Override
        public int getCurrY() {
            return scroller.getCurrY();
        }

    }
}
