/*
 * Loads an image with Glide and turns it into a base64 JPEG string inside an RxJava Single.
 * encodePrescription builds a bitmap request sized 1024 by 768, load runs it through a one-shot
 * ImageLoader, and the bitmap is compressed at quality 60 and base64-encoded. ImageLoader moves
 * the request to the main thread, where the Glide target is attached, and blocks the subscribing
 * thread on a latch. The wait ends on success, on failure, or after five seconds. A null bitmap
 * after the wait becomes a PhotoEncodingException.
 */
package co.renrorio.mckesson.data.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.Nullable;

import co.renrorio.mckesson.data.exception.PhotoEncodingException;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.common.io.BaseEncoding;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Single;
import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public final class Images {

    public static Single<Bitmap> load(RequestBuilder<Bitmap> request) {
        // The work runs on the subscribing thread; subscribing on the main thread would block the
        // very thread that readBitmap is scheduled on, so the wait would only end by timeout.
        return Single.create(subscriber -> {
            try {
                // Uses a fresh ImageLoader per subscription because its latch can only count down
                // once.
                subscriber.onSuccess(new ImageLoader().load(request));
            } catch (Exception ex) {
                subscriber.onError(ex);
            }
        });
    }

    public static Single<String> encodePrescription(Context context, Uri uri) {
        // These bounds go to Glide's override as width then height, setting the size of the
        // decoded bitmap.
        int height = 768;
        int width = 1024;

        RequestBuilder<Bitmap> request = Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions().override(width, height));

        return load(request)
                .map(Images::encodePrescription);
    }

    private static String encodePrescription(Bitmap image) throws PhotoEncodingException {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Quality 60 out of 100 trades image detail for a smaller encoded string.
            image.compress(Bitmap.CompressFormat.JPEG, 60, output);

            byte[] bytes = output.toByteArray();
            // Guava's standard base64 alphabet, with padding and no line breaks.
            return BaseEncoding.base64().encode(bytes);
        } catch (Exception ex) {
            // Wraps any compression or encoding failure so the Single errors with a
            // PhotoEncodingException.
            throw new PhotoEncodingException(ex);
        }
    }

    private static class ImageLoader {
        private Bitmap bitmap;
        /**
         * Released once by either Glide callback.
         */
        private CountDownLatch latch = new CountDownLatch(1);
        private SimpleTarget<Bitmap> target;

        public Bitmap load(RequestBuilder<Bitmap> request) throws Exception {
            // Glide targets must be set up on the main thread; wait here for the result
            Observable.just(request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::readBitmap);

            // The await result is not checked; a timeout leaves bitmap null, and the check below
            // turns that into an exception.
            latch.await(5, TimeUnit.SECONDS);

            if (bitmap == null) {
                throw new PhotoEncodingException();
            }

            return bitmap;
        }

        private void readBitmap(RequestBuilder<Bitmap> request) {
            Timber.d("About to read image from device.");

            target = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    Timber.d("Bitmap has been loaded correctly.");

                    // Set on the main thread; countDown before await returns makes this write
                    // visible to the waiting thread.
                    bitmap = resource;
                    notifyFinish();
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // getClass here is the anonymous target class, not Images, so it sets the log
                    // tag.
                    ErrorReporter.reportError(getClass(), new PhotoEncodingException(), "Unable to load image.");
                    notifyFinish();
                }

                private void notifyFinish() {
                    latch.countDown();
                }
            };

            // Starts the asynchronous load; one of the callbacks above later releases the latch.
            request.into(target);
        }
    }
}
