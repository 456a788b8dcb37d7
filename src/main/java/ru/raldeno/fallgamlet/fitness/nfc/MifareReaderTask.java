/*
 * Reads a MIFARE Classic tag off the UI thread and returns a readable dump. The dump holds the
 * tag's technology names, then each sector's blocks as uppercase hex, then all read block bytes
 * decoded as UTF-8 text. Sectors are unlocked with the default key A only.
 */
package ru.raldeno.fallgamlet.fitness.nfc;

import android.nfc.Tag;
import android.nfc.tech.MifareClassic;
import android.os.AsyncTask;

import java.io.IOException;

/**
 * Background task for reading the data. Do not block the UI thread while reading.
 *
 */

public class MifareReaderTask extends AsyncTask<Tag, Void, String> {

    @Override
    public String doInBackground(Tag... params) {
        // Only the first tag passed in is read.
        Tag tag = params[0];

        MifareClassic mifare = MifareClassic.get(tag);

        // Check if this is a Mifare tag.
        if (mifare == null) {
            // null marks a tag without MIFARE Classic support, as opposed to a string dump.
            return null;
        }

        String info = "";
        String[] techList = tag.getTechList();
        info = info + "Tech list: \n";
        for (int i=0;i< techList.length;i++) {
            // Keeps only the part after the last dot, e.g. "android.nfc.tech.NfcA" becomes "NfcA";
            // a name ending in a dot adds nothing.
            int pos = techList[i].lastIndexOf(".");
            if (pos == -1) {
                info = info + techList[i] + "\n";
            } else if ((pos+1) < techList[i].length()){
                info = info + techList[i].substring(pos + 1) + "\n";
            }
        }
        info = "---------------------------------\n" + info + "\n";

        String info2 = "";
        try {
            if (!mifare.isConnected()) {
                mifare.connect();
            }
            boolean auth;
            int block, sectors = mifare.getSectorCount();
            for (int i = 0; i < sectors; i++) {
                // A failed authentication only marks this sector, and the loop goes on to the next
                // one.
                auth = mifare.authenticateSectorWithKeyA(i, MifareClassic.KEY_DEFAULT);
                info = info + String.format("Sector %d: \n", i);
                if (auth) {
                    // Read all blocks in this sector
                    block = mifare.getBlockCountInSector(i);
                    // Gives the sector's first absolute block, e.g. 12 for sector 3 when each
                    // sector has four blocks, so blocks 12 to 15 are read.
                    int blockIndex = mifare.sectorToBlock(i);
                    for (int j=0; j< block;j++) {
                        byte[] data = mifare.readBlock(blockIndex+j);
                        info2 = info2 + new String(data, "utf-8");
                        info = info + NfcReaderTask.bytesToHexString(data).toUpperCase() + "\n";
                    }
                } else {
                    // Authentication failed - Handle it
                    info = info + "Auth failed\n";
                }
            }
        } catch (Exception e) {
            // An exception ends the sector loop, but everything gathered so far is kept and
            // returned.
            info = info + "Ошибка чтения: " + e.getLocalizedMessage()+"\n";
        } finally {
            try {
                // Runs after success and failure alike, so the tag connection is released either
                // way.
                mifare.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        info = info + "\n" + info2 + "\n\n";
        return info;
    }

    @Override
    public void onPostExecute(String result) {
    }
}
