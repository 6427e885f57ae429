package com.buongiorno.wrapper.billing;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the billing library, with no store behind it: every package sells the same small
 * catalogue, and it answers unpaid, so a package has no purchases unless a test adds one.
 */
public class BillingManager {
    public static Activity authenticated;
    public static String productId;
    public static String type;
    private static final Map<String, ArrayList<SkuDetail>> purchases = new HashMap<>();

    public static void doAuthActions(Activity activity) {
        authenticated = activity;
    }

    /** Sets the product that the buy screen offers. */
    public static void setInfo(int apiVersion, String packageName, String sku, String skuType, String token) {
        productId = sku;
        type = skuType;
    }

    public static ArrayList<SkuDetail> getSkuDetails(String packageName) {
        return new ArrayList<>(Arrays.asList(
                new SkuDetail("coins_100", "inapp", "100 coins"),
                new SkuDetail("no_ads", "inapp", "No ads"),
                new SkuDetail("vip_monthly", "subs", "VIP monthly")));
    }

    public static synchronized ArrayList<SkuDetail> getPurchases(String packageName) {
        return new ArrayList<>(purchases.getOrDefault(packageName, new ArrayList<>()));
    }

    public static synchronized void addPurchase(String packageName, SkuDetail sku) {
        purchases.computeIfAbsent(packageName, key -> new ArrayList<>()).add(sku);
    }

    /** Removes one purchase of the product; false when there is none. */
    public static synchronized boolean consume(String packageName, String sku) {
        ArrayList<SkuDetail> owned = purchases.getOrDefault(packageName, new ArrayList<>());
        for (SkuDetail detail : owned) {
            if (detail.productId.equals(sku)) {
                return owned.remove(detail);
            }
        }
        return false;
    }

    /** The store's subscriptions screen is its buy screen here. */
    public static void manageSubscriptions(Activity activity) {
        activity.startActivity(new Intent(activity, BillingActivity_.class));
    }
}
