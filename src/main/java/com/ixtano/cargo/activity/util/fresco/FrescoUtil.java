/*
 * Sets up Fresco once, with a bitmap memory cache of a chosen size and Java-only decoding. Images
 * are then loaded into SimpleDraweeViews, either straight from a URL or through a request with
 * resizing, a postprocessor and a listener. init has to run before any load, because
 * SimpleDraweeView needs Fresco initialized.
 */
package com.ixtano.cargo.activity.util.fresco;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.internal.Supplier;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;

/**
 * Image loading through Fresco.
 */
public class FrescoUtil {

    /**
     * @param cacheMb size of the decoded-image memory cache in MB
     */
    public static void init(Context context, int cacheMb) {
        // Megabytes become bytes, so 20 gives 20971520. A value of 2048 or more overflows int.
        final int cacheBytes = cacheMb * 1024 * 1024;
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(context)
                .setBitmapMemoryCacheParamsSupplier(new Supplier<MemoryCacheParams>() {
                    @Override
                    public MemoryCacheParams get() {
                        // The same byte count caps both the cache and its eviction queue. The
                        // entry counts and the size of a single entry are left unbounded.
                        return new MemoryCacheParams(cacheBytes, Integer.MAX_VALUE, cacheBytes,
                                Integer.MAX_VALUE, Integer.MAX_VALUE);
                    }
                })
                // Java buffers and decoders only, so no native library has to load.
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .build();
        Fresco.initialize(context, config);
    }

    public static void loadUrl(String url, SimpleDraweeView view) {
        // A null url sets a null Uri, which clears the view's image.
        view.setImageURI(url == null ? null : Uri.parse(url));
    }

    public static void loadUrl(String url, SimpleDraweeView view, Postprocessor postprocessor,
                               int width, int height, ControllerListener listener) {
        // The resize options let the pipeline decode to about width by height instead of the full
        // picture size.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(new ResizeOptions(width, height))
                .setPostprocessor(postprocessor)
                .build();
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setOldController(view.getController())
                .setControllerListener(listener)
                .build();
        view.setController(controller);
    }
}
