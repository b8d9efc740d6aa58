package com.rensavio.chat.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.rensavio.chat.AppHost;
import com.rensavio.chat.R;
import com.rensavio.chat.ui.activity.BoyRegisterActivity;
import com.rensavio.chat.ui.activity.GirlRegisterActivity;
import com.rensavio.chat.ui.activity.LoginSelectActivity;
import com.rensavio.chat.ui.activity.SettingActivity;
import com.rensavio.chat.ui.activity.TermsActivity;
import com.rensavio.chat.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LoginSelectTest extends LoginTestBase {

    private static String terms(LoginSelectActivity select, int link) throws Exception {
        tap(select, link);
        TermsActivity terms = (TermsActivity) AppHost.nextActivity();
        String shown = ((TextView) terms.findViewById(R.id.title)).getText() + "|" + ((TextView) terms.findViewById(R.id.terms_tv)).getText();
        tap(terms, R.id.back);
        assertTrue(terms.isFinishing());
        return shown;
    }

    @Test
    public void termsReadAndGenderChosenAfterAgreeing() throws Exception {
        LoginSelectActivity select = loginSelect();
        AppHost.waitUntil(() -> server.list("devices").size() > 0);
        assertEquals("0123456789abcdef", server.list("devices").getJSONObject(0).getString("imei"));
        assertEquals("隐私政策|" + select.getString(R.string.privacy_policy), terms(select, R.id.privacy));
        assertEquals("用户协议|" + select.getString(R.string.user_protocol), terms(select, R.id.protocol));

        ((CheckBox) select.findViewById(R.id.login_select)).performClick();
        tap(select, R.id.boy);
        assertEquals(BoyRegisterActivity.class, started());
        tap(select, R.id.girl);
        assertEquals(GirlRegisterActivity.class, started());
    }

    @Test
    public void genderRefusedWithoutAgreementOrLocation() throws Exception {
        LoginSelectActivity select = loginSelect();
        CheckBox agree = select.findViewById(R.id.login_select);
        // Not ticked, then ticked and unticked again.
        for (int box = 0; box < 2; box++) {
            if (box == 1) {
                agree.performClick();
                agree.performClick();
            }
            for (int gender : new int[]{R.id.boy, R.id.girl}) {
                tap(select, gender);
                assertEquals("请勾选下列选项再进行下一步操作", toast());
                assertNull(started());
            }
        }
        agree.performClick();
        LocationManager location = (LocationManager) select.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        for (int gender : new int[]{R.id.boy, R.id.girl}) {
            tap(select, gender);
            assertEquals("为确保此软件的正常使用请打开GPS...", toast());
            assertNull(started());
        }
    }

    @Test
    public void weChatLoginWithoutWeChatInstalled() throws Exception {
        LoginSelectActivity select = loginSelect();
        ArrayList<View> found = new ArrayList<>();
        select.getWindow().getDecorView().findViewsWithText(found, "微信登录", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        // The SDK refuses the request (no WeChat app on this device); the screen stays as it is.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq failed")));
        assertNull(started());
        assertFalse(select.isFinishing());
    }

    @Test
    public void switchAccountReturnsToGenderChoice() throws Exception {
        SpUtils.putString(AppHost.app(), "userid", "5000001");
        SettingActivity setting = AppHost.launch(new Intent(AppHost.app(), SettingActivity.class));
        tap(setting, R.id.switch_user_name);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(started());
        tap(setting, R.id.switch_user_name);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_sure).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(setting.isFinishing());
        assertTrue(AppHost.nextActivity() instanceof LoginSelectActivity);
        // The gender screen marks that the user is choosing again, so no background sign-in of the old user follows.
        assertTrue(SpUtils.getBoolean(AppHost.app(), "LoginSelectActivity", false));
    }
}
