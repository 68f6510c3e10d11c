// Stand-in for Play billing: there is no store here, so every purchase is unpaid,
// unless a test itself marked the product paid through markPaidForTest.
package com.iap.billing.util;

import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

public class BillingProcessor {

    public interface IBillingHandler {
        void onProductPurchased(String productId);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    public static final int BILLING_ERROR_NOT_PAID = 1;
    private static final Set<String> paidByTest = new HashSet<String>();
    private final Set<String> owned = new HashSet<String>();
    private IBillingHandler handler;

    public BillingProcessor(Context context, String licenceKey, IBillingHandler handler) {
        this.handler = handler;
        handler.onBillingInitialized();
    }

    // Only tests call this: the next purchase of that product is paid.
    public static void markPaidForTest(String productId) {
        paidByTest.add(productId);
    }

    public boolean purchase(String productId) {
        if (!paidByTest.remove(productId)) {
            handler.onBillingError(BILLING_ERROR_NOT_PAID, null);
            return false;
        }
        owned.add(productId);
        handler.onProductPurchased(productId);
        return true;
    }

    public boolean isPurchased(String productId) {
        return owned.contains(productId);
    }

    public boolean consumePurchase(String productId) {
        return owned.remove(productId);
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void release() {
        handler = null;
    }
}
