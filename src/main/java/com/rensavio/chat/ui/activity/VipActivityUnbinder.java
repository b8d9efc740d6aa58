/*
 * Binds the VIP screen's views to a VIPActivity and releases them later. The constructor looks up
 * the freeRecycler list and four tappable views, keeping each view in a field so unbind can reach
 * it. unbind then detaches every listener and clears the references, and it can run only once.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;
import com.rensavio.chat.utils.CustomReclerView;

public class VipActivityUnbinder<T extends VIPActivity> implements Unbinder {
    protected T target;
    private View backView;
    private View goldVipView;
    private View platinumVipView;
    private View diamondVipView;

    /**
     * Each findRequired call fails if the view id is missing from obj. Back, gold, platinum and
     * diamond each get their own listener object, each holding this unbinder and the target.
     */
    public VipActivityUnbinder(final T target, Finder finder, Object obj) {
        this.target = target;
        target.freeRecycler = finder.findRequiredViewAsType(obj, R.id.freeRecycler, "field 'freeRecycler'", CustomReclerView.class);
        View findRequiredView = finder.findRequiredView(obj, R.id.back, "method 'onClick'");
        this.backView = findRequiredView;
        findRequiredView.setOnClickListener(new VipClickListener(this, target));
        View findRequiredView2 = finder.findRequiredView(obj, R.id.gold_vip, "method 'onClick'");
        this.goldVipView = findRequiredView2;
        findRequiredView2.setOnClickListener(new VIPActivityClickListener(this, target));
        View findRequiredView3 = finder.findRequiredView(obj, R.id.platinum_vip, "method 'onClick'");
        this.platinumVipView = findRequiredView3;
        findRequiredView3.setOnClickListener(new VipClickListener2(this, target));
        View findRequiredView4 = finder.findRequiredView(obj, R.id.diamond_vip, "method 'onClick'");
        this.diamondVipView = findRequiredView4;
        findRequiredView4.setOnClickListener(new VipClickListener3(this, target));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        T t = this.target;
        // A null target means unbind already ran, so a second call throws instead of touching
        // views that were already cleared.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.freeRecycler = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.goldVipView.setOnClickListener(null);
        this.goldVipView = null;
        this.platinumVipView.setOnClickListener(null);
        this.platinumVipView = null;
        this.diamondVipView.setOnClickListener(null);
        this.diamondVipView = null;
        // Clearing target last is what marks these bindings as released.
        this.target = null;
    }
}
