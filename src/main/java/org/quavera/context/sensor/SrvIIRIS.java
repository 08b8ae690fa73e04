/*
 * Server-side dispatcher for IIRIS requests. invoke reads the request name and ptypes from the
 * incoming map, calls the target object, and writes the result under the key value in the outgoing
 * map.
 */
package org.quavera.context.sensor;

import org.quavera.rt.ServerStub;
import org.quavera.rt.TypedMap;

public class SrvIIRIS extends ServerStub {

    private static ServerStub _obj = null;

    /**
     * Lazily creates one shared stub on first request and returns it afterwards.
     */
    public static ServerStub _getObject() {
        if (_obj == null) {
            _obj = new SrvIIRIS();
        }
        return _obj;
    }

    public void invoke(Object o, TypedMap msgin, TypedMap msgout) {
        String op = msgin.getString("request");
        IIRIS obj = (IIRIS) o;

        try {
            if (op.equals("GetCameras")) {
                String ptypes = msgin.getString("ptypes");

                // Only empty ptypes, the no-argument signature, is handled; other signatures or
                // unknown requests leave msgout untouched.
                if ((ptypes.equals(""))) {
                    msgout.putObject("value", obj.getCameras());
                }
            } else if (op.equals("_getMethods")) {
                String ptypes = msgin.getString("ptypes");

                if ((ptypes.equals(""))) {
                    msgout.putString("value", "java.util.List GetCameras()\n");
                }
            }

        } catch (Exception x) {
            // Exceptions from the target, or a null request name, are passed to exceptionOccured
            // with both maps instead of propagating.
            exceptionOccured(x, o, msgin, msgout);
        }
    }

}
