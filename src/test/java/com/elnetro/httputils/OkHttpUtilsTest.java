/*
 * Tests OkHttpUtils against a local com.sun.net.httpserver server on a free port. Each test posts
 * a form with a checkSum header and an ssId parameter. post() then idles the Robolectric main
 * looper until a callback records whether it ran on the main thread. The /user/jform context
 * records the header and body and answers with JSON that is parsed into CommonDomain<UserDomain>,
 * while /broken/jform answers 500, which sends the result to onError. The server is created and
 * OkHttpUtils is initialised before each test, and the server is stopped after it.
 */
package com.elnetro.httputils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OkHttpUtilsTest {
    private HttpServer server;
    private String base;
    /**
     * Holds one entry for each /user/jform request: the checkSum header, a space, then the raw
     * request body.
     */
    private final List<String> requests = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/user/jform", ex -> {
            requests.add(ex.getRequestHeaders().getFirst("checkSum") + " "
                    + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            reply(ex, 200, "{\"result\":\"1\",\"content\":{\"ssId\":42,\"nickname\":\"Nora\"}}");
        });
        server.createContext("/broken/jform", ex -> reply(ex, 500, "{\"result\":\"0\"}"));
        server.start();
        // The base URL uses the port the server actually bound.
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        OkHttpUtils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void reply(com.sun.net.httpserver.HttpExchange ex, int code, String body) throws java.io.IOException {
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        // The headers, with a fixed content length, must be sent before the body is written.
        ex.sendResponseHeaders(code, out.length);
        // Closing the body stream completes the exchange.
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    /** Posts and waits, idling the main looper, until the callback has run. */
    private Object[] post(String path) throws InterruptedException {
        // Slot 0 takes the parsed domain on success, slot 1 the Response on error, and slot 2
        // whether the callback ran on the main thread; slot 2 also marks that the callback has
        // run.
        Object[] got = new Object[3];
        OkHttpUtils.post(base + path).tag(this).headers("checkSum", "SUM").params("ssId", "42")
                .execute(new ResponseCallBack<CommonDomain<UserDomain>>() {
                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<UserDomain> d, Request request, Response response) {
                        got[0] = d;
                        got[2] = Looper.myLooper() == Looper.getMainLooper();
                    }

                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        got[1] = response;
                        got[2] = Looper.myLooper() == Looper.getMainLooper();
                    }
                });
        // Within a 10 s deadline, each turn sleeps 10 ms for the network thread and then idles the
        // main looper, since Robolectric runs tasks posted to that looper only when the test idles
        // it.
        long end = System.currentTimeMillis() + 10000;
        while (got[2] == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If the deadline passes with no callback, slot 2 is still null and the test fails here.
        assertNotNull("the callback ran", got[2]);
        return got;
    }

    @Test
    public void formPostIsParsedIntoTheCallbacksDomainType() throws Exception {
        Object[] got = post("/user/jform");

        CommonDomain<UserDomain> d = (CommonDomain<UserDomain>) got[0];
        assertTrue(d.verifyData());
        assertEquals(42L, d.getContent().getSsId());
        assertEquals("Nora", d.getContent().getNickname());
        assertEquals(true, got[2]);
        // The header value comes first, then the form-encoded body.
        assertEquals("SUM ssId=42", requests.get(0));
    }

    @Test
    public void serverErrorGoesToOnErrorOnTheMainThread() throws Exception {
        Object[] got = post("/broken/jform");

        // No domain is produced when the server answers with an error status.
        assertNull(got[0]);
        // The Response handed to onError carries the 500 status.
        assertEquals(500, ((Response) got[1]).code());
        assertEquals(true, got[2]);
    }
}
