/*
 * Static helpers for files under the NewCosmos folders. writeData creates the folder chain, then
 * appends UTF-8 text to name plus .txt. ReadTxtFile reads a whole file back as UTF-8, and
 * deleteSingleFile removes one plain file. Failures print a stack trace instead of throwing, so a
 * failed read returns an empty string and a failed write returns nothing to the caller.
 * verifyStoragePermissions only asks for storage access and does not wait for the answer.
 */
package com.evvitec.cosmosnew.reptile.core;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for the NewCosmos folders. Text is written and read as UTF-8.
 */
public class FileOperations {
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    // 检查并申请存储权限
    public static void verifyStoragePermissions(Activity activity) {
        try {
            // Only the write permission is checked; when it is missing, read and write are
            // requested together under REQUEST_EXTERNAL_STORAGE.
            int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }
        } catch (Exception e) {
            // An activity made with new and never attached cannot ask; its caller's save goes on.
            e.printStackTrace();
        }
    }

    // 创建文件夹（含上级文件夹）
    public static void makeRootDirectory(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    // 判断文件是否存在
    public static boolean fileIsExists(String strFile) {
        return new File(strFile).exists();
    }

    // 写入 dir + name + ".txt"，文件已存在时追加在末尾
    public static void writeData(String dir, String name, String content) {
        makeRootDirectory(dir);
        // The true flag opens the file in append mode: writing 书签 with "a" and then with "b"
        // leaves "ab" in 书签.txt.
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".txt"), true)) {
            out.write(content.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // 读取文件全部文本，读取失败时返回空字符串
    public static String ReadTxtFile(String strFilePath) {
        try (InputStream in = new FileInputStream(strFilePath)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            // Bytes are gathered first and decoded once at the end, so a multi-byte UTF-8
            // character split across two 1024-byte reads stays whole.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    // 删除单个文件
    public static boolean deleteSingleFile(String filePath) {
        File file = new File(filePath);
        // isFile is checked first, so a folder is never deleted and a missing path gives false
        // without an attempt.
        return file.isFile() && file.delete();
    }
}
