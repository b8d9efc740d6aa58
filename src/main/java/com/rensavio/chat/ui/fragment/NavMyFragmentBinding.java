/*
 * Wires the profile fragment's layout. Views are looked up by id through the Finder and stored
 * into the fragment's fields, and the clickable ones each get a listener object built from this
 * binder and the fragment. The binder also keeps every view that received a listener in a private
 * field, so that unbind can detach it. The constructor runs once against an inflated layout, and
 * unbind may run at most once after that.
 */
package com.rensavio.chat.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.rensavio.chat.R;

public class NavMyFragmentBinding<T extends NavMyFragment> implements Unbinder {
    protected T target;

    /**
     * These are the views that received a click listener. They are held so unbind can call
     * setOnClickListener(null) on them; some, such as settingView, are never stored in the
     * fragment.
     */
    private View photoView;
    private View attentionNumView;
    private View fanNumView;
    private View belikedNumView;
    private View signInView;
    private View lllookmeView;
    private View mContactView;
    private View coinView;
    private View vipView;
    private View settingView;
    private View editView;
    private View albumView;
    private View attentionTxtView;
    private View fanTxtView;
    private View likeTxtView;
    private View dynamicView;
    private View myCareView;

    /**
     * source is the root that the Finder searches. A missing required id stops construction with
     * an exception, leaving the fields after it unset.
     */
    public NavMyFragmentBinding(T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // For views tied to both a field and onClick, one findRequiredView result is reused:
        // castView types it for the fragment field, and the same View gets the listener and is
        // kept for unbind.
        view = finder.findRequiredView(source, R.id.photo, "field 'photo' and method 'onClick'");
        target.photo = finder.castView(view, R.id.photo, "field 'photo'", ImageView.class);
        this.photoView = view;
        view.setOnClickListener(new NavMyClickListener2(this, target));

        target.nickName = finder.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
        // The fragment field id is filled from the view with id userid; field and resource names
        // also differ for coinNum, which comes from corn_num.
        target.id = finder.findRequiredViewAsType(source, R.id.userid, "field 'id'", TextView.class);

        view = finder.findRequiredView(source, R.id.attention_num, "field 'attentionNum' and method 'onClick'");
        target.attentionNum = finder.castView(view, R.id.attention_num, "field 'attentionNum'", TextView.class);
        this.attentionNumView = view;
        view.setOnClickListener(new NavMyClickListener3(this, target));

        view = finder.findRequiredView(source, R.id.fan_num, "field 'fanNum' and method 'onClick'");
        target.fanNum = finder.castView(view, R.id.fan_num, "field 'fanNum'", TextView.class);
        this.fanNumView = view;
        view.setOnClickListener(new NavMyClickListener4(this, target));

        view = finder.findRequiredView(source, R.id.beliked_num, "field 'belikedNum' and method 'onClick'");
        target.belikedNum = finder.castView(view, R.id.beliked_num, "field 'belikedNum'", TextView.class);
        this.belikedNumView = view;
        view.setOnClickListener(new NavMyClickListener5(this, target));

        // Display-only views such as coinNum and photoBg get no listener and are therefore not
        // kept in the binder.
        target.coinNum = finder.findRequiredViewAsType(source, R.id.corn_num, "field 'coinNum'", TextView.class);
        target.photoBg = finder.findRequiredViewAsType(source, R.id.photo_bg, "field 'photoBg'", ImageView.class);

        view = finder.findRequiredView(source, R.id.sign_in, "field 'signIn' and method 'onClick'");
        target.signIn = finder.castView(view, R.id.sign_in, "field 'signIn'", TextView.class);
        this.signInView = view;
        view.setOnClickListener(new NavMyClickListener6(this, target));

        target.lookmeLabel = finder.findRequiredViewAsType(source, R.id.lookme_label, "field 'lookmeLabel'", ImageView.class);

        view = finder.findRequiredView(source, R.id.ll_lookme, "field 'lllookme' and method 'onClick'");
        target.lllookme = finder.castView(view, R.id.ll_lookme, "field 'lllookme'", LinearLayout.class);
        this.lllookmeView = view;
        view.setOnClickListener(new NavMyClickListener7(this, target));

        // These three image views are display-only, bound with a single typed lookup and no
        // listener.
        target.myCareNew = finder.findRequiredViewAsType(source, R.id.my_care_new, "field 'myCareNew'", ImageView.class);

        target.myAppointment = finder.findRequiredViewAsType(source, R.id.my_appointment_new, "field 'myAppointment'", ImageView.class);

        target.myDynamic = finder.findRequiredViewAsType(source, R.id.my_dynamic_new, "field 'myDynamic'", ImageView.class);

        view = finder.findRequiredView(source, R.id.contact, "field 'mContact' and method 'onClick'");
        target.mContact = finder.castView(view, R.id.contact, "field 'mContact'", LinearLayout.class);
        this.mContactView = view;
        view.setOnClickListener(new NavMyClickListener8(this, target));

        view = finder.findRequiredView(source, R.id.ll_coin, "field 'mLLCoin' and method 'onClick'");
        target.mLLCoin = finder.castView(view, R.id.ll_coin, "field 'mLLCoin'", LinearLayout.class);
        this.coinView = view;
        view.setOnClickListener(new NavMyClickListener9(this, target));

        view = finder.findRequiredView(source, R.id.ll_vip, "field 'mLlVip' and method 'onClick'");
        target.mLlVip = finder.castView(view, R.id.ll_vip, "field 'mLlVip'", LinearLayout.class);
        this.vipView = view;
        view.setOnClickListener(new NavMyVipClickListener(this, target));

        // mLLCoinView is kept as a plain View with no cast, since findRequiredView already returns
        // that type.
        target.mLLCoinView = finder.findRequiredView(source, R.id.ll_coin_view, "field 'mLLCoinView'");

        // From here on, the views only carry onClick. The fragment has no field for them, so the
        // binder's own field is the reference used later to unhook the listener.
        view = finder.findRequiredView(source, R.id.ll_setting, "method 'onClick'");
        this.settingView = view;
        view.setOnClickListener(new NavMyOnClickListenerOne(this, target));

        view = finder.findRequiredView(source, R.id.fl_edit, "method 'onClick'");
        this.editView = view;
        view.setOnClickListener(new NavMyOnClickListenerTwo(this, target));

        view = finder.findRequiredView(source, R.id.ll_album, "method 'onClick'");
        this.albumView = view;
        view.setOnClickListener(new NavMyOnClickListenerThree(this, target));

        view = finder.findRequiredView(source, R.id.attention_txt, "method 'onClick'");
        this.attentionTxtView = view;
        view.setOnClickListener(new NavMyOnClickListenerFour(this, target));

        view = finder.findRequiredView(source, R.id.fan_txt, "method 'onClick'");
        this.fanTxtView = view;
        view.setOnClickListener(new NavMyOnClickListenerFive(this, target));

        view = finder.findRequiredView(source, R.id.like_txt, "method 'onClick'");
        this.likeTxtView = view;
        view.setOnClickListener(new NavMyOnClickListenerSix(this, target));

        view = finder.findRequiredView(source, R.id.llDynamic, "method 'onClick'");
        this.dynamicView = view;
        view.setOnClickListener(new NavMyOnClickListenerSeven(this, target));

        // ll_my_care is wired last but uses NavMyClickListener1; each view gets its own listener
        // instance.
        view = finder.findRequiredView(source, R.id.ll_my_care, "method 'onClick'");
        this.myCareView = view;
        view.setOnClickListener(new NavMyClickListener1(this, target));

    }

