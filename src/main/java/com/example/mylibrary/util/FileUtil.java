/*
 * Deletes a file or directory tree depth-first, children before their parent.
 */
package com.example.mylibrary.util;

import java.io.File;

public class FileUtil {

    /**
     * 删除目录（连同里面的文件）
     */
    public static void deleteDir(String path) {
        deleteFile(new File(path));
    }

    private static void deleteFile(File file) {
        // listFiles is null for a plain file or a missing path, so a file is simply deleted;
        // delete results are ignored.
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
