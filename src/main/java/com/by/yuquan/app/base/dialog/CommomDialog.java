/*
 * Builds a dialog from the dialog_commom layout, filled from values set through its chainable
 * setters, and passes each button press to one listener. The setters only store values that
 * onCreate reads. They therefore take effect when called before the dialog is first shown.
 */
package com.by.yuquan.app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;

/**
 * A message dialog with a title, a content text and cancel and confirm buttons; each button calls
 * the listener with confirm false or true.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {
    private final String content;
    private final OnCloseListener listener;
    private String title;
    private int cancelVisibility = View.VISIBLE;

    public CommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    public CommomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Takes a View visibility constant such as View.GONE, which onCreate applies to the cancel
     * button.
     */
    public CommomDialog isShowCancel(int visibility) {
        cancelVisibility = visibility;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        // A touch outside does not close the dialog. Closing comes from a button, or from the back
        // key, which makes no listener call.
        setCanceledOnTouchOutside(false);
        TextView titleTxt = findViewById(R.id.dialog_title);
        titleTxt.setText(title);
        // A null or empty title hides the title row.
        titleTxt.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.dialog_content)).setText(content);
        View cancel = findViewById(R.id.dialog_cancel);
        cancel.setVisibility(cancelVisibility);
        cancel.setOnClickListener(this);
        findViewById(R.id.dialog_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // confirm is true only for dialog_submit; any other view, here the cancel button,
            // gives false. Nothing here dismisses the dialog, so the listener has to close it.
            listener.onClick(this, v.getId() == R.id.dialog_submit);
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
