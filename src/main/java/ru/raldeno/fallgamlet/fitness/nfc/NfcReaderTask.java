/*
 * Static helpers used by the other reader tasks: connecting to read an ATQA, hex formatting of tag
 * bytes, and unescaping of angle-bracket entities. Also declares a callback type and a holder that
 * pairs a tag with that callback.
 */
package ru.raldeno.fallgamlet.fitness.nfc;

import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.os.AsyncTask;

import java.util.Map;

public class NfcReaderTask extends AsyncTask<Tag, Void, Map> {
    /**
     * Returns the tag's ATQA bytes, or null if connecting, reading or closing throws.
     */
    public static byte[] readNfcA(NfcA nfc) {
        byte[] atqa;

        try {
            nfc.connect();
            nfc.getSak();
            atqa = nfc.getAtqa();
            nfc.close();
        } catch (Exception ignore) {
            atqa = null;
        }

        return atqa;
    }

    public static String bytesToHexString(byte[] bytes){
        if (bytes == null) {
            return null;
        }

        StringBuilder sb = new StringBuilder(2 * bytes.length);
        for(byte b: bytes){
            // %02x on a Byte prints two lowercase digits even for negative bytes, e.g. {0x0A,
            // (byte) 0xFF} gives "0aff"; an empty array gives "".
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /**
     * Only &lt; and &gt; are unescaped. Other entities, such as &amp;, are left as they are.
     */
    public static String replaceLtAndRt(String src) {
        if (src == null) {
            return null;
        }
        // Example: "&lt;b&gt;" becomes "<b>".
        src = src.replace("&lt;", "<");
        src = src.replace("&gt;", ">");
        return src;
    }

    @Override
    public Map doInBackground(Tag... params) {
        return null;
    }

    @Override
    public void onPostExecute(Map map) {
    }

    public interface NfcCallback {
        void onFinished(byte[] id);
    }

    /**
     * An inner, non-static class, so each instance needs an enclosing NfcReaderTask.
     */
    public class NfcRequest {
        public NfcCallback nfcCallback;
        public Tag tag;
    }
}
