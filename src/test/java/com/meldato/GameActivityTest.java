/*
 * Starts GameActivity under Robolectric and checks the shared context, the privacy dialog, the ad
 * pattern and the menu overlay. The context is a process-wide singleton, so each start overwrites
 * its fields.
 */
package com.meldato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import com.meldato.core.GameContext;
import com.meldato.menu.LevelsScene;
import com.meldato.menu.MenuScene;
import com.meldato.ui.BaseScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest
{
	private static GameActivity start()
	{
		// setup() drives create, start and resume, so onCreate has filled the context by the time
		// start returns.
		return Robolectric.buildActivity(GameActivity.class).setup().get();
	}
	
	private static MenuScene overlay(BaseScene scene)
	{
		// Returns null once the overlay is closed.
		return (MenuScene) scene.children.stream().filter(child -> child instanceof MenuScene).findAny().orElse(null);
	}
	
	private static void touch(BaseScene scene, int area, int action)
	{
		// The touch carries only its MotionEvent action, so handlers can tell a press from a
		// release.
		scene.touchAreas.get(area).a(new org.andengine.e.b.a_2(action), 0, 0);
	}
	
	@Test
	public void startFillsTheContextAndShowsTheLevelsScene()
	{
		GameActivity activity = start();
		GameContext context = GameContext.getInstance();
		
		assertSame(activity, context.activity);
		assertTrue(context.engine.getScene() instanceof LevelsScene);
		// Both must be one object, since reload hands the context's scene to the engine.
		assertSame(context.scene, context.engine.getScene());
	}
	
	@Test
	public void privacyDialogShowsUntilAccepted()
	{
		GameActivity activity = start();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		
		assertTrue(dialog.isShowing());
		assertEquals(activity.getString(R.string.dialogTitle), shadowOf(dialog).getTitle().toString());
		String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
		assertTrue(message.startsWith(activity.getString(R.string.cookie_policy1)));
		assertTrue(message.endsWith(activity.getString(R.string.cookie_policy2)));
		assertEquals(activity.getString(R.string.accept), dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		
		dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		// Lets main-looper work queued by the click finish before the preference is read.
		shadowOf(Looper.getMainLooper()).idle();
		// With a default of true, a missing key counts as a first run, so false shows that
		// acceptance was stored.
		assertFalse(activity.getSharedPreferences("cookie_google_play_policy", Context.MODE_PRIVATE).getBoolean("isFirstRun", true));
		
		start();
		// With the flag stored, a second start must make no new dialog, so the latest dialog stays
		// the first one.
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}
	
	@Test
	public void adsShowOnEachEnterButTheAnnouncementSkip()
	{
		start();
		AdsController ads = GameContext.getInstance().adsController;
		// Start alone logs one showing, because entering the levels scene calls advance(false).
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		
		// Traced here: advance(true) adds none, then the false calls go shown, skipped, shown,
		// with skipCount at 0 after the skip.
		ads.advance(true);
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		ads.advance(false);
		assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
		ads.advance(false);
		assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
		assertEquals(0, ads.skipCount);
		ads.advance(false);
		assertEquals(3, ShadowLog.getLogsForTag("InterstitialAd").size());
	}
	
	@Test
	public void menuOverlayClearsLevelsAndGoesBackToLevels()
	{
		GameActivity activity = start();
		// A saved level gives the clear button something to remove.
		activity.getSharedPreferences("levels", Context.MODE_PRIVATE).edit().putInt("level1", 3).commit();
		BaseScene scene = GameContext.getInstance().scene;
		
		// Volume up is consumed neither by LevelsScene nor by the default handling.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)));
		// The overlay's D() is expected to equal the camera height, 1280.
		assertEquals(GameContext.getInstance().cameraHeight, overlay(scene).D(), 0f);
		// Index 0 then acts as the clear button and index 1 as the back-to-levels button.
		assertEquals(2, scene.touchAreas.size());
		
		// The press plays the click, and the release does the action.
		touch(scene, 0, MotionEvent.ACTION_DOWN);
		assertEquals("played click", ShadowLog.getLogsForTag("Sound").get(0).msg);
		touch(scene, 0, MotionEvent.ACTION_UP);
		assertTrue(activity.getSharedPreferences("levels", Context.MODE_PRIVATE).getAll().isEmpty());
		assertNull(overlay(scene));
		
		activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		// The scroller is the first child added by setup.
		org.andengine.c.a_2 scroller = scene.children.get(0);
		// Moving it to 250 shows whether going back resets x to 0.
		scroller.c(250f);
		touch(scene, 1, MotionEvent.ACTION_UP);
		assertNull(overlay(scene));
		assertEquals(0f, scroller.x, 0f);
		assertTrue(scene.touchAreas.isEmpty());
	}
}
