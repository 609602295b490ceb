/*
 * Named int constants that stand for Android resource ids, grouped by kind into nested classes for
 * strings, layouts, view ids, drawables and arrays. Callers pass a constant to an Android lookup
 * such as getString, setContentView, findViewById or getStringArray, and the lookup finds the
 * intended entry only if the value equals the id the packaged resource table gives that name.
 * Nothing here holds state beyond these fixed numbers. Most fields are set where they are
 * declared, but part of StringRes is filled in by a static initializer that runs once, when the
 * class is first initialized.
 */
package zentevo.appslaborator.learn.to.play.the.harmonica1502015204;

/**
 * The outer class only groups the nested holders. Every constant is public static, so callers
 * reach them as Resources.StringRes.app_name and similar without creating an instance.
 */
public final class Resources {
	/**
	 * Every field here is a plain int, so the compiler cannot stop a value from another group,
	 * such as a layout id, being passed where a string id is expected. That mistake shows up only
	 * at run time.
	 */
	public static final class StringRes {
		/**
		 * A field declared without a value is a blank final. Java requires it to be assigned
		 * exactly once in the static block below, or compilation fails. Unlike an initialized
		 * constant, its value is not inlined into callers but read when they run.
		 */
		public static final int activateEntryAds;
		public static final int adsAfterbackCadency;
		public static final int adsAfterbackFirst;
		public static final int adsAftercontentCadency;
		public static final int adsAftercontentFirst;
		public static final int adsContentSet;
		public static final int app_name;
		public static final int areYouSure;
		/**
		 * A static final int with a constant initializer is a compile-time constant, so its value
		 * is copied into every class that uses it. After changing it here, those classes must be
		 * recompiled or they keep the old number.
		 */
		public static final int auth_client_needs_enabling_title = 2131034113;
		public static final int auth_client_needs_installation_title = 2131034114;
		public static final int auth_client_needs_update_title = 2131034115;
		public static final int auth_client_play_services_err_notification_msg = 2131034116;
		public static final int auth_client_requested_by_msg = 2131034117;
		/**
		 * Declaration order does not follow numeric order. This entry is declared after the others
		 * but holds the lowest value in its run. Lookups go only by value, so reordering lines
		 * changes nothing.
		 */
		public static final int auth_client_using_bad_version_title = 2131034112;
		public static final int bodyEmail;
		public static final int closingActivity;
		public static final int common_google_play_services_enable_button = 2131034129;
		public static final int common_google_play_services_enable_text = 2131034128;
		public static final int common_google_play_services_enable_title = 2131034127;
		public static final int common_google_play_services_error_notification_requested_by_msg = 2131034122;
		public static final int common_google_play_services_install_button = 2131034126;
		public static final int common_google_play_services_install_text_phone = 2131034124;
		public static final int common_google_play_services_install_text_tablet = 2131034125;
		public static final int common_google_play_services_install_title = 2131034123;
		public static final int common_google_play_services_invalid_account_text = 2131034135;
		public static final int common_google_play_services_invalid_account_title = 2131034134;
		public static final int common_google_play_services_needs_enabling_title = 2131034121;
		public static final int common_google_play_services_network_error_text = 2131034133;
		public static final int common_google_play_services_network_error_title = 2131034132;
		public static final int common_google_play_services_notification_needs_installation_title = 2131034119;
		public static final int common_google_play_services_notification_needs_update_title = 2131034120;
		public static final int common_google_play_services_notification_ticker = 2131034118;
		public static final int common_google_play_services_unknown_issue = 2131034136;
		public static final int common_google_play_services_unsupported_date_text = 2131034139;
		public static final int common_google_play_services_unsupported_text = 2131034138;
		public static final int common_google_play_services_unsupported_title = 2131034137;
		public static final int common_google_play_services_update_button = 2131034140;
		public static final int common_google_play_services_update_text = 2131034131;
		public static final int common_google_play_services_update_title = 2131034130;
		public static final int common_signin_button_text = 2131034141;
		public static final int common_signin_button_text_long = 2131034142;
		public static final int companyEmail;
		public static final int country_prompt = 2131034212;
		public static final int debug;
		/**
		 * The two default network entries are initialized inline, unlike the neighbouring ad
		 * settings that get their values in the static block. A change to them therefore takes
		 * effect only after recompiling the callers.
		 */
		public static final int defaultBannerNetwork = 2131034159;
		public static final int defaultInterstitialNetwork = 2131034160;
		public static final int defaultLayout;
		public static final int defaultUserAgent;
		public static final int domain;
		public static final int eMailDetails;
		public static final int eMailSubject;
		public static final int emailClient;
		public static final int exitInterstitial = 2131034158;
		public static final int flag = 2131034236;
		public static final int forceLanguage;
		public static final int frameworkPackage = 2131034145;
		public static final int frameworkVersion;
		public static final int imageDownloadFolder;
		public static final int internetConnection;
		public static final int laterMsg;
		/**
		 * The int here is a resource id, not the number of launches itself. Code that needs the
		 * setting must fetch the entry through the id and convert the stored text to a number.
		 */
		public static final int launchesToFirstAppRate;
		public static final int loadingMessage = 2131034241;
		public static final int myCustomMessage;
		public static final int myCustomTitleView = 2131034225;
		public static final int negativeButton;
		public static final int neutralButton;
		public static final int nomPaquet;
		public static final int noButtonText;
		public static final int positiveButton;
		public static final int postLoadScript;
		public static final int pleaseWait = 2131034240;
		/**
		 * Like the other timing and cadency names, this holds an id. The number of seconds lives
		 * in the resource the id points to.
		 */
		public static final int secondsBeforeShowResult;
		public static final int secondsToLoadDefaultAds;
		public static final int sendEmail;
		public static final int setUpdateNo = 2131034224;
		public static final int setUpdateNow = 2131034222;
		public static final int setUpdateRemind = 2131034223;
		public static final int shareBy;
		public static final int subDir;
		public static final int toastMessageDownloadFailed;
		public static final int toastMessageDownloadSuccess;
		public static final int toastMessageDownloading;
		public static final int urlGallery = 2131034208;
		public static final int urlGooglePlay;
		public static final int urlOptions;
		public static final int urlPrinter;
		public static final int urlSend;
		public static final int voteMsg;
		public static final int voteTitleMessage;
		public static final int voteUs;
		public static final int wallet_buy_button_place_holder = 2131034143;
		public static final int webExtrasUrl;
		public static final int webUrl;
		public static final int yesButtonText;
		public static final int youTubeApiID;
		/**
		 * These two-letter and region-suffixed names such as bn_IN are used as they stand. Both in
		 * and no are legal Java identifiers because neither is a keyword. A new entry needs an id
		 * that no other field in the group uses, or two names would resolve to the same text.
		 */
		public static final int ar = 2131034177;
		public static final int bn_IN = 2131034180;
		public static final int ca = 2131034204;
		public static final int cs = 2131034200;
		public static final int de = 2131034173;
		public static final int el = 2131034198;
		public static final int en = 2131034172;
		public static final int es = 2131034170;
		public static final int fi = 2131034203;
		public static final int fr = 2131034174;
		public static final int hi = 2131034179;
		public static final int hr = 2131034196;
		public static final int hu = 2131034197;
		public static final int in = 2131034184;
		public static final int it = 2131034175;
		public static final int ja = 2131034181;
		public static final int jv = 2131034182;
		public static final int kk = 2131034199;
		public static final int ko = 2131034186;
		public static final int mr = 2131034187;
		public static final int ms = 2131034183;
		public static final int no = 2131034202;
		public static final int nl = 2131034195;
		public static final int pl = 2131034191;
		public static final int pt = 2131034171;
		public static final int ro = 2131034194;
		public static final int ru = 2131034176;
		public static final int sv = 2131034201;
		public static final int ta = 2131034188;
		public static final int th = 2131034190;
		public static final int tr = 2131034189;
		public static final int tl = 2131034193;
		public static final int uk = 2131034192;
		public static final int vi = 2131034185;
		public static final int zh = 2131034178;
		
