/*
 * Reads basic NFC-A identification from a tag in the background and returns it as text. The UID
 * and ATQA appear as lowercase hex and the SAK as a decimal number, one per line.
 */
package ru.raldeno.fallgamlet.fitness.nfc;

import android.nfc.Tag;
import android.nfc.tech.NfcA;
import android.os.AsyncTask;

/**
 * Background task for reading the data. Do not block the UI thread while reading.
 *
 */

public class NfcAReaderTask extends AsyncTask<Tag, Void, String> {

    @Override
    public String doInBackground(Tag... params) {
        Tag tag = params[0];

        NfcA nfcA = NfcA.get(tag);

        // Check if this is a NfcA tag.
        if (nfcA == null) {
            // null means the tag has no NFC-A support.
            return null;
        }

        String info = "";
        try {
            byte[] id;
            Short sak;
            byte[] atqa;
            nfcA.connect();
            id = nfcA.getTag().getId();
            sak = nfcA.getSak();
            atqa = nfcA.getAtqa();
            nfcA.getMaxTransceiveLength();
            nfcA.close();
            info = info + "Tag ID: " + NfcReaderTask.bytesToHexString(id) +"\n";
            info = info + "Sak: " + sak + "\n";
            info = info + "Atqa: " + NfcReaderTask.bytesToHexString(atqa) + "\n";
        } catch (Exception ignore) { }

        // If any step throws, the result is the empty string, because the text is only built after
        // close returns.
        return info;
    }

    @Override
    public void onPostExecute(String result) {
    }
}
