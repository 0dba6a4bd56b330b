/*
 * Singleton that keeps lists of CachedData in the app's files directory, one Java-serialized list
 * per file name. saveRequest and deleteCachedRequest each read the whole list, change it and
 * rewrite the file. All three public methods synchronize on the one instance, so these
 * read-change-write steps never interleave within the process.
 */
package com.welsara.android.manager;

import android.content.Context;

import com.welsara.android.model.CachedData;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Requests not yet answered by the server, kept as a serialized list in a file of the app's files
 * folder until they are sent.
 */
public class FileManager {

    private static final FileManager instance = new FileManager();

    public static FileManager getInstance() {
        return instance;
    }

    public synchronized void saveRequest(Context context, String fileName, CachedData request) {
        List<CachedData> requests = getCachedRequests(context, fileName);
        requests.add(request);
        write(context, fileName, requests);
    }

    public synchronized void deleteCachedRequest(Context context, String fileName, CachedData request) {
        List<CachedData> requests = getCachedRequests(context, fileName);
        // Finds the entry through CachedData.equals, and the file is rewritten only when an entry
        // was actually removed.
        if (requests.remove(request)) {
            write(context, fileName, requests);
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized List<CachedData> getCachedRequests(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        if (!file.exists()) {
            return new ArrayList<>();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (List<CachedData>) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    private void write(Context context, String fileName, List<CachedData> requests) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(context.getFilesDir(), fileName)))) {
            // Writes an ArrayList copy, so the file holds that type whatever List the caller
            // passed. A write error is printed and otherwise ignored.
            out.writeObject(new ArrayList<>(requests));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
