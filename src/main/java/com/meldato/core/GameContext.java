/*
 * Holds one eagerly made instance shared across the game, with public fields that stay null or
 * zero until GameActivity.onCreate fills them.
 */
package com.meldato.core;

import com.meldato.AdsController;
import com.meldato.GameActivity;
import com.meldato.ui.BaseScene;

import org.andengine.audio.Sound;
import org.andengine.b.a_2;
import org.andengine.c.c.e;
import org.andengine.opengl.TextureRegion;

public final class GameContext
{
	private static final GameContext instance = new GameContext();
	
	public GameActivity activity;
	public a_2 engine;
	public org.andengine.b.a.a_2 camera;
	public org.andengine.opengl.d.e vertexBufferObjectManager;
	
	public int cameraWidth;
	public int cameraHeight;
	
	public TextureRegion clearButtonRegion;
	public TextureRegion levelsButtonRegion;
	public Sound clickSound;
	
	public BaseScene scene;
	public AdsController adsController;
	
	public static GameContext getInstance()
	{
		return instance;
	}
	
	/**
	 * setScene accepts any engine scene, but the cast throws ClassCastException unless the scene
	 * is a BaseScene.
	 */
	public void setScene(e scene)
	{
		this.scene = (BaseScene) scene;
	}
}
