/*
 * Connects AboutFragment to its inflated layout. The constructor looks up each required view in
 * source, assigns the three view fields and attaches debounced click listeners that call the
 * fragment's four click methods. It keeps each clickable view in a field so that unbind can detach
 * the listeners and clear every reference. After one unbind, a further call throws.
 */
package com.by.yuquan.app.myselft;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class AboutFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private AboutFragment target;

  private View view2131297156;

  private View view2131298844;

  private View view2131298884;

  private View view2131298986;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if source lacks the id, so a layout
    // missing any bound view stops binding at that point.
    view = Utils.findRequiredView(source, R.id.version, "field 'version'");
    target.version = Utils.castView(view, R.id.version, "field 'version'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_version, "field 'rl_version'");
    target.rl_version = Utils.castView(view, R.id.rl_version, "field 'rl_version'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.isupdate_app_txt, "field 'isupdate_app_txt'");
    target.isupdate_app_txt = Utils.castView(view, R.id.isupdate_app_txt, "field 'isupdate_app_txt'", TextView.class);
    // Click-only views are held here, not on the fragment, because unbind needs them to remove
    // their listeners.
    view = Utils.findRequiredView(source, R.id.jiaoyixieyi, "method 'jiaoyixieyi'");
    view2131297156 = view;
    // The debouncing listener drops rapid repeat clicks before doClick runs; the fragment methods
    // add their own ClickUtils check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jiaoyixieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.userxieyi, "method 'userxieyi'");
    view2131298884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userxieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsizhengce, "method 'yinsizhengce'");
    view2131298986 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yinsizhengce();
      }
    });
    view = Utils.findRequiredView(source, R.id.updateApp, "method 'updateApp'");
    view2131298844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateApp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // Stops a second unbind from running against cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.version = null;
    target.rl_version = null;
    target.isupdate_app_txt = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the fragment.
    view2131297156.setOnClickListener(null);
    view2131297156 = null;
    view2131298884.setOnClickListener(null);
    view2131298884 = null;
    view2131298986.setOnClickListener(null);
    view2131298986 = null;
    view2131298844.setOnClickListener(null);
    view2131298844 = null;
  }
}
