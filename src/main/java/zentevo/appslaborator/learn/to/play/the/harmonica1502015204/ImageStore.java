/*
 * Downloads an image from a URL on a worker thread into a named subfolder of the shared pictures
 * folder and reports progress as toasts. save shows the "downloading" toast at once, then a new
 * thread runs download, whose true or false picks the success or failure toast. download returns
 * true only after an HTTP 200 and a full copy to disk. toast posts to a main-looper handler, so
 * the worker thread can call it too.
 */
package zentevo.appslaborator.learn.to.play.the.harmonica1502015204;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Saves an image that the page names into the app's folder in the device's pictures folder.
 */
public class ImageStore {
	private final Context context;
	/**
	 * Bound to the main looper so toasts requested from the worker thread are shown on the UI
	 * thread.
	 */
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public ImageStore(Context context) {
		this.context = context;
	}

	/**
	 * Returns before the download ends; each call starts its own thread, so two saves of the same
	 * name write the same file.
	 */
	public void save(final String url) {
		toast(R.string.toastMessageDownloading);
		new Thread(new Runnable() {
			@Override
			public void run() {
				toast(download(url) ? R.string.toastMessageDownloadSuccess : R.string.toastMessageDownloadFailed);
			}
		}).start();
	}

	private boolean download(String url) {
		File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				context.getString(R.string.imageDownloadFolder));
		File file = null;
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			try {
				// Any status but 200 returns before the folder or file is touched; the finally
				// block still disconnects.
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
					return false;
				folder.mkdirs();
				// The file takes the URL's last path segment, so .../img/harp.png is saved as
				// harp.png, replacing any file of that name.
				file = new File(folder, Uri.parse(url).getLastPathSegment());
				try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
					byte[] buffer = new byte[8192];
					for (int n; (n = in.read(buffer)) > 0; )
						out.write(buffer, 0, n);
				}
			}
			finally {
				connection.disconnect();
			}
			return true;
		}
		catch (Exception ex) {
			// file is set only once the copy is about to start, so a failed copy removes the
			// partial file while an earlier failure has nothing to delete.
			if (file != null)
				file.delete();
			return false;
		}
	}

	private void toast(final int message) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(context, context.getString(message), Toast.LENGTH_SHORT).show();
			}
		});
	}
}
