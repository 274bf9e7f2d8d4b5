/*
 * Login screen that clears the stored session values, binds the login layout and passes itself to
 * LoginPM as the LoginView. The three input fields are kept so the view can hide the soft keyboard
 * on request.
 */
package com.ci123.bcmng.activity.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.widget.EditText;

import com.ci123.bcmng.R;
import com.ci123.bcmng.activity.base.AbstractActivity;
import com.ci123.bcmng.databinding.ActivityLoginBinding;
import com.ci123.bcmng.presentationmodel.LoginPM;
import com.ci123.bcmng.presentationmodel.view.LoginView;
import com.ci123.bcmng.util.KeyboardUtils;
import com.ci123.bcmng.util.SharedPreferencesUtils;

public class LoginActivity extends AbstractActivity implements LoginView {

    private LoginPM loginPM;
    private EditText code_edt;
    private EditText name_edt;
    private EditText pass_edt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resets identity to 0 and the name, client number and password to empty strings before
        // anything is shown, so every visit to this screen discards values saved by an earlier
        // login.
        SharedPreferencesUtils.saveIntegerSharedPreferences("MNP_IDENTITY", 0);
        SharedPreferencesUtils.saveStringSharedPreferences("MNP_NAME", "");
        SharedPreferencesUtils.saveStringSharedPreferences("CLIENT_NUM", "");
        SharedPreferencesUtils.saveStringSharedPreferences("CLIENT_PWD", "");
        ActivityLoginBinding binding = DataBindingUtil.setContentView(this,R.layout.activity_login);
        // The activity is passed twice: once as the context and once as the LoginView that LoginPM
        // calls back.
        loginPM = new LoginPM(this, this ,binding);
        code_edt = binding.codeEdt;
        name_edt = binding.nameEdt;
        pass_edt = binding.passEdt;
    }

    @Override
    public void hideKeyboard() {
        // Hides the keyboard for whichever of the three bound fields holds focus.
        KeyboardUtils.hideKeyboard(code_edt,name_edt,pass_edt);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
