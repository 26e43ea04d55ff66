/*
 * Runs an unregistered start against the local licence server on port 18085. It checks the form
 * body that was sent, that the password screen appears, and that a wrong password brings an alert,
 * returns to the same password box and leaves CheckADD unset.
 */
package MelnoVio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Enumeration;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextBox;

import org.microemu.device.ui.CommandUI;
import org.junit.Test;

import com.sm.adslib.Configuration;
import com.sun.net.httpserver.HttpServer;

import licenceserver.LicenceServer;

/** The password screen stays locked here: this class never unlocks it. */
public class StartTest {

    @Test
    public void unregisteredStartAsksTheLicenceServerAndStopsAtThePasswordScreen() throws Exception {
        // The server must be up before the start, since the licence request is already sent by the
        // time start returns.
        HttpServer server = LicenceServer.start(18085);
        try {
            Phone.start(Phone.JAD);
            // Checked right after start, so the request was sent during it.
            assertEquals("smid=1001&zid=1&appid=MelnoVio", LicenceServer.lastRequest);
            assertTrue(Phone.waitFor(() -> Phone.current() instanceof TextBox));
            assertEquals("", Configuration.Get("CheckADD"));

            TextBox password = (TextBox) Phone.current();
            password.setString("guess");
            // Finds the OK command among those on the current screen and fires it as if it were
            // pressed.
            Enumeration commands = Phone.keypad().getCurrentUI().getCommandsUI().elements();
            while (commands.hasMoreElements()) {
                Command command = ((CommandUI) commands.nextElement()).getCommand();
                if (command.getCommandType() == Command.OK) {
                    Phone.keypad().commandAction(command, password);
                }
            }
            assertTrue(Phone.waitFor(() -> Phone.current() instanceof Alert));
            // The alert times out back to the same password box.
            assertTrue(Phone.waitFor(() -> Phone.current() == password));
            assertEquals("", Configuration.Get("CheckADD"));
        } finally {
            // Stopped in finally, so the port is freed even when an assertion fails.
            server.stop(0);
        }
    }
}
