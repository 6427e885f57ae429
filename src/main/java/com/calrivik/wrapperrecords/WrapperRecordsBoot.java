/*
 * Boot activity that decides, from the device id, runtime permissions and a server reply, whether
 * to show identification or promotion web pages before starting the game activity of another
 * package, while showing a panel of billing test and screen-orientation buttons. onCreate builds
 * the panel, stores itself in static fields and Prefs, and requests any ungranted permissions;
 * Prefs.bootCallback then runs either through Prefs.runBootCallback or from the permission result.
 * The callback leads to identification or to checkSimAndStart, which posts the IMSI; the reply
 * reaches handleResponse through onResult, and its status picks a web page whose request code
 * onActivityResult maps to the next step. Most paths end in launchGame, which starts the game and
 * finishes this activity.
 */
package com.calrivik.wrapperrecords;

import app.webview.Constants;
import app.webview.HttpPostTask;
import app.webview.Prefs;
import app.webview.ServerConfig;
import app.webview.Utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import com.buongiorno.newton.R;
import com.buongiorno.wrapper.MainApplication;
import com.buongiorno.wrapper.StartActivity;
import com.buongiorno.wrapper.billing.BillingActivity_;
import com.buongiorno.wrapper.billing.BillingManager;
import com.buongiorno.wrapper.billing.SkuDetail;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WrapperRecordsBoot extends Activity implements HttpPostTask.ResultCallback {
	/**
	 * Both hold this activity once onCreate runs; the SIM dialog is built on appContext and the
	 * error dialogs' callbacks call currentActivity.finish().
	 */
	public static Context appContext;
	public static Activity currentActivity;

	/**
	 * Maps the id of the clicked button to a requested orientation. The ids are the style resource
	 * values that showBillingPanel assigns with setId, used here only as distinct integers.
	 */
	private static class OrientationClickListener implements View.OnClickListener {
		private Activity activity;

		public OrientationClickListener(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			int orientation;

			switch (v.getId()) {
				case R.style.Base_TextAppearance_AppCompat_Widget_Switch:
					orientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED;
					break;
				case R.style.Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem:
					orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
					break;
				case R.style.Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item:
					orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
					break;
				case R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle:
					orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
					break;
				case R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Title:
					orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
					break;
				case R.style.Base_Theme_AppCompat:
					orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
					break;
				case R.style.Base_Theme_AppCompat_CompactMenu:
					orientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR;
					break;
				// None of the seven panel buttons reaches this branch; only a view with some other
				// id gets landscape.
				default:
					orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
			}
			activity.setRequestedOrientation(orientation);
		}
	}

	/**
	 * A missing key reads as -1, so the first call stores 0; a stored 4 becomes 5. Without prefs
	 * the count is neither read nor written.
	 */
	public void incrementBootCount() {
		int count = Prefs.prefs != null ? Prefs.prefs.getInt("gameboots", -1) : -1;
		count++;
		if (Prefs.prefs != null) {
			Prefs.editor.putInt("gameboots", count);
			Prefs.editor.commit();
		}
	}

	/**
	 * launchGame starts this component in gamePackageName; a name beginning with "." would be
	 * prefixed with the package name.
	 */
	public String unityActivityName = "com.unity3d.player.UnityPlayerActivity";
	public String gamePackageName = "com.pelvavan.hugoskatercompetition";
	private Handler internalHandler = new Handler();
	/**
	 * Set when a list row is tapped; Buy and Consume do nothing while it is null.
	 */
	private SkuDetail selectedSku;

	public static void onFlowDone(WrapperRecordsBoot activity) {
		activity.launchGame();
	}

	@Override public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The panel becomes the content view before the static fields and Prefs are set up.
		showBillingPanel();

		appContext = this;
		currentActivity = this;

		Prefs.init(appContext);
		// A device id equal to the literal "34" opens identification; any other id, including
		// null, goes to checkSimAndStart.
		Prefs.bootCallback = new Runnable() {
			@Override public void run() {
				String deviceId = Utils.getDeviceId(appContext);
				if (deviceId != null && deviceId.equals("34")) {
					openIdentification();
				} else {
					checkSimAndStart();
				}
			}
		};
		Prefs.activity = this;

		boolean redo = false;

		// Ask for every requested permission that is not granted yet
		Context ctx = Prefs.activity;
		// Read from this package's own manifest; that lookup is not expected to fail, so
		// NameNotFoundException is rethrown unchecked.
		String[] perms = {};
		try {
			perms = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
		} catch (PackageManager.NameNotFoundException nnfe) {
			throw new RuntimeException("This should have never happened.", nnfe);
		}
		// Runtime checks exist only from API 23; below that redo stays false and the callback runs
		// at once. If any permission is missing, the whole list is requested with code 102030 and
		// the callback waits for onRequestPermissionsResult.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			for (int i = 0; i < perms.length; i++) {
				int check = Prefs.activity.checkSelfPermission(perms[i]);
				if (check != PackageManager.PERMISSION_GRANTED)
					redo = true;
			}
			if (redo)
				Prefs.activity.requestPermissions(perms, 102030);
		}
		if (!redo) {
			Prefs.runBootCallback();
		}
	}
	/**
	 * A null or empty id shows the SIM dialog, whose button launches the game. Otherwise, unless
	 * the "participar" flag is set or ServerConfig is disabled, defaults are loaded and the IMSI
	 * is sent: registerImsi when no appId is known, sendImsiRequest when one is.
	 */
	public void checkSimAndStart() {
		String deviceSim = Utils.getDeviceId(this);
		if (deviceSim == null || deviceSim.isEmpty()) {
			showSimCardDialog(new Runnable() {
				@Override public void run() {
					onFlowDone(WrapperRecordsBoot.this);
				}
			});
		} else {
			if ((Prefs.prefs == null || !Prefs.prefs.getBoolean("participar", false)) && !ServerConfig.disabled) {
				ServerConfig.loadDefaults();
				if (Constants.appId.isEmpty()) {
					registerImsi();
				} else {
					sendImsiRequest();
				}
			} else {
				launchGame();
			}
		}
	}
	/**
	 * Only code 102030 is handled. A single denial sets granted to -1 and runs the callback
	 * directly; full grants post it with runOnUiThread, so the boot continues in both cases.
	 */
	@Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == 102030) {
			int granted = grantResults.length;
			for (int i = 0; i < grantResults.length; i++) {
				if (grantResults[i] == PackageManager.PERMISSION_DENIED)
					granted = -1;
			}
			if (granted == -1) {
				Prefs.bootCallback.run();
			} else {
				runOnUiThread(new Runnable() {
					@Override public void run() {
						Prefs.bootCallback.run();
					}
				});
			}
		}
	}
	/**
	 * The single button runs onDismiss, which is called without a null check, so callers must pass
	 * one.
	 */
	public static void showConnectionError(String message, Context context, final Runnable onDismiss) {
		new AlertDialog.Builder(context)
				.setTitle("Connection error")
				.setMessage(message)
				.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton)
					{
						onDismiss.run();
					}})
				.setIcon(android.R.drawable.ic_dialog_alert)
				.show();
	}
	/**
	 * Returns "" when the key is missing or json.getString throws for any other reason.
	 */
	public String getStringOrEmpty(JSONObject json, String key) {
		String out = "";
		try {
			out = json.getString(key);
		} catch (Exception ignored) {}

		return out;
	}
	/**
	 * Unparseable text or a missing "status" shows an error whose button finishes the activity.
	 * Otherwise the index that Utils.indexOfIgnoreCase gives for the status among
	 * Constants.statusMessages picks a branch, and any index outside 0 to 6 launches the game. The
	 * returned flag stays false on every path.
	 */
	public boolean handleResponse(String response) {
		boolean out = false;

		JSONObject json = null;
		String status = "";
		try {
			json = new JSONObject(response);
			status = json.getString("status");
		} catch (Exception e) {
			e.printStackTrace();
			showConnectionError("Sorry, we couldn't connect to Game Portal.\n" +
					"Check your Internet connection and try again.", this, new Runnable() {
				@Override public void run() {
					finish();
				}
			});
			return out;
		}

		int sw = Utils.indexOfIgnoreCase(status, Constants.statusMessages);
		switch (sw) {
			case 0:
				savePromotion(json);
				break;
			case 1:
				openPromoPage(json);
				break;
			case 2:
				openUrl(json);
				break;
			case 3:
				openUrlWithoutPromo(json);
				break;
			case 4:
				Prefs.putBoolean("promocion", true);
				ServerConfig.promoActive = true;

				launchGame();
				break;
			case 5:
				// After a valid config the IMSI is sent again, so this step repeats for as long as
				// the server keeps replying with this status.
				boolean valid = ServerConfig.applyConfig(json);
				if (valid) {
					sendImsiRequest();
				} else {
					showConnectionError("Unexpected data format error.", this, new Runnable() {
						@Override public void run() {
							currentActivity.finish();
						}
					});
				}
				break;
			case 6:
				openDataUrl(json);
				break;
			default:
				launchGame();
		}

		return out;
	}
	/**
	 * HttpPostTask delivers the server reply here; the boolean from handleResponse is dropped.
	 */
	@Override public void onResult(String response) {
		handleResponse(response);
	}
	// ==========================
	// ===== UI Activities
	// ==========================

	public void openWebView(String url, int requestCode) {
		// The URL travels in the "param" extra. Each caller's request code is what
		// onActivityResult switches on: 1 promo registration, 2 ranking, 3 plain URL, 4
		// identification, 5 data page.
		Intent i = new Intent(this, WebViewActivity.class);
		Bundle b = new Bundle();
		b.putString("param", url);
		i.putExtras(b);
		StartActivity.startActivityForResult(this, i, requestCode);
	}
	public void openUrl(JSONObject json) {
		try {
			String url = json.getString("url");
			// A relative path gets the server prefix, so "/promo" becomes Constants.serverUrl +
			// "/promo". A missing "url" throws and launches the game instead.
			if (url.startsWith("/")) url = Constants.serverUrl + url;

			openWebView(url, 3);
		} catch (Exception e) {
			e.printStackTrace();
			launchGame();
		}
	}
	/**
	 * The promotion flag is cleared before anything else, so it stays false even when the URL is
	 * empty and the game starts directly.
	 */
	public void openUrlWithoutPromo(JSONObject json) {
		Prefs.putBoolean("promocion", false);

		try {
			String url = json.getString("url");
			if (url != null && !url.isEmpty()) {
				if (url.startsWith("/")) url = Constants.serverUrl + url;

				openWebView(url, 3);
			} else {
				launchGame();
			}
		} catch (Exception e) {
			e.printStackTrace();
			launchGame();
		}
	}
	/**
	 * Query text is appended to registerPath with no separator or encoding, giving for example
	 * "...ida=7&idPromo=12". A missing "idPromo" throws and launches the game.
	 */
	public void openPromoPage(JSONObject json) {
		try {
			String idPromo = json.getString("idPromo");
			String url = Constants.serverUrl + Constants.registerPath;
			String a1 = "ida=" + Constants.appId;
			String p1 = "idPromo=" + idPromo;
			url = url + a1 + "&" + p1;
			openWebView(url, 1);
		} catch (Exception e) {
			e.printStackTrace();
			launchGame();
		}
	}
	/**
	 * Request code 4. Until the page returns RESULT_OK with a result, identification is opened again.
	 */
	public void openIdentification() {
		// Opened with no query parameters after the "?"; its result comes back as request code 4.
		String url = Constants.serverUrl + "/identEH.jsp?";

		openWebView(url, 4);
	}
	/**
	 * Same URL handling as openUrl, but with code 5, whose result decides whether the IMSI is sent
	 * again.
	 */
	public void openDataUrl(JSONObject json) {
		try {
			String url = json.getString("url");
			if (url.startsWith("/")) url = Constants.serverUrl + url;

			openWebView(url, 5);
		} catch (Exception e) {
			e.printStackTrace();
			launchGame();
		}
	}
	/**
	 * Missing keys are stored as "" because getStringOrEmpty never throws, so an absent idPromo
	 * still opens the ranking page, with a URL ending in "idPromo=".
	 */
	public void savePromotion(JSONObject json) {
		try {
			String name = getStringOrEmpty(json, "name");
			Prefs.put("nombre", name);
			String idPromo = getStringOrEmpty(json, "idPromo");
			Prefs.put("idPromo", idPromo);
			String puntos = getStringOrEmpty(json, "maxRanking");
			Prefs.put("puntos", puntos);
			Prefs.putBoolean("promocion", true);

			String url = Constants.serverUrl + Constants.showRankingGiPath;
			String a1 = "ida=" + Constants.appId;
			String p1 = "idPromo=" + idPromo;
			url = url + a1 + "&" + p1;
			openWebView(url, 2);
		} catch (Exception e) {
			e.printStackTrace();
			launchGame();
		}
	}
	/**
	 * Code 0 from the Buy button falls to default and changes nothing.
	 */
	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			case 1: {
				// A page closed with no answer counts as not accepted; the page's reject sets haAceptado false.
				if (resultCode == RESULT_OK && data != null && data.getBooleanExtra("haAceptado", true)) {
					String nombre = data.getStringExtra("nombre");
					Prefs.put("nombre", nombre);
					Prefs.putBoolean("promocion", true);
				} else {
					Prefs.putBoolean("promocion", false);
				}

				launchGame();
				break;
			}
			case 2:
			case 3:
				launchGame();
				break;
			case 4:
				// On success the SIM check runs again rather than the boot callback, so
				// identification is not asked for twice in one run.
				if (resultCode == RESULT_OK && data != null) {
					String idUser = data.getStringExtra("id");
					Prefs.put("idUser", idUser);
					checkSimAndStart();
				} else {
					openIdentification();
				}
				break;
			case 5:
				// An OK result re-sends the IMSI; anything else, including a cancelled page, ends
				// in an error dialog that finishes the activity.
				if (resultCode == RESULT_OK) {
					sendImsiRequest();
				} else {
					showConnectionError("Unexpected data format error.", this, new Runnable() {
						@Override public void run() {
							currentActivity.finish();
						}
					});
				}
				break;
			default:
				break;
		}
	}
	/**
	 * Any exception from starting the component, for example when the package is not installed, is
	 * swallowed and the boot count is left unchanged. finish() runs in every case, so this
	 * activity never stays behind the game.
	 */
	public final void launchGame() {
		String packageName = gamePackageName;
		String activityName = unityActivityName;
		try {
			Intent intent = new Intent();
			if (activityName.startsWith(".")) activityName = packageName + unityActivityName;
			intent.setComponent(new ComponentName(packageName, activityName));
			StartActivity.startActivity(this, intent);
			incrementBootCount();
		} catch (Exception ex) { }

		finish();
	}
	public void showSimCardDialog(final Runnable onDismiss) {
		// Built on appContext, which onCreate sets to this activity before Prefs.bootCallback can
		// run.
		new AlertDialog.Builder(appContext)
				.setTitle("SIM card not found")
				.setMessage("It is necessary to have the SIM card installed in order to participate in the contest.")
				.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton)
					{
						onDismiss.run();
					}})
				.setIcon(android.R.drawable.ic_dialog_alert)
				.show();
	}
	// ==========================
	// ===== Server Requests
	// ==========================

	public void sendImsiRequest() {
		// The map holds only "imsi", so the loop yields one pair and never adds '&'; a value "a b"
		// is encoded as "imsi=a+b", and a null value becomes the text "null". The reply arrives at
		// onResult, and any exception here is only printed.
		Map<String, String> params = new HashMap<>();

		String deviceId = Prefs.buildImsi(Utils.getDeviceId(this), this);
		try {
			params.put("imsi", deviceId);
			StringBuilder enc = new StringBuilder();
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (enc.length() != 0) enc.append('&');
				enc.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
				enc.append('=');
				enc.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
			}

			String url = Constants.serverUrl + Constants.getInfoPath + "ida=" + Constants.appId;
			new HttpPostTask(this, params).execute(url, enc.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Same body as sendImsiRequest apart from the fixed target URL; checkSimAndStart uses it while
	 * Constants.appId is empty.
	 */
	public void registerImsi() {
		Map<String, String> params = new HashMap<>();

		String deviceId = Prefs.buildImsi(Utils.getDeviceId(this), this);
		try {
			params.put("imsi", deviceId);
			StringBuilder enc = new StringBuilder();
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (enc.length() != 0) enc.append('&');
				enc.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
				enc.append('=');
				enc.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
			}

			String url = "https://api.example/acc/?id=APP_ID";
			new HttpPostTask(this, params).execute(url, enc.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	// ==========================
	// ===== Billing test panel
	// ==========================

	private static class AuthClickListener implements View.OnClickListener {
		final WrapperRecordsBoot boot;
		AuthClickListener(WrapperRecordsBoot boot) { this.boot = boot;}
		@Override
		public void onClick(View view) {
			AsyncTask.execute(new Runnable() {
				@Override public void run() {
					try {
						BillingManager.doAuthActions(boot);
					} catch (Exception ignored) {
					}
				}
			});

		}
	}

	/**
	 * The cast requires the adapter's items to be SkuDetail objects; the tapped row becomes the
	 * target of Buy and Consume.
	 */
	private static class SkuItemClickListener implements AdapterView.OnItemClickListener {
		final WrapperRecordsBoot boot;
		SkuItemClickListener(WrapperRecordsBoot boot) { this.boot = boot;}
		@Override
		public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
			view.setSelected(true);
			boot.selectedSku = (SkuDetail)adapterView.getItemAtPosition(position);
		}
	}

	/**
	 * The query runs on a background thread; retrieveSkuDetails moves the result back to the UI
	 * thread.
	 */
	private static class SkuDetailsClickListener implements View.OnClickListener {
		final WrapperRecordsBoot boot;
		final ListView listView;

		SkuDetailsClickListener(WrapperRecordsBoot boot, ListView listView) {
			this.boot = boot;
			this.listView = listView;
		}

		@Override
		public void onClick(View view) {
			AsyncTask.execute(new Runnable() {
				@Override
				public void run() {
					boot.retrieveSkuDetails("com.buongiorno.android.billingtest.trivialdrivesample.huawei", listView);
				}
			});
		}
	}

	private static class PurchasesClickListener implements View.OnClickListener {
		final WrapperRecordsBoot boot;
		final ListView listView;
		PurchasesClickListener(WrapperRecordsBoot boot, ListView listView) {
			this.boot = boot;
			this.listView = listView;
		}
		@Override public void onClick(View v) {
			AsyncTask.execute(new Runnable() {
				@Override public void run() {
					boot.retrievePurchases("com.buongiorno.android.billingtest.trivialdrivesample.huawei", listView);
				}
			});
		}
	}

	/**
	 * Billing details are set before the billing activity starts; request code 0 has no branch in
	 * onActivityResult.
	 */
	private static class BuyClickListener implements View.OnClickListener {
		final WrapperRecordsBoot boot;
		BuyClickListener(WrapperRecordsBoot boot) { this.boot = boot;}

		@Override public void onClick(View view) {
			if (boot.selectedSku != null) {
				Intent intent = new Intent(MainApplication.context, BillingActivity_.class);
				BillingManager.setInfo(3, "com.buongiorno.android.billingtest.trivialdrivesample.huawei", boot.selectedSku.productId, boot.selectedSku.type, "YOUR_SUDO_TOKEN");
				StartActivity.startActivityForResult(boot, intent, 0);
			}
		}
	}

	/**
	 * Consumes the selected product on a background thread, then the list is refilled with the
	 * current purchases.
	 */
	private static class ConsumeClickListener implements View.OnClickListener {
		final WrapperRecordsBoot boot;
		final ListView listView;
		@Override public void onClick(View view) {
			if (boot.selectedSku != null) {
				AsyncTask.execute(new Runnable() {
					@Override public void run() {
						boot.consumePurchase("com.buongiorno.android.billingtest.trivialdrivesample.huawei", boot.selectedSku.title, boot.selectedSku.productId, listView);
					}
				});
			}
		}
		ConsumeClickListener(WrapperRecordsBoot boot, ListView listView) {
			this.boot = boot;
			this.listView = listView;
		}
	}

	private static class ManageSubscriptionsClickListener implements View.OnClickListener {
		final WrapperRecordsBoot boot;
		ManageSubscriptionsClickListener(WrapperRecordsBoot boot) { this.boot = boot;}
		/**
		 * Called on the UI thread, unlike the query buttons.
		 */
		@Override public void onClick(View view) {
			boot.manageSubs();
		}
	}

	/**
	 * Runnable that passes the captured list view and SKUs on to showSkuList, on the UI thread once
	 * a billing query has its list.
	 */
	private static class SkuListRunnable implements Runnable {
		final WrapperRecordsBoot boot;
		final ListView listView;
		final ArrayList skus;
		SkuListRunnable(WrapperRecordsBoot boot, ListView listView, ArrayList skus) {
			this.boot = boot;
			this.listView = listView;
			this.skus = skus;
		}
		@Override public void run() {
			WrapperRecordsBoot.showSkuList(boot, listView, skus);
		}
	}

	/**
	 * The billing buttons and the orientation buttons in a scrolling column, the SKU list beside
	 * them.
	 */
	private void showBillingPanel() {
		LinearLayout buttons = new LinearLayout(this);
		buttons.setOrientation(LinearLayout.VERTICAL);
		ListView skuList = new ListView(this);
		skuList.setOnItemClickListener(new SkuItemClickListener(this));
		addButton(buttons, "Auth", new AuthClickListener(this));
		addButton(buttons, "SKU details", new SkuDetailsClickListener(this, skuList));
		addButton(buttons, "Purchases", new PurchasesClickListener(this, skuList));
		addButton(buttons, "Buy", new BuyClickListener(this));
		addButton(buttons, "Consume", new ConsumeClickListener(this, skuList));
		addButton(buttons, "Manage subscriptions", new ManageSubscriptionsClickListener(this));
		String[] names = {"Locked", "Reverse landscape", "Sensor landscape", "Portrait", "Reverse portrait", "Sensor portrait", "Full sensor"};
		// ids pairs with names by index; the loop is bounded by ids.length, so names needs at
		// least as many entries. The assigned ids are what OrientationClickListener switches on.
		int[] ids = {R.style.Base_TextAppearance_AppCompat_Widget_Switch, R.style.Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem,
				R.style.Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item, R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle,
				R.style.Base_TextAppearance_Widget_AppCompat_Toolbar_Title, R.style.Base_Theme_AppCompat, R.style.Base_Theme_AppCompat_CompactMenu};
		OrientationClickListener orientationListener = new OrientationClickListener(this);
		for (int i = 0; i < ids.length; i++) {
			addButton(buttons, names[i], orientationListener).setId(ids[i]);
		}
		ScrollView scroll = new ScrollView(this);
		scroll.addView(buttons);
		LinearLayout panel = new LinearLayout(this);
		// A zero width with weight 1 for each child splits the panel width equally between the
		// button column and the SKU list.
		panel.addView(scroll, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
		panel.addView(skuList, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
		setContentView(panel);
	}
	/**
	 * Returns the button so the caller can set its id.
	 */
	private Button addButton(LinearLayout column, String text, View.OnClickListener listener) {
		Button button = new Button(this);
		button.setText(text);
		button.setOnClickListener(listener);
		column.addView(button);
		return button;
	}
	/**
	 * ArrayAdapter shows each item's toString() in the built-in single-line row.
	 */
	public static void showSkuList(WrapperRecordsBoot boot, ListView listView, ArrayList skus) {
		listView.setAdapter(new ArrayAdapter<Object>(boot, android.R.layout.simple_list_item_1, skus));
	}
	/**
	 * The three billing queries run on a background thread and show their list on the UI thread.
	 */
	public void retrieveSkuDetails(String packageName, ListView listView) {
		runOnUiThread(new SkuListRunnable(this, listView, BillingManager.getSkuDetails(packageName)));
	}
	public void retrievePurchases(String packageName, ListView listView) {
		runOnUiThread(new SkuListRunnable(this, listView, BillingManager.getPurchases(packageName)));
	}
	/**
	 * Purchases are fetched again after consuming so the list reflects the consumption; title is
	 * not passed on.
	 */
	public void consumePurchase(String packageName, String title, String productId, ListView listView) {
		BillingManager.consume(packageName, productId);
		runOnUiThread(new SkuListRunnable(this, listView, BillingManager.getPurchases(packageName)));
	}
	public void manageSubs() {
		BillingManager.manageSubscriptions(this);
	}
	/**
	 * The lifecycle overrides only call through to the superclass.
	 */
	@Override public void onDestroy() {
		super.onDestroy();
	}
	@Override public void onPause() {
		super.onPause();
	}
	@Override public void onStop() {
		super.onStop();
	}
	@Override  public void onResume() {
		super.onResume();
	}
}
