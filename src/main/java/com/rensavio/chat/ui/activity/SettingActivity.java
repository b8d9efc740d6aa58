/*
 * Settings screen. On create it binds views, shows the total cache size and the installed version
 * name, and hands itself to the application. Taps routed through onClick close the screen, open a
 * logout confirmation, a version tip or a clear-cache dialog, or open the terms screen in privacy
 * or protocol mode. The version and clear-cache dialogs are built on first use, kept in fields and
 * re-shown later. onDestroy dismisses and clears them.
 */
package com.rensavio.chat.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.dialog.ClearCacheDialog;
import com.rensavio.chat.ui.dialog.VersionTipDialog;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.CacheUtils;

public class SettingActivity extends AppCompatActivity {
    @BindView(R.id.back)
    ImageView mBack;
    @BindView(R.id.cache_size)
    TextView cacheSize;
    @BindView(R.id.current_versionName)
    TextView versionName;
    @BindView(R.id.privacy)
    TextView privacy;
    @BindView(R.id.protocol)
    TextView protocol;
    /**
     * Built lazily by showVersionTipDialog and reused. It is null before the first show and again
     * after onDestroy.
     */
    Dialog versionTipDialog = null;
    /**
     * Built lazily by showClearCacheDialog and reused. It is null before the first show and again
     * after onDestroy.
     */
    private Dialog clearCacheDialog = null;


    /**
     * Looks up this app's package through the package manager and returns its versionName. If the
     * package is not found, it logs the error and returns the initial value.
     */
    private static String getVersionName(Context context) {
	String versionName = "";

	try {

	    PackageInfo pkInfo = context.getApplicationContext()
					.getPackageManager().getPackageInfo(context.getPackageName(), 0);
	    versionName = pkInfo.versionName;
	} catch (PackageManager.NameNotFoundException e) {
	    Log.e("", e.getMessage());
	}

	return versionName;
    }

    private void showSwitchUserDialog(String position) {
        // Unlike the version and clear-cache dialogs, a new dialog is built on every call.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_haveyve, null);
        view.setMinimumHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        view.setMinimumWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(view);
        // Cancel only dismisses. Sure hands the same dialog to LogoutClickListener.
        view.findViewById(R.id.dialog_cancel).setOnClickListener(new DismissDialogClickListener(this, dialog));
        view.findViewById(R.id.dialog_sure).setOnClickListener(new LogoutClickListener(this, dialog));
        dialog.show();
    }

    /**
     * Fills the cache-size and version labels. If computing the cache size throws, the trace is
     * printed and the cache label keeps its old text, but the version label is still set.
     */
    private void refreshCacheAndVersion() {
        try {
            String totalCacheSize = CacheUtils.getTotalCacheSize(this);
            cacheSize.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String myversionName = getVersionName(this);
        // The label is a fixed prefix followed by the version name, so a failed lookup shows the
        // prefix with nothing after it.
        versionName.setText("当前版本" + myversionName);
    }

    /**
     * Inflates and constructs the dialog only on the first call. Later calls re-show the same
     * instance, so the confirm listener is attached once.
     */
    private void showClearCacheDialog() {
        if (clearCacheDialog == null) {
            View myview = getLayoutInflater().inflate(R.layout.dialog_clear_cache, null);
            clearCacheDialog = new ClearCacheDialog(this, myview, new ClearCacheConfirmListener(this));
            clearCacheDialog.setCancelable(true);
        }
        clearCacheDialog.show();
    }

    /**
     * On first creation, show runs before the ok and cancel listeners are attached. Later calls
     * only re-show the cached dialog, whose listeners are already set.
     */
    public void showVersionTipDialog() {
        if (versionTipDialog == null) {
            View myview = getLayoutInflater().inflate(R.layout.dialog_version_tip, null);
            versionTipDialog = new VersionTipDialog(this, myview, R.style.DialogTheme);
            versionTipDialog.setCancelable(true);
            versionTipDialog.show();
            myview.findViewById(R.id.ok).setOnClickListener(new SettingDismissClickListener(this));
            myview.findViewById(R.id.cancel).setOnClickListener(new SettingDialogClickListener(this));
        }else {
            versionTipDialog.show();
        }
    }

    /**
     * One handler for six ButterKnife-bound ids. Privacy and protocol both open TermsActivity and
     * differ only in the isProtocol extra: no for privacy, yes for protocol.
     */
    @OnClick({R.id.back, R.id.switch_user_name,R.id.ll_version, R.id.ll_clear,R.id.protocol,R.id.privacy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.switch_user_name:
                showSwitchUserDialog("");
                break;
            case R.id.ll_version:
                showVersionTipDialog();
                break;
            case R.id.ll_clear:
                showClearCacheDialog();
                break;
            case R.id.privacy:
                Intent intent1 = new Intent(SettingActivity.this, TermsActivity.class);
                intent1.putExtra("isProtocol","no");
                startActivity(intent1);
                break;
            case R.id.protocol:
                Intent intent2 = new Intent(SettingActivity.this, TermsActivity.class);
                intent2.putExtra("isProtocol","yes");
                startActivity(intent2);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE is set before setContentView, and only when the app-wide preventScreenshots
        // switch is on.
        if (AppUtils.preventScreenshots) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
        setContentView(R.layout.activity_setting);
        // Window.setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.select_page_top));
        }
        // Binding comes after setContentView so the views exist. It also comes before
        // refreshCacheAndVersion, which writes to the bound labels.
        ButterKnife.bind(this);
        refreshCacheAndVersion();
        ChatApplication.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any dialog still showing is dismissed so it does not outlive the activity's window. Both
        // fields are then nulled.
        if (versionTipDialog != null && versionTipDialog.isShowing()) {
            versionTipDialog.dismiss();
        }
        if (clearCacheDialog != null && clearCacheDialog.isShowing()) {
            clearCacheDialog.dismiss();
        }
        versionTipDialog = null;
        clearCacheDialog = null;
    }
}
