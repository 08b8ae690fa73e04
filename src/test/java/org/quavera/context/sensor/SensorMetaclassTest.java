/*
 * Sends each sensor type through putPassivated and getActivated and checks its fields and toString
 * text. It also calls MetaUbisenseLocation.activate directly on a hand-built map to see how
 * missing or mistyped entries are handled.
 */
package org.quavera.context.sensor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.quavera.context.Vector2d;
import org.quavera.context.Vector3d;
import org.quavera.rt.TypedMap;

class SensorMetaclassTest {

    /**
     * Passivates o into a fresh message and activates it back with an empty ctx, returning what
     * activation produced, so each test inspects what survived the trip.
     */
    static Object sent(Object o) throws Exception {
        TypedMap msg = new TypedMap();
        msg.putPassivated("value", o);
        return msg.getActivated("value", new TypedMap());
    }

    /**
     * Any of the vectors may be null; the table test passes null for both Vector2d arguments.
     */
    static IRISSpaceCoord coord(int id, Vector3d p, Vector2d i0, Vector2d i1) {
        IRISSpaceCoord c = new IRISSpaceCoord();
        c.id = id;
        c.p = p;
        c.i0 = i0;
        c.i1 = i1;
        return c;
    }

    @Test
    void badgeEventKeepsNullNameAndItsTextLeavesOutIdsOfZeroOrBelow() throws Exception {
        // BadgeEvent(null, 0, 7, -1) must keep its null name and all three ids through the trip.
        BadgeEvent be = (BadgeEvent) sent(new BadgeEvent(null, 0, 7, -1));
        assertNull(be.receiverName);
        assertEquals(0, be.receiverId);
        assertEquals(7, be.badgeId);
        assertEquals(-1, be.tagId);
        // The text always shows receiverName, even when null, but leaves out each id of zero or
        // below. Here receiverId 0 and tagId -1 drop out and badgeId 7 stays. In the second case
        // receiverId 3 and tagId 9 show and badgeId 0 is left out.
        assertEquals("receiverName=null, badgeId=7", be.toString());
        assertEquals("receiverName=hall, receiverId=3, tagId=9", new BadgeEvent("hall", 3, 0, 9).toString());
    }

    @Test
    void irisSpaceCoordCarriesItsVectors() throws Exception {
        IRISSpaceCoord sc = (IRISSpaceCoord) sent(coord(4, new Vector3d(1, 2, 3), new Vector2d(0.5, 0.25), new Vector2d(10, 20)));
        assertEquals(4, sc.id);
        assertEquals("(1.0,2.0,3.0)", sc.p.toString());
        // The int literals in these asserts widen to double, so 10 and 20 compare as 10.0 and
        // 20.0.
        assertEquals(0.5, sc.i0.x);
        assertEquals(0.25, sc.i0.y);
        assertEquals(10, sc.i1.x);
        assertEquals(20, sc.i1.y);
        // The text holds only id and the Vector3d, joined by a colon; the two Vector2d fields are
        // not part of it.
        assertEquals("4:(1.0,2.0,3.0)", sc.toString());
    }

    @Test
    void irisSpaceCoordTableCarriesEachCoord() throws Exception {
        IRISSpaceCoordTable sct = new IRISSpaceCoordTable();
        // Two coords with null Vector2d fields; the list must come back with the same size and
        // order, and the nulls must stay null.
        sct.spaceCoords = Arrays.asList(coord(1, new Vector3d(1, 0, 0), null, null), coord(2, new Vector3d(0, 2, 0), null, null));
        List<IRISSpaceCoord> got = ((IRISSpaceCoordTable) sent(sct)).spaceCoords;
        assertEquals(2, got.size());
        assertEquals(2, got.get(1).id);
        assertNull(got.get(1).i0);
        // The list's text joins each coord's "id:(x,y,z)" form with ", " inside brackets.
        assertEquals("[1:(1.0,0.0,0.0), 2:(0.0,2.0,0.0)]", got.toString());
    }

    @Test
    void taOrientationCarriesItsAngles() throws Exception {
        TAOrientation to = new TAOrientation();
        // 270 and -15 lie outside 0 to 180, and the test expects them back exactly, with no
        // wrapping or clamping.
        to.heading = 270;
        to.pitch = -15;
        to.roll = 5;
        TAOrientation got = (TAOrientation) sent(to);
        assertEquals(270, got.heading);
        assertEquals(-15, got.pitch);
        assertEquals(5, got.roll);
    }

    @Test
    void taPersonalizationCarriesEventAndCard() throws Exception {
        TAPersonalization got = (TAPersonalization) sent(new TAPersonalization(TAPersonalization.LOST, "card-7"));
        assertEquals(TAPersonalization.LOST, got.event);
        assertEquals("card-7", got.cardId);
    }

    @Test
    void ubisenseLocationCarriesEveryField() throws Exception {
        UbisenseLocation ubl = new UbisenseLocation();
        ubl.name = "tag-1";
        ubl.type = "person";
        ubl.p = new Vector3d(1.5, 2, 0.75);
        ubl.yaw = 90;
        ubl.pitch = -2.5;
        ubl.roll = 0.5;
        // A value past the int range, so carrying it as an int on the way would fail the check
        // below.
        ubl.t = 1234567890123L;
        UbisenseLocation got = (UbisenseLocation) sent(ubl);
        assertEquals("tag-1", got.name);
        assertEquals("person", got.type);
        assertEquals(0.75, got.p.z);
        assertEquals(1234567890123L, got.t);
        // The text is name, type in parentheses, the Vector3d text, the three angles in
        // parentheses, then "t=" and the number; 2 prints as 2.0 since the vector holds doubles.
        assertEquals("tag-1 (person) (1.5,2.0,0.75) (90.0,-2.5,0.5) t=1234567890123", got.toString());
    }

    @Test
    void missingAndMistypedEntriesLeaveTheirFieldsAndTheRestStillLoad() throws Exception {
        // The map has no "yaw" entry and stores "t" as a String, while "p" is passivated so it
        // activates as a Vector3d inside the location.
        TypedMap map = new TypedMap();
        map.putString("name", "tag-2");
        map.putString("type", "box");
        map.putPassivated("p", new Vector3d(1, 2, 3));
        map.putDouble("pitch", 1);
        map.putDouble("roll", 2);
        map.putString("t", "soon");
        UbisenseLocation ubl = new UbisenseLocation();
        ubl.yaw = 45;
        ubl.t = 99;
        new MetaUbisenseLocation().activate(ubl, map, new TypedMap());
        // Yaw 45 and t 99, set before activation, survive; name, type, p, pitch and roll still
        // load. A missing or mistyped entry leaves only its own field untouched.
        assertEquals("tag-2 (box) (1.0,2.0,3.0) (45.0,1.0,2.0) t=99", ubl.toString());
    }

}
