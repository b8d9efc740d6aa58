/*
 * Binds ChargePayDialog. It assigns the coin_amount and rmb_amount TextViews to the target's
 * fields and gives the back, Alipay and WeChat rows debounced listeners that call target.onClick.
 * unbind reverses both steps by nulling the fields and detaching the listeners, and it can run
 * only once.
 */
package com.rensavio.chat.ui.dialog.chat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class ChargePayUnbinder<T extends ChargePayDialog> implements Unbinder {

    protected T target;

    private View backView;

    private View weixinView;

    private View zhifubaoView;

    public ChargePayUnbinder(final T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType fails if a view is missing or is not a TextView, so refreshView
        // can rely on both fields afterwards.
        target.coinAmount = finder.findRequiredViewAsType(source, R.id.coin_amount, "field 'coinAmount'", TextView.class);
        target.RMBAmount = finder.findRequiredViewAsType(source, R.id.rmb_amount, "field 'RMBAmount'", TextView.class);
        View back;
        View w, z;

        back = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = back;
        back.setOnClickListener(new BackClickListener(this, target));
        z = finder.findRequiredView(source, R.id.ll_zhifubao, "method 'onClick'");
        zhifubaoView = z;
        z.setOnClickListener(new ZhifubaoClickListener(this, target));
        w = finder.findRequiredView(source, R.id.ll_weixin, "method 'onClick'");
        weixinView = w;
        w.setOnClickListener(new WeixinClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, since target becomes null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.coinAmount = null;
        target.RMBAmount = null;

        backView.setOnClickListener(null);
        backView = null;
        zhifubaoView.setOnClickListener(null);
        zhifubaoView = null;
        weixinView.setOnClickListener(null);
        weixinView = null;
        this.target = null;
    }
}
