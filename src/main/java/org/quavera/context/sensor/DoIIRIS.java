/*
 * Client-side proxy for the IIRIS interface. getCameras calls the local object directly when
 * localObj is set. Otherwise it sends a GetCameras request through an AsyncCall, which the
 * SrvIIRIS stub returned by _getServerStub answers. An instance is bound by name within a Session,
 * cached per session by _of, or tied to a channel's publisher.
 */
package org.quavera.context.sensor;

import org.quavera.rt.AsyncCall;
import org.quavera.rt.Channel;
import org.quavera.rt.DoObject;
import org.quavera.rt.RMCException;
import org.quavera.rt.ServerStub;
import org.quavera.rt.Session;
import org.quavera.rt.TypedMap;

public class DoIIRIS extends DoObject implements IIRIS {

    public DoIIRIS() {
    }

    public DoIIRIS(Session s, Object name) throws RMCException {
        _bind(s, name);
    }

    public DoIIRIS(Channel c) throws RMCException {
        _setPublisher(c.getSession().publish(c.getZone(), c.getName()));
    }

    public ServerStub _getServerStub() {
        return SrvIIRIS._getObject();
    }

    /**
     * Reuses the proxy already registered for this session and name; only on a miss is a new one
     * bound and stored, so repeated calls share one instance.
     */
    public static DoIIRIS _of(Session session, Object name) {
        DoIIRIS o = (DoIIRIS) DoObject._getDoObject(session, DoIIRIS.class, name);
        if (o == null) {
            o = new DoIIRIS(session, name);
            DoObject._putDoObject(session, name, o);
        }

        return o;
    }

    public String _getInterfaceName() {
        return "org.quavera.context.sensor.IIRIS";
    }

    public static IIRIS _localObject(IIRIS obj) {
        if (obj instanceof DoObject) {
            return (IIRIS) ((DoObject) obj)._getLocalObject();
        }
        return obj;
    }

    /**
     * With a local object the message round trip is skipped; otherwise the blocking SYNC path is
     * used and its reply object cast to List.
     */
    public java.util.List getCameras() throws Exception {
        if (localObj != null) {
            return ((IIRIS) localObj).getCameras();
        }

        AsyncCall call = getCameras(SYNC);
        return (java.util.List) (call.getObj());
    }

    /**
     * The request carries empty ptypes, matching the no-argument check in SrvIIRIS, and rtype
     * naming the return type. ONEWAY sends without expecting a reply, while ASYNC and SYNC both
     * invoke normally.
     */
    public AsyncCall getCameras(Options opt) throws Exception {
        TypedMap msgOut = new TypedMap();
        msgOut.putString("ptypes", "");
        msgOut.putString("rtype", "java.util.List");

        AsyncCall call = new AsyncCall(this, "org.quavera.context.sensor.IIRIS", "GetCameras", msgOut);

        if (opt == ONEWAY) {
            call.invokeOneWay();
        } else if (opt == ASYNC) {
            call.invoke();
        } else if (opt == SYNC) {
            call.invoke();
        }

        // Only SYNC blocks; when waitForReply returns false, the exception stored in the call is
        // thrown to the caller.
        if (opt == SYNC) {
            try {
                if (!call.waitForReply()) {
                    throw call.getException();
                }
            } catch (Exception x) {
                throw x;
            }
        }

        return call;
    }

}
