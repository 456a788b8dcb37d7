package ru.raldeno.fallgamlet.fitness.nfc;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.os.AsyncTask;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

/**
 * Background task for reading the data. Do not block the UI thread while reading.
 *
 */

public class NdefReaderTask extends AsyncTask<Tag, Void, String> {

    /**
     * Decodes an NFC Forum Text record. The status byte at payload[0] is followed by the language
     * code and then the text. An empty payload throws ArrayIndexOutOfBoundsException.
     */
    private String readText(NdefRecord record) throws UnsupportedEncodingException {
	    /*
         * Text record status byte:
	     *
	     * bit_7 defines encoding
	     * bit_6 reserved for future use, must be 0
	     * bit_5..0 length of IANA language code
	     */

        byte[] payload = record.getPayload();

        // Get the Text Encoding
        String textEncoding = ((payload[0] & 128) == 0) ? "UTF-8" : "UTF-16";

        // Get the Language Code
        int languageCodeLength = payload[0] & 0077;

        // Get the Text
        return new String(payload, languageCodeLength + 1, payload.length - languageCodeLength - 1, textEncoding);
    }

    @Override
    public String doInBackground(Tag... params) {
        Tag tag = params[0];

        Ndef ndef = Ndef.get(tag);
        if (ndef == null) {
            // NDEF is not supported by this Tag. 
            return null;
        }

        // Uses the message cached when the tag was found, so no connection is opened. It is null
        // when the tag held no NDEF message at discovery.
        NdefMessage ndefMessage = ndef.getCachedNdefMessage();
        if (ndefMessage == null) {
            return null;
        }
        NdefRecord[] records = ndefMessage.getRecords();
        // Only the first well-known Text record is returned. If its encoding is not supported, the
        // loop moves on to later records.
        for (NdefRecord ndefRecord : records) {
            if (ndefRecord.getTnf() == NdefRecord.TNF_WELL_KNOWN && Arrays.equals(ndefRecord.getType(), NdefRecord.RTD_TEXT)) {
                try {
                    return readText(ndefRecord);
                } catch (UnsupportedEncodingException e) {
                    Log.e("Ndef TAG", "Unsupported Encoding", e);
                }
            }
        }

        return null;
    }

    @Override
    public void onPostExecute(String result) {
    }
}
