// Stand-in for android-gif-drawable's GifDrawable: the library decodes GIFs in native code built
// only for Android devices, which cannot load on the JVM where this app is built and run. This
// one decodes the first frame with the platform's BitmapFactory and draws it, and reads the
// duration of one loop from the frame delays in the GIF data. Only the members the app calls are
// here.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Bitmap firstFrame;
    private final int duration;

    /** Throws IOException, as the library does, when the resource is not a GIF. */
    public GifDrawable(Resources res, int id) throws Resources.NotFoundException, IOException {
        byte[] data;
        try (InputStream in = res.openRawResource(id)) {
            data = in.readAllBytes();
        }
        if (data.length < 13 || data[0] != 'G' || data[1] != 'I' || data[2] != 'F') {
            throw new IOException("Not a GIF");
        }
        firstFrame = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (firstFrame == null) {
            throw new IOException("GIF cannot be decoded");
        }
        duration = loopDuration(data);
    }

    /**
     * Adds up the delays of the Graphic Control Extensions, which are in hundredths of a second.
     * The blocks are walked as the GIF format lays them out: header and screen descriptor, the
     * global colour table, then extensions and images until the trailer.
     */
    private static int loopDuration(byte[] d) {
        int total = 0;
        int i = 13;
        if ((d[10] & 0x80) != 0) {
            i += 3 << ((d[10] & 7) + 1);
        }
        while (i < d.length) {
            int block = d[i] & 0xff;
            if (block == 0x21 && i + 1 < d.length) {
                if ((d[i + 1] & 0xff) == 0xf9 && i + 5 < d.length) {
                    total += ((d[i + 4] & 0xff) | (d[i + 5] & 0xff) << 8) * 10;
                }
                i = skipSubBlocks(d, i + 2);
            } else if (block == 0x2c && i + 9 < d.length) {
                int packed = d[i + 9] & 0xff;
                i += 10;
                if ((packed & 0x80) != 0) {
                    i += 3 << ((packed & 7) + 1);
                }
                i = skipSubBlocks(d, i + 1);
            } else {
                break;
            }
        }
        return total;
    }

    private static int skipSubBlocks(byte[] d, int i) {
        while (i < d.length && d[i] != 0) {
            i += (d[i] & 0xff) + 1;
        }
        return i + 1;
    }

    /** Milliseconds of one loop at normal speed; the speed factor does not change it. */
    public int getDuration() {
        return duration;
    }

    /**
     * Throws IllegalArgumentException, as the library does, for a factor that is not positive.
     * Only the first frame is drawn here, so the speed changes nothing that is seen.
     */
    public void setSpeed(float factor) {
        if (!(factor > 0f)) {
            throw new IllegalArgumentException("Speed factor is not positive");
        }
    }

    /** The first frame is drawn from the start, so there is nothing more to start. */
    public void start() {
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(firstFrame, null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return firstFrame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return firstFrame.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
