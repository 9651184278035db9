/*
 * ButterKnife view binding for UIActivity. The constructor looks up each bound id in the given
 * root view, casts it to the field's type and stores it on the target. It also attaches debounced
 * click listeners that forward to onConnectBtnClick, onServerChooserClick and premiumMenu. unbind
 * reverses this by setting the target's fields to null and detaching those listeners, and it can
 * run only once per binding.
 */
package com.valtavo.smilevpnapp.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.valtavo.smilevpnapp.R;

public class UIActivity_ViewBinding implements Unbinder {
  public UIActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners.
   */
  public View imgConnectView;

  public View premiumView;

  public View serverButtonView;

  @UiThread
  public UIActivity_ViewBinding(UIActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UIActivity_ViewBinding(final UIActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.img_connect, "field 'img_connect' and method 'onConnectBtnClick'");
    target.img_connect = Utils.castView(view, R.id.img_connect, "field 'img_connect'", ImageView.class);
    imgConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConnectBtnClick(v);
      }
    });
    target.connectionStateTextView = Utils.findRequiredViewAsType(source, R.id.connection_state, "field 'connectionStateTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.optimal_server_btn, "field 'currentServerBtn' and method 'onServerChooserClick'");
    target.currentServerBtn = Utils.castView(view, R.id.optimal_server_btn, "field 'currentServerBtn'", ConstraintLayout.class);
    serverButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onServerChooserClick(v);
      }
    });
    target.selectedServerTextView = Utils.findRequiredViewAsType(source, R.id.selected_server, "field 'selectedServerTextView'", TextView.class);
    target.country_flag = Utils.findRequiredViewAsType(source, R.id.country_flag, "field 'country_flag'", ImageView.class);
    target.uploading_speed_textview = Utils.findRequiredViewAsType(source, R.id.uploading_speed, "field 'uploading_speed_textview'", TextView.class);
    target.downloading_speed_textview = Utils.findRequiredViewAsType(source, R.id.downloading_speed, "field 'downloading_speed_textview'", TextView.class);
    target.uploading_state_animation = Utils.findRequiredViewAsType(source, R.id.animationView, "field 'uploading_state_animation'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.premium, "field 'premium' and method 'premiumMenu'");
    target.premium = Utils.castView(view, R.id.premium, "field 'premium'", TextView.class);
    premiumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.premiumMenu(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UIActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_connect = null;
    target.connectionStateTextView = null;
    target.currentServerBtn = null;
    target.selectedServerTextView = null;
    target.country_flag = null;
    target.uploading_speed_textview = null;
    target.downloading_speed_textview = null;
    target.uploading_state_animation = null;
    target.premium = null;

    imgConnectView.setOnClickListener(null);
    imgConnectView = null;
    serverButtonView.setOnClickListener(null);
    serverButtonView = null;
    premiumView.setOnClickListener(null);
    premiumView = null;
  }
}
