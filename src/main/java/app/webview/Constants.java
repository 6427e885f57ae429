/*
 * Process-wide mutable settings for the rankings server: the app id, the base URL and the path
 * fragments appended to it. All stay empty until ServerConfig fills them from a JSON config or
 * from stored preferences. Paths are kept with a leading slash and a trailing question mark, so a
 * query string can be concatenated directly.
 */
package app.webview;

public class Constants {

    /**
     * Empty until ServerConfig.applyConfig or loadDefaults runs, so readers cannot assume a value
     * is present.
     */
    public static String appId = "";
    public static String serverUrl = "";
    public static String getInfoPath = "";
    public static String showRankingPath = "";
    public static String showRankingGiPath = "";
    public static String storeRankingPath = "";
    public static String registerPath = "";

    /**
     * Order matters for lookups by index; for example, Utils.indexOfIgnoreCase with "Config"
     * returns 5.
     */
    public static final String[] statusMessages = {
            "registered",
            "not registered",
            "error",
            "not promotions",
            "CloseWebView",
            "config",
            "selector"
    };

    static {
        String[] sipenMarkets = {
                "Movistar",
                "Orange",
                "Yoigo",
                "Vodafone"
        };

        // Laid out in groups of seven that match the field order above: app id, server URL, then
        // the get-info, show-ranking, show-ranking-GI, store-ranking and register paths.
        String[] defaults = {
                "39714",
                "http://api.rankings.example",
                "/getInfozamtn.jsp?",
                "/showrankingzamtn.jsp?",
                "/showrankingwczamtn.jsp?",
                "/storeRankingzamtn.jsp?",
                "/registerzamtn.jsp?",

                "40014",
                "http://api.rankings.example",
                "/getInfozweconet.jsp?",
                "/showrankingzweconet.jsp?",
                "/showrankingwczweconet.jsp?",
                "/storeRankingzweconet.jsp?",
                "/registerzweconet.jsp?",

                "40014",
                "http://api.rankings.example",
                "/getInfozweconet.jsp?",
                "/showrankingzweconet.jsp?",
                "/showrankingwczweconet.jsp?",
                "/storeRankingzweconet.jsp?",
                "/registerzweconet.jsp?",

                "39546",
                "http://api.rankings.example",
                "/getInfodzota.jsp?",
                "/showrankingdzota.jsp?",
                "/showrankingwcdzota.jsp?",
                "/storeRankingdzota.jsp?",
                "/registerdzota.jsp?"
        };
    }
}
