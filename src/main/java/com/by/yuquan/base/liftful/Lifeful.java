package com.by.yuquan.base.liftful;

/**
 * A screen that can tell whether it is still alive, so late replies can be dropped.
 */
public interface Lifeful {
    boolean isAlive();
}
