/*
 * Holds callbacks pushed one by one; finishAll calls i() on each, oldest first, then clears the
 * stack.
 */
package app.dialog;

import com.alipay.sdk.m.c0.e_2;

import java.util.Iterator;
import java.util.Stack;

/**
 * 回调栈
 */
public class CallbackStack {

    // 回调栈
    public Stack<e_2> stack;

    public CallbackStack() {
        stack = new Stack<>();
    }

    // 对栈中每个元素调用 i() 后清空栈
    public void finishAll() {
        if (isEmpty()) {
            return;
        }
        Iterator<e_2> iterator = stack.iterator();
        // Stack iterates from the bottom, and i() must not push or pop here, or the fail-fast
        // iterator throws ConcurrentModificationException.
        while (iterator.hasNext()) {
            iterator.next().i();
        }
        stack.clear();
    }

    // 压栈
    public void push(e_2 callback) {
        stack.push(callback);
    }

    public boolean isEmpty() {
        return stack.isEmpty();
    }

    // 弹栈
    public e_2 pop() {
        return stack.pop();
    }

}
