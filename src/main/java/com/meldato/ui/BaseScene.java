/*
 * Base for game scenes: the constructor copies the engine, activity, vertex buffer manager and
 * camera from the GameContext singleton into public fields, then calls setup().
 */
package com.meldato.ui;

import android.app.Activity;
import android.view.KeyEvent;

import com.meldato.core.GameContext;

import org.andengine.b.a_2;
import org.andengine.c.c.e;

public abstract class BaseScene extends e
{
	public GameContext globals;
	
	public a_2 engine;
	
	public Activity activity;
	public org.andengine.opengl.d.e vertexBufferObjectManager;
	public org.andengine.b.a.a_2 camera;
	
	public BaseScene()
	{	
		globals = GameContext.getInstance();
		
		engine = globals.engine;
		activity = globals.activity;
		vertexBufferObjectManager = globals.vertexBufferObjectManager;
		camera = globals.camera;
		
		// setup() runs inside this constructor, before any subclass field initialisers, so such
		// fields still hold default values there.
		setup();
	}
	
	/**
	 * The byte argument is ignored; this acts like the no-argument constructor.
	 */
	public BaseScene(byte unused)
	{
		this();
	}
	
	public abstract void setup();
	public abstract void unload();
	public abstract boolean handleKey(int keyCode, KeyEvent event);
	public abstract int getLayer();
	public abstract void onEnter();
}
