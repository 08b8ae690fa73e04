/*
 * Records a personalization event for a card id. event is an int code; the class defines
 * ESTABLISHED (1) and LOST (2) but does not check the value.
 */
package org.quavera.context.sensor;

public class TAPersonalization {
    
    public static final int ESTABLISHED = 1;
    public static final int LOST = 2;    
    
    public int event;
    
    public String cardId;

    public TAPersonalization() {        
    }
    
    public TAPersonalization(int event, String cardId) {
        this.event = event;
        this.cardId = cardId;
    }
    
}
