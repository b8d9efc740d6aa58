package com.rensavio.chat.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class TermsUnbinder<T extends TermsActivity> implements Unbinder {

    protected T target;
    private View backView;

    public TermsUnbinder(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.mTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.tvContent = finder.findRequiredViewAsType(source, R.id.terms_tv, "field 'tvContent'", TextView.class);
        view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new TermsClickListener(this,target));
    }



    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mTitle = null;
        target.tvContent = null;

        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
