package org.quavera.rt;

/**
 * Stand-in for the org.quavera.rt runtime: dispatches a request message to the served object and
 * writes the reply.
 */
public abstract class ServerStub {

    public abstract void invoke(Object o, TypedMap msgin, TypedMap msgout);

    /**
     * Puts x into the reply, where the caller's AsyncCall.waitForReply finds it.
     */
    public void exceptionOccured(Exception x, Object o, TypedMap msgin, TypedMap msgout) {
        msgout.putObject(AsyncCall.EXCEPTION, x);
    }

}
