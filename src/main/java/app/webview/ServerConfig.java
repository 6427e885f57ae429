/*
 * Fills the Constants server settings from a JSON object and saves them through Prefs, or restores
 * them from Prefs when the JSON is incomplete. applyConfig reads every key and normalises the
 * values: the base URL gets a scheme, and each path gets a leading slash and a trailing question
 * mark. It then saves everything. Any missing key aborts the update, and loadDefaults then
 * replaces whatever was already assigned with the last saved values. Reading and writing use the
 * same preference keys, so the two lists must stay in step.
 */
package app.webview;

import app.text.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerConfig {

    public static boolean disabled;
    public static boolean promoActive;

    /**
     * getString throws JSONException when the key is absent; for example, "getInfo.jsp" becomes
     * "/getInfo.jsp?", while "/a?" is returned unchanged.
     */
    public static String resolvePath(JSONObject config, String key) throws JSONException {
        String path = config.getString(key);
        if (!path.startsWith("/")) {
            path = StringUtils.concat("/", path);
        }
        if (!path.endsWith("?")) {
            path = StringUtils.concat(path, "?");
        }
        return path;
    }

    public static void loadDefaults() {
        // Reads back the values written by saveConfig, so these keys must match the ones used
        // there.
        Constants.appId = Prefs.get("ida");
        Constants.serverUrl = Prefs.get("SERVER_URL");
        Constants.getInfoPath = Prefs.get("URL_PATH_GET_INFO");
        Constants.showRankingPath = Prefs.get("URL_PATH_SHOW_RANKING");
        Constants.showRankingGiPath = Prefs.get("URL_PATH_SHOW_RANKING_GI");
        Constants.storeRankingPath = Prefs.get("URL_PATH_STORE_RANKING");
        Constants.registerPath = Prefs.get("URL_PATH_REGISTER");
    }

    public static boolean applyConfig(JSONObject config) {
        try {
            // Fields are assigned as each key is read, so a failure partway through leaves mixed
            // values until loadDefaults overwrites them.
            Constants.appId = config.getString("ida");
            Constants.serverUrl = config.getString("SERVER_URL");
            if (!Constants.serverUrl.startsWith("http://") && !Constants.serverUrl.startsWith("https://")) {
                Constants.serverUrl = "http://" + Constants.serverUrl;
            }
            Constants.getInfoPath = resolvePath(config, "URL_PATH_GET_INFO");
            Constants.showRankingPath = resolvePath(config, "URL_PATH_SHOW_RANKING");
            Constants.showRankingGiPath = resolvePath(config, "URL_PATH_SHOW_RANKING_GI");
            Constants.storeRankingPath = resolvePath(config, "URL_PATH_STORE_RANKING");
            Constants.registerPath = resolvePath(config, "URL_PATH_REGISTER");
            // Values are saved only after every key has resolved, so a failed config never
            // overwrites the stored values.
            saveConfig();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            loadDefaults();
            return false;
        }
    }

    public static void saveConfig() {
        Prefs.put("ida", Constants.appId);
        Prefs.put("SERVER_URL", Constants.serverUrl);
        Prefs.put("URL_PATH_GET_INFO", Constants.getInfoPath);
        Prefs.put("URL_PATH_SHOW_RANKING", Constants.showRankingPath);
        Prefs.put("URL_PATH_SHOW_RANKING_GI", Constants.showRankingGiPath);
        Prefs.put("URL_PATH_STORE_RANKING", Constants.storeRankingPath);
        Prefs.put("URL_PATH_REGISTER", Constants.registerPath);
    }
}
