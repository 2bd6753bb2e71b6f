/*
 * Connects CustomerServiceFragment to its layout. The constructor finds each required view in
 * source, assigns the six view fields and attaches debounced click listeners that call fuzhi,
 * onIvCloseWinClicked and onBtnGoAddClicked. Two of the views are both fragment fields and click
 * targets, while fuzhi's view is held only here. unbind detaches the three listeners and clears
 * every reference, and it throws if called twice.
 */
package com.by.yuquan.app.myselft;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.RoundImageView;

public class CustomerServiceFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already gone.
   */
  private CustomerServiceFragment target;

  private View view2131297037;

  private View view2131296448;

  private View view2131296819;

  @UiThread
  public CustomerServiceFragment_ViewBinding(final CustomerServiceFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.service_time, "field 'service_time'");
    target.service_time = Utils.castView(view, R.id.service_time, "field 'service_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_weixin, "field 'service_weixin'");
    target.service_weixin = Utils.castView(view, R.id.service_weixin, "field 'service_weixin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.riv_imageview, "field 'rivImageview'");
    target.rivImageview = Utils.castView(view, R.id.riv_imageview, "field 'rivImageview'", RoundImageView.class);
    // This view is both a field and a click target, so it is cast for the field and also kept here
    // for unbind.
    view = Utils.findRequiredView(source, R.id.iv_closeWin, "field 'ivCloseWin' and method 'onIvCloseWinClicked'");
    target.ivCloseWin = Utils.castView(view, R.id.iv_closeWin, "field 'ivCloseWin'", ImageView.class);
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvCloseWinClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_goAdd, "field 'btnGoAdd' and method 'onBtnGoAddClicked'");
    target.btnGoAdd = Utils.castView(view, R.id.btn_goAdd, "field 'btnGoAdd'", Button.class);
    view2131296448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnGoAddClicked();
      }
    });
    // findRequiredViewAsType looks up and casts in one step; rlPartA has no listener, so no
    // reference is kept for unbind.
    target.rlPartA = Utils.findRequiredViewAsType(source, R.id.rl_partA, "field 'rlPartA'", RelativeLayout.class);
    // fuzhi's view is not a fragment field, so this binding holds the only reference used to
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.fuzhi, "method 'fuzhi'");
    view2131296819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fuzhi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceFragment target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.service_time = null;
    target.service_weixin = null;
    target.rivImageview = null;
    target.ivCloseWin = null;
    target.btnGoAdd = null;
    target.rlPartA = null;

    // Only the three clickable views need their listeners removed; the other views just have their
    // fields nulled.
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131296819.setOnClickListener(null);
    view2131296819 = null;
  }
}
