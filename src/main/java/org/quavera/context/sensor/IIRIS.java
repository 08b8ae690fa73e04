package org.quavera.context.sensor;

/**
 * SrvIIRIS dispatches the GetCameras request to it.
 */
public interface IIRIS {
    
    public java.util.List getCameras() throws Exception ;
    
}
