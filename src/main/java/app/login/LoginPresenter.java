/*
 * Drives user sign-in. Each login method sends credentials or a third-party token to the
 * AccountService. On a server success it passes the returned UserDomain's accId and token to
 * loginNimAccount, which logs into the chat service and then persists the session. Outcomes reach
 * the caller only through the LoginListener given to the constructor, which has separate methods
 * for start, server success, chat-login success and each kind of failure. The stored login ssId
 * works as a shared flag: the failure callbacks of the login methods reset it to -1, and it is set
 * to the user's ssId only after the chat login succeeds.
 */
package app.login;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;
import com.elnetro.Sheng;
import com.elnetro.domain.ThridPartInfoDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.domain.util.BadgeCacheUtils;
import com.elnetro.im.account.NimChatHelper;
import com.elnetro.im.account.UserSession;
import com.elnetro.service.ServiceConfig;
import com.elnetro.service.AccountService;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.DeviceInfoServiceImpl;
import com.elnetro.service.impl.LoginServiceImpl;
import com.elnetro.utils.DeviceInfo;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.FileLog;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.SimOperatorUtils;

import app.media.SystemMessageManager;
import app.view.LoginListener;

import apicallbacks.LoginCallback;
import callback.ResultCallback;

/**
 * 登录管理器：
 * 登录流程控制
 */
public class LoginPresenter {
    /**
     * The login, register and chat-login requests all go through this singleton. sendVerifyCode
     * and the profile refresh after login use other service singletons instead.
     */
    private final AccountService service = LoginServiceImpl.getInstance();
    /**
     * The only channel for results. It is set once in the constructor and never null-checked, so a
     * null listener fails at the first listener call.
     */
    private final LoginListener listener;
    /**
     * Epoch milliseconds marking when third-party authorization began. It defaults to 0, in which
     * case the Facebook and Google logs print the full current time instead of a duration.
     * Example: set to 10000, then loginWithGoogle called at 10450 logs "google auth  450 ms".
     */
    private long authStartTime;

    public LoginPresenter(LoginListener listener) {
        this.listener = listener;
    }

    public void setAuthStartTime(long authStartTime) {
        this.authStartTime = authStartTime;
    }

