package app.measurement;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPInputStream;

/** The upload's network task against a server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class HttpTaskTest {

    @Before
    public void freshEngine() {
        EventProcessor.instance = null;
        AnalyticsManager.sInstance = null;
    }

    @Test
    public void theNetworkTaskPostsTheBatchGzippedAndReportsTheResponse() throws Exception {
        EventProcessor processor = EventProcessor.getInstance(RuntimeEnvironment.getApplication());
        processor.getSettings().submit(() -> processor.initialized).get(10, TimeUnit.SECONDS);
        AtomicReference<byte[]> received = new AtomicReference<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/upload", exchange -> {
            try (InputStream in = new GZIPInputStream(exchange.getRequestBody())) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                in.transferTo(body);
                received.set(body.toByteArray());
            }
            byte[] reply = "ok".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        server.createContext("/fail", exchange -> {
            exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        try {
            byte[] batch = "a batch of events".getBytes(StandardCharsets.UTF_8);
            CountDownLatch done = new CountDownLatch(1);
            AtomicReference<Object[]> response = new AtomicReference<>();
            URL url = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/upload");
            new HttpTask(processor.connectivity, "com.example.app", url, batch, null, (tag, status, error, body, headers) -> {
                response.set(new Object[] {tag, status, error, body});
                done.countDown();
            }).run();
            assertTrue(done.await(10, TimeUnit.SECONDS));
            assertArrayEquals(batch, received.get());
            assertEquals("com.example.app", response.get()[0]);
            assertEquals(200, response.get()[1]);
            assertNull(response.get()[2]);
            assertArrayEquals("ok".getBytes(StandardCharsets.UTF_8), (byte[]) response.get()[3]);

            // A server error comes back with its status, the read's IOException and no body.
            CountDownLatch failed = new CountDownLatch(1);
            URL failUrl = new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/fail");
            new HttpTask(processor.connectivity, "com.example.app", failUrl, batch, null, (tag, status, error, body, headers) -> {
                response.set(new Object[] {tag, status, error, body});
                failed.countDown();
            }).run();
            assertTrue(failed.await(10, TimeUnit.SECONDS));
            assertEquals(500, response.get()[1]);
            assertTrue(response.get()[2] instanceof java.io.IOException);
            assertNull(response.get()[3]);
        } finally {
            server.stop(0);
        }
    }
}
