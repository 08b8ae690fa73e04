/*
 * Checks how a DoIIRIS proxy reaches a served IIRIS. It covers plain calls from another session
 * and direct calls inside the serving session, plus the ASYNC, ONEWAY and null call options. It
 * also covers addressing by zone through a Channel, which raw requests get answered, and how
 * failures come back. Served objects are reached from sessions other than the one serving them, so
 * each test serves under a name of its own to keep tests from answering each other.
 */
package org.quavera.context.sensor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;
import org.quavera.rt.AsyncCall;
import org.quavera.rt.Channel;
import org.quavera.rt.DoObject;
import org.quavera.rt.RMCException;
import org.quavera.rt.Session;
import org.quavera.rt.TypedMap;

class DoIIRISTest {

    static final List<String> CAMERAS = List.of("cam0", "cam1");

    /**
     * Serves iris in one new Session and builds the proxy in a second, the set-up shared by the
     * tests that call across sessions.
     */
    static DoIIRIS servedElsewhere(String name, IIRIS iris) {
        new Session().serve(null, name, iris);
        return DoIIRIS._of(new Session(), name);
    }

    /**
     * Sends a raw request through AsyncCall under the IIRIS interface name instead of a typed
     * proxy method, so tests can name requests and "ptypes" the interface lacks; the reply must
     * arrive without an exception before getObj is read.
     */
    static Object call(DoIIRIS proxy, String request, String ptypes) throws Exception {
        TypedMap msg = new TypedMap();
        msg.putString("ptypes", ptypes);
        AsyncCall call = new AsyncCall(proxy, "org.quavera.context.sensor.IIRIS", request, msg);
        call.invoke();
        assertTrue(call.waitForReply());
        return call.getObj();
    }

    @Test
    void syncCallFromAnotherSessionReturnsTheServedCameras() throws Exception {
        new Session().serve(null, "iris-sync", (IIRIS) () -> CAMERAS);
        Session client = new Session();
        DoIIRIS proxy = DoIIRIS._of(client, "iris-sync");
        assertEquals(CAMERAS, proxy.getCameras());
        // A second _of for the same session and name must give back the very same proxy object.
        assertSame(proxy, DoIIRIS._of(client, "iris-sync"));
    }

    @Test
    void proxyInTheServingSessionCallsTheObjectDirectly() throws Exception {
        Session s = new Session();
        Thread caller = Thread.currentThread();
        // The lambda reports whether it runs on the test's own thread, so List.of(true) below
        // proves the call ran synchronously, in line.
        IIRIS iris = () -> List.of(Thread.currentThread() == caller);
        s.serve(null, "iris-local", iris);
        DoIIRIS proxy = DoIIRIS._of(s, "iris-local");
        // The proxy must hold the served object itself, not a copy.
        assertSame(iris, DoIIRIS._localObject(proxy));
        assertEquals(List.of(true), proxy.getCameras());
    }

    @Test
    void asyncAndOneWayReturnAtOnceAndOtherOptionsSendNothing() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        CountDownLatch reached = new CountDownLatch(2);
        AtomicInteger calls = new AtomicInteger();
        // Each call counts itself, counts down reached, then blocks up to 10 s until release, so
        // any caller that waits for the reply would hang.
        DoIIRIS proxy = servedElsewhere("iris-async", () -> {
            calls.incrementAndGet();
            reached.countDown();
            release.await(10, TimeUnit.SECONDS);
            return CAMERAS;
        });
        AsyncCall async = assertTimeoutPreemptively(Duration.ofSeconds(2), () -> proxy.getCameras(DoObject.ASYNC));
        // Both option calls must return within 2 s although the object is still blocked; reached
        // hitting zero shows both were delivered anyway.
        assertTimeoutPreemptively(Duration.ofSeconds(2), () -> proxy.getCameras(DoObject.ONEWAY));
        assertTrue(reached.await(5, TimeUnit.SECONDS));
        // Passing null as options must not reach the object: the final count is 3, from the ASYNC
        // call, the ONEWAY call and the later plain getCameras call.
        proxy.getCameras(null);
        // Unblocks the pending calls; without it the async reply and the plain call below would
        // each wait out the 10 s.
        release.countDown();
        assertTrue(async.waitForReply());
        assertEquals(CAMERAS, async.getObj());
        assertEquals(CAMERAS, proxy.getCameras());
        assertEquals(3, calls.get());
    }

    @Test
    void channelReachesTheObjectServedInItsZone() throws Exception {
        new Session().serve("lab", "iris", (IIRIS) () -> CAMERAS);
        // The Channel names zone "lab" and name "iris" by hand; it must match the zone given to
        // serve for the call to land.
        assertEquals(CAMERAS, new DoIIRIS(new Channel(new Session(), "lab", "iris")).getCameras());
    }

    @Test
    void serverStubAnswersOnlyTheRequestsItKnows() throws Exception {
        DoIIRIS proxy = servedElsewhere("iris-stub", () -> CAMERAS);
        // _getMethods answers one line per method, here "java.util.List GetCameras()" ending in a
        // newline.
        assertEquals("java.util.List GetCameras()\n", call(proxy, "_getMethods", ""));
        // An unknown request, or GetCameras with "int" as its parameter types, gets a reply with
        // no value rather than a failure, since call still sees waitForReply return true.
        assertNull(call(proxy, "Zoom", ""));
        assertNull(call(proxy, "GetCameras", "int"));
    }

    @Test
    void errorsReachTheCaller() {
        DoIIRIS failing = servedElsewhere("iris-failing", () -> {
            throw new IllegalStateException("camera offline");
        });
        // The served object's exception reaches the caller with its class and message intact,
        // while a name nobody serves fails with RMCException.
        assertEquals("camera offline", assertThrows(IllegalStateException.class, failing::getCameras).getMessage());
        assertThrows(RMCException.class, DoIIRIS._of(new Session(), "iris-nowhere")::getCameras);
    }

}
