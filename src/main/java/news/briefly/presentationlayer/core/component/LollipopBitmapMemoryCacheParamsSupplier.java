/*
 * Supplies the image pipeline's bitmap memory-cache limits. The total size comes from the device's
 * per-app memory class, and the per-entry limits depend on the SDK level. On Lollipop and later
 * every count and size limit besides the total is 1, while earlier versions allow 256 entries and
 * unbounded sizes.
 */
package news.briefly.presentationlayer.core.component;

import android.app.ActivityManager;
import android.os.Build;

import com.facebook.common.internal.Supplier;
import com.facebook.common.util.ByteConstants;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

public class LollipopBitmapMemoryCacheParamsSupplier implements
        Supplier<MemoryCacheParams> {
    private ActivityManager activityManager;

    public LollipopBitmapMemoryCacheParamsSupplier(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    @Override
    public MemoryCacheParams get() {
        // The SDK check runs on every get call, but the total comes from the same tiering in both
        // branches.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? new MemoryCacheParams(calculateMaximumCacheSize(),
                1,// maximum number of items in the cache
                1,// maximum size of a single image in the cache
                1,// maximum number of items in the eviction queue
                1)//max total image size in the eviction queue
                : new MemoryCacheParams(calculateMaximumCacheSize(),
                256,
                Integer.MAX_VALUE,
                Integer.MAX_VALUE,
                Integer.MAX_VALUE);
    }

    /**
     * Tiers the total by memory class. Below 32 MB gives 4 MB and below 64 MB gives 6 MB.
     * Gingerbread or older gives 8 MB, and anything else gives a quarter, so a 256 MB class yields
     * 64 MB.
     */
    private int calculateMaximumCacheSize() {
        int maxMemoryCacheSize = Math.min(activityManager.getMemoryClass() * ByteConstants.MB,
                Integer.MAX_VALUE);
        if (maxMemoryCacheSize < 32 * ByteConstants.MB) {
            return 4 * ByteConstants.MB;
        } else if (maxMemoryCacheSize < 64 * ByteConstants.MB) {
            return 6 * ByteConstants.MB;
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD) {
            return 8 * ByteConstants.MB;
        } else {
            return maxMemoryCacheSize / 4;
        }
    }
}
