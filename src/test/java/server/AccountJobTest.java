package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elnetro.Sheng;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.LoginServiceImpl;
import com.elnetro.utils.MD5Utils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.junit.Test;

/** Job 3: a new phone number registers by SMS code, sets a password, and logs in with it. */
public class AccountJobTest extends BackendTestBase {

    @Test
    public void registersByCodeAndLogsInByPassword() {
        String phone = "966511112222";
        Integer state = await(cb -> LoginServiceImpl.getInstance().getLoginState(phone, cb));
        assertEquals(Integer.valueOf(0), state);

        Object sent = await(cb -> AccountServiceImpl.getInstance().sendVerifyCode(phone, 23, "966", cb));
        assertEquals("1", sent);
        String code = server.getState().smsCode(phone);
        Object verified = await(cb -> AccountServiceImpl.getInstance().verifyMobile(phone, code, cb));
        assertEquals(Long.valueOf(1), verified);
        UserDomain user = await(cb -> LoginServiceImpl.getInstance().getUserDetail(phone, code, cb));
        assertEquals(1, user.getIsFirst());
        assertNotNull(user.getLoginKey());
        Sheng.getInstance().setCurrentUser(user);

        // a new user sets a password, then logs in with it
        Long set = await(cb -> AccountServiceImpl.getInstance().changeLoginPassword(MD5Utils.md5Hex16("s3cret"), cb));
        assertEquals(Long.valueOf(1), set);
        state = await(cb -> LoginServiceImpl.getInstance().getLoginState(phone, cb));
        assertEquals(Integer.valueOf(1), state);
        UserDomain again = login(phone, "s3cret");
        assertEquals(user.getSsId(), again.getSsId());

        // the IM account and token it hands out are the ones the IM server lets in
        Object[] nim = new Object[1];
        NIMClient.getService(AuthService.class).login(new LoginInfo(again.getAccId(), again.getToken()))
                .setCallback(new RequestCallback<LoginInfo>() {
                    @Override
                    public void onSuccess(LoginInfo info) {
                        nim[0] = info.getAccount();
                    }

                    @Override
                    public void onFailed(int code) {
                        nim[0] = code;
                    }

                    @Override
                    public void onException(Throwable exception) {
                        nim[0] = exception;
                    }
                });
        long end = System.currentTimeMillis() + 5000;
        while (nim[0] == null && System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals(again.getAccId(), nim[0]);
        assertTrue(again.getToken().length() > 0);
    }
}
