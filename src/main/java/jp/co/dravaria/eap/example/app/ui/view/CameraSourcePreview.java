/*
 * Shows a CameraSource preview on a SurfaceView that fills this ViewGroup, starting the camera
 * only once a start has been requested and the surface exists. start records the request and tries
 * startIfReady at once; surfaceCreated and every layout pass try again, so whichever comes last
 * actually starts the camera. stop halts the source but keeps it, while release frees it and drops
 * the reference.
 */
package jp.co.dravaria.eap.example.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.android.gms.vision.CameraSource;

import java.io.IOException;

import jp.prisatia.core.toolkit.log.EAPLogger;

/**
 * CameraSourcePreview
 */

public class CameraSourcePreview extends ViewGroup {

    private SurfaceView mSurfaceView;
    /**
     * Set by start and cleared only after a successful camera start, so later layouts or a
     * recreated surface do not start the camera again unless start is called again.
     */
    private boolean mStartRequested = false;
    private boolean mSurfaceAvailable = false;
    private CameraSource mCameraSource;

    /**
     * @param context
     * @param attrs
     */
    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);

        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(mSurfaceView);
    }

    /**
     * start
     *
     * @param cameraSource
     * @throws IOException
     * @throws SecurityException
     */
    public void start(CameraSource cameraSource) throws IOException, SecurityException {
        // A null source first stops any previous one, then the field is overwritten with null; the
        // old source is not released.
        if (cameraSource == null) {
            stop();
        }

        mCameraSource = cameraSource;

        if (mCameraSource != null) {
            mStartRequested = true;
            startIfReady();
        }
    }

    /**
     * stop
     */
    public void stop() {
        if (mCameraSource != null) {
            mCameraSource.stop();
        }
    }

    /**
     * release
     */
    public void release() {
        if (mCameraSource != null) {
            mCameraSource.release();
            mCameraSource = null;
        }
    }

    /**
     * start camera if surface get ready.
     *
     * @throws IOException
     * @throws SecurityException
     */
    private void startIfReady() throws IOException, SecurityException {
        // If mCameraSource.start throws, mStartRequested stays true, so the next layout or
        // surfaceCreated retries.
        if (mStartRequested && mSurfaceAvailable) {
            mCameraSource.start(mSurfaceView.getHolder());
            mStartRequested = false;
        }
    }

    /**
     * SurfaceCallback
     */
    private class SurfaceCallback implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            mSurfaceAvailable = true;
            try {
                startIfReady();
            } catch (SecurityException se) {
                EAPLogger.e("Do not have permission to start the camera", se);
            } catch (IOException e) {
                EAPLogger.e("Could not start camera source.", e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Clearing this makes later startIfReady calls wait for a new surface; the camera
            // source itself is not stopped here.
            mSurfaceAvailable = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    }

    /**
     * @see android.view.ViewGroup#onLayout(boolean, int, int, int, int)
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each child is laid out at 0,0 with the full size, e.g. l=0, r=1080, t=0, b=1920 gives
        // 1080x1920, so the preview covers the whole view whatever the camera's aspect ratio.
        int width = r - l;
        int height = b - t;

        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).layout(0, 0, width, height);
        }

        try {
            startIfReady();
        } catch (SecurityException se) {
            EAPLogger.e("Do not have permission to start the camera", se);
        } catch (IOException e) {
            EAPLogger.e("Could not start camera source.", e);
        }
    }
}
