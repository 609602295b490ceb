/*
 * Checks image saving end to end against a local HTTP server that is started before each test and
 * stopped after. The server answers 200 with IMAGE only for /img/harp.png and 404 for any other
 * path under /img/. Because the download runs on its own thread, toastAfterDownload waits for the
 * second toast, the first being the "downloading" one, before the outcome is read.
 */
package zentevo.appslaborator.learn.to.play.the.harmonica1502015204;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ImageStoreTest extends AppTest {
	static final byte[] IMAGE = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
	HttpServer server;
	String base;

	@Before
	public void serve() throws Exception {
		// Port 0 lets the system pick a free port, which is read back for base.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/img/", exchange -> {
			boolean found = exchange.getRequestURI().getPath().equals("/img/harp.png");
			// A length of -1 sends the 404 with no body.
			exchange.sendResponseHeaders(found ? 200 : 404, found ? IMAGE.length : -1);
			if (found) {
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(IMAGE);
				}
			}
			exchange.close();
		});
		server.start();
		base = "http://127.0.0.1:" + server.getAddress().getPort() + "/img/";
	}

	@After
	public void stop() {
		server.stop(0);
	}

	File saved(String name) {
		// The folder name here must match the imageDownloadFolder string that ImageStore uses.
		return new File(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Harmonica"), name);
	}

	String toastAfterDownload() throws InterruptedException {
		// Waits at most 100 × 50 ms, five seconds; idle(0) runs the toast posts queued on the main
		// looper, and on timeout the latest toast is still returned so the assertion fails.
		for (int i = 0; i < 100 && ShadowToast.shownToastCount() < 2; i++) {
			Thread.sleep(50);
			idle(0);
		}
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void pageStoresAnImage() throws Exception {
		start();
		page().storeImage(base + "harp.png");
		assertEquals(activity.getString(R.string.toastMessageDownloadSuccess), toastAfterDownload());
		assertTrue(ShadowToast.showedToast(activity.getString(R.string.toastMessageDownloading)));
		assertArrayEquals(IMAGE, Files.readAllBytes(saved("harp.png").toPath()));
	}

	@Test
	public void missingImageFails() throws Exception {
		start();
		page().storeImage(base + "gone.png");
		assertEquals(activity.getString(R.string.toastMessageDownloadFailed), toastAfterDownload());
		// A 404 returns before any file is made, so none is left behind.
		assertFalse(saved("gone.png").exists());
	}
}
