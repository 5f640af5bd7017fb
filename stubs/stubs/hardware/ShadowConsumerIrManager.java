/*
 * Stand-in for the phone's IR emitter: a Robolectric shadow of ConsumerIrManager, registered in
 * src/test/resources/robolectric.properties. Robolectric has no consumer_ir service, so the real
 * constructor would fail and getSystemService would give null; this one has an emitter and keeps
 * each transmit for a test to read. A test can set it to have none.
 */
package stubs.hardware;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {

    /** One call of transmit. */
    public record Transmission(int frequency, int[] pattern) {
    }

    private boolean hasIrEmitter = true;
    private final List<Transmission> transmissions = new ArrayList<>();

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        // True unless a test calls setHasIrEmitter, whatever the device.
        return hasIrEmitter;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        // This only records a copy of the pattern, whereas the real manager sends it through the
        // emitter.
        transmissions.add(new Transmission(carrierFrequency, pattern.clone()));
    }

    public void setHasIrEmitter(boolean hasIrEmitter) {
        this.hasIrEmitter = hasIrEmitter;
    }

    public List<Transmission> getTransmissions() {
        return transmissions;
    }
}
