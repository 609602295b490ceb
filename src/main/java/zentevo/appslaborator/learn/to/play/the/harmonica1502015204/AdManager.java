package zentevo.appslaborator.learn.to.play.the.harmonica1502015204;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * The ad settings of the app, read from res/values, and the changes that the page makes to them.
 */
public class AdManager {
	// Entry ad network, shown at start
	public String networkInfo = "";
	// Banner network when the page names none
	public String defaultNetwork = "";
	// Interstitial network after content and after back
	public String contentNetwork = "";
	public String exitNetwork = "";
	/**
	 * The startapp id from resources, or the one the page sets; stays "" when ad_keys_0 has no
	 * "startapp" entry.
	 */
	public String startAppKey = "";
	// Pause after an ad, in milliseconds
	public int adsCooldown = 0;

	/**
	 * Null until init runs, so resolveNetwork must not be called before init.
	 */
	private List<String> availableNetworks;

	public void init(Context context) {
		networkInfo = context.getString(R.string.activateEntryAds);
		defaultNetwork = context.getString(R.string.defaultBannerNetwork);
		contentNetwork = context.getString(R.string.defaultInterstitialNetwork);
		exitNetwork = context.getString(R.string.exitInterstitial);
		availableNetworks = Arrays.asList(context.getResources().getStringArray(R.array.available_ad_networks));

		// ad_keys_0 and ad_values_0 are parallel arrays: the key at index i names the id at the
		// same index in the other.
		List<String> keys = Arrays.asList(context.getResources().getStringArray(R.array.ad_keys_0));
		String[] ids = context.getResources().getStringArray(R.array.ad_values_0);
		int index = keys.indexOf("startapp");
		if (index >= 0)
			startAppKey = ids[index];
	}

	/**
	 * Gives the named network when the app knows it, else the current one.
	 */
	public String resolveNetwork(String network, int type, String current) {
		// Only names listed in available_ad_networks are taken; any other name gives back current.
		return availableNetworks.contains(network) ? network : current;
	}

	/**
	 * Sets a network's id and the pause between ads.
	 */
	public void setNetworkId(String network, String id, int delay) {
		// Only the startapp id is kept, but the delay is set whichever network is named.
		if (network.equals("startapp"))
			startAppKey = id;
		adsCooldown = delay;
	}
}
