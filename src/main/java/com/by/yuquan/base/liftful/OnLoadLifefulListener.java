package com.by.yuquan.base.liftful;

/**
 * Forwards a reply to its listener only while the screen that asked for it is still alive.
 */
public class OnLoadLifefulListener<T> implements OnLoadListener<T> {
    private final OnLoadListener<T> listener;
    private final Lifeful lifeful;

    public OnLoadLifefulListener(OnLoadListener<T> listener, Lifeful lifeful) {
        this.listener = listener;
        this.lifeful = lifeful;
    }

    @Override
    public void success(T result) {
        if (lifeful.isAlive()) {
            listener.success(result);
        }
    }

    @Override
    public void fail(T result) {
        if (lifeful.isAlive()) {
            listener.fail(result);
        }
    }
}
