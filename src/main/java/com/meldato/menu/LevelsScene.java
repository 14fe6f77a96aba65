package com.meldato.menu;

import android.view.KeyEvent;

import com.meldato.ui.BaseScene;

import org.andengine.c.a_2;

public final class LevelsScene extends BaseScene
{
	// No initialiser: setup runs in the base constructor and sets it.
	private a_2 levelScroller;
	
	@Override
	public void setup()
	{
		levelScroller = new a_2();
		c(levelScroller);
	}
	
	@Override
	public void unload()
	{
		// Both lists are emptied so the setup that follows starts from nothing.
		children.clear();
		touchAreas.clear();
	}
	
	// The menu key opens the menu overlay on this scene.
	@Override
	public boolean handleKey(int keyCode, KeyEvent event)
	{
		if (keyCode != KeyEvent.KEYCODE_MENU)
			return false;
		
		// Each menu press attaches a fresh overlay, handed the scroller so going back can reset
		// it.
		c(new MenuScene(vertexBufferObjectManager, this, levelScroller));
		return true;
	}
	
	@Override
	public int getLayer()
	{
		return 0;
	}
	
	@Override
	public void onEnter()
	{
		globals.adsController.advance(false);
	}
}
