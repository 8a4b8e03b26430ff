/*
 * Keeps a process-wide record of activities, filled through push and remove, so isActivityOpen can
 * check by class name and finishAllExceptMain can close all but the main screens.
 */
package app.route;

import android.app.Activity;

import com.pririrex.ydl.page.MainActivity;

import java.util.Iterator;
import java.util.Stack;

public class ActivityStack {

    private static ActivityStack instance;
    private final Stack<Activity> activities;
    private ActivityStack() {
        this.activities = new Stack();
    }


    public static synchronized ActivityStack getInstance() {
        if (ActivityStack.instance == null) {
            ActivityStack.instance = new ActivityStack();
        }
        return ActivityStack.instance;
    }

    public void push(Activity activity) {
        this.activities.push(activity);
    }
    
    
    
    /**
     * Compares getClass().getName(), the fully qualified name, so a simple class name never
     * matches.
     */
    public Boolean isActivityOpen(String className) {
        Iterator<Activity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getClass().getName().equals(className)) {
                return true;
            }
        }
        return false;
    }

    public void finishAllExceptMain() {
        // 遍历栈中的所有 Activity
        Iterator<Activity> iterator = this.activities.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // 检查是否是 MainActivity
            if (!(activity instanceof MainActivity)) {
                // 如果不是 MainActivity，调用 finish 关闭它，并从栈中移除
                activity.finish();
                // Removing through the iterator avoids ConcurrentModificationException; subclasses
                // of MainActivity also pass instanceof and are kept.
                iterator.remove();
            }
        }
    }
    

    /**
     * Removes only the first occurrence, and an activity not in the stack is ignored.
     */
    public void remove(Activity activity) {
        this.activities.remove(activity);
    }
}
