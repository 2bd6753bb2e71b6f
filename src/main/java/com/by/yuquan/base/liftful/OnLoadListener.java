/*
 * A callback pair for a load, each side carrying a result.
 */
package com.by.yuquan.base.liftful;

public interface OnLoadListener<T> {
    void success(T result);

    void fail(T result);
}
