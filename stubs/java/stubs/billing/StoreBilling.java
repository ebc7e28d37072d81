// Stand-in for the app store's billing service (stubs/, not rebuilt): it holds no real store.
// It answers that nothing is bought; only a test's own call to setPurchasedForTest marks a
// product bought. A purchase flow started here ends unpaid.
package stubs.billing;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class StoreBilling {
    private static final Set<String> purchased = new LinkedHashSet<>();

    /** Receives the product ids the user owns, on the main thread. */
    public interface PurchasesListener {
        void onPurchases(List<String> productIds);
    }

    private StoreBilling() {
    }

    public static void queryPurchases(PurchasesListener listener) {
        List<String> owned;
        synchronized (purchased) {
            owned = new ArrayList<>(purchased);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchases(owned));
    }

    /** The store's purchase screen: nothing can be paid here, so it reports the same purchases. */
    public static void launchPurchase(String productId, PurchasesListener listener) {
        queryPurchases(listener);
    }

    /** For tests only: marks productId bought (true) or not bought (false). */
    public static void setPurchasedForTest(String productId, boolean bought) {
        synchronized (purchased) {
            if (bought) purchased.add(productId);
            else purchased.remove(productId);
        }
    }
}
