/*
 * Serves as the base for the app's Robolectric tests. Before each test it starts an HTTP server on
 * a free loopback port that logs every request and answers each path with canned JSON. It then
 * points the stored server choice and the shared Url endpoints at that server. Subclasses register
 * answers with reply(), drive screens with start(), showFragment() and click(), and call waitFor()
 * so that main-looper work and worker-thread replies settle before asserting.
 */
package com.by.yuquan.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;

import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Runs each test against a local HTTP server whose replies the test sets, with the app's server
 * choice pointed at it (自定义), as SettingIpActivity saves it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected HttpServer server;
    /**
     * Maps a path to its full JSON answer; it is concurrent because the server thread reads it
     * while the test thread writes to it.
     */
    protected final Map<String, String> replies = new ConcurrentHashMap<>();
    /** Each request as "path?query" (GET) or "path?body" (POST). */
    protected final List<String> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, and the real port is read back from
        // getAddress() below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getQuery();
            // getQuery() already returns decoded text and the body is decoded here, so log entries
            // read plainly, e.g. keyword=纯棉.
            requests.add(path + "?" + (query != null ? query : java.net.URLDecoder.decode(body, "UTF-8")));
            // An unregistered path still gets HTTP 200, with status 404 inside the JSON, so the
            // app's failure handling is reached through a reply rather than a transport error.
            byte[] reply = replies.getOrDefault(path, "{\"status\":404,\"msg\":\"not found\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        // Stores state 3 and the custom address under the settings keys, so screens that read the
        // server choice find this server.
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "ip_state", 3);
        SharedPreferencesUtils.put(RuntimeEnvironment.getApplication(), "ip_zdy_url", url);
        // The endpoints were built from the old base, so the shared Url is updated as well and
        // setAttributeValue() rebuilds them.
        Url.getInstance().BASEURL = url;
        Url.getInstance().setAttributeValue();
        // Resets the static last click time in ClickUtils through reflection before each test, so
        // clicks from an earlier test do not carry over.
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, -1);
    }

    @After
    public void stopServer() {
        // stop(0) closes the server at once, without waiting for exchanges still in progress.
        server.stop(0);
    }

    protected void reply(String path, String data) {
        // Wraps data in the success envelope; e.g. reply(p, "[]") makes p answer
        // {"status":200,"msg":"ok","data":[]}.
        replies.put(path, "{\"status\":200,\"msg\":\"ok\",\"data\":" + data + "}");
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper run until the condition holds (the worker threads reply meanwhile). */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline is ten seconds away, counted in nanoseconds. Each round idles the looper
        // before testing the condition, so posted results are applied first, and the 20 ms sleep
        // gives real threads time to run between rounds.
        long end = System.nanoTime() + 10_000_000_000L;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.nanoTime() > end) throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A tap after the minimal interval of ClickUtils. */
    protected static void click(View view) {
        // One second of shadow time clears the ClickUtils interval, which AboutTest shows 600 ms
        // already does.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() runs the activity through create, start, resume and visible, and the extra
        // idle() runs what those steps posted.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    protected static Intent nextStarted(Activity activity) {
        // Each call removes the intent it returns, so repeated calls walk through the started
        // activities in order and give null once none remain.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** MainActivity hosting the fragment, as its rows open it. */
    protected static <T extends Fragment> T showFragment(Class<T> fragment) {
        // The fragment is named by its class name in the fragment extra; the cast assumes the
        // container holds that class.
        MainActivity main = start(MainActivity.class, new Intent().putExtra("fragment", fragment.getName()));
        return (T) main.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    protected static String clipboard() {
        ClipboardManager cmb = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of the first item of the primary clip, and fails if nothing was copied.
        return cmb.getPrimaryClip().getItemAt(0).getText().toString();
    }

    protected static String toast() {
        // Returns null when no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }
}
