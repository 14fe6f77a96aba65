package com.meldato.core;

import com.meldato.ui.BaseScene;

import org.andengine.b.a_2;

public final class SceneManager
{
	private static final SceneManager instance = new SceneManager();
	
	public static SceneManager getInstance()
	{
		return instance;
	}
	
	// Sets the scene that GameContext holds up afresh, shows it on the engine and enters it.
	public void reload(a_2 engine)
	{
		BaseScene scene = GameContext.getInstance().scene;
		
		// Unloading first keeps setup from stacking children on top of an earlier setup's.
		scene.unload();
		scene.setup();
		engine.setScene(scene);
		scene.onEnter();
	}
}
