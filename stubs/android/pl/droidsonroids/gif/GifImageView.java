// Stand-in for android-gif-drawable's GifImageView (see GifDrawable.java for why): an ImageView
// that, like the library's, shows a GIF given as android:src through a GifDrawable.
package pl.droidsonroids.gif;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;

public class GifImageView extends ImageView {

    /** A src that is no GIF stays as ImageView loaded it, as in the library. */
    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int src = attrs == null ? 0
                : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0);
        if (src != 0) {
            String type = getResources().getResourceTypeName(src);
            if ("raw".equals(type) || "drawable".equals(type)) {
                try {
                    setImageDrawable(new GifDrawable(getResources(), src));
                } catch (IOException | Resources.NotFoundException e) {
                    // not a GIF
                }
            }
        }
    }
}
