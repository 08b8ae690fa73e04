/*
 * Holds one badge sighting: receiver name and id plus badge and tag ids, filled by the constructor
 * or by MetaBadgeEvent.activate.
 */
package org.quavera.context.sensor;

public class BadgeEvent {

    public String receiverName;

    public int receiverId;
    
    public int badgeId;
    
    public int tagId;
    
    public BadgeEvent() {
    }
    
    public BadgeEvent(String receiverName, int receiverId, int badgeId, int tagId) {
        this.receiverName = receiverName;        
        this.receiverId = receiverId;        
        this.badgeId = badgeId;
        this.tagId = tagId;
    }
    
    public String toString() {
        String s = "receiverName=" + receiverName;
        
        // Ids of zero or less are left out, so a default-constructed event prints only
        // receiverName=null.
        if (receiverId > 0)
            s += ", receiverId=" + receiverId;        
        
        if (badgeId > 0)
            s += ", badgeId=" + badgeId;
        
        if (tagId > 0)
            s += ", tagId=" + tagId;        
        
        return s;
    }
    
}
