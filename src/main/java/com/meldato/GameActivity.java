/*
 * Fills the shared GameContext with the activity, engine, camera, buffer manager, a 720 by 1280
 * camera size, button regions and click sound, then builds the privacy dialog and ads controller.
 * It then makes the levels scene current and has SceneManager put it on the engine. Key presses go
 * to the current scene first.
 */
package com.meldato;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import com.meldato.core.GameContext;
import com.meldato.core.SceneManager;
import com.meldato.menu.LevelsScene;
import com.meldato.ui.PrivacyDialog;

import org.andengine.audio.Sound;
import org.andengine.b.a_2;
import org.andengine.opengl.TextureRegion;
import org.andengine.opengl.d.e;

public class GameActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		GameContext context = GameContext.getInstance();
		context.activity = this;
		context.engine = new a_2();
		context.camera = new org.andengine.b.a.a_2();
		context.vertexBufferObjectManager = new e();
		context.cameraWidth = 720;
		context.cameraHeight = 1280;
		context.clearButtonRegion = new TextureRegion();
		context.levelsButtonRegion = new TextureRegion();
		context.clickSound = new Sound("click");
		
		new PrivacyDialog(this);
		// The ads controller must be set before the reload below, because the reload calls
		// LevelsScene.onEnter, which calls adsController.advance.
		context.adsController = new AdsController(this);
		
		// setScene only stores the scene in the context. It reaches the engine when reload unloads
		// it, sets it up, hands it over and enters it.
		context.setScene(new LevelsScene());
		SceneManager.getInstance().reload(context.engine);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Because || short-circuits, the default handling runs only when the scene returns false,
		// as LevelsScene does for any key but menu.
		return GameContext.getInstance().scene.handleKey(keyCode, event) || super.onKeyDown(keyCode, event);
	}
}
