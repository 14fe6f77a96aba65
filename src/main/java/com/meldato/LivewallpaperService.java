/*
 * Runs a live wallpaper that paints one fixed bitmap, decoded from a drawable resource when each
 * engine is created. Surface size changes, becoming visible and offset changes all go through
 * onOffsetsChanged. That method locks the surface canvas, draws the bitmap unscaled at the
 * top-left corner and posts it.
 */
package com.meldato;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public class LivewallpaperService extends WallpaperService
{
	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	@Override
	public Engine onCreateEngine()
	{
		return new WallpaperEngine();
	}

	public final class WallpaperEngine extends Engine
	{
		public Bitmap background;

		WallpaperEngine()
		{
			// Decoded once per engine and reused by every redraw.
			this.background = BitmapFactory.decodeResource(LivewallpaperService.this.getResources(),R.drawable.wallpaper);
		}

		@Override
		public final void onCreate(final SurfaceHolder surfaceHolder)
		{
			super.onCreate(surfaceHolder);
		}

		// The background is drawn once the surface has its size, and again each time the
		// wallpaper shows.
		@Override
		public final void onSurfaceChanged(final SurfaceHolder holder, final int format, final int width, final int height)
		{
			super.onSurfaceChanged(holder, format, width, height);
			this.onOffsetsChanged(0, 0, 0, 0, 0, 0);
		}

		@Override
		public final void onVisibilityChanged(final boolean visible)
		{
			// The zero arguments are never read, because onOffsetsChanged ignores all its
			// parameters.
			if (visible)
				this.onOffsetsChanged(0, 0, 0, 0, 0, 0);
		}

		// Redraws the static background whenever the wallpaper offsets change.
		@Override
		public final void onOffsetsChanged(final float xOffset, final float yOffset, final float xStep, final float yStep, final int xPixels, final int yPixels)
		{
			Canvas canvas = null;
            final SurfaceHolder surfaceHolder = this.getSurfaceHolder();

            try {
                canvas = surfaceHolder.lockCanvas();
                // lockCanvas can return null while the surface is not ready; then nothing is drawn
                // or posted.
                if (canvas != null) {
                    canvas.drawBitmap(this.background, 0, 0, null);
                }
            } finally {
                // Posting in finally releases the locked canvas even if drawing throws.
                if (canvas != null) surfaceHolder.unlockCanvasAndPost(canvas);
            }
		}
	}
}
