package com.dortara.hapticmediasdk.b;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * Scopes cached haptic files to the creating thread: every file name built here ends with that
 * thread id plus "dat.hapt".
 */
public final class HapticFileStore {
    private int tid = 0;
    private Context context;
    
    /**
     * Deletes only files whose names end with "_", this instance's thread id and "dat.hapt". Nothing
     * is deleted when listFiles() returns null for an unreadable directory.
     */
    public final void clearOwnFiles() {
        File[] items = new File(context.getFilesDir().getAbsolutePath()).listFiles();
        if (items != null) {
            for (File item : items) {
                if (item.getName().endsWith("_" + tid + "dat.hapt"))
                    item.delete();
            }
        }
    }
    
    public HapticFileStore(Context context) {
        this.context = context;
        // Captured once, so names stay the same even if later calls run on other threads.
        tid = android.os.Process.myTid();
    }
    
    /**
     * Ignores null. A failed close is printed, not thrown.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null)
                closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Returns null when the file cannot be opened. MODE_PRIVATE truncates an existing file.
     */
    public final BufferedOutputStream openOutput(String name) {
        FileOutputStream fo = null;
        
        try {
            fo = this.context.openFileOutput(name, Context.MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            
            return null;
        }
        
        return new BufferedOutputStream(fo);
    }
    
    /**
     * Copies until the input ends, at most 1024 bytes per read, and closes the input. The
     * returned stream wraps the still-open file, so the caller must close it.
     */
    public final BufferedOutputStream writeFrom(String name, BufferedInputStream inputStream) {
        byte[] buffer = new byte[1024];
        FileOutputStream fos = null;
        
        try {
            fos = this.context.openFileOutput(name, Context.MODE_PRIVATE);
            
            for (int len = inputStream.read(buffer); len != -1; len = inputStream.read(buffer)) {
                fos.write(buffer, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failed copy returns null, as a failed open does, and leaves no partly written file.
            closeQuietly(fos);
            fos = null;
            context.deleteFile(name);
        } finally {
            closeQuietly(inputStream);
        }
        
        return fos != null ? new BufferedOutputStream(fos) : null;
    }
    
    public final File fileFor(String name) {
        // For example, a key "…_4321" becomes "…_4321dat.hapt", the suffix clearOwnFiles matches.
        return new File(context.getFilesDir().getPath(), hashKey(name) + "dat.hapt");
    }
    
    public final String hashKey(String value) {
        String hexString = null;
        
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            
            messageDigest.reset();
            messageDigest.update(value.getBytes());
            // %032x left-pads the unsigned digest to 32 hex digits, and the thread id follows an
            // underscore, e.g. "00ab…_4321". Returns null if hashing throws.
            hexString = String.format("%032x_%d", new BigInteger(1, messageDigest.digest()), this.tid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return hexString;
    }
}
