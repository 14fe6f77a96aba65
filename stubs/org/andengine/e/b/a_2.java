// Stand-in for the game engine's touch event: the finger going down or up.
package org.andengine.e.b;

import android.view.MotionEvent;

public class a_2
{
	private final int action;
	
	public a_2(int action)
	{
		this.action = action;
	}
	
	public boolean e()
	{
		return action == MotionEvent.ACTION_DOWN;
	}
	
	public boolean f()
	{
		return action == MotionEvent.ACTION_UP;
	}
}
