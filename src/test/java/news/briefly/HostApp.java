package news.briefly;

import android.app.ActivityManager;
import android.provider.Settings;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imageformat.DefaultImageFormats;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.imagepipeline.decoder.DefaultImageDecoder;
import com.facebook.imagepipeline.decoder.ImageDecoderConfig;

import java.util.UUID;

import news.briefly.presentationlayer.core.component.LollipopBitmapMemoryCacheParamsSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part: the app's own App, on a host that looks like a device. Robolectric leaves ANDROID_ID unset and
 * answers every bound service with a null binder; a device has an id, and one without Google Play services refuses
 * the bind to its advertising-id service. The host has no Android native libraries, so Fresco keeps its memory
 * chunks in Java buffers and decodes without native code (the app's own config otherwise); an animated GIF, whose
 * decoder is native, shows its first frame.
 */
public class HostApp extends App {
    @Override
    public void onCreate() {
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID,
                UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        shadowOf(this).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        super.onCreate();
    }

    @Override
    protected void initFresco() {
        ImagePipelineConfig.Builder config = ImagePipelineConfig.newBuilder(getApplicationContext())
                .setBitmapMemoryCacheParamsSupplier(
                        new LollipopBitmapMemoryCacheParamsSupplier((ActivityManager) getSystemService(ACTIVITY_SERVICE)))
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageDecoderConfig(new ImageDecoderConfig.Builder().overrideDecoder(DefaultImageFormats.GIF,
                        (image, length, quality, options) -> new DefaultImageDecoder(null, null,
                                Fresco.getImagePipelineFactory().getPlatformDecoder()).decodeStaticImage(image, options))
                        .build());
        config.experiment().setNativeCodeDisabled(true);
        Fresco.initialize(getApplicationContext(), config.build());
    }
}
