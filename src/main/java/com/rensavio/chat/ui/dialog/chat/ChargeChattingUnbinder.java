/*
 * Looks up the four coin package views in the bound source and gives each a debounced listener
 * that calls the target's onClick. It keeps the views so that unbind can detach them. The
 * constructor does all the wiring, and unbind may run only once because it clears target.
 */
package com.rensavio.chat.ui.dialog.chat;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class ChargeChattingUnbinder<T extends ChargeChattingDialog> implements Unbinder {

    protected T target;

    private View select65000View;

    private View select30000View;

    private View select9000View;

    private View select2500View;

    public ChargeChattingUnbinder(T target, Finder finder, Object source) {
        this.target = target;

        View select2500, select9000, select30000, select65000;
        // findRequiredView fails if the id is absent from the layout, and the description string
        // names the bound method in that error.
        select2500 = finder.findRequiredView(source, R.id.select_2500, "method 'onClick'");
        select2500View = select2500;
        select2500.setOnClickListener(new SelectCoin2500Listener(this, target));
        select9000 = finder.findRequiredView(source, R.id.select_9000, "method 'onClick'");
        select9000View = select9000;
        select9000.setOnClickListener(new SelectCoin9000Listener(this, target));
        select30000 = finder.findRequiredView(source, R.id.select_30000, "method 'onClick'");
        select30000View = select30000;
        select30000.setOnClickListener(new SelectCoin30000Listener(this, target));
        select65000 = finder.findRequiredView(source, R.id.select_65000, "method 'onClick'");
        select65000View = select65000;
        select65000.setOnClickListener(new SelectCoin65000Listener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, since the first one ends by setting target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        select2500View.setOnClickListener(null);
        select2500View = null;
        select9000View.setOnClickListener(null);
        select9000View = null;
        select30000View.setOnClickListener(null);
        select30000View = null;
        select65000View.setOnClickListener(null);
        select65000View = null;
        this.target = null;
    }
}
