/*
 * Measures a file or a whole directory tree in bytes by recursion and scales the sum to the
 * requested unit.
 */
package com.obmetia.chengchuan.jyjd.util;

import java.io.File;

public class FileSizeUtil {

    /**
     * 文件或文件夹的大小，sizeType 1 B、2 KB、3 MB、4 GB
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        // Example: 3,145,728 bytes with sizeType 3 is divided by 1024 squared, giving 3.0.
        return getSize(new File(filePath)) / Math.pow(1024, sizeType - 1);
    }

    private static long getSize(File file) {
        File[] children = file.listFiles();
        // listFiles returns null for a plain file, a missing path or an unreadable directory, so
        // that path's length is used, and a missing path gives 0.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getSize(child);
        }
        return size;
    }
}
