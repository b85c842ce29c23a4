/*
 * Keeps a top-ten ranking in memory and stores it as one record in the "TaiXiu" record store. load
 * fills the entries from the record, or creates the record from placeholder rows. insertScore
 * changes only memory, so save must be called to persist it. The record is ten pairs of a UTF name
 * and an int score, written and read in the same order.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreFullException;
import javax.microedition.rms.RecordStoreNotFoundException;

public final class RankingStore {
    private static RankingStore instance;

    private RecordStore store;
    private RankEntry[] entries;
    private int highlightIndex;

    {
        // -1 means the last insert did not place a row. RankingDialog then highlights nothing.
        this.highlightIndex = -1;
    }

    private RankingStore() {
        this.entries = new RankEntry[10];
        for (int index = 0; index < 10; ++index) {
            this.entries[index] = new RankEntry();
            // "..." marks an empty slot, and insertScore treats it as free.
            this.entries[index].setName("...");
            this.entries[index].setScore(0);
        }
        instance = this;
    }

    private static RankingStore getInstance() {
        if (instance == null) {
            instance = new RankingStore();
        }
        return instance;
    }

    public static void load() {
        RankingStore ranking = getInstance();
        try {
            boolean exists = false;
            String[] availableStores = RecordStore.listRecordStores();
            if (availableStores != null) {
                for (int index = 0; index < availableStores.length; ++index) {
                    // The store list is checked first, so opening never creates an empty store
                    // that would lack record 1.
                    if (availableStores[index].equals("TaiXiu")) {
                        exists = true;
                        break;
                    }
                }
            }

            if (!exists) {
                ranking.store = RecordStore.openRecordStore("TaiXiu", true);
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                DataOutputStream out = new DataOutputStream(bytes);
                for (int index = 0; index < 10; ++index) {
                    out.writeUTF(ranking.entries[index].getName());
                    out.writeInt(ranking.entries[index].getScore());
                }
                out.flush();
                bytes.flush();
                byte[] data = bytes.toByteArray();
                // In a new store the first added record gets ID 1, which load and save then
                // address directly.
                ranking.store.addRecord(data, 0, data.length);
            } else {
                ranking.store = RecordStore.openRecordStore("TaiXiu", false);
                ByteArrayInputStream bytes = new ByteArrayInputStream(ranking.store.getRecord(1));
                DataInputStream in = new DataInputStream(bytes);
                for (int index = 0; index < 10; ++index) {
                    ranking.entries[index].setName(in.readUTF());
                    ranking.entries[index].setScore(in.readInt());
                }
            }
            // If an exception is thrown, it is printed and the entries keep their current values,
            // the placeholders on a first run.
            ranking.store.closeRecordStore();
        } catch (RecordStoreFullException e) {
            e.printStackTrace();
        } catch (RecordStoreNotFoundException e) {
            e.printStackTrace();
        } catch (RecordStoreException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static RankEntry getEntry(int index) {
        RankingStore ranking = getInstance();
        return ranking.entries[index];
    }

    public static int getHighlightIndex() {
        RankingStore ranking = getInstance();
        return ranking.highlightIndex;
    }

    public static void save() {
        RankingStore ranking = getInstance();
        try {
            ranking.store = RecordStore.openRecordStore("TaiXiu", false);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            for (int index = 0; index < 10; ++index) {
                out.writeUTF(ranking.entries[index].getName());
                out.writeInt(ranking.entries[index].getScore());
            }
            out.flush();
            bytes.flush();
            byte[] data = bytes.toByteArray();
            // The record is overwritten in place, so it must already exist: load has to run before
            // save.
            ranking.store.setRecord(1, data, 0, data.length);
            ranking.store.closeRecordStore();
        } catch (RecordStoreFullException e) {
            e.printStackTrace();
        } catch (RecordStoreNotFoundException e) {
            e.printStackTrace();
        } catch (RecordStoreException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void insertScore(String name, int score) {
        RankingStore ranking = getInstance();
        int insertIndex = 0;
        while (insertIndex < 10) {
            // The scan stops at the first free slot or at the first score not above the new one.
            // With scores 50, 40, 30, a new 40 goes in at index 1, above the older 40.
            if (ranking.entries[insertIndex].getName().equals("...")) {
                break;
            }
            if (ranking.entries[insertIndex].getScore() <= score) {
                break;
            }
            ++insertIndex;
        }
        // If all ten rows are filled with higher scores, insertIndex reaches 10 and nothing is
        // inserted.
        if (insertIndex < 10) {
            // Values are copied down from index 8, and the old row 9 is dropped. The RankEntry
            // objects stay in their slots.
            for (int index = 8; index >= insertIndex; --index) {
                ranking.entries[index + 1].setName(ranking.entries[index].getName());
                ranking.entries[index + 1].setScore(ranking.entries[index].getScore());
            }
            ranking.entries[insertIndex].setName(name);
            ranking.entries[insertIndex].setScore(score);
            ranking.highlightIndex = insertIndex;
            return;
        }
        ranking.highlightIndex = -1;
    }
}
