package helpers;

import java.util.concurrent.Future;

public final class RequestCancelHelper {
    // Interrupts the request if it has started.
    public static void cancel(Future<?> request) {
        request.cancel(true);
    }
}
