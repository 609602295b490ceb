/*
 * Wraps a remote web app in a WebView and adds banner, interstitial, exit, rating, share and video
 * handling around it. onCreate builds the start URL from resource strings, the locale, the app
 * version, the OS release and a description of the device's network. It then loads a bundled
 * loading page and the remote page, and schedules the banner and exit-network setup. The page
 * drives the activity through JsBridge, which forwards ad, banner, keyword, user-agent and share,
 * rate or video requests, mostly by posting them to the UI thread. Counters for back presses and
 * content launches decide when showAd fires; showAd resets both counters and can pause ads for a
 * cooldown.
 */
package zentevo.appslaborator.learn.to.play.the.harmonica1502015204;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.keyes.youtube.OpenYouTubePlayerActivity;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.banner.Banner;
import com.tjeannin.apprate.AppRate;

import org.json.JSONObject;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SuppressLint("SetJavaScriptEnabled")
public class MainActivity extends Activity {

	/**
	 * The page-facing web view, assigned only in loadWebPage; it stays null when onCreate returns
	 * early on no connectivity, which is why the lifecycle and key handlers test it for null.
	 */
	private WebView mainWebView;
	/**
	 * Web view for the bundled loading page, set up by loadLoadingPage.
	 */
	private WebView loadingWebView;
	/**
	 * Points at the settings of whichever web view was configured last; loadWebPage runs after
	 * loadLoadingPage, so after onCreate it refers to the main view's settings.
	 */
	private WebSettings webSettings;
	/**
	 * Callback that comes with the fullscreen view; the teardown code invokes it so the WebView
	 * learns the custom view is gone.
	 */
	private WebChromeClient.CustomViewCallback customViewCallback;
	/**
	 * Set when the page enters fullscreen and cleared when it leaves; isCustomViewShowing and the
	 * back key handling rely on it.
	 */
	private View customView;
	private FrameLayout customViewContainer;
	private VideoChromeClient videoChromeClient;

	/**
	 * True when the debug string resource reads "true" in any letter case.
	 */
	boolean debugMode;

	/**
	 * Same object as this, kept so anonymous listeners and inner classes can call finish or use it
	 * as a Context.
	 */
	Activity hostContext;
	//Variable StartApp BANNER

	private View bannerView;
	/**
	 * Created lazily on first use of the StartApp network; its constructor initialises the SDK
	 * with a key from adManager, so adManager must exist first.
	 */
	StartAppBannerHolder startAppBanner;
	/**
	 * Banner network currently on screen; showBanner sets it and passes the old value to
	 * hideBanner.
	 */
	public String contentNetwork = "";
	/**
	 * Last networks chosen by selectNetwork for normal and exit ads; they only change for network
	 * strings selectNetwork recognises.
	 */
	public String currentNetwork = "";
	public String exitNetwork = "";
	/**
	 * Comma-separated key:value pairs built by buildNetworkInfo, for example
	 * wifi:no,package:...,mcc:123,mnc:45; onCreate turns them into query parameters.
	 */
	public String networkInfo = "";
	public String keywords = "";

	/**
	 * Thresholds that trigger an ad: a First value fires once when its counter equals it and is
	 * then zeroed; a Cadency value fires whenever the counter is a multiple of it, and zero turns
	 * cadency off.
	 */
	private int adsAfterContentFirst;
	private int adsAfterBackFirst;
	private int adsAfterContentCadency;
	private int adsAfterBackCadency;

	// Flags for ads set
	public boolean exitPending = false;
	public boolean confirmShown = false;
	public boolean ratingShown = false;
	public boolean exitShown = false;
	public boolean flagK = false;
	public String lastNetwork = "";

	static boolean flagOnePrimary = true;
	static boolean flagOffPrimary = false;
	static boolean flagOneSecondary = true;
	static boolean flagOffSecondary = false;
	/**
	 * Read from the adsContentSet resource; while false, the content and back counters are never
	 * incremented.
	 */
	private boolean adsContentSet = false;
	/**
	 * Counts since the last ad shown while ads were ready; showAd zeroes both.
	 */
	private int contentLaunchCount = 0;
	private int backCount = 0;
	/**
	 * False during the cooldown after an ad; showAd then drops normal requests and onBackPressed
	 * skips the exit-network branch.
	 */
	private boolean adsReady = true;

	/**
	 * Built in the field initialiser with this activity; showAd shows it and then loads the next
	 * one, and onResume forwards the lifecycle event to it.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);

	/**
	 * Selects a network as current network.
	 *
	 * @param network - The network string
	 * @param type    - current or exit network
	 */
	public void selectNetwork(String network, String type) {
		// Any type other than "exit" is handled as the normal network; asking again for the
		// network already stored returns at once, so repeated preloads do nothing.
		if (type.equals("exit")) {
			if (exitNetwork.equals(network) == false) {
				// do this only if exitNetwork has changed
			}
			else {
				return;
			}
		}
		else {
			if (currentNetwork.equals(network) == false) {
				// do this only if currentNetwork has changed

			}
			else {
				return;
			}
		}

		// Only the recognised network strings update the stored value; the dummy value and unknown
		// strings leave it unchanged, so a later call with the same string is not short-circuited.
		if (network.equals("just_a_dummy_network")) {
			// do nothing here
		}

		else if (network.equals("startapp")) {
			// Selecting StartApp for either type is what creates the holder and with it
			// initialises the SDK.
			if (startAppBanner == null)
				startAppBanner = new StartAppBannerHolder();

			if (type.equals("exit")) {
				exitNetwork = "startapp";
			}
			else {
				currentNetwork = "startapp";
			}

		}

		else if (network.equals("leadbolt")) {

			if (type.equals("exit")) {
				exitNetwork = "leadbolt";
			}
			else {
				currentNetwork = "leadbolt";
			}
		}
	}

