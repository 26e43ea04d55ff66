/*
 * Stand-in for the maker's protection library (comprotected), which is not served:
 * the password screen. It knows no password and refuses every one; Exit ends the MIDlet.
 * Only a test's own call to unlockForTest() lets it show the next screen instead.
 */
package comprotected;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class Protection implements CommandListener {

    private static boolean unlockedByTest = false;
    private MIDlet midlet;
    private Display display;
    private TextBox passwordBox = new TextBox("Password", "", 20, TextField.PASSWORD);
    private Command ok = new Command("OK", Command.OK, 1);

    public Protection(MIDlet midlet, Display display, Displayable next) {
        this.midlet = midlet;
        this.display = display;
        if (unlockedByTest) {
            display.setCurrent(next);
            return;
        }
        passwordBox.addCommand(ok);
        passwordBox.addCommand(new Command("Exit", Command.EXIT, 2));
        passwordBox.setCommandListener(this);
        display.setCurrent(passwordBox);
    }

    /** For tests only: what lies behind the password screen. */
    public static void unlockForTest() {
        unlockedByTest = true;
    }

    public void commandAction(Command command, Displayable displayable) {
        if (command == ok) {
            Alert refused = new Alert("Password", "Wrong password", null,
                    AlertType.ERROR);
            refused.setTimeout(1000);
            display.setCurrent(refused, passwordBox);
        } else {
            midlet.notifyDestroyed();
        }
    }
}
