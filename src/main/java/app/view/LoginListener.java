package app.view;

import com.elnetro.domain.UserDomain;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * A login screen's side of LoginPresenter: told when a login starts, when the account login
 * succeeds or fails, and then when the IM login that follows it succeeds or fails.
 */
public interface LoginListener {

    void onLoginStart();

    /**
     * @param method the way the user logged in, as LoginPresenter numbers it
     */
    void onLoginSuccess(UserDomain userDomain, int method);

    void onLoginFailed(Exception error);

    /** The account login was refused with this code. */
    void onLoginFailedCode(int code);

    void onNimLoginSuccess(LoginInfo loginInfo, UserDomain userDomain, int method);

    void onNimLoginFailed(Exception error);
}
