/*
 * Test helper that starts the app in the headless emulator with a chosen JAD. It exposes the
 * current screen, a handle that sends keys, taps and commands, a check that the MIDlet has ended,
 * and a polling wait. Every accessor goes through the static ApplicationMidlet.midlet, so a MIDlet
 * must have been started first.
 */
package MelnoVio;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Runs the MIDlet in MicroEmulator's headless phone, as the phone starts it, and drives its screen. */
class Phone {

    static final String JAD = "src/main/resources/MelnoVio.jad";

    static void start(String jad) {
        // In-memory record stores keep stored values from carrying over on disk, and the system
        // class loader lets the tests see the same static fields the MIDlet uses.
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
            "MelnoVio.ApplicationMidlet", "--propertiesjad", jad});
    }

    /** The shipped JAD with IOF No: the app marks itself registered. */
    static String registeredJad() throws IOException {
        // A temporary copy that is removed when the JVM exits.
        File jad = File.createTempFile("registered", ".jad");
        jad.deleteOnExit();
        String text = new String(Files.readAllBytes(Paths.get(JAD)), "UTF-8");
        // Only the exact text "IOF: Yes" is replaced; if the JAD spells it another way, the copy
        // stays the same as the original.
        Files.write(jad.toPath(), text.replace("IOF: Yes", "IOF: No").getBytes("UTF-8"));
        return jad.getPath();
    }

    static Displayable current() {
        return Display.getDisplay(ApplicationMidlet.midlet).getCurrent();
    }

    static DisplayAccess keypad() {
        return MIDletBridge.getMIDletAccess(ApplicationMidlet.midlet).getDisplayAccess();
    }

    static boolean ended() {
        // The emulator drops the MIDlet's context once the MIDlet is destroyed, which marks its
        // end.
        return MIDletBridge.getMIDletContext(ApplicationMidlet.midlet) == null;
    }

    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls every 50 ms up to 100 times, about five seconds in all, then checks once more so
        // the result is the condition's latest value.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        return condition.getAsBoolean();
    }
}