		static {
				// The static initializer runs once, before the first read of any blank-final field
				// in StringRes. Reading one of the inline constants does not trigger it, because
				// that value is already compiled into the caller. The order of assignments inside
				// the block has no effect on the results.
				defaultUserAgent = 2131034156;
				domain = 2131034148;
				subDir = 2131034149;
				nomPaquet = 2131034147;
				frameworkVersion = 2131034146;
				
				// The ad-related ids are grouped together here. Each one still names a single
				// string entry, which code reading a first count or a cadency has to fetch and
				// parse itself.
				activateEntryAds = 2131034161;
		    	launchesToFirstAppRate = 2131034168;
		    	youTubeApiID = 2131034167;
		    	secondsToLoadDefaultAds = 2131034169;
		    	adsAfterbackCadency = 2131034166;
		    	adsAfterbackFirst = 2131034165;
		    	adsAftercontentCadency = 2131034164;
		    	adsAftercontentFirst = 2131034163;
		    	adsContentSet = 2131034162;
		    	secondsBeforeShowResult = 2131034157;
		    			
		    	// Script, download-folder and language settings are reached the same way, by id.
		    	// Moving any of them to an inline initializer would change when callers see an
		    	// edited value.
		    	postLoadScript = 2131034155;
		    	imageDownloadFolder = 2131034154;
		    	forceLanguage = 2131034153;
		    			
		    	companyEmail = 2131034152;
		    	eMailSubject = 2131034151;
		    	app_name = 2131034150;
		    			
				defaultLayout = 2131034211;
				eMailDetails = 2131034213;
				internetConnection = 2131034215;
				laterMsg = 2131034218;
				voteUs = 2131034217;
				voteTitleMessage = 2131034219;
				voteMsg = 2131034216;
				shareBy = 2131034220;
				emailClient = 2131034221;
				
				// Custom URLs
				urlGooglePlay = 2131034214;
				// The URL entries, including urlGooglePlay above, are set in the block rather than
				// inline. Pointing one at a different resource therefore needs only this class to
				// be recompiled.
				urlSend = 2131034205;
				urlOptions = 2131034206;
				urlPrinter = 2131034207;
				webExtrasUrl = 2131034210;
				webUrl = 2131034209;
				
				// The debug entry is an id like the rest. Whatever flag it represents is found in
				// the resource it points to, not in this integer.
				debug = 2131034144;
				
				// Confirm Box
				areYouSure = 2131034231;
				// The confirm box entries give the dialog title, message and button labels. A
				// spacing difference before the equals sign has no effect on the assigned value.
				closingActivity= 2131034230;
				myCustomMessage= 2131034226;
				negativeButton= 2131034229;
				neutralButton= 2131034228;
				positiveButton= 2131034227;
				yesButtonText= 2131034232;
				noButtonText= 2131034233;
				
				// Email message
				bodyEmail= 2131034234;
				sendEmail= 2131034235;
					
				// Download messages
				toastMessageDownloadFailed= 2131034237;
				// The download toast ids follow the same blank-final pattern. Each is assigned
				// exactly once, and a second assignment to any of them would not compile.
				toastMessageDownloadSuccess= 2131034238;
				toastMessageDownloading= 2131034239;
		}
	}
	/**
	 * Layout ids are meant for inflation calls such as setContentView. Passing a string or view id
	 * to those calls compiles but fails when the code runs.
	 */
	public static final class LayoutRes {
		public static final int main_nomenu = 2130903040;
		public static final int mopub = 2130903041;
		public static final int video_progress = 2130903042;
	}
	/**
	 * View ids are matched against the ids of inflated views, for example through findViewById. A
	 * lookup returns nothing if the current layout has no view carrying the value, so the id must
	 * exist in the layout being searched.
	 */
	public static final class IdRes {
		public static final int normal = 2131165185;
		public static final int none = 2131165184;
		public static final int satellite = 2131165186;
		public static final int terrain = 2131165187;
		public static final int hybrid = 2131165188;
		public static final int holo_dark = 2131165189;
		public static final int holo_light = 2131165190;
		public static final int production = 2131165191;
		public static final int sandbox = 2131165192;
		public static final int strict_sandbox = 2131165193;
		public static final int buyButton = 2131165194;
		public static final int selectionDetails = 2131165195;
		public static final int match_parent = 2131165196;
		public static final int wrap_content = 2131165197;
		public static final int buy_with_google = 2131165198;
		public static final int buy_now = 2131165199;
		public static final int book_now = 2131165200;
		public static final int classic = 2131165201;
		public static final int grayscale = 2131165202;
		public static final int monochrome = 2131165203;
		public static final int mainView = 2131165204;
		public static final int progressbar_Horizontal = 2131165205;
		public static final int frameLayout1 = 2131165206;
		public static final int progressBar12 = 2131165207;
		public static final int fbwebView = 2131165208;
		public static final int customViewContainer = 2131165209;
		public static final int frameLayoutExit = 2131165210;
		public static final int exitAds = 2131165211;
		public static final int id_en = 2131165212;
		public static final int frameLayoutLoading = 2131165213;
		public static final int loadingWebview = 2131165214;
		public static final int revMobBanner = 2131165215;
		public static final int adview = 2131165216;
		public static final int progress_indicator = 2131165217;
	}
	/**
	 * ic_launcher is declared first but is not the lowest value in the group, which again shows
	 * that declaration order and numeric order are independent.
	 */
	public static final class DrawableRes {
		public static final int ic_launcher = 2130837528;
		public static final int common_signin_btn_icon_dark = 2130837504;
		public static final int common_signin_btn_icon_disabled_dark = 2130837505;
		public static final int common_signin_btn_icon_disabled_focus_dark = 2130837506;
		public static final int common_signin_btn_icon_disabled_focus_light = 2130837507;
		public static final int common_signin_btn_icon_disabled_light = 2130837508;
		public static final int common_signin_btn_icon_focus_dark = 2130837509;
		public static final int common_signin_btn_icon_focus_light = 2130837510;
		public static final int common_signin_btn_icon_light = 2130837511;
		public static final int common_signin_btn_icon_normal_dark = 2130837512;
		public static final int common_signin_btn_icon_normal_light = 2130837513;
		public static final int common_signin_btn_icon_pressed_dark = 2130837514;
		public static final int common_signin_btn_icon_pressed_light = 2130837515;
		public static final int common_signin_btn_text_dark = 2130837516;
		public static final int common_signin_btn_text_disabled_dark = 2130837517;
		public static final int common_signin_btn_text_disabled_focus_dark = 2130837518;
		public static final int common_signin_btn_text_disabled_focus_light = 2130837519;
		public static final int common_signin_btn_text_disabled_light = 2130837520;
		public static final int common_signin_btn_text_focus_dark = 2130837521;
		public static final int common_signin_btn_text_focus_light = 2130837522;
		public static final int common_signin_btn_text_light = 2130837523;
		public static final int common_signin_btn_text_normal_dark = 2130837524;
		public static final int common_signin_btn_text_normal_light = 2130837525;
		public static final int common_signin_btn_text_pressed_dark = 2130837526;
		public static final int common_signin_btn_text_pressed_light = 2130837527;
		public static final int ic_plusone_medium_off_client = 2130837529;
		public static final int ic_plusone_small_off_client = 2130837530;
		public static final int ic_plusone_standard_off_client = 2130837531;
		public static final int ic_plusone_tall_off_client = 2130837532;
		public static final int powered_by_google_dark = 2130837533;
		public static final int powered_by_google_light = 2130837534;
	}
	/**
	 * Array ids go to array lookups such as getStringArray or obtainTypedArray rather than
	 * getString. The _0 suffix is part of the names as they stand.
	 */
	public static final class ArrayRes {
		public static final int skimming_percentages = 2131296256;
		public static final int ad_keys_0 = 2131296257;
		public static final int ad_values_0 = 2131296258;
		public static final int available_ad_networks = 2131296259;
	}
}
