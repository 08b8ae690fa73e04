/*
 * Runs two demos in turn. The first is a camera query answered by a served lambda and read through
 * a proxy bound in a different Session. The second is a passivate-then-activate round trip of one
 * UbisenseLocation, with its text printed before and after for comparison.
 */
import java.util.Arrays;
import java.util.List;

import org.quavera.context.Vector3d;
import org.quavera.context.sensor.DoIIRIS;
import org.quavera.context.sensor.IIRIS;
import org.quavera.context.sensor.UbisenseLocation;
import org.quavera.rt.Session;
import org.quavera.rt.TypedMap;

/**
 * Serves an IIRIS answering with the camera names given on the command line, calls it from a
 * second session, and sends one UbisenseLocation through a TypedMap.
 * Run: java -cp target/classes example/SensorExample.java cam0 cam1
 */
public class SensorExample {

    public static void main(String[] args) throws Exception {
        List<String> cameras = Arrays.asList(args);
        // The lambda returns the argument list itself, so the reported cameras are exactly the
        // command-line words in order, and an empty list when none are given.
        IIRIS iris = () -> cameras;
        new Session().serve(null, "iris", iris);

        Session client = new Session();
        System.out.println("cameras: " + DoIIRIS._of(client, "iris").getCameras());

        UbisenseLocation sent = new UbisenseLocation();
        sent.name = "tag-1";
        sent.type = "person";
        sent.p = new Vector3d(1.5, 2.0, 0.8);
        sent.yaw = 90;
        sent.t = System.currentTimeMillis();
        TypedMap msg = new TypedMap();
        msg.putPassivated("location", sent);
        System.out.println("sent:     " + sent);
        // A fresh, empty TypedMap serves as the ctx of activation; the two printed lines should
        // read the same when every field survives the trip.
        System.out.println("received: " + msg.getActivated("location", new TypedMap()));
    }

}
