/*
 * Forwards clicks to SignInActivity.onClick through ButterKnife's DebouncingOnClickListener, which
 * drops further clicks that arrive right after one is handled.
 */
package com.rensavio.chat.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignInDebouncedClickListener extends DebouncingOnClickListener {
    final SignInActivity_ViewBinding finder;
    final SignInActivity target;

    SignInDebouncedClickListener(SignInActivity_ViewBinding signinactivity_viewbinding, SignInActivity signinactivity)
    {
        finder = signinactivity_viewbinding;
        target = signinactivity;
      
    }

    public void doClick(View obj) {
        target.onClick(obj);
    }
}
