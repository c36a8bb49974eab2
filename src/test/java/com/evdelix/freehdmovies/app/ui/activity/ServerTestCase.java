package com.evdelix.freehdmovies.app.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import lib.movies.app.core.data.api.ApiEndpoints;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Runs a server of the test's own at the app's server address and clears the remote config
 * that an earlier test left in ActivitySplash's statics.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestCase {

    protected MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        serve();
        server.start(InetAddress.getByName("127.0.0.1"), URI.create(ApiEndpoints.SERVER_URL).getPort());
        ActivitySplash.ads_status = "";
        ActivitySplash.inter_admob = "";
        ActivitySplash.banner_admob = "";
        ActivitySplash.splash_ads = "";
        ActivitySplash.bannerdepan = "";
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Answers each request whose path starts with a given prefix with the body after it;
     * arguments go in pairs. Any other request gets a 404.
     */
    protected void serve(String... prefixAndBody) {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                for (int i = 0; i < prefixAndBody.length; i += 2) {
                    if (request.getPath().startsWith(prefixAndBody[i])) {
                        return new MockResponse().setBody(prefixAndBody[i + 1]);
                    }
                }
                return new MockResponse().setResponseCode(404);
            }
        });
    }

    /**
     * The paths of the requests received so far that start with the prefix, in order.
     */
    protected List<String> requests(String prefix) throws InterruptedException {
        List<String> paths = new ArrayList<>();
        for (RecordedRequest request; (request = server.takeRequest(0, TimeUnit.SECONDS)) != null; ) {
            if (request.getPath().startsWith(prefix)) {
                paths.add(request.getPath());
            }
        }
        return paths;
    }

    protected static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /**
     * Runs the main looper while the app's network threads work, until the condition holds.
     */
    protected static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