    /**
     * Clears the fragment fields first, then detaches the listeners from the stored views, and
     * finally drops target, so afterwards the binder holds no views and no fragment.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because the first call ends by setting target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // All 18 fields filled by the constructor are reset to null, so the fragment does not keep
        // views of a destroyed layout.
        target.photo = null;
        target.nickName = null;
        target.id = null;
        target.attentionNum = null;
        target.fanNum = null;
        target.belikedNum = null;
        target.coinNum = null;
        target.photoBg = null;
        target.signIn = null;
        target.lookmeLabel = null;
        target.lllookme = null;
        target.myCareNew = null;
        target.myAppointment = null;
        target.myDynamic = null;
        target.mContact = null;
        target.mLLCoin = null;
        target.mLlVip = null;
        target.mLLCoinView = null;

        // Each listener was built with this binder and the fragment, so it is detached before the
        // binder's view reference is dropped.
        this.photoView.setOnClickListener(null);
        this.photoView = null;
        this.attentionNumView.setOnClickListener(null);
        this.attentionNumView = null;
        this.fanNumView.setOnClickListener(null);
        this.fanNumView = null;
        this.belikedNumView.setOnClickListener(null);
        this.belikedNumView = null;
        this.signInView.setOnClickListener(null);
        this.signInView = null;
        this.lllookmeView.setOnClickListener(null);
        this.lllookmeView = null;
        this.mContactView.setOnClickListener(null);
        this.mContactView = null;
        this.coinView.setOnClickListener(null);
        this.coinView = null;
        this.vipView.setOnClickListener(null);
        this.vipView = null;
        this.settingView.setOnClickListener(null);
        this.settingView = null;
        this.editView.setOnClickListener(null);
        this.editView = null;
        this.albumView.setOnClickListener(null);
        this.albumView = null;

        this.attentionTxtView.setOnClickListener(null);
        this.attentionTxtView = null;
        this.fanTxtView.setOnClickListener(null);
        this.fanTxtView = null;
        this.likeTxtView.setOnClickListener(null);
        this.likeTxtView = null;

        this.dynamicView.setOnClickListener(null);
        this.dynamicView = null;
        this.myCareView.setOnClickListener(null);
        this.myCareView = null;
        this.target = null;
    }
}
