package org.quavera.rt;

/**
 * Stand-in for the org.quavera.rt runtime: a session, zone and name that a proxy publishes to.
 */
public class Channel {

    private final Session session;

    private final Object zone;

    private final Object name;

    public Channel(Session session, Object zone, Object name) {
        this.session = session;
        this.zone = zone;
        this.name = name;
    }

    public Session getSession() {
        return session;
    }

    public Object getZone() {
        return zone;
    }

    public Object getName() {
        return name;
    }

}
