/*
 * Binds two views of an AllBlindDateActivity into its fields and clears them again, following the
 * ButterKnife Unbinder pattern. The constructor runs once before unbind, and unbind works only
 * once.
 */
package com.rensavio.chat.ui.activity;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class AllBlindDateViewBinder<T extends AllBlindDateActivity> implements Unbinder {
    protected T target;

    public AllBlindDateViewBinder(T allblinddateactivity, Finder finder, Object obj)
    {
        // The target is kept so unbind can null the same fields later.
        target = allblinddateactivity;
        
        allblinddateactivity.ivLeft = (ImageView)finder.findRequiredViewAsType(obj, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        allblinddateactivity.rv = (RecyclerView)finder.findRequiredViewAsType(obj, R.id.allBinDingRv, "field 'rv'", RecyclerView.class);
    }

    public void unbind() {
        AllBlindDateActivity allblinddateactivity = target;
        if (allblinddateactivity == null) {
            // A second unbind call ends here, because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        allblinddateactivity.ivLeft = null;
        allblinddateactivity.rv = null;
        target = null;
    }
}
