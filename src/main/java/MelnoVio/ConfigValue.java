/*
 * Static settings shared across the app; HTTPPost builds its request and target address from them.
 */
package MelnoVio;

public class ConfigValue {

    public static String AppVer, VenderName, AppNAme, SmId, OnOffPath, isOFi,
            Zid, innerID, WwwPath;
    public static int SmIdint;
}
