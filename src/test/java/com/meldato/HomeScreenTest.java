/*
 * Checks both home-screen entry points. Each of two AppWidget widgets must open GameActivity when
 * clicked. The live wallpaper engine must decode the wallpaper drawable when it is created and
 * draw it once drawing is allowed and the wallpaper turns visible.
 */
package com.meldato;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.graphics.BitmapFactory;
import android.service.wallpaper.WallpaperService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest
{
	@Test
	public void everyWidgetOpensTheGame()
	{
		Application app = RuntimeEnvironment.getApplication();
		ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
		
		// Both widget ids are clicked in turn, so every widget must open the game, not only the
		// first.
		for (int id : widgets.createWidgets(AppWidget.class, R.layout.appwidget, 2))
		{
			widgets.getViewFor(id).findViewById(R.id.appwidget).performClick();
			// getNextStartedActivity consumes each intent, so every pass sees only the start its
			// own click caused.
			assertEquals(GameActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		}
	}
	
	@Test
	public void wallpaperDrawsItsBitmapOnceShown()
	{
		LivewallpaperService service = Robolectric.setupService(LivewallpaperService.class);
		LivewallpaperService.WallpaperEngine engine = (LivewallpaperService.WallpaperEngine) service.onCreateEngine();
		
		assertEquals(BitmapFactory.decodeResource(service.getResources(), R.drawable.wallpaper).getWidth(), engine.background.getWidth());
		// An offset change before the wallpaper is shown must not stop the bitmap being drawn.
		engine.onOffsetsChanged(0.5f, 0, 0.25f, 0, 100, 0);
		
		// The framework Engine field is forced true by reflection so that the visibility change is
		// allowed to draw.
		ReflectionHelpers.setField(WallpaperService.Engine.class, engine, "mDrawingAllowed", true);
		engine.onVisibilityChanged(true);
		// The shadow canvas description lists what was drawn on it, so this matches only a single
		// draw of the wallpaper drawable.
		assertEquals("Bitmap for resource:com.meldato:drawable/wallpaper", shadowOf(engine.getSurfaceHolder().lockCanvas()).getDescription());
	}
}
