/*
 * Stand-in for the app store's billing service, which is not part of this project and is not
 * rebuilt here. It takes no payment: every purchase answers unpaid unless a test's own call to
 * setPaid has marked that product paid.
 */
package com.android.vending.billing;

import org.json.JSONObject;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class BillingService {
    public static final int RESULT_OK = 0;
    public static final int RESULT_ITEM_NOT_OWNED = 8;

    private static final Set<String> paidProducts = new HashSet<>();

    /** Purchase tokens of the purchases held as owned. */
    private final Set<String> ownedTokens = new HashSet<>();

    public static void setPaid(String productId) {
        paidProducts.add(productId);
    }

    /** Returns the purchase's data as JSON, or null when the product is unpaid. */
    public String purchase(String productId) {
        if (!paidProducts.contains(productId)) {
            return null;
        }
        String purchaseToken = UUID.randomUUID().toString();
        ownedTokens.add(purchaseToken);
        return new JSONObject(Map.of("productId", productId, "purchaseToken", purchaseToken)).toString();
    }

    public int consumePurchase(String purchaseToken) {
        return ownedTokens.remove(purchaseToken) ? RESULT_OK : RESULT_ITEM_NOT_OWNED;
    }
}
