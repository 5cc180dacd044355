/*
 * Keeps string values on disk, one file per key, inside an ACache folder under the app's files
 * directory. Every get call builds a new instance, but all of them point at the same folder, so a
 * value put through one instance is read back through another. put rewrites the key's whole file
 * as UTF-8, getAsString reads it back in full, and remove deletes it.
 */
package com.example.mylibrary;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 简单的本地缓存：每个key一个文件，放在应用的files目录下
 */
public class ACache {

    private File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getFilesDir(), "ACache"));
    }

    private File file(String key) {
        // The file name is the decimal hashCode of the key, so a null key throws
        // NullPointerException here.
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

    public void put(String key, String value) {
        try {
            try (FileOutputStream out = new FileOutputStream(file(key))) {
                out.write(value.getBytes("UTF-8"));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getAsString(String key) {
        File file = file(key);
        if (!file.exists()) {
            // A key with no file returns null, which is also what a read error returns below.
            return null;
        }
        try {
            byte[] bytes = new byte[(int) file.length()];
            try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                in.readFully(bytes);
            }
            return new String(bytes, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean remove(String key) {
        return file(key).delete();
    }
}
