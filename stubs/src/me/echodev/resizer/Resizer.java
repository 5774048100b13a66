/*
 * Stand-in for Resizer (not served): getResizedFile() decodes the source image, scales it down so
 * its longer side is at most 1080 px, and writes it re-encoded (JPEG unless "PNG" or "WEBP" is
 * asked, at the set quality, 80 by default) to the cache dir's "Resizer" folder under the
 * source's base name.
 */
package me.echodev.resizer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Resizer {

    /**
     * The longest side is fixed here; Resizer offers setTargetLength, setOutputFilename and
     * setOutputDirPath, which this stub lacks.
     */
    private static final int TARGET_LENGTH = 1080;

    private final File outputDir;
    private int quality = 80;
    private File source;
    private Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

    public Resizer(Context context) {
        outputDir = new File(context.getCacheDir(), "Resizer");
    }

    public Resizer setQuality(int quality) {
        this.quality = Math.max(0, Math.min(100, quality));
        return this;
    }

    public Resizer setSourceImage(File source) {
        this.source = source;
        return this;
    }

    public Resizer setOutputFormat(String format) {
        this.format = "PNG".equalsIgnoreCase(format) ? Bitmap.CompressFormat.PNG
                : "WEBP".equalsIgnoreCase(format) ? Bitmap.CompressFormat.WEBP
                : Bitmap.CompressFormat.JPEG;
        return this;
    }

    public File getResizedFile() throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        int longest = Math.max(bounds.outWidth, bounds.outHeight);
        while (longest / (options.inSampleSize * 2) >= TARGET_LENGTH) options.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) throw new IOException("not an image: " + source);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (Math.max(w, h) > TARGET_LENGTH) {
            float f = TARGET_LENGTH / (float) Math.max(w, h);
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * f)), Math.max(1, Math.round(h * f)), true);
        }
        if (!outputDir.isDirectory() && !outputDir.mkdirs()) throw new IOException("cannot create " + outputDir);
        String name = source.getName();
        int dot = name.lastIndexOf('.');
        File out = new File(outputDir, (dot > 0 ? name.substring(0, dot) : name) + "." + format.name().toLowerCase());
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(format, quality, os);
        }
        return out;
    }
}
