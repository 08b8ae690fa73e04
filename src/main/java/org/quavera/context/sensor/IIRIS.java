package org.quavera.context.sensor;

/**
 * Package-private interface; SrvIIRIS dispatches the GetCameras request to it.
 */
interface IIRIS {
    
    public java.util.List getCameras() throws Exception ;
    
}
