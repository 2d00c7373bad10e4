// Stand-in for the HTTP request library's request queue: runs requests on a worker thread
// and delivers the answer on the main thread.
package c.a.c;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class p {
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "request-queue");
        t.setDaemon(true);
        return t;
    });

    public o a(o request) {
        Handler main = new Handler(Looper.getMainLooper());
        WORKERS.execute(() -> {
            try {
                Object response = request.perform();
                main.post(() -> request.deliverResponse(response));
            } catch (u error) {
                main.post(() -> request.deliverError(error));
            } catch (RuntimeException e) {
                u error = new u(String.valueOf(e), e);
                main.post(() -> request.deliverError(error));
            }
        });
        return request;
    }
}
