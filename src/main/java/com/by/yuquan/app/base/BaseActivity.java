/*
 * Base screen for the app. It wires the shared title bar and releases a view binding when the
 * screen is destroyed. It also reports whether it is still alive, for callbacks that check a
 * Lifeful, and builds load listeners that forward replies to a Handler as messages.
 */
package com.by.yuquan.app.base;

import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.by.yuquan.app.R;
import com.by.yuquan.base.liftful.Lifeful;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class BaseActivity extends AppCompatActivity implements View.OnClickListener, Lifeful {
    /**
     * Set by a subclass that binds views; onDestroy unbinds it once and then clears it.
     */
    protected Unbinder unbinder;

    /**
     * Shows the name in the shared title bar, whose back row closes the screen.
     */
    public void setTitleName(String name) {
        TextView title = findViewById(R.id.title_center);
        if (title != null) {
            title.setText(name);
        }
        View back = findViewById(R.id.titleBar_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Hands a reply to the handler: what 0 with its data on success, 1 with its msg on failure.
     */
    protected static OnLoadListener<HashMap> replyTo(final Handler handler) {
        return new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                // sendToTarget delivers the message on the handler's own thread, so the receiver
                // reads it there whatever thread the reply arrived on. Only the "data" entry
                // travels; the rest of the HashMap is dropped.
                handler.obtainMessage(0, result.get("data")).sendToTarget();
            }

            @Override
            public void fail(HashMap result) {
                handler.obtainMessage(1, result.get("msg")).sendToTarget();
            }
        };
    }

    @Override
    public boolean isAlive() {
        // Turns false as soon as finish() has been called, not only after destruction. A caller
        // checking it can then skip work for a screen that is closing.
        return !isFinishing() && !isDestroyed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
