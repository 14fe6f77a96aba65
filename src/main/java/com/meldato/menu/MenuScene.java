/*
 * Builds a camera-sized menu overlay with a full-size background child and two buttons placed 120
 * units either side of the horizontal centre and 400 below the vertical centre. The clear button
 * wipes the saved "levels" preferences, points GameContext at menuLevelsScene and asks
 * SceneManager to reload. The levels button hands its changes to context.engine as a Runnable
 * instead of applying them inside the touch handler. Both handlers read shared state from the
 * GameContext singleton and play the click sound when present.
 */
package com.meldato.menu;

import android.content.Context;

import com.meldato.GameActivity;
import com.meldato.core.GameContext;
import com.meldato.core.SceneManager;

import org.andengine.c.a_2;
import org.andengine.c.b.b;
import org.andengine.c.c.e;
import org.andengine.c.e.c;

public final class MenuScene extends b
{
	private String currentLevel;
	
	private float halfWidth;
	private float halfHeight;
	
	private a_2 levelScroller;
	
	public MenuScene(org.andengine.opengl.d.e vertexBufferObjectManager, final e menuLevelsScene, final a_2 levelScroller)
	{
		super(0, 0, GameContext.getInstance().cameraWidth, GameContext.getInstance().cameraHeight, vertexBufferObjectManager);
		
		this.currentLevel = "0";
		
		this.a(org.andengine.g.a.c.a.i);
		
		float width = GameContext.getInstance().cameraWidth;
		float height = GameContext.getInstance().cameraHeight;
		
		// The half sizes give the screen centre that both buttons are placed around.
		halfWidth = width / 2;
		halfHeight = height / 2;
		
		final b menuBackground = new b(B() / 2, D() / 2, width, height, vertexBufferObjectManager);
		menuBackground.a(org.andengine.g.a.c.a.b_3);
		menuBackground.h(0.5f);
		this.c(menuBackground);
		
		this.levelScroller = levelScroller;
		
		final GameContext context = GameContext.getInstance();
		
		c clearEverythingButton = new c(120 + halfWidth, halfHeight - 400, context.clearButtonRegion, context.vertexBufferObjectManager) 
		{
    		boolean pressed = false;
    		
    		// Clears the saved level progress and reloads the levels scene.
    		@Override
			public boolean a(org.andengine.e.b.a_2 pTouchEvent, float pX, float pY)
		    {	
				super.a(pTouchEvent, pX, pY);
				
				if (pTouchEvent.f()) 
				{
					GameActivity activity = GameContext.getInstance().activity;
					// commit() writes synchronously, so the cleared progress is stored before the
					// scene is switched and reloaded.
					activity.getSharedPreferences("levels", Context.MODE_PRIVATE).edit().clear().commit();
					
    				GameContext.getInstance().setScene(menuLevelsScene);
    				SceneManager.getInstance().reload(context.engine);
    			}
				else if (pTouchEvent.e())
				{
					// Without a loaded click sound the handler still reports the touch as handled.
					if (GameContext.getInstance().clickSound == null)
						return true;
					
					GameContext.getInstance().clickSound.e();
				}
				
				return true;
		    }
		};
		
		c levelsButton = new c(halfWidth - 120, halfHeight - 400, context.levelsButtonRegion, context.vertexBufferObjectManager) 
		{
    		// Removes this overlay from the scene on the update thread.
    		@Override
			public boolean a(org.andengine.e.b.a_2 pTouchEvent, float pX, float pY)
		    {	
				super.a(pTouchEvent, pX, pY);
				
				if (pTouchEvent.f()) 
				{	
					// Captured here because inside the Runnable this refers to the Runnable, not
					// the button.
					final org.andengine.c.c.d levelsArea = this;
					
					context.engine.a(new Runnable()
					{
						@Override
						public void run()
						{
							menuLevelsScene.d(MenuScene.this);
							
							// Its buttons stop taking touches along with it.
							menuLevelsScene.b(clearEverythingButton);
							menuLevelsScene.b(levelsArea);
							
							MenuScene.this.levelScroller.c(0.0F);
						}
					});
				}
				else if (pTouchEvent.e())
				{	
					if (GameContext.getInstance().clickSound == null)
						return true;
					
					GameContext.getInstance().clickSound.e();
				}
				
				return true;
		    }
		};
		
		// Each button goes both to this overlay and to menuLevelsScene; the levels button's
		// Runnable makes the matching calls on menuLevelsScene for both.
		this.c(clearEverythingButton);
		this.c(levelsButton);
		
		menuLevelsScene.a(clearEverythingButton);
		menuLevelsScene.a(levelsButton);
	}
}
