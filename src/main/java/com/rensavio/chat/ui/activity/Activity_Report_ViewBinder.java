/*
 * Butter Knife entry point for Activity_Report: each bind call builds a new
 * Activity_Report_ViewBinding for the target and returns it as the Unbinder.
 */
package com.rensavio.chat.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Activity_Report_ViewBinder implements ViewBinder<Activity_Report>{
    @Override public Unbinder bind(Finder finder, Activity_Report target, Object source){
        return new Activity_Report_ViewBinding<>(target, finder, source);
    }
}
