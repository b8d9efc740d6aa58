/*
 * Logs an account into the Agora RTM client taken from the app's chat component. onCreate inflates
 * the layout and gets the account field, the login button and the client. onClickLogin checks the
 * typed account, disables the button and calls login, which sets loginInProgress and passes the
 * result to LoginResultCallback2. When the activity resumes, the button is enabled again, and if a
 * login had been started the client is logged out and ChatStorage is cleared.
 */
package com.rensavio.chat.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.rensavio.chat.R;
import com.rensavio.chat.ui.app.ChatApplication;
import com.rensavio.chat.ui.app.ChatAppComponent;
import com.rensavio.chat.utils.AppUtils;
import com.rensavio.chat.utils.ChatStorage;

import io.agora.rtm.RtmClient;

public class LoginActivity extends Activity {
	private EditText accountInput;
	private final String TAG = LoginActivity.class.getSimpleName();
	private RtmClient rtmClient;
	String account;
    /**
     * This class sets the flag only in login and never clears it; it is package-private, so
     * LoginResultCallback2 can read or change it.
     */
    boolean loginInProgress = false;
    private ChatAppComponent chatComponent;
	TextView loginButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // When AppUtils.preventScreenshots is set, FLAG_SECURE keeps this window out of
        // screenshots.
        if(AppUtils.preventScreenshots){
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
		setContentView(R.layout.activity_login);
		accountInput = (EditText) findViewById(R.id.user_id);
        loginButton = (TextView)findViewById(R.id.button_login);
        chatComponent = ChatApplication.getInstance().getChatComponent();
        rtmClient = chatComponent.getRtmClient();
	}

    /**
     * 登录RTM账号
     */
    private void login() {
        loginInProgress = true;
        // null is passed as the token argument, with the typed account as the user id.
        rtmClient.login(null, account, new LoginResultCallback2(this));
    }

    // show a toast dialog
    final void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }



    // logout of rtm
    private void logout() {
        rtmClient.logout(null);
        ChatStorage.clear();
    }


	public void onClickLogin(View v) {
		account = accountInput.getText().toString();
		// The checks run in order and stop at the first failure: empty, longer than 64 characters,
		// a leading space, or the literal text null. For example, a 65-character account shows
		// account_too_long, and login is not called.
		if (account.equals("")) {
            showToast(getString(R.string.account_empty));
            return;
        } else if (account.length() > 64) {
            showToast(getString(R.string.account_too_long));
            return;
        } else if (account.startsWith(" ")) {
            showToast(getString(R.string.account_starts_with_space));
            return;
        } else if (account.equals("null")) {
            showToast(getString(R.string.account_literal_null));
            return;
        }
        loginButton.setEnabled(false);
        login();

	}



	@Override
	protected void onResume() {
		super.onResume();
		loginButton.setEnabled(true);
		if ( loginInProgress) {
		    logout();
        }
	}
}
