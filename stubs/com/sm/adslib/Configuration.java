/*
 * Stand-in for the maker's ads library (com.sm.adslib), which is not served:
 * a key/value store kept in the phone's RecordStore, one store a key.
 */
package com.sm.adslib;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

public class Configuration {

    public static void Set(String key, String value) throws RecordStoreException {
        try {
            RecordStore.deleteRecordStore("cfg-" + key);
        } catch (RecordStoreNotFoundException e) {
        }
        RecordStore store = RecordStore.openRecordStore("cfg-" + key, true);
        byte[] data = value.getBytes();
        store.addRecord(data, 0, data.length);
        store.closeRecordStore();
    }

    /** The value stored under key, or "" when there is none. */
    public static String Get(String key) {
        try {
            RecordStore store = RecordStore.openRecordStore("cfg-" + key, false);
            String value = new String(store.getRecord(1));
            store.closeRecordStore();
            return value;
        } catch (RecordStoreException e) {
            return "";
        }
    }
}
