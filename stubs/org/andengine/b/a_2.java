// Stand-in for the game engine's engine: it holds the scene it shows, and as there is no update
// thread here it runs what is handed to that thread at once.
package org.andengine.b;

import org.andengine.c.c.e;

public class a_2
{
	private e scene;
	
	public void a(Runnable runnable)
	{
		runnable.run();
	}
	
	public void setScene(e scene)
	{
		this.scene = scene;
	}
	
	public e getScene()
	{
		return scene;
	}
}
