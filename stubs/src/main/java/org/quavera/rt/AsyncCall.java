package org.quavera.rt;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the org.quavera.rt runtime: one call of a proxy, run on a thread of its own against
 * the object served at the proxy's address.
 */
public class AsyncCall {

    static final String EXCEPTION = "exception";

    static final long TIMEOUT_SECONDS = 30;

    private final DoObject proxy;

    private final TypedMap msg;

    private final TypedMap reply = new TypedMap();

    private final CountDownLatch done = new CountDownLatch(1);

    private volatile Exception exception;

    public AsyncCall(DoObject proxy, String interfaceName, String method, TypedMap msg) {
        this.proxy = proxy;
        this.msg = msg;
        msg.putString("request", method);
    }

    public void invoke() {
        Thread t = new Thread(this::run);
        t.setDaemon(true);
        t.start();
    }

    public void invokeOneWay() {
        invoke();
    }

    private void run() {
        try {
            Object target = Session.allServed.get(proxy.publisher);
            if (target == null) {
                throw new RMCException("nothing served at " + proxy.publisher);
            }
            proxy._getServerStub().invoke(target, msg, reply);
            exception = (Exception) reply.values.get(EXCEPTION);
        } catch (Exception x) {
            exception = x;
        }
        done.countDown();
    }

    /**
     * Waits a bounded time; true when a reply came without an exception.
     */
    public boolean waitForReply() throws InterruptedException {
        if (!done.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            exception = new RMCException("no reply within " + TIMEOUT_SECONDS + " s");
        }
        return exception == null;
    }

    public Exception getException() {
        return exception;
    }

    public Object getObj() {
        return reply.values.get("value");
    }

}