    /**
     * Registers the phone number and device details with the device-info service. The MAC address
     * and network type are read at call time from the device and the given Context.
     */
    public void sendVerifyCode(Context context, String phoneNumber) {
        String mac = DeviceInfo.getLocalMacAddress();
        int netType = DeviceInfo.getNetworkType(context);
        // Success gives the caller no signal; a failure is reported through onLoginFailed.
        DeviceInfoServiceImpl.getInstance().registerUser(
                phoneNumber, "", mac, 1, "v1.40.15216.870000", "",
                netType, "", "", 0.0, 0.0, new ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean result) {
                    }

                    @Override
                    public void onError(Exception exception) {
                        listener.onLoginFailed(exception);
                    }

                });
    }

    public void registerByPhone(boolean isMultiLang, Context context, String phoneNumber, String code) {
        // onLoginStart fires before the request so the caller can show progress.
        listener.onLoginStart();
        service.updateProfile(phoneNumber, code, ServiceConfig.maxRetries,
                "v1.40.15216.870000", DeviceInfo.getMachineCode(), SimOperatorUtils.Companion.getSimOperatorName(),
                new ResultCallback<UserDomain>() {
                    // The chat login is started without waiting for it, and onLoginSuccess fires
                    // right away, so onNimLoginSuccess or a chat failure may arrive after it.
                    @Override
                    public void onSuccess(UserDomain domain) {
                        // 缓存登录用户信息
                        cacheUserDomain(domain);
                        // 以账户登陆 NIM
                        loginNimAccount(domain.getAccId(), domain.getToken(), domain, 1);
                        listener.onLoginSuccess(domain, 1);
                    }

                    @Override
                    public void onError(Exception exception) {
                        exception.printStackTrace();
                        listener.onLoginFailed(exception);
                        // Resetting the stored ssId to -1 after notifying marks that no user is
                        // logged in, as on the other login failure paths.
                        SharedPrefUtils.setLoginUserSsId(-1);
                    }
                });
    }

    /**
     * Unlike the register paths, this neither calls onLoginStart nor caches the user up front.
     * Caching happens only inside loginNimAccount, once the chat login succeeds.
     */
    public void loginWithPassword(String phone, String password) {
        service.getUserInfo(phone, password, new ResultCallback<UserDomain>() {
            @Override
            public void onSuccess(UserDomain domain) {
                // 登陆 NIM
                loginNimAccount(domain.getAccId(), domain.getToken(), domain, 7);
                listener.onLoginSuccess(domain, 7);
            }

            @Override
            public void onError(Exception exception) {
                listener.onLoginFailed(exception);
                SharedPrefUtils.setLoginUserSsId(-1);
            }
        });
    }



    /**
     * Same flow as registerByPhone, sent through the same updateProfile call, with an account name
     * and password in place of the phone number and code.
     */
    public void registerByAccount(boolean isMultiLang, Context context, String userAccount, String password) {
        listener.onLoginStart();
        service.updateProfile(userAccount, password, ServiceConfig.maxRetries,
                "v1.40.15216.870000", DeviceInfo.getMachineCode(), SimOperatorUtils.Companion.getSimOperatorName(),
                new ResultCallback<UserDomain>() {
                    @Override
                    public void onSuccess(UserDomain domain) {
                        // 缓存登录用户信息
                        cacheUserDomain(domain);
                        // 以 Id、token 登陆 NIM
                        loginNimAccount(domain.getAccId(), domain.getToken(), domain, 1);
                        //通知业务层
                        listener.onLoginSuccess(domain, 1);
                    }

                    @Override
                    public void onError(Exception exception) {
                        exception.printStackTrace();
                        listener.onLoginFailed(exception);
                        SharedPrefUtils.setLoginUserSsId(-1);
                    }
                });

    }

    /**
     * Dismisses the shared waiting dialog on both outcomes before notifying the listener. It is
     * the only login method here that touches the dialog.
     */
    public void loginWithCode(String phoneNumber, String code) {
        service.getUserDetail(phoneNumber, code, new ResultCallback<UserDomain>() {
            @Override
            public void onSuccess(UserDomain userInfoDomain) {
                DialogHelper.cancelWaitingDialog();
                // 以 Id、token 登陆 NIM
                loginNimAccount(userInfoDomain.getAccId(), userInfoDomain.getToken(), userInfoDomain, 7);
                listener.onLoginSuccess(userInfoDomain, 7);
            }

            @Override
            public void onError(Exception exception) {
                DialogHelper.cancelWaitingDialog();
                listener.onLoginFailed(exception);
                SharedPrefUtils.setLoginUserSsId(-1);
            }
        });
    }

    /**
     *facebook 账号授权
     * */
    public void loginWithFacebook(ThridPartInfoDomain facebookAccessToken) {
        listener.onLoginStart();
        String inviteUser = SharedPrefUtils.getInviteUserName();
        // Logs how long the third-party authorization took, from the time given to
        // setAuthStartTime until this call.
        FileLog.Companion.getInstance().logInfo("faceBook auth" + (System.currentTimeMillis() - authStartTime) + " ms ");
        // A stored boolean preference picks the request. When it is true, updateAccount is sent;
        // otherwise registerAccount is sent, which also carries the SIM operator name. Both
        // branches pass the same type value 5L.
        if (SharedPrefUtils.getBeforeReview()) {
            service.updateAccount(facebookAccessToken.getOpenId(),
                    facebookAccessToken.getAccessToken(),
                    facebookAccessToken.getNickName(), facebookAccessToken.getProfilePath(),
                    5L, ServiceConfig.maxRetries, "v1.40.15216.870000",
                    DeviceInfo.getMachineCode(), inviteUser,
                    facebookAccessToken.getSex(), "", "",
                    new ResultCallback<UserDomain>() {
                        @Override
                        public void onSuccess(UserDomain userInfoDomain) {
                            // The listener hears of success before the chat login starts, so
                            // onNimLoginSuccess or a chat failure always comes later.
                            listener.onLoginSuccess(userInfoDomain, 5);
                            // 以 Id、token 登陆 NIM
                            loginNimAccount(userInfoDomain.getAccId(), userInfoDomain.getToken(),
                                    userInfoDomain, 5);
                        }

                        @Override
                        public void onError(Exception exception) {
                            listener.onLoginFailed(exception);
                            SharedPrefUtils.setLoginUserSsId(-1);
                        }
                    });

        } else {
            service.registerAccount(facebookAccessToken.getOpenId(), facebookAccessToken.getAccessToken(),
                    facebookAccessToken.getNickName(), facebookAccessToken.getProfilePath(),
                    5L, ServiceConfig.maxRetries, "v1.40.15216.870000",
                    DeviceInfo.getMachineCode(), inviteUser,
                    facebookAccessToken.getSex(), "", "",
                    SimOperatorUtils.Companion.getSimOperatorName(), new ResultCallback<UserDomain>() {
                        @Override
                        public void onSuccess(UserDomain userInfoDomain) {
                            listener.onLoginSuccess(userInfoDomain, 5);
                            // 以 Id、token 登陆 NIM
                            loginNimAccount(userInfoDomain.getAccId(), userInfoDomain.getToken(),
                                    userInfoDomain, 5);
                        }

                        @Override
                        public void onError(Exception exception) {
                            listener.onLoginFailed(exception);
                            SharedPrefUtils.setLoginUserSsId(-1);
                        }
                    });
        }
    }

    /**
     *google 账号授权
     * */
    public void loginWithGoogle(ThridPartInfoDomain myGoogleAccount) {
        listener.onLoginStart();
        String inviteUser = SharedPrefUtils.getInviteUserName();
        // Same elapsed-time log as the Facebook path, measured from authStartTime.
        FileLog.Companion.getInstance().logInfo("google auth  " + (System.currentTimeMillis() - authStartTime) + " ms ");
        // Mirrors the Facebook branching, with 6L as the type and null instead of empty strings
        // for the two text arguments before the callback.
        if (SharedPrefUtils.getBeforeReview()) {
            service.updateAccount(myGoogleAccount.getOpenId(), myGoogleAccount.getAccessToken(),
                    myGoogleAccount.getNickName(),
                    myGoogleAccount.getProfilePath(), 6L,
                    ServiceConfig.maxRetries, "v1.40.15216.870000",
                    DeviceInfo.getMachineCode(), inviteUser, myGoogleAccount.getSex(),
                    null, null, new ResultCallback<UserDomain>() {
                        @Override
                        public void onSuccess(UserDomain userInfoDomain) {
                            listener.onLoginSuccess(userInfoDomain, 6);
                            // 以 Id、token 登陆 NIM
                            loginNimAccount(userInfoDomain.getAccId(), userInfoDomain.getToken(),
                                    userInfoDomain, 6);
                        }

                        @Override
                        public void onError(Exception exception) {
                            listener.onLoginFailed(exception);
                            SharedPrefUtils.setLoginUserSsId(-1);
                        }
                    });
        } else {
            service.registerAccount(myGoogleAccount.getOpenId(), myGoogleAccount.getAccessToken(),
                    myGoogleAccount.getNickName(),
                    myGoogleAccount.getProfilePath(), 6L,
                    ServiceConfig.maxRetries, "v1.40.15216.870000",
                    DeviceInfo.getMachineCode(), inviteUser, myGoogleAccount.getSex(),
                    null, null, SimOperatorUtils.Companion.getSimOperatorName(), new ResultCallback<UserDomain>() {
                        @Override
                        public void onSuccess(UserDomain userInfoDomain) {
                            listener.onLoginSuccess(userInfoDomain, 6);
                            // 以 Id、token 登陆 NIM
                            loginNimAccount(userInfoDomain.getAccId(), userInfoDomain.getToken(),
                                    userInfoDomain, 6);
                        }

                        @Override
                        public void onError(Exception exception) {
                            listener.onLoginFailed(exception);
                            SharedPrefUtils.setLoginUserSsId(-1);
                        }
                    });
        }
    }

    /**
     * Second stage of every login: logs into the chat service with the account and token the
     * server issued. loginType is passed unchanged to onNimLoginSuccess. If the chat service
     * reports success with a null LoginInfo, nothing is saved and no listener method is called.
     */
    private void loginNimAccount(String accountName, String accountToken,
                                 final UserDomain userDomain, final int loginType) {
        // Captured before the request so the failure logs report the full round-trip time.
        long startLoginTime = System.currentTimeMillis();
        service.login2(accountName, accountToken,
                new LoginCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo result) {
                        //更新帐号
                        if (result != null) {
                            // Session state is written before the listener is notified, so a
                            // listener that reads the current account, token or ssId sees the new
                            // values.
                            NimChatHelper.setAccount(result.getAccount());
                            cacheUserDomain(userDomain);
                            saveAccountCredentials(result.getAccount(), result.getToken());
                            // The long ssId is narrowed to int with a cast, which keeps only its
                            // low 32 bits.
                            NimChatHelper.setLastResultCode((int) userDomain.getSsId());
                            // Only here does the stored ssId get a real user value. Every failure
                            // callback sets it back to -1.
                            SharedPrefUtils.setLoginUserSsId(userDomain.getSsId());
                            SharedPrefUtils.setViewMobile(userDomain.getViewMobile());
                            listener.onNimLoginSuccess(result, userDomain, loginType);
                            // Refreshes the profile of the current user reported by Sheng and
                            // syncs it into the badge cache. A failure of this refresh is ignored
                            // and does not affect the completed login.
                            AccountServiceImpl.getInstance().getAccountInfo(Sheng.getInstance().getCurrentUser().getSsId(),
                                    new ResultCallback<UserDomain>() {
                                        @Override
                                        public void onSuccess(UserDomain userDomain) {
                                            BadgeCacheUtils.syncUserInfo(Sheng.getInstance().getCurrentUser(), userDomain);
                                        }

                                        @Override
                                        public void onError(Exception e) {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        // onFailed carries a numeric code and goes to onLoginFailedCode, while
                        // onError carries an exception and goes to onNimLoginFailed. Both reset
                        // the stored ssId first and log the elapsed time.
                        SharedPrefUtils.setLoginUserSsId(-1);
                        listener.onLoginFailedCode(errorCode);
                        FileLog.Companion.getInstance().logInfo("loginNIMAccount login onError  " + (System.currentTimeMillis() - startLoginTime) + " ms ");
                    }

                    @Override
                    public void onError(Exception exception) {
                        SharedPrefUtils.setLoginUserSsId(-1);
                        listener.onNimLoginFailed(exception);
                        FileLog.Companion.getInstance().logInfo("loginNIMAccount login onError  " + (System.currentTimeMillis() - startLoginTime) + " ms ");
                    }
                });
    }

    /**
     * 缓存登录用户信息
     */
    private void cacheUserDomain(UserDomain userDomain) {
        // Switches the system-message manager to this user. The register paths call it once on
        // server success and again when the chat login succeeds.
        SystemMessageManager.getInstance().switchUser(userDomain);
    }


    /**
     * 缓存用户Account、token
     */
    private void saveAccountCredentials(String account, String token) {
        // Stores the account and token returned in the chat LoginInfo, not the values sent in the
        // request.
        UserSession.setUserAccount(account);
        UserSession.setUserToken(token);
    }

}
