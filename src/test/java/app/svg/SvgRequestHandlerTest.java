/*
 * Tests the Picasso SvgRequestHandler against a JDK HttpServer on an ephemeral localhost port,
 * which serves a plain SVG, the same bytes gzip-compressed, and a zero-size document. Each test
 * builds a Picasso Request pointing at that server and calls canHandleRequest or load directly,
 * with no Picasso instance involved. The constructor argument selects the handler's kind: 0 is
 * checked for URL matching, sizing and errors, while 1 accepts every request and throws on load.
 */
package app.svg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.graphics.Bitmap;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The SVG image handler that the Application adds to Picasso: which requests it takes, the bitmap
// size rule (whole units times four), gzip-compressed documents, and the size check.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SvgRequestHandlerTest {
    private HttpServer server;

    /**
     * Declares 24.7 by 10 while the rect is 24 wide; the size tests expect 96 by 40, four times
     * the whole-unit size.
     */
    private static final String PLAIN = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"24.7\" height=\"10\">"
            + "<rect x=\"0\" y=\"0\" width=\"24\" height=\"10\" fill=\"#ff0000\"/></svg>";

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, and request() reads it back from getAddress, so
        // no fixed port is needed.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/plain.svg", exchange -> send(exchange, PLAIN.getBytes(StandardCharsets.UTF_8)));
        server.createContext("/packed.svg", exchange -> {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Closing the gzip stream writes its trailer, so toByteArray runs after the try block;
            // reading inside it would give an incomplete stream.
            try (GZIPOutputStream gzip = new GZIPOutputStream(bytes)) {
                gzip.write(PLAIN.getBytes(StandardCharsets.UTF_8));
            }
            send(exchange, bytes.toByteArray());
        });
        server.createContext("/empty.svg", exchange -> send(exchange,
                "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"0\" height=\"0\"/>".getBytes(StandardCharsets.UTF_8)));
        server.start();
    }

    @After
    public void stopServer() {
        // Delay 0 stops the server at once without waiting for open exchanges.
        server.stop(0);
    }

    private static void send(com.sun.net.httpserver.HttpExchange exchange, byte[] body) throws IOException {
        // Sends a fixed Content-Length equal to the body size and no Content-Encoding header, so
        // the gzip case differs from the plain one only in its bytes.
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Request request(String path) {
        return new Request.Builder(Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + path)).build();
    }

    @Test
    public void takesSvgPathsAndSvgDownloadsOnly() {
        SvgRequestHandler handler = new SvgRequestHandler(0);
        assertTrue(handler.canHandleRequest(request("/logo.svg")));
        // A path without the extension is still taken when the encoded content-disposition query
        // names a .svg file.
        assertTrue(handler.canHandleRequest(request("/file?response-content-disposition=attachment%3B%20filename%3Dlogo.svg")));
        assertFalse(handler.canHandleRequest(request("/logo.png")));
        // The extension has to end the path: .svg followed by .png is refused.
        assertFalse(handler.canHandleRequest(request("/logo.svg.png")));
    }

    @Test
    public void drawsAtFourTimesTheWholeDocumentSize() throws IOException {
        // The second argument is Picasso's network policy; 0 sets no flags.
        RequestHandler.Result result = new SvgRequestHandler(0).load(request("/plain.svg"), 0);
        Bitmap bitmap = result.getBitmap();
        // 24.7 is cut to 24 before scaling.
        assertEquals(96, bitmap.getWidth());
        assertEquals(40, bitmap.getHeight());
        assertEquals(Picasso.LoadedFrom.NETWORK, result.getLoadedFrom());
    }

    @Test
    public void readsGzippedDocuments() throws IOException {
        Bitmap bitmap = new SvgRequestHandler(0).load(request("/packed.svg"), 0).getBitmap();
        assertEquals(96, bitmap.getWidth());
        assertEquals(40, bitmap.getHeight());
    }

    @Test
    public void refusesAnEmptyDocumentSize() {
        try {
            new SvgRequestHandler(0).load(request("/empty.svg"), 0);
            fail("a 0x0 document must not load");
        } catch (Exception e) {
            // Kotlin throws the IOException undeclared.
            assertTrue(e instanceof IOException);
            // The message carries the parsed width and height, here 0x0.
            assertEquals("Unsupported SVG size: 0x0", e.getMessage());
        }
    }

    @Test
    public void otherKindsTakeEveryRequestAndFailOnLoad() throws IOException {
        // Kind 1 claims even a .png request, so its failure only shows when load is called.
        SvgRequestHandler handler = new SvgRequestHandler(1);
        assertTrue(handler.canHandleRequest(request("/logo.png")));
        try {
            handler.load(request("/logo.png"), 0);
            fail("kind 1 cannot load");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().startsWith("Unrecognized type of request"));
        }
    }
}
