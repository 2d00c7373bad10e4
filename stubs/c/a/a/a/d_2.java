// Plain stand-in for the Play Billing library (a service not rebuilt here) that answers unpaid:
// the billing client. Purchase flows answer "user cancelled" unless a test called
// payNextFlowForTest(), which makes exactly the next flow succeed with a local purchase.
package c.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class d_2 extends c_2 {
    private static final ThreadFactory DAEMON = r -> {
        Thread t = new Thread(r, "billing-stand-in");
        t.setDaemon(true);
        return t;
    };
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(DAEMON);
    private static final ScheduledExecutorService TIMEOUTS = Executors.newSingleThreadScheduledExecutor(DAEMON);

    private static final AtomicBoolean PAY_NEXT_FLOW = new AtomicBoolean(false);
    // Purchases made in this process, keyed by token, and the SKU type each was launched for.
    private static final Map<String, Purchase> PURCHASES = new LinkedHashMap<>();
    private static final Map<String, String> PURCHASE_TYPES = new LinkedHashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final j purchasesListener;
    private volatile boolean ready;

    /**
     * This stub ignores the context and the flags, while the Play Billing client uses its context
     * to bind to the Play Store service.
     */
    public d_2(String unused, boolean enablePending, Context context, j purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /** Test-only: the next purchase flow (just one) is paid instead of cancelled. */
    public static void payNextFlowForTest() {
        PAY_NEXT_FLOW.set(true);
    }

    @Override
    public void e(e_2 listener) {
        // Ready is set and OK posted without connecting to any service, unlike Play Billing, which
        // answers only once its connection is made.
        ready = true;
        mainHandler.post(() -> listener.b(r.OK));
    }

    @Override
    public boolean b() {
        return ready;
    }

    @Override
    public void d(k params, l listener) {
        if (!ready) {
            mainHandler.post(() -> listener.a(r.l, new ArrayList<>()));
            return;
        }
        // Every requested SKU gets a details entry here, whereas Play Billing returns details only
        // for products the store knows.
        List<SkuDetails> details = new ArrayList<>();
        if (params.b != null) {
            for (String sku : params.b) {
                details.add(new SkuDetails(sku, params.a));
            }
        }
        mainHandler.post(() -> listener.a(r.OK, details));
    }

    @Override
    public g_2 c(Activity activity, f_2 params) {
        if (params == null || params.skuDetails == null) {
            return r.f;
        }
        // No purchase screen is shown; getAndSet consumes the flag, so exactly one flow is paid
        // and every other flow is reported cancelled.
        if (PAY_NEXT_FLOW.getAndSet(false)) {
            SkuDetails sku = params.skuDetails;
            Purchase purchase = newPurchase(sku.a());
            synchronized (PURCHASES) {
                PURCHASES.put(purchase.b(), purchase);
                PURCHASE_TYPES.put(purchase.b(), sku.b());
            }
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(purchase);
            postPurchases(new g_2(0, ""), purchases);
        } else {
            postPurchases(new g_2(1, "user cancelled"), null);
        }
        return r.OK;
    }

    @Override
    public void a(a_2 params, b listener) {
        g_2 result;
        synchronized (PURCHASES) {
            Purchase old = PURCHASES.get(params.a);
            if (old == null) {
                result = new g_2(8, "Item not owned.");
            } else {
                try {
                    JSONObject json = new JSONObject(old.a);
                    json.put("acknowledged", true);
                    PURCHASES.put(params.a, signed(json.toString()));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                result = r.OK;
            }
        }
        if (listener != null) {
            mainHandler.post(() -> listener.a(result));
        }
    }

    @Override
    public void g(h params, i listener) {
        String token = params.a;
        g_2 result;
        synchronized (PURCHASES) {
            if (PURCHASES.remove(token) != null) {
                PURCHASE_TYPES.remove(token);
                result = r.OK;
            } else {
                result = new g_2(8, "Item not owned.");
            }
        }
        if (listener != null) {
            mainHandler.post(() -> listener.a(result, token));
        }
    }

    public Handler f() {
        return mainHandler;
    }

    public g_2 h() {
        return ready ? r.SERVICE_TIMEOUT : r.l;
    }

    public Future<?> i(Callable<?> task, long timeoutMs, Runnable onTimeout, Handler handler) {
        try {
            Future<?> future = BACKGROUND.submit(task);
            Handler target = handler != null ? handler : mainHandler;
            TIMEOUTS.schedule(() -> {
                if (future.cancel(true) && onTimeout != null) {
                    target.post(onTimeout);
                }
            }, timeoutMs, TimeUnit.MILLISECONDS);
            return future;
        } catch (RejectedExecutionException e) {
            c.g.a.b.g.i.a_2.f("BillingClient", "Async task could not be submitted: " + e);
            return null;
        }
    }

    /** Purchases made in this process that were launched for the given SKU type. */
    static List<Purchase> purchasesOfType(String type) {
        List<Purchase> result = new ArrayList<>();
        synchronized (PURCHASES) {
            for (Map.Entry<String, Purchase> entry : PURCHASES.entrySet()) {
                String purchaseType = PURCHASE_TYPES.get(entry.getKey());
                if (type == null ? purchaseType == null : type.equals(purchaseType)) {
                    result.add(entry.getValue());
                }
            }
        }
        return result;
    }

    private void postPurchases(g_2 result, List<Purchase> purchases) {
        if (purchasesListener != null) {
            mainHandler.post(() -> purchasesListener.b(result, purchases));
        }
    }

    private static Purchase newPurchase(String sku) {
        try {
            String token = UUID.randomUUID().toString();
            JSONObject json = new JSONObject();
            json.put("orderId", "GPA.standin-" + UUID.randomUUID());
            json.put("productId", sku);
            json.put("productIds", new JSONArray().put(sku));
            json.put("purchaseToken", token);
            json.put("purchaseState", 1);
            json.put("acknowledged", false);
            json.put("purchaseTime", System.currentTimeMillis());
            return signed(json.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The signature is only a Base64 SHA-256 digest of the JSON, not a signature made with the
     * store's key as in Play Billing.
     */
    private static Purchase signed(String json) throws JSONException {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(json.getBytes(StandardCharsets.UTF_8));
            return new Purchase(json, Base64.getEncoder().encodeToString(digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
