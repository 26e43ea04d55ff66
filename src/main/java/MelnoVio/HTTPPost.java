/*
 * Sends the app's ids to the address in ConfigValue.WwwPath as a form-encoded POST and returns the
 * reply body, trimmed, through one lazily created shared instance.
 */
package MelnoVio;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public class HTTPPost {

    private static HTTPPost httpPost;

    /**
     * Creates the instance on the first call and hands back that same one afterwards.
     */
    public static HTTPPost instanse() {
        if (httpPost == null) {
            httpPost = new HTTPPost();
        }
        return httpPost;
    }

    /** Posts the app's ids to the licence server; returns its answer ("Yes" when registered). */
    public String HttpByPost() throws IOException {
        // Values go in as they are, with no URL encoding, giving a body such as
        // smid=1001&zid=1&appid=MelnoVio.
        byte[] body = ("smid=" + ConfigValue.SmId + "&zid=" + ConfigValue.Zid
                + "&appid=" + ConfigValue.innerID).getBytes();
        HttpConnection connection = (HttpConnection) Connector.open(ConfigValue.WwwPath);
        try {
            connection.setRequestMethod(HttpConnection.POST);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.openOutputStream();
            out.write(body);
            out.close();
            InputStream in = connection.openInputStream();
            StringBuffer answer = new StringBuffer();
            // Reads one byte at a time until -1 and casts each byte to a char, so only single-byte
            // text comes back as it was sent.
            for (int ch = in.read(); ch != -1; ch = in.read()) {
                answer.append((char) ch);
            }
            in.close();
            // Trimming drops whitespace around the answer so the caller can compare it with "Yes".
            return answer.toString().trim();
        } finally {
            // The connection is closed on every path, even when writing or reading throws; the
            // IOException still reaches the caller.
            connection.close();
        }
    }
}