	/**
	 * Order matters here: adManager is created before scheduleAdLoad and any StartAppBannerHolder
	 * because both read it, and loadWebPage must run before the user agent and chrome client are
	 * set on mainWebView.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		debugMode = getString(R.string.debug).equalsIgnoreCase("true");

		// Default address of the script injected after each page load; the page can replace it
		// through setPostloadScriptURL.
		postLoadScript = getString(R.string.postLoadScript);

		adManager = new AdManager();
		adManager.init(this);
		String layoutName = getString(R.string.defaultLayout);

		// Window features have to be requested before setContentView.
		requestWindowFeature(Window.FEATURE_LEFT_ICON);
		// The layout is looked up by the name held in defaultLayout, so that string must match a
		// layout resource.
		setContentView(getResources().getIdentifier(layoutName, "layout", getPackageName()));

		setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.ic_launcher);
		hostContext = this;

		try {
			// Without connectivity, onCreate shows a notice and returns, so the web views, chrome
			// client, ad counters and rating prompt are never set up for this instance.
			if (isNetworkAvailable() == false) {

				AlertHelper.show(hostContext, "", getString(R.string.internetConnection));
				return;
			}

			// The resource holds seconds, so "3" becomes 3000 ms; a value of 0 makes
			// scheduleAdLoad show the banner at once.
			int delay = Integer.valueOf(getString(R.string.secondsToLoadDefaultAds)) * 1000;
			scheduleAdLoad(delay);

			String domainStr = getString(R.string.domain);
			String subDir = getString(R.string.subDir);
			int versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
			String webExtras = getString(R.string.webExtrasUrl);
			String params;
			// A non-empty forceLanguage replaces the device locale in lang; the base URL is built
			// the same way in both branches.
			if (getString(R.string.forceLanguage).length() > 0) {
				startUrl = getString(R.string.webUrl, domainStr, subDir);
				params = "lang=" + getString(R.string.forceLanguage) + "&v=" + versionCode;
			}
			else {
				startUrl = getString(R.string.webUrl, domainStr, subDir);
				params = "lang=" + Locale.getDefault().getLanguage() + "&v=" + versionCode;
			}

			// Example: release 9 and framework 2 give &sdk=9&framework=2&ytube=1&otube=1.
			String osVersion = "&sdk=" + Build.VERSION.RELEASE;
			osVersion += "&framework=" + getString(R.string.frameworkVersion);
			osVersion += "&ytube=1";
			osVersion += "&otube=1";
			params += osVersion;

			// Add network params
			if (networkInfo.length() == 0)
				buildNetworkInfo();

			// Turns the key:value pairs into query pairs, so wifi:no,mcc:123 becomes
			// &wifi=no&mcc=123.
			params += "&" + networkInfo.replace(",", "&").replace(":", "=");

			// Extras, when present, go in front of all generated parameters.
			if (webExtras.isEmpty() == false)
				params = webExtras + "&" + params;

			// The install parameter is appended as returned by InstallTracker.
			String referrer = InstallTracker.getInstallParam(this);

			params += "&install=" + referrer;

			// Append the query parameters to the start URL
			if (startUrl.contains("?") == false) {
				startUrl += "?";
				startUrl += params;
			}
			else
				startUrl += "&" + params;

			// Loading page first and main page second; loadWebPage also reassigns webSettings, so
			// this order leaves it on the main view.
			loadLoadingPage();
			customViewContainer = findViewById(R.id.customViewContainer);

			loadWebPage(startUrl);

			String userAgent = getString(R.string.defaultUserAgent);
			if (userAgent.length() > 0) {
				mainWebView.getSettings().setUserAgentString(userAgent);
			}
			// An initial network from adManager shows an ad right at startup: the StartApp splash
			// for that network, showAd for any other.
			if (adManager.networkInfo != null && adManager.networkInfo.length() > 0) {
				if (adManager.networkInfo.equals("startapp")) {
					if (startAppBanner == null)
						startAppBanner = new StartAppBannerHolder();

					StartAppAd.showSplash(this, savedInstanceState);
				}
				else {
					showAd(adManager.networkInfo, "normal");
				}
			}

		}
		catch (Exception ex) {

			// Any exception in setup ends here, for example a non-numeric seconds string;
			// execution then continues after the catch.
			AlertHelper.show(hostContext, "Ooops!", "Something failed. Please restart the application.");
		}

		// Reached after the try block completes or throws, but not after the early return for no
		// connectivity.
		pageProgress = findViewById(R.id.progressbar_Horizontal);
		videoChromeClient = new VideoChromeClient();
		mainWebView.setWebChromeClient(videoChromeClient);

		// Only the string "1" turns the counters on, and the four threshold strings must then be
		// integers.
		adsContentSet = getString(R.string.adsContentSet).equals("1");
		if (adsContentSet) {
			adsAfterContentFirst = Integer.parseInt(getString(R.string.adsAftercontentFirst));
			adsAfterContentCadency = Integer.parseInt(getString(R.string.adsAftercontentCadency));
			adsAfterBackFirst = Integer.parseInt(getString(R.string.adsAfterbackFirst));
			adsAfterBackCadency = Integer.parseInt(getString(R.string.adsAfterbackCadency));

		}
		// Dialog builder with title, message and button labels from resources, handed to AppRate
		// as its custom dialog.
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(
				getString(R.string.myCustomMessage)).setIcon(R.drawable.ic_launcher).setTitle(
				getString(R.string.voteTitleMessage)).setPositiveButton(getString(
				R.string.positiveButton), null).setNegativeButton(getString(R.string.negativeButton), null).setNeutralButton(getString(R.string.neutralButton), null);
		// No minimum number of days, and the launch threshold comes from resources; init decides
		// whether the prompt appears on this launch.
		AppRate appRaterDialog = new AppRate(this)
				.setCustomDialog(builder)
				.setMinDaysUntilPrompt(0L)
				.setMinLaunchesUntilPrompt(Integer.parseInt(getString(R.string.launchesToFirstAppRate)));
		// create and display the dialog
		appRaterDialog.init();

	}

	/**
	 * Shows an ad on network, then zeroes both counters and may start the cooldown. During a
	 * cooldown a normal request is dropped, and an exit request only gets the plain exit dialog
	 * with no reset. The network is selected first when it differs from the stored one.
	 */
	public void showAd(String network, String type) {
		if (adManager == null) {
			return;
		}

		if (adsReady == false) {
			if (type.equals("exit")) {
				showExitDialog();
			}
			else {
				return;
			}
		}

		if (adsReady) {
			if (type.equals("exit")) {
				if (exitNetwork.equals(network)) {

				}
				else {
					selectNetwork(network, "exit");
				}
			}
			else {
				if (currentNetwork.equals(network)) {

				}
				else {
					selectNetwork(network, "normal");
				}
			}

			// The StartApp branch is the only one that displays an ad here; it shows the loaded ad
			// and immediately requests the next.
			if (network.equals("just_a_dummy_network")) {
				;
			}
			else if (network.equals("startapp")) {
				startAppAd.showAd();
				startAppAd.loadAd();
				if (type.equals("exit")) {
					showExitDialog();

				}
			}
			else if (network.equals("leadbolt")) {
				;
			}
			else if (type.equals("exit")) {
				// Networks with no branch of their own show nothing for normal requests, but exit
				// requests still get the exit dialog.
				showExitDialog();
			}

			// Reset contentLaunchCount, backCount
			contentLaunchCount = 0;
			backCount = 0;

			// If a cooldown is set, pause ads for that many milliseconds
			if (adManager.adsCooldown > 0) {
				// Example: adsCooldown 30000 blocks normal ads for 30 seconds; new Handler() needs
				// a looper on the calling thread.
				adsReady = false;
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						// Ads cooled down, activate ads again
						adsReady = true;
					}
				}, adManager.adsCooldown);
			}

		}
	}

	/**
	 * Empty names are ignored; otherwise adManager.resolveNetwork gets the request and the current
	 * exit network and its result is stored.
	 */
	public void setExitNetwork(String network) {

		if (adManager != null && network.length() != 0) {
			adManager.exitNetwork = adManager.resolveNetwork(network, 1, adManager.exitNetwork);
		}

	}

	/**
	 * An empty name re-resolves the current content network instead of clearing it.
	 */
	public void setCloseContentNetwork(String network) {
		if (network.length() == 0)
			network = adManager.contentNetwork;

		adManager.contentNetwork = adManager.resolveNetwork(network, 1, adManager.contentNetwork);

	}

	/**
	 * Only two network strings have an exit action: the first shows the confirm dialog, the second
	 * finishes at once; any other string does nothing, leaving exitPending as the caller set it.
	 */
	public void closeOnNetwork(String network) {

		if (network.equals("mobilecore")) {
			showExitDialog();
			return;
		}

		if (network.equals("leadbolt")) {
			finish();
			return;
		}

	}

	/**
	 * An empty name uses adManager.defaultNetwork, but only while no banner network is stored;
	 * "none" takes the current banner down and leaves contentNetwork unchanged.
	 */
	public void showBanner(String networkName) {
		if (adManager == null)
			return;

		if (networkName.length() == 0 && contentNetwork.length() == 0 && adManager.defaultNetwork.length() > 0) {
			showBanner(adManager.defaultNetwork);

		}
		else if (networkName.equals("none")) {
			hideBanner(contentNetwork);
		}
		else if (networkName.equals("just_a_dummy_network")) {
			;
		}
		else if (networkName.equals("startapp")) {
			// The previous banner is hidden first; the StartApp banner is attached once and
			// afterwards only made visible again.
			hideBanner(contentNetwork);
			contentNetwork = networkName;
			if (startAppBanner == null)
				startAppBanner = new StartAppBannerHolder();

			if (startAppBanner.bannerReady == false)
				startAppBanner.attachBanner(this);
			else
				startAppBanner.banner.setVisibility(View.VISIBLE);

		}
		else if (networkName.equals("leadbolt")) {
			if (contentNetwork.equals("leadbolt"))
				return;
		}

	}

	/**
	 * Only the StartApp banner can be hidden; an empty or other name returns with no change.
	 */
	public void hideBanner(String networkName) {


		if (networkName.length() == 0) {
			return;

		}
		if (networkName.equals("startapp")) {
			if (startAppBanner != null)
				startAppBanner.banner.setVisibility(View.GONE);

			bannerView = null;
			return;
		}
	}

	/**
	 * With delay 0 the banner appears now and the runnable fires after a fixed 5000 ms without
	 * showing it again; with 3000, banner and exit selection both happen after 3000 ms. The exit
	 * network is only selected if none is stored yet.
	 */
	public void scheduleAdLoad(final int delay) {
		int fixedDelay = delay;
		if (fixedDelay == 0) {
			showBanner("");

			fixedDelay = 5000;

		}
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (adManager != null) {
					if (delay != 0)
						showBanner("");
				}

				if (exitNetwork.length() == 0) {
					selectNetwork(adManager.exitNetwork, "exit");
				}

			}
		}, fixedDelay);
	}

	/**
	 * Rebuilds networkInfo from scratch on each call: Wi-Fi state, package name, then the operator
	 * codes when the operator string has at least three characters, then the page's keywords
	 * appended as given.
	 */
	public void buildNetworkInfo() {
		networkInfo = "";

		TelephonyManager tel = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE));
		String networkOperator = tel.getNetworkOperator();

		ConnectivityManager conManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifi = conManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		if (wifi.isConnected()) {
			networkInfo += "wifi:yes";

		}
		else {
			networkInfo += "wifi:no";
		}

		// Add package to info
		networkInfo += ",package:" + getApplicationContext().getPackageName();

		if (networkOperator != null && networkOperator.length() > 2) {
			// Example: "12345" gives mcc 123 and mnc 45; a three-character string leaves mnc at
			// 999.
			int mcc = Integer.parseInt(networkOperator.substring(0, 3));
			int mnc = 999;
			if (networkOperator.length() > 3)
				mnc = Integer.parseInt(networkOperator.substring(3));

			networkInfo += ",mcc:" + mcc + ",mnc:" + mnc;
		}

		if (keywords.length() > 0) {
			networkInfo += keywords;
		}
	}

	/**
	 * New keywords only change networkInfo; the start URL built in onCreate keeps the old value.
	 */
	public void setKeywords(String words) {
		keywords = words;
		buildNetworkInfo();

	}

	@Override
	protected void onDestroy() {
		Log.d("App", "OnDestroy Method.");
		super.onDestroy();

	}

	public boolean isCustomViewShowing() {
		return customView != null;
	}

	/**
	 * Delegates so the back key and onStop share the teardown in VideoChromeClient.
	 */
	public void hideCustomView() {
		videoChromeClient.onHideCustomView();
	}

	@Override
	protected void onPause() {

		super.onPause();
		// Lets the web view pause its own processing while the activity is in the background.
		if (mainWebView != null)
			mainWebView.onPause();
	}

	@Override
	protected void onResume() {

		super.onResume();
		if (mainWebView != null)
			mainWebView.onResume();
		//startappLib

		startAppAd.onResume();
	}

	@Override
	protected void onStop() {

		super.onStop();

		// Leaving the activity ends fullscreen, so the page is shown again on return.
		if (isCustomViewShowing()) {
			hideCustomView();
		}
	}

	/**
	 * Back first leaves fullscreen; otherwise, when the page has history, it counts the press for
	 * ads and goes back in the page. Every other key, and Back with no page history, goes to the
	 * default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (isCustomViewShowing() && keyCode == KeyEvent.KEYCODE_BACK) {
			hideCustomView();

		}
		else if (customView == null && keyCode == KeyEvent.KEYCODE_BACK && mainWebView != null && mainWebView.canGoBack()) {
			// Handle ads after back
			if (adsContentSet) {
				// Example with cadency 3 and first 1: press 1 matches first, shows the ad and
				// zeroes first, and showAd zeroes the count; then the next press matches nothing,
				// the second preloads, and the third shows.
				backCount++;
				if (adsAfterBackCadency != 0 && backCount % adsAfterBackCadency == 0) {
					// We have hit the cadency targets, show the ad network
					lastNetwork = adManager.contentNetwork;
					showAd(lastNetwork, "normal");
					adsAfterBackFirst = 0;

				}
				else if (adsAfterBackFirst == backCount) {
					// We have hit the cadency targets, show the ad network
					lastNetwork = adManager.contentNetwork;
					showAd(lastNetwork, "normal");
					adsAfterBackFirst = 0;

				}
				else if (adsAfterBackCadency != 0 && backCount % adsAfterBackCadency == adsAfterBackCadency - 1) {
					// The next back hits the cadency target, preload the ad network

					selectNetwork(adManager.contentNetwork, "normal");

				}
			}

			// do normal back
			mainWebView.goBack();

		}
		else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}

	/**
	 * Branches in order: an open content container, page history, an exit network while ads are
	 * ready, and finally a confirm dialog.
	 */
	@Override
	public void onBackPressed() {
		if (customViewContainer != null) {
			// Without a video view, this press only clears the container reference, so the next
			// back press reaches the later branches.
			if (videoView == null) {

				customViewContainer = null;

			}
			else {
				// Tears down the video, restores contentLayout, and then counts one finished
				// content launch for ads.
				videoView.stopPlayback();
				customViewContainer.setVisibility(View.GONE);
				videoView.setVisibility(View.GONE);
				customViewContainer.removeView(videoView);
				videoView = null;
				customViewContainer.setVisibility(View.GONE);
				customViewCallback.onCustomViewHidden();
				setContentView(contentLayout);
				contentLayout.setVisibility(View.VISIBLE);

				customViewContainer = null;

				// Handle ads after content
				if (adsContentSet) {
					// Same counting as in playYouTubeVideo; a hit stores the network in
					// lastNetwork, which is shown just below.
					contentLaunchCount++;
					if (adsAfterContentCadency != 0 && contentLaunchCount % adsAfterContentCadency == 0) {
						// We have hit the cadency targets, show the ad network
						lastNetwork = adManager.contentNetwork;

					}
					else if (adsAfterContentFirst == contentLaunchCount) {
						// We have hit the cadency targets, show the ad network
						lastNetwork = adManager.contentNetwork;
						adsAfterContentFirst = 0;

					}
				}

				if (lastNetwork.length() > 0) {
					showAd(lastNetwork, "normal");
					lastNetwork = "";

				}

			}

		}
		else if (mainWebView != null && mainWebView.canGoBack()) {
			mainWebView.goBack();

		}
		else if (adManager.exitNetwork.length() > 0 && adsReady) {
			// Exit networks are used only while ads are ready. For these two strings, exitPending
			// makes closeOnNetwork run once, and repeated presses do nothing.
			if (adManager.exitNetwork.equals("mobilecore") || adManager.exitNetwork.equals("leadbolt")) {
				if (exitPending == false) {
					exitPending = true;
					closeOnNetwork(adManager.exitNetwork);

				}
			}
			else {
				// For other networks the first press sets exitPending and clears
				// adManager.exitNetwork, so the second press reaches the confirm dialog; the
				// dialog with a Back button appears only when exitPending is already set and the
				// exit network is that one string.
				if (exitPending && adManager.exitNetwork.equals("leadbolthtml")) {
					showExitDialogWithBack();
				}
				else{
					if (exitPending == false) {
						exitPending = true;
						if (adManager.exitNetwork.equals("admob")) {

						}
						adManager.exitNetwork = "";

					}
				}


			}

		}
		else {
			// Only Yes finishes the activity; No just closes the dialog.
			new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle(
					getString(R.string.closingActivity)).setMessage(getString(R.string.areYouSure)).setPositiveButton(getString(
					R.string.yesButtonText), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					hostContext.finish();
				}
			}).setNegativeButton(getString(R.string.noButtonText), null).show();

		}
	}

	/**
	 * Clearing exitPending lets the next exit press start a new exit sequence.
	 */
	public void showExitDialog() {
		exitPending = false;
		new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle(
				getString(R.string.closingActivity)).setMessage(getString(R.string.areYouSure)).setPositiveButton(getString(
				R.string.yesButtonText), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				hostContext.finish();
			}
		}).setNegativeButton(getString(R.string.noButtonText), null).show();
	}

	/**
	 * Has the signature of a layout onClick handler; any view passed in finishes the activity.
	 */
	public void justExit(View view) {
		finish();

	}

	/**
	 * Like showExitDialog, with a third button that hides the exit frame, shows the banner again
	 * and restores the content frame.
	 */
	public void showExitDialogWithBack() {
		exitPending = false;
		new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle(
				getString(R.string.closingActivity)).setMessage(getString(R.string.areYouSure)).setPositiveButton(getString(
				R.string.yesButtonText), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				hostContext.finish();
			}
		}).setNeutralButton(getString(R.string.noButtonText), null).setNegativeButton("Back", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Hide the exit frame and show the banner again
				exitPending = false;

				FrameLayout frameExit = findViewById(R.id.frameLayoutExit);
				FrameLayout contentFrame = findViewById(R.id.frameLayout1);
				frameExit.setVisibility(View.GONE);

				// contentNetwork is cleared before showBanner, so hideBanner receives an empty
				// name and, when no network was stored, the default-network path applies.
				String bannerNetwork = contentNetwork;
				contentNetwork = "";
				showBanner(bannerNetwork);

				contentFrame.setVisibility(View.VISIBLE);

			}
		}).show();
	}

	/**
	 * Exposed to the page as the JavaScript object Android. Its methods run on a WebView
	 * background thread, so most post their work to the UI thread; adsSetExit, the close-content
	 * setters, storeImage, adsSetKeywords, addAlarm and sendMessage run directly on that thread.
	 */
	public class JsBridge {
		MainActivity hostActivity;

		JsBridge(MainActivity context) {
			hostActivity = context;
		}

		@JavascriptInterface
		public void adsDisplay(final String network) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					hostActivity.showAd(network, "normal");
				}
			});

		}

		/**
		 * The no-argument forms use adManager's content network as it is when the posted runnable
		 * runs.
		 */
		@JavascriptInterface
		public void adsDisplay() {
			if (adManager == null)
				return;
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					hostActivity.showAd(adManager.contentNetwork, "normal");
				}
			});

		}

		@JavascriptInterface
		public void adsPreload(final String network) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					hostActivity.selectNetwork(network, "normal");
				}
			});

		}

		@JavascriptInterface
		public void adsPreload() {
			if (adManager == null)
				return;
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					hostActivity.selectNetwork(adManager.contentNetwork, "normal");
				}
			});
		}

		/**
		 * When display is true the network is selected right away; adManager's exit network is
		 * updated either way.
		 */
		@JavascriptInterface
		public void adsSetExit(String network, boolean display) {
			if (display) {
				hostActivity.selectNetwork(network, "exit");
			}
			hostActivity.setExitNetwork(network);
		}

		@JavascriptInterface
		public void adsSetCloseContent(String network) {
			hostActivity.setCloseContentNetwork(network);
		}

		@JavascriptInterface
		public void adsSetCloseContent() {
			hostActivity.setCloseContentNetwork("");
		}

		@JavascriptInterface
		public void storeImage(String url) {
			new ImageStore(hostContext).save(url);
		}

		@JavascriptInterface
		public void adsSetKeywords(String words) {

			hostActivity.setKeywords(words);

		}

		@JavascriptInterface
		public void adsSetNetworkId(final String network, final String id, final int delay) {

			if (adManager == null) {
				return;
			}
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					hostActivity.adManager.setNetworkId(network, id, delay);
				}
			});

		}

		@JavascriptInterface
		public void adsSetBannerNetwork(final String network) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {

					hostActivity.showBanner(network);
				}
			});

		}

		/**
		 * Opens the first installed clock app found by openAlarmClock.
		 */
		@JavascriptInterface
		public void addAlarm(String time) {
			openAlarmClock();
		}

		/**
		 * Takes effect from the next page start or finish seen by ResultDelayClient.
		 */
		@JavascriptInterface
		public void setPostloadScriptURL(final String script) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {

					postLoadScript = script;
				}
			});
		}

		@JavascriptInterface
		public void setUserAgent(final String userAgent) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {

					mainWebView.getSettings().setUserAgentString(userAgent);
				}
			});


		}

		@JavascriptInterface
		public void sendMessage(String message) {
			try {
				new URL(message);
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(message));
				startActivity(intent);
			}
			catch (MalformedURLException ex) {
				// Not a regular URL. So for us that means an internal call
				if (message.startsWith("youtube://")) {
					String videoCode = message.replaceAll("youtube://", "");
					playYouTubeVideo(videoCode);
				}
				if (message.equals("email")) {
					btnEmail(mainWebView);
				}

				if (message.equals("rate")) {
					btnRating(mainWebView);
				}
				else if (message.startsWith("rate://")) {
					String payload = message.replaceAll("rate://", "");
					if (payload != null && payload.length() > 0) {
						rateApp(mainWebView, payload);
					}
					else {
						btnRating(mainWebView);

					}
				}

				if (message.equals("share")) {
					btnShare(mainWebView);
				}

				if (message.startsWith("share://")) {
					// The remainder may be a URL, then ##data## and a title; shareText splits it.
					String payload = message.replaceAll("share://", "");
					shareText(mainWebView, payload);
				}

			}

		}
	}

	/**
	 * Wraps the StartApp banner; bannerReady records that attachBanner has already added it, so
	 * later shows only change visibility.
	 */
	private class StartAppBannerHolder {
		private Banner banner;
		public boolean bannerReady = false;

		public StartAppBannerHolder() {
			// Needs adManager.startAppKey, so the holder can only be built after onCreate has
			// created adManager.
			StartAppSDK.init(hostContext, adManager.startAppKey, true);
		}

		void attachBanner(Context context) {
			LinearLayout appMainLayout = findViewById(R.id.mainView);
			banner = new Banner(context);
			RelativeLayout.LayoutParams bannerParameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
			bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

			appMainLayout.addView(banner, bannerParameters); // This will attach the banner to main layout.
			bannerReady = true;
		}
	}

	/**
	 * Created at the start of onCreate, before anything here reads it.
	 */
	AdManager adManager;
	String startUrl;
	/**
	 * Address of the script injected after each page load; an empty value turns the loading and
	 * content swap off.
	 */
	String postLoadScript = "";
	ProgressBar splashProgress;
	ProgressBar pageProgress;
	/**
	 * True when the next btnSearch call should show the page menu.
	 */
	boolean menuVisible = true;
	/**
	 * Last URL whose load started while a post-load script was set.
	 */
	String currentUrl = "";
	private VideoView videoView;
	private LinearLayout contentLayout;

	/**
	 * Each row holds a label, a package and an activity; getActivityInfo throws
	 * NameNotFoundException when that activity is absent, so the first row that resolves wins.
	 * With no match nothing is started.
	 */
	private void openAlarmClock() {
		boolean isOpened = false;
		String alarmClockPackage = null;
		String alarmClockActivity = null;
		PackageManager pm = getPackageManager();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		// the next code try to open a list of some known Alarm Clock Apps
		// if any of this alarm clock apps exist will open in their corresponding activity
		String alarmClockToOpen[][] = {
				{"HTC", "com.htc.android.worldclock", "com.htc.android.worldclock.WorldClockTabControl"},
				{"Standard", "com.android.deskclock", "com.android.deskclock.AlarmClock"},
				{"Froyo", "com.google.android.deskclock", "com.android.deskclock.DeskClock"},
				{"Motorola", "com.motorola.blur.alarmclock", "com.motorola.blur.alarmclock.AlarmClock"},
				{"Sony Ericsson", "com.sonyericsson.alarm", "com.sonyericsson.alarm.Alarm"},
				{"Samsung", "com.sec.android.app.clockpackage", "com.sec.android.app.clockpackage.ClockPackage"}
		};
		for (int i = 0; i < alarmClockToOpen.length; i++) {
			String clockName = alarmClockToOpen[i][0];
			alarmClockPackage = alarmClockToOpen[i][1];
			alarmClockActivity = alarmClockToOpen[i][2];
			try {
				ComponentName cn = new ComponentName(alarmClockPackage, alarmClockActivity);
				pm.getActivityInfo(cn, PackageManager.GET_META_DATA);
				intent.setComponent(cn);
				isOpened = true;
				break;

			} catch (PackageManager.NameNotFoundException e) {
				Log.d("ALARM", "Alarm clock " + clockName + " not found");
				// the current app is not installed
			}

		}
		if (isOpened) {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);

		}
	}

	/**
	 * Configures the main web view and loads url; the button handlers call it again, so each call
	 * re-registers the bridge and installs a fresh ResultDelayClient.
	 */
	private void loadWebPage(String url) {
		splashProgress = findViewById(R.id.progressBar12);
		splashProgress.setVisibility(View.VISIBLE);
		mainWebView = findViewById(R.id.fbwebView);
		mainWebView.setBackgroundColor(Color.TRANSPARENT);
		mainWebView.getSettings().setJavaScriptEnabled(true);

		// From here the loaded page can call the JsBridge methods as Android.name(...).
		mainWebView.addJavascriptInterface(new JsBridge(this), "Android");
		mainWebView.getSettings().setDomStorageEnabled(true);

		mainWebView.getSettings().setPluginState(WebSettings.PluginState.ON);

		webSettings = mainWebView.getSettings();

		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

		webSettings.setBuiltInZoomControls(true);


		mainWebView.getSettings().setPluginState(WebSettings.PluginState.ON);

		mainWebView.loadUrl(url);

		mainWebView.setWebViewClient(new ResultDelayClient());


	}

	/**
	 * Loads the bundled loading.html into its own web view; links in it stay inside that view.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void loadLoadingPage() {

		loadingWebView = findViewById(R.id.loadingWebview);

		loadingWebView.getSettings().setJavaScriptEnabled(true);

		webSettings = loadingWebView.getSettings();

		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

		webSettings.setBuiltInZoomControls(true);

		loadingWebView.loadUrl("file:///android_asset/loading.html");

		loadingWebView.setWebViewClient(new PageLoadClient());
	}

	/**
	 * ####### Webviewclient for the webview #######
	 */
	private class ResultDelayClient extends WebViewClient {
		Runnable pendingResult = null;
		Handler resultHandler = null;
		/**
		 * Read once when the client is created, so each loadWebPage picks up the resource again;
		 * it sets how long the loading frame stays up after a page with a post-load script
		 * finishes.
		 */
		int dSeconds = Integer.valueOf(MainActivity.this.getString(R.string.secondsBeforeShowResult));

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Pages of other sites open outside the app, away from the bridge
			if (getString(R.string.domain).equals(Uri.parse(url).getAuthority()) == false) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				return true;
			}
			// Same-domain links load in this view and keep the bridge; getAuthority includes any
			// port, so host:8080 does not match a plain domain string.
			view.loadUrl(url);
			return true;
		}

		/**
		 * With a post-load script, each new valid URL cancels the pending reveal from the previous
		 * page and, when the delay is positive, switches to the loading frame until
		 * onPageFinished's timer fires.
		 */
		@Override
		public void onPageStarted(WebView view, final String url, Bitmap favicon) {

			// On Post load, show a loader until we actually redirected to a URL
			if (postLoadScript.length() > 0 && URLUtil.isValidUrl(url)) {

				// Cancel the pending timeout
				if (pendingResult != null && resultHandler != null)
					resultHandler.removeCallbacks(pendingResult);

				if (dSeconds > 0)
					showLoadingView();
				currentUrl = url;
			}
		}

		@Override
		public void onPageFinished(WebView view, final String url) {
			super.onPageFinished(view, url);

			// Append post load script if it exists and target is a valid URL
			if (postLoadScript.length() > 0 && URLUtil.isValidUrl(url)) {
				String javaScriptUrl = "javascript:"
						+ "var s = document.createElement('script');"
						+ "s.src = " + JSONObject.quote(postLoadScript).replace("%", "\\u0025") + ";"
						+ "s.async = false;"
						+ "document.documentElement.appendChild (s);";
				view.loadUrl(javaScriptUrl);

				resultHandler = new Handler();
				pendingResult = new Runnable() {
					@Override
					public void run() {
						showContentView(url);
					}
				};
				// Example: secondsBeforeShowResult 4 reveals the content 4000 ms after the page
				// finishes; with 0 the loading frame was never shown and the reveal just reasserts
				// the content frame.
				resultHandler.postDelayed(pendingResult, dSeconds * 1000);
			}
			// The splash spinner is hidden on every finished page, with or without a script.
			splashProgress.setVisibility(View.GONE);
		}

		/**
		 * Any load error replaces the page with the bundled missing.html.
		 */
		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			// Load error page
			view.loadUrl("file:///android_asset/missing.html");
		}
	}

	/**
	 * WebViewClient for the loading WebView
	 */
	private class PageLoadClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}

		@Override
		public void onPageFinished(WebView view, final String url) {
			super.onPageFinished(view, url);

		}
	}

	/**
	 * Reverses showLoadingView: content frame visible, loading frame gone.
	 */
	private void showContentView(String url) {
		FrameLayout loadingFrame = findViewById(R.id.frameLayoutLoading);
		FrameLayout contentFrame = findViewById(R.id.frameLayout1);
		contentFrame.setVisibility(View.VISIBLE);
		loadingFrame.setVisibility(View.GONE);
	}

	/**
	 * Displays the loading view
	 */
	private void showLoadingView() {
		FrameLayout loadingFrame = findViewById(R.id.frameLayoutLoading);
		FrameLayout contentFrame = findViewById(R.id.frameLayout1);
		contentFrame.setVisibility(View.GONE);
		loadingFrame.setVisibility(View.VISIBLE);
	}

	/**
	 * @param view This method show the Menu
	 */
	public void btnSearch(View view) {
		// Calls the page's showMenu or hideMenu function in turn; the flag flips on each press.
		try {
			if (menuVisible) {
				// show menu
				mainWebView.loadUrl("javascript:(showMenu())");
				menuVisible = false;
			}
			else {
				// hide menu

				mainWebView.loadUrl("javascript:(hideMenu())");
				menuVisible = true;

			}
		}
		catch (Exception ex) {
		}
	}

	/**
	 * @param view This method call the private Method showRatingDialog()
	 */
	public void btnRating(View view) {
		try {
			showRatingDialog(null, null);
		}
		catch (Exception ex) {

		}

	}

	// Shows the rating dialog with a custom message.
	public void rateApp(View view, String message) {
		try {
			showRatingDialog(null, message);
		}
		catch (Exception ex) {

		}

	}

	// Shows the rating dialog; the default vote message is used when no message is given.
	protected void showRatingDialog(String versionName, String message) {
		String rateMessage = message == null ? getString(R.string.voteMsg) : message;

		final AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(rateMessage).setCancelable(false).setTitle(
				R.string.voteTitleMessage).setIcon(R.drawable.ic_launcher).setPositiveButton(getString(R.string.voteUs), new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int id) {
				// With the store app present, the market: link opens it directly; otherwise the
				// store address from resources plus nomPaquet opens in a viewer.
				if (isMarketInstalled(hostContext)) {
					try {
						Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
						marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
						startActivity(marketIntent);
					}
					finally {
						dialog.cancel();
					}
				}
				else {
					Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.urlGooglePlay) + getString(R.string.nomPaquet)));
					startActivity(i);
					dialog.cancel();
				}

			}
		}).setNegativeButton(getString(R.string.laterMsg), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				// Later also clears exitPending, so the next exit press starts over.
				exitPending = false;
				dialog.cancel();

			}
		});

		// The page's messages come on the bridge's thread; the dialog belongs on the UI thread
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}

	/**
	 * True only when the store package exists and its label is not "Market"; a missing package
	 * gives false.
	 */
	public static boolean isMarketInstalled(Context ctx) {
		PackageManager pm = ctx.getPackageManager();
		try {
			PackageInfo pi = pm.getPackageInfo("com.android.vending", PackageManager.GET_ACTIVITIES);
			String label = (String) pi.applicationInfo.loadLabel(pm);
			return label != null && !label.equals("Market");
		}
		catch (PackageManager.NameNotFoundException e) {
		}
		return false;
	}

	/**
	 * @param view This method share the content on WebView
	 */
	public void shareText(View view, String shareData) {
		// Builds one ACTION_SEND intent for each app that handles plain text and offers them in a
		// chooser. Empty shareData gives app name, details text and nomPaquet; "url##data##Title"
		// gives "Title - url "; any other text gives "app name - text ".
		List<Intent> targetedShareIntents = new ArrayList<Intent>();
		Intent share = new Intent(android.content.Intent.ACTION_SEND);
		share.setType("text/plain");
		String shareMessage;
		if (shareData.length() == 0) {
			shareMessage = getString(R.string.app_name) + " - " + getString(R.string.eMailDetails) + getString(R.string.nomPaquet) + " ";
		}
		else if (shareData.contains("##data##")) {
			String[] parts = shareData.split("##data##");
			shareData = parts[0];
			shareMessage = parts[1] + " - " + shareData + " ";
		}
		else {
			shareMessage = getString(R.string.app_name) + " - " + shareData + " ";
		}
		// Apps whose package name contains the fixed substring get only the link, or the store
		// address when shareData is empty, instead of the composed message.
		for (ResolveInfo info : view.getContext().getPackageManager().queryIntentActivities(share, 0)) {
			String packageName = info.activityInfo.packageName;
			Intent targetedShare = new Intent(android.content.Intent.ACTION_SEND);
			targetedShare.setType("text/plain");
			if (packageName.contains("facebook")) {
				if (shareData.length() == 0) {
					targetedShare.putExtra(Intent.EXTRA_TEXT, getString(R.string.urlGooglePlay) + getString(R.string.nomPaquet));
				}
				else {
					targetedShare.putExtra(Intent.EXTRA_TEXT, shareData);
				}
			}
			else {
				targetedShare.putExtra(Intent.EXTRA_TEXT, shareMessage);
			}
			targetedShare.setPackage(packageName);
			targetedShareIntents.add(targetedShare);
		}

		Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), getString(R.string.shareBy));
		chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
		startActivity(chooserIntent);
	}

	/**
	 * @param view This method share the content on WebView
	 */
	public void btnShare(View view) {
		shareText(view, "");
	}

	/**
	 * Reloads the base web URL without the query parameters built in onCreate.
	 */
	public void btnHome(View view) {
		try {
			String domainStr = getString(R.string.domain);
			String subDir = getString(R.string.subDir);
			splashProgress = findViewById(R.id.progressBar12);
			loadWebPage(getString(R.string.webUrl, domainStr, subDir));

		}
		catch (Exception ex) {

		}
	}

	/**
	 * Opens the send URL with lang in an external viewer and, if that throws, loads the same URL
	 * in the main view.
	 */
	public void btnPictures(View view) {
		try {
			String domainStr = getString(R.string.domain);
			String subDir = getString(R.string.subDir);
			if (getString(R.string.forceLanguage).length() > 0) {
				startUrl = getString(R.string.urlSend, domainStr, subDir) + "&lang=" + getString(R.string.forceLanguage);
			}
			else {
				startUrl = getString(R.string.urlSend, domainStr, subDir) + "&lang=" + Locale.getDefault().getLanguage();

			}
			Uri imageUri = Uri.parse(startUrl);
			startActivity(new Intent(Intent.ACTION_VIEW, imageUri));
		}
		catch (Exception ex) {
			loadWebPage(startUrl);

		}
	}

	/**
	 * Offers any mail client through a chooser, with subject and body from resources.
	 */
	public void btnEmailSuggest(View view) {
		final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{""});
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.eMailSubject));
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.eMailDetails) + getString(R.string.nomPaquet));
		emailIntent.setType("message/rfc822");
		startActivity(Intent.createChooser(emailIntent, getString(R.string.emailClient)));
	}

	public void btnEmail(View view) {
		Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
		sendIntent.setType("message/rfc822");
		sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{getString(R.string.companyEmail)});
		sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.eMailSubject));
		sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.bodyEmail));

		try {
			startActivity(Intent.createChooser(sendIntent, getString(R.string.sendEmail)));
		}
		catch (ActivityNotFoundException ex) {
			// When no activity can take the chooser, a short toast shows the emailClient text
			// instead.
			Toast.makeText(this, getString(R.string.emailClient), Toast.LENGTH_SHORT).show();

		}

	}

	/**
	 * Restarts with the same intent, so onCreate rebuilds the start URL and reloads everything.
	 */
	public void btnBack(View view) {
		finish();
		Intent intent = getIntent();
		startActivity(intent);
	}

	public void btnPrint(View view) {
		try {
			String domainStr = getString(R.string.domain);
			String subDir = getString(R.string.subDir);
			splashProgress = findViewById(R.id.progressBar12);
			loadWebPage(getString(R.string.urlPrinter, domainStr, subDir));

		}
		catch (Exception ex) {

		}
	}

	public void btnOptions(View view) {
		try {
			String domainStr = getString(R.string.domain);
			String subDir = getString(R.string.subDir);
			loadWebPage(getString(R.string.urlOptions, domainStr, subDir));

		}
		catch (Exception ex) {

		}
	}

	/**
	 * True while the active network is connected or connecting; no active network gives false.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}

	private boolean canResolveIntent(Intent intent) {
		List<ResolveInfo> resolveInfo = getPackageManager().queryIntentActivities(intent, 0);
		return resolveInfo != null && !resolveInfo.isEmpty();
	}

	public void playYouTubeVideo(String videoCode) {
		String strVideoID = null;
		Intent intent;

		// Check if a video ID was sent or a video URL
		boolean isUrl = false;
		try {
			new URL(videoCode);
			isUrl = true;
		}
		catch (MalformedURLException m) {
			strVideoID = videoCode;
		}
		if (isUrl) {
			Uri uri = Uri.parse(videoCode);
			strVideoID = uri.getQueryParameter("v");

		}

		String key = getResources().getString(R.string.youTubeApiID);

		if (key == null || key.isEmpty()) {

			// No API key
			intent = new Intent(null, Uri.parse("ytv://" + strVideoID), this, OpenYouTubePlayerActivity.class);
			startActivity(intent);
		}
		else {
			intent = YouTubeStandalonePlayer.createVideoIntent(this, key, strVideoID, 0, true, false);

			if (intent != null) {
				if (canResolveIntent(intent)) {
					startActivityForResult(intent, 1);
				}
				else {
					intent = new Intent(null, Uri.parse("ytv://" + strVideoID), this, OpenYouTubePlayerActivity.class);
					startActivity(intent);
				}
			}
		}

		// show the ad
		if (adsContentSet) {
			// Example with cadency 4 and first 2: launch 2 matches first and zeroes it; if showAd
			// ran with ads ready the count restarts, and later ads come every fourth launch.
			contentLaunchCount++;
			if (adsAfterContentCadency != 0 && contentLaunchCount % adsAfterContentCadency == 0) {
				// We have hit the cadency targets, show the ad network
				lastNetwork = adManager.contentNetwork;

			}
			else if (adsAfterContentFirst == contentLaunchCount) {
				// We have hit the cadency targets, show the ad network
				lastNetwork = adManager.contentNetwork;
				adsAfterContentFirst = 0;

			}
		}

		if (lastNetwork.length() > 0) {
			showAd(lastNetwork, "normal");
			lastNetwork = "";

		}

	}

	// SUB CLASS TO HANDLE THE VIDEOS
	private class VideoChromeClient extends WebChromeClient implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
		/**
		 * Inflated on the first call to getVideoLoadingProgressView and reused for every later
		 * video.
		 */
		private View loadingView;

		@Override
		public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
			onShowCustomView(view, callback);
		}

		@Override
		public void onShowCustomView(View view, CustomViewCallback callback) {
			// A second fullscreen request while one is open is refused at once through its own
			// callback.
			if (customView != null) {
				callback.onCustomViewHidden();
				return;
			}
			customView = view;
			customViewContainer = findViewById(R.id.customViewContainer);
			mainWebView.setVisibility(View.GONE);
			customViewContainer.setVisibility(View.VISIBLE);
			customViewContainer.addView(view);
			customViewCallback = callback;

			// Handle ads after content
			if (adsContentSet) {
				// Preloads when the next content launch will reach the cadency, for example
				// cadency 3 with two launches counted.
				if (adsAfterContentCadency != 0 && contentLaunchCount % adsAfterContentCadency == adsAfterContentCadency - 1) {
					// The next content hits the cadency target, preload the ad network
					selectNetwork(adManager.contentNetwork, "normal");

				}
			}

		}

		@Override
		public View getVideoLoadingProgressView() {
			if (loadingView == null) {
				LayoutInflater inflater = LayoutInflater.from(hostContext);
				loadingView = inflater.inflate(R.layout.video_progress, null);
			}
			return loadingView;
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {

			super.onProgressChanged(view, newProgress);

			// The bar hides at 100 and reappears for any lower value, so a new load shows it
			// again.
			pageProgress.setProgress(newProgress);
			if (newProgress == 100) {
				pageProgress.setVisibility(View.GONE);
			}
			else {
				pageProgress.setVisibility(View.VISIBLE);

			}
		}

		@Override
		public void onHideCustomView() {
			super.onHideCustomView();   // Hides the video and shows WebView
			// Without a video view, it restores the WebView, removes customView, fires the
			// callback and clears customView, which makes isCustomViewShowing false.
			if (videoView == null) {

				if (customView != null) {
					mainWebView.setVisibility(View.VISIBLE);
					customViewContainer.setVisibility(View.GONE);
					customView.setVisibility(View.GONE);
					// Remove custom view from view hierarchy.
					customViewContainer.removeView(customView);
					customViewCallback.onCustomViewHidden();
					customView = null;
				}

			}
			else {

				videoView.setVisibility(View.GONE);
				customViewContainer.removeView(videoView);
				videoView = null;
				customViewContainer.setVisibility(View.GONE);
				customViewCallback.onCustomViewHidden();

				contentLayout.setVisibility(View.VISIBLE);// Display content again.
			}

		}

		@Override
		public void onCompletion(MediaPlayer mp) {
			// Completion stops the player and runs the normal teardown before restoring
			// contentLayout.
			mp.stop();
			customViewContainer.setVisibility(View.GONE);
			onHideCustomView();
			setContentView(contentLayout);
		}

		@Override
		public boolean onError(MediaPlayer mp, int what, int extra) {
			// Returning true marks the error as handled, so the player does not also call
			// onCompletion.
			setContentView(contentLayout);
			return true;
		}
	}
}
