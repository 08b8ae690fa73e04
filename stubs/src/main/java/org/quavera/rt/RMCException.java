package org.quavera.rt;

/**
 * Stand-in for the org.quavera.rt runtime: the failure of a remote call. Unchecked, as its callers
 * need.
 */
public class RMCException extends RuntimeException {

    public RMCException(String message) {
        super(message);
    }

}
