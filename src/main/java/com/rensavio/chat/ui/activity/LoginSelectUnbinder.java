/*
 * Butter Knife binding for the login selection screen: the constructor finds the checkbox and four
 * clickable views (boy, girl, privacy, protocol), stores the checkbox on the target and gives each
 * view its own listener class. unbind reverses this once, clearing listeners and references so the
 * activity can be released.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

//登录选择
public class LoginSelectUnbinder<T extends LoginSelectActivity> implements Unbinder {
    protected T target;
    private View boyView;
    private View girlView;
    private View privacyView;
    private View protocolView;

    public LoginSelectUnbinder(T target, Finder finder, Object source){
        this.target = target;

        // Required lookups throw an exception naming the field or method if the id is missing from
        // the layout.
        target.mCheckBox = finder.findRequiredViewAsType(source, R.id.login_select, "field 'mCheckBox'", CheckBox.class);

        boyView = finder.findRequiredView(source, R.id.boy, "method 'onClick'");
        boyView.setOnClickListener(new LoginSelectClickListener(this, target));

        girlView = finder.findRequiredView(source, R.id.girl, "method 'onClick'");
        girlView.setOnClickListener(new LoginSelectClickListener2(this, target));

        privacyView = finder.findRequiredView(source, R.id.privacy, "method 'onClick'");
        privacyView.setOnClickListener(new LoginSelectAltClickListener(this, target));

        protocolView = finder.findRequiredView(source, R.id.protocol, "method 'onClick'");
        protocolView.setOnClickListener(new LoginSelectThirdClickListener(this, target));
    }

    @Override public void unbind(){
        T t = this.target;
        // A second unbind finds target null and throws, so callers must unbind exactly once.
        if (t == null) throw new IllegalStateException("Bindings already cleared.");

        t.mCheckBox = null;

        boyView.setOnClickListener(null);
        boyView = null;

        girlView.setOnClickListener(null);
        girlView = null;

        privacyView.setOnClickListener(null);
        privacyView = null;

        protocolView.setOnClickListener(null);
        protocolView = null;

        this.target = null;
    }
}
